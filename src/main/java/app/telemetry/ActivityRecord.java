/*
 * Holds one activity-step attempt as a GraphQL input object and writes it out through Apollo's
 * input marshalling. The public constructor takes thirteen values and starts the five remaining
 * holders as Input.absent(). serialize() returns a marshaller that reads the fields only when the
 * writer calls marshal. equals and hashCode cover all eighteen fields in the same order, and the
 * hash is computed once and then cached. Every String field and every Input holder is dereferenced
 * by equals and hashCode, so callers must pass non-null values; the class makes no check itself.
 */
package app.telemetry;

import java.util.List;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import com.apollographql.apollo.api.Input;

public final class ActivityRecord {
  private String userAgent;

  private String courseId;

  private String sequenceId;

  private int version;

  private String activityId;

  private String activityAttemptId;

  private String activityStepId;

  private String activityStepAttemptId;

  /**
   * Wrapped in Input so that "not sent", "sent as null" and a real list can be told apart when the
   * record is marshalled.
   */
  private Input<List<Answer>> answers;

  private Input<Double> score;

  private boolean skip;

  private int durationMs;

  private String endTimestamp;

  private Input<String> appName;

  private Input<String> appVersion;

  private Input<String> sreVersion;

  private Input<Integer> screenWidth;

  private Input<Integer> screenHeight;

  /**
   * Result of the first hashCode call; transient keeps it out of Java serialization, and volatile
   * makes a value stored by one thread visible to the others.
   */
  private transient volatile int cachedHash;

  /**
   * Set only after cachedHash is stored, so a reader that sees true also sees the finished hash
   * rather than the default 0.
   */
  private transient volatile boolean hashCached;

  public ActivityRecord(String userAgent, String courseId, String sequenceId, int version, String activityId,
      String activityAttemptId, String activityStepId, String activityStepAttemptId, Input<List<Answer>> answers,
      Input<Double> score, boolean skip, int durationMs, String endTimestamp) {
    this.userAgent = userAgent;
    this.courseId = courseId;
    this.sequenceId = sequenceId;
    this.version = version;
    this.activityId = activityId;
    this.activityAttemptId = activityAttemptId;
    this.activityStepId = activityStepId;
    this.activityStepAttemptId = activityStepAttemptId;
    this.answers = answers;
    this.score = score;
    this.skip = skip;
    this.durationMs = durationMs;
    this.endTimestamp = endTimestamp;
    // These five are not constructor parameters. Starting them absent keeps them non-null for
    // equals and hashCode, and makes marshal skip their keys.
    this.appName = Input.absent();
    this.appVersion = Input.absent();
    this.sreVersion = Input.absent();
    this.screenWidth = Input.absent();
    this.screenHeight = Input.absent();
  }

