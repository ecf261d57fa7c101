package app.telemetry;

import java.util.List;

import a2.a_2;
import a2.b_2;

import graphql.i_2;

/**
 * Fields are not final, and serialize reads them only when a is called, so it writes the values
 * they hold at that moment.
 */
public final class ActivityRecord {
  private String userAgent;

  private String courseId;

  private String sequenceId;

  private int version;

  private String activityId;

  private String activityAttemptId;

  private String activityStepId;

  private String activityStepAttemptId;

  private i_2<List<Answer>> answers;

  private i_2<Double> score;

  private boolean skip;

  private int durationMs;

  private String endTimestamp;

  private i_2<String> appName;

  private i_2<String> appVersion;

  private i_2<String> sreVersion;

  private i_2<Integer> screenWidth;

  private i_2<Integer> screenHeight;

  private transient volatile int cachedHash;

  private transient volatile boolean hashCached;

  public a_2 serialize() {
    return new a_2() {
      @Override
      public void a(
          b_2 writer) {
        writer.f("userAgent", ActivityRecord.this.userAgent);
        writer.f("courseId", ActivityRecord.this.courseId);
        writer.f("sequenceId", ActivityRecord.this.sequenceId);
        // version and durationMs are primitives, so they are always written as integers and never
        // as null.
        writer.a("version", ActivityRecord.this.version);
        writer.f("activityId", ActivityRecord.this.activityId);
        writer.f("activityAttemptId", ActivityRecord.this.activityAttemptId);
        writer.f("activityStepId", ActivityRecord.this.activityStepId);
        writer.f("activityStepAttemptId", ActivityRecord.this.activityStepAttemptId);
        // Optional inputs: b tells whether the value was set, a holds the value
        if (ActivityRecord.this.answers.b) {
          // A null list is written as null. Otherwise each element is serialized in list order,
          // and null elements are passed on as null.
          writer.b("answers", ActivityRecord.this.answers.a != null ? new b_2.c_2() {
            @Override
            public void a(
                b_2.b_3 elements) {
              for (Answer item : ActivityRecord.this.answers.a) {
                elements.a(item != null ? item.serialize() : null);
              }
            }
          } : null);
        }
        if (ActivityRecord.this.score.b) {
          writer.e("score", (Double) ActivityRecord.this.score.a);
        }
        writer.g("skip", ActivityRecord.this.skip);
        writer.a("durationMs", ActivityRecord.this.durationMs);
        writer.f("endTimestamp", ActivityRecord.this.endTimestamp);
        if (ActivityRecord.this.appName.b) {
          writer.f("appName", (String) ActivityRecord.this.appName.a);
        }
        if (ActivityRecord.this.appVersion.b) {
          writer.f("appVersion", (String) ActivityRecord.this.appVersion.a);
        }
        if (ActivityRecord.this.sreVersion.b) {
          writer.f("sreVersion", (String) ActivityRecord.this.sreVersion.a);
        }
        if (ActivityRecord.this.screenWidth.b) {
          writer.a("screenWidth", (Integer) ActivityRecord.this.screenWidth.a);
        }
        if (ActivityRecord.this.screenHeight.b) {
          writer.a("screenHeight", (Integer) ActivityRecord.this.screenHeight.a);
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
      // version, skip and durationMs are primitives compared with ==. Every other field is
      // dereferenced and must be non-null.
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
      int h = 1;
      h *= 1000003;
      h ^= this.userAgent.hashCode();
      h *= 1000003;
      h ^= this.courseId.hashCode();
      h *= 1000003;
      h ^= this.sequenceId.hashCode();
      h *= 1000003;
      // An int hashes to itself, so version is XORed in directly, the same as Integer.hashCode
      // would give.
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
      // Boolean.hashCode gives 1231 for true and 1237 for false.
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
      // Value before flag: both are volatile, so a thread that sees hashCached true also sees
      // cachedHash. The cache is never cleared, so changing a field later leaves the old hash.
      cachedHash = h;
      hashCached = true;
    }
    return cachedHash;
  }
}
