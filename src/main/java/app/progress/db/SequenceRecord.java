/*
 * Holds five final values and writes them to Apollo's InputFieldWriter under fixed keys. The
 * marshaller returned reads the fields only when marshal runs, so one instance can be marshalled
 * repeatedly with identical output.
 */
package app.progress.db;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

/**
 * The GraphQL input UsageOverheadMessage: time spent outside the steps, as AddUsageOverhead sends it.
 */
public final class SequenceRecord {
  private final String activityStepId;

  private final String userAgent;

  private final String overheadGuid;

  /**
   * Being an int, durationMs is written with writeInt and tops out at 2147483647 ms, about 24.8
   * days.
   */
  private final int durationMs;

  private final String endTimestamp;

  public SequenceRecord(String activityStepId, String userAgent, String overheadGuid, int durationMs, String endTimestamp) {
    this.activityStepId = activityStepId;
    this.userAgent = userAgent;
    this.overheadGuid = overheadGuid;
    this.durationMs = durationMs;
    this.endTimestamp = endTimestamp;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        // Each key string must equal the input type's field name exactly. The write order follows
        // the constructor's parameter order.
        writer.writeString("activityStepId", activityStepId);
        writer.writeString("userAgent", userAgent);
        writer.writeString("overheadGuid", overheadGuid);
        writer.writeInt("durationMs", durationMs);
        writer.writeString("endTimestamp", endTimestamp);
      }
    };
  }
}