  /**
   * Nothing is written until a caller invokes marshal with a writer. The fields then go out in a
   * fixed order, and each optional field is written only when its holder is defined.
   */
  public InputFieldMarshaller serialize() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        writer.writeString("userAgent", ActivityRecord.this.userAgent);
        writer.writeString("courseId", ActivityRecord.this.courseId);
        writer.writeString("sequenceId", ActivityRecord.this.sequenceId);
        writer.writeInt("version", ActivityRecord.this.version);
        writer.writeString("activityId", ActivityRecord.this.activityId);
        writer.writeString("activityAttemptId", ActivityRecord.this.activityAttemptId);
        writer.writeString("activityStepId", ActivityRecord.this.activityStepId);
        writer.writeString("activityStepAttemptId", ActivityRecord.this.activityStepAttemptId);
        // Optional inputs: defined tells whether the value was set, value holds it
        if (ActivityRecord.this.answers.defined) {
          // A defined holder with a null list writes null under the key; otherwise the ListWriter
          // walks the list in order.
          writer.writeList("answers", ActivityRecord.this.answers.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter elements) throws java.io.IOException {
              for (Answer item : ActivityRecord.this.answers.value) {
                // Null elements are written as null objects; the rest delegate to
                // Answer.serialize, so each element becomes a nested object holding answer and
                // correct.
                elements.writeObject(item != null ? item.serialize() : null);
              }
            }
          } : null);
        }
        if (ActivityRecord.this.score.defined) {
          writer.writeDouble("score", (Double) ActivityRecord.this.score.value);
        }
        writer.writeBoolean("skip", ActivityRecord.this.skip);
        writer.writeInt("durationMs", ActivityRecord.this.durationMs);
        writer.writeString("endTimestamp", ActivityRecord.this.endTimestamp);
        if (ActivityRecord.this.appName.defined) {
          writer.writeString("appName", (String) ActivityRecord.this.appName.value);
        }
        if (ActivityRecord.this.appVersion.defined) {
          writer.writeString("appVersion", (String) ActivityRecord.this.appVersion.value);
        }
        if (ActivityRecord.this.sreVersion.defined) {
          writer.writeString("sreVersion", (String) ActivityRecord.this.sreVersion.value);
        }
        if (ActivityRecord.this.screenWidth.defined) {
          writer.writeInt("screenWidth", (Integer) ActivityRecord.this.screenWidth.value);
        }
        if (ActivityRecord.this.screenHeight.defined) {
          writer.writeInt("screenHeight", (Integer) ActivityRecord.this.screenHeight.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityRecord) {
      ActivityRecord that = (ActivityRecord) o;
      // Primitives are compared with == and the rest with equals. A null argument or any other
      // type fails the instanceof test and reaches return false.
      return (this.userAgent.equals(that.userAgent))
           && (this.courseId.equals(that.courseId))
           && (this.sequenceId.equals(that.sequenceId))
           && (this.version == that.version)
           && (this.activityId.equals(that.activityId))
           && (this.activityAttemptId.equals(that.activityAttemptId))
           && (this.activityStepId.equals(that.activityStepId))
           && (this.activityStepAttemptId.equals(that.activityStepAttemptId))
           && (this.answers.equals(that.answers))
           && (this.score.equals(that.score))
           && (this.skip == that.skip)
           && (this.durationMs == that.durationMs)
           && (this.endTimestamp.equals(that.endTimestamp))
           && (this.appName.equals(that.appName))
           && (this.appVersion.equals(that.appVersion))
           && (this.sreVersion.equals(that.sreVersion))
           && (this.screenWidth.equals(that.screenWidth))
           && (this.screenHeight.equals(that.screenHeight));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCached) {
      // Two threads may both compute the hash, but they get the same value because the fields are
      // only assigned in the constructor. Each step multiplies by 1000003 and XORs in the next
      // field, and int overflow simply wraps. For example, after the first step h is 1000003 ^
      // userAgent.hashCode().
      int h = 1;
      h *= 1000003;
      h ^= this.userAgent.hashCode();
      h *= 1000003;
      h ^= this.courseId.hashCode();
      h *= 1000003;
      h ^= this.sequenceId.hashCode();
      h *= 1000003;
      h ^= this.version;
      h *= 1000003;
      h ^= this.activityId.hashCode();
      h *= 1000003;
      h ^= this.activityAttemptId.hashCode();
      h *= 1000003;
      h ^= this.activityStepId.hashCode();
      h *= 1000003;
      h ^= this.activityStepAttemptId.hashCode();
      h *= 1000003;
      h ^= this.answers.hashCode();
      h *= 1000003;
      h ^= this.score.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so skip changes the hash by a
      // fixed pattern.
      h ^= Boolean.valueOf(this.skip).hashCode();
      h *= 1000003;
      h ^= this.durationMs;
      h *= 1000003;
      h ^= this.endTimestamp.hashCode();
      h *= 1000003;
      h ^= this.appName.hashCode();
      h *= 1000003;
      h ^= this.appVersion.hashCode();
      h *= 1000003;
      h ^= this.sreVersion.hashCode();
      h *= 1000003;
      h ^= this.screenWidth.hashCode();
      h *= 1000003;
      h ^= this.screenHeight.hashCode();
      // cachedHash must be stored before hashCached is set. In the other order, another thread
      // could see the flag and return 0.
      cachedHash = h;
      hashCached = true;
    }
    return cachedHash;
  }
}
