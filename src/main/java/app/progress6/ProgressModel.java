/*
 * Immutable record of one progress entry for an activity step attempt. It carries the course,
 * sequence, version, activity and step identifiers with their attempt ids, a list of answers, a
 * float score, a skip flag, an int duration in milliseconds and a long end timestamp. Equality and
 * hashing cover all twelve fields, so two entries differing only in attempt id or timestamp are
 * distinct.
 */
package app.progress6;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressModel {
   private final String courseId;
   private final String sequenceId;
   private final int sequenceVersion;
   private final String activityId;
   private final String activityAttemptId;
   private final String activityStepId;
   private final String activityStepAttemptId;
   /**
    * Stored as passed, so later changes through another reference to the list show here and shift
    * equals and hashCode.
    */
   private final List<ProgressAnswerModel> answers;
   private final float score;
   private final boolean skip;
   private final int durationMs;
   private final long endTimestamp;
   public static final ProgressModel.Companion Companion = new ProgressModel.Companion((DefaultConstructorMarker)null);

   /**
    * The six id strings and the answers list are checked for non-null. score, skip, durationMs and
    * endTimestamp are not validated, so negative durations or any float score are stored as is.
    */
   public ProgressModel(String courseId, String sequenceId, int sequenceVersion, String activityId, String activityAttemptId, String activityStepId, String activityStepAttemptId, List<ProgressAnswerModel> answers, float score, boolean skip, int durationMs, long endTimestamp) {
      Intrinsics.checkNotNullParameter(courseId, "courseId");
      Intrinsics.checkNotNullParameter(sequenceId, "sequenceId");
      Intrinsics.checkNotNullParameter(activityId, "activityId");
      Intrinsics.checkNotNullParameter(activityAttemptId, "activityAttemptId");
      Intrinsics.checkNotNullParameter(activityStepId, "activityStepId");
      Intrinsics.checkNotNullParameter(activityStepAttemptId, "activityStepAttemptId");
      Intrinsics.checkNotNullParameter(answers, "answers");
      this.courseId = courseId;
      this.sequenceId = sequenceId;
      this.sequenceVersion = sequenceVersion;
      this.activityId = activityId;
      this.activityAttemptId = activityAttemptId;
      this.activityStepId = activityStepId;
      this.activityStepAttemptId = activityStepAttemptId;
      this.answers = answers;
      this.score = score;
      this.skip = skip;
      this.durationMs = durationMs;
      this.endTimestamp = endTimestamp;
   }

   public final String getActivityAttemptId() {
      return this.activityAttemptId;
   }

   public final String getActivityId() {
      return this.activityId;
   }

   public final String getActivityStepAttemptId() {
      return this.activityStepAttemptId;
   }

   public final String getActivityStepId() {
      return this.activityStepId;
   }

   public final List<ProgressAnswerModel> getAnswers() {
      return this.answers;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ProgressModel) {
            ProgressModel that = (ProgressModel)other;
            // The score uses Float.compare, so NaN equals NaN while 0.0f and -0.0f differ, unlike
            // the == operator.
            if (Intrinsics.areEqual(this.courseId, that.courseId) && Intrinsics.areEqual(this.sequenceId, that.sequenceId) && this.sequenceVersion == that.sequenceVersion && Intrinsics.areEqual(this.activityId, that.activityId) && Intrinsics.areEqual(this.activityAttemptId, that.activityAttemptId) && Intrinsics.areEqual(this.activityStepId, that.activityStepId) && Intrinsics.areEqual(this.activityStepAttemptId, that.activityStepAttemptId) && Intrinsics.areEqual(this.answers, that.answers) && Float.compare(this.score, that.score) == 0 && this.skip == that.skip && this.durationMs == that.durationMs && this.endTimestamp == that.endTimestamp) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   public final String getCourseId() {
      return this.courseId;
   }

   public final int getDurationMs() {
      return this.durationMs;
   }

   public final long getEndTimestamp() {
      return this.endTimestamp;
   }

   public final float getScore() {
      return this.score;
   }

   public final String getSequenceId() {
      return this.sequenceId;
   }

   public final int getSequenceVersion() {
      return this.sequenceVersion;
   }

   public final boolean getSkip() {
      return this.skip;
   }

   /**
    * Folds the twelve fields in declaration order with multiplier 31. Float.hashCode works on the
    * float bits, which keeps it consistent with the Float.compare check in equals.
    */
   public int hashCode() {
      String courseId = this.courseId;
      int result = (courseId != null ? courseId.hashCode() : 0) * 31;
      String sequenceId = this.sequenceId;
      result = ((result + (sequenceId != null ? sequenceId.hashCode() : 0)) * 31 + Integer.hashCode(this.sequenceVersion)) * 31;
      String activityId = this.activityId;
      result = (result + (activityId != null ? activityId.hashCode() : 0)) * 31;
      String activityAttemptId = this.activityAttemptId;
      result = (result + (activityAttemptId != null ? activityAttemptId.hashCode() : 0)) * 31;
      String activityStepId = this.activityStepId;
      result = (result + (activityStepId != null ? activityStepId.hashCode() : 0)) * 31;
      String activityStepAttemptId = this.activityStepAttemptId;
      result = (result + (activityStepAttemptId != null ? activityStepAttemptId.hashCode() : 0)) * 31;
      List<ProgressAnswerModel> answers = this.answers;
      result = ((result + (answers != null ? answers.hashCode() : 0)) * 31 + Float.hashCode(this.score)) * 31;
      int skipHash = this.skip ? 1 : 0;
      // The skip flag contributes 1 or 0 before durationMs and the Long.hashCode of endTimestamp
      // are folded in.
      return ((result + skipHash) * 31 + Integer.hashCode(this.durationMs)) * 31 + Long.hashCode(this.endTimestamp);
   }

   public String toString() {
      // The answers list is rendered through its own toString, so the text grows with the number
      // of answers.
      return "ProgressModel(courseId=" + this.courseId + ", sequenceId=" + this.sequenceId + ", sequenceVersion=" + this.sequenceVersion + ", activityId=" + this.activityId + ", activityAttemptId=" + this.activityAttemptId + ", activityStepId=" + this.activityStepId + ", activityStepAttemptId=" + this.activityStepAttemptId + ", answers=" + this.answers + ", score=" + this.score + ", skip=" + this.skip + ", durationMs=" + this.durationMs + ", endTimestamp=" + this.endTimestamp + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
