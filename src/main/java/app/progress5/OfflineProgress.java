/*
 * Holds one step attempt recorded while offline: where it belongs (course, versioned sequence,
 * activity and step), its two attempt ids, the answers, score, skip flag, duration and end time.
 * It is a stored row with value equality over all twelve columns. The answer list is the only
 * column that needs the nested adapter to become a String. OfflineProgressQueries reads these rows
 * back and deletes them in batches by id.
 */
package app.progress5;

import app.progress6.ProgressAnswerModel;
import com.squareup.sqldelight.ColumnAdapter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OfflineProgress {
   private final String courseId;
   private final String sequenceId;
   private final int sequenceVersion;
   private final String activityId;
   private final String activityAttemptId;
   private final String activityStepId;
   private final String activityStepAttemptId;
   /**
    * Kept as a decoded list; the adapter's answersAdapter turns it into its String column and
    * back.
    */
   private final List<ProgressAnswerModel> answers;
   /**
    * Compared in equals with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which
    * matches Float.hashCode.
    */
   private final float score;
   private final boolean skip;
   /**
    * An int, so the longest duration it can hold is Integer.MAX_VALUE = 2147483647 ms, about 24.8
    * days; endTimestamp below is a long.
    */
   private final int durationMs;
   private final long endTimestamp;

   /**
    * Stores the answer list reference without copying, so a later change to that list alters this
    * row's equals and hashCode.
    */
   public OfflineProgress(String course_id, String sequence_id, int sequence_version, String activity_id, String activity_attempt_id, String activity_step_id, String activity_step_attempt_id, List<ProgressAnswerModel> answers, float score, boolean skip, int duration_ms, long end_timestamp) {
      this.courseId = course_id;
      this.sequenceId = sequence_id;
      this.sequenceVersion = sequence_version;
      this.activityId = activity_id;
      this.activityAttemptId = activity_attempt_id;
      this.activityStepId = activity_step_id;
      this.activityStepAttemptId = activity_step_attempt_id;
      this.answers = answers;
      this.score = score;
      this.skip = skip;
      this.durationMs = duration_ms;
      this.endTimestamp = end_timestamp;
   }

   public final String getCourseId() {
      return this.courseId;
   }

   public final String getSequenceId() {
      return this.sequenceId;
   }

   public final int getSequenceVersion() {
      return this.sequenceVersion;
   }

   public final String getActivityId() {
      return this.activityId;
   }

   public final String getActivityAttemptId() {
      return this.activityAttemptId;
   }

   public final String getActivityStepId() {
      return this.activityStepId;
   }

   public final String getActivityStepAttemptId() {
      return this.activityStepAttemptId;
   }

   public final List<ProgressAnswerModel> getAnswers() {
      return this.answers;
   }

   public final float getScore() {
      return this.score;
   }

   public final boolean isSkip() {
      return this.skip;
   }

   public final int getDurationMs() {
      return this.durationMs;
   }

   public final long getEndTimestamp() {
      return this.endTimestamp;
   }

   /**
    * Prints 'OfflineProgress [', one indented 'name: value' line for each of the twelve columns,
    * then ']', once trimMargin has removed the text up to each '|'.
    */
   public String toString() {
      return StringsKt.trimMargin("\n  |OfflineProgress [\n  |  course_id: " + this.courseId + "\n  |  sequence_id: " + this.sequenceId
            + "\n  |  sequence_version: " + this.sequenceVersion + "\n  |  activity_id: " + this.activityId + "\n  |  activity_attempt_id: " + this.activityAttemptId
            + "\n  |  activity_step_id: " + this.activityStepId + "\n  |  activity_step_attempt_id: " + this.activityStepAttemptId + "\n  |  answers: " + this.answers
            + "\n  |  score: " + this.score + "\n  |  skip: " + this.skip + "\n  |  duration_ms: " + this.durationMs + "\n  |  end_timestamp: " + this.endTimestamp
            + "\n  |]\n  ", "|");
   }

   /**
    * Checks the ids first, then the answer list through List equals (same elements in the same
    * order), then score, skip, duration and end time, and returns false at the first mismatch.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OfflineProgress)) {
         return false;
      } else {
         OfflineProgress that = (OfflineProgress)other;
         if (!Intrinsics.areEqual(this.courseId, that.courseId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sequenceId, that.sequenceId)) {
            return false;
         } else if (this.sequenceVersion != that.sequenceVersion) {
            return false;
         } else if (!Intrinsics.areEqual(this.activityId, that.activityId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.activityAttemptId, that.activityAttemptId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.activityStepId, that.activityStepId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.activityStepAttemptId, that.activityStepAttemptId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.answers, that.answers)) {
            return false;
         } else if (Float.compare(this.score, that.score) != 0) {
            return false;
         } else if (this.skip != that.skip) {
            return false;
         } else if (this.durationMs != that.durationMs) {
            return false;
         } else {
            return this.endTimestamp == that.endTimestamp;
         }
      }
   }

   /**
    * Folds the same twelve columns as equals, in the same order, so equal rows hash alike.
    * Float.hashCode uses the float's bit pattern, which keeps the score consistent with the
    * Float.compare check in equals.
    */
   public int hashCode() {
      int result = this.courseId != null ? this.courseId.hashCode() : 0;
      result = result * 31 + (this.sequenceId != null ? this.sequenceId.hashCode() : 0);
      result = result * 31 + Integer.hashCode(this.sequenceVersion);
      result = result * 31 + (this.activityId != null ? this.activityId.hashCode() : 0);
      result = result * 31 + (this.activityAttemptId != null ? this.activityAttemptId.hashCode() : 0);
      result = result * 31 + (this.activityStepId != null ? this.activityStepId.hashCode() : 0);
      result = result * 31 + (this.activityStepAttemptId != null ? this.activityStepAttemptId.hashCode() : 0);
      result = result * 31 + (this.answers != null ? this.answers.hashCode() : 0);
      result = result * 31 + Float.hashCode(this.score);
      result = result * 31 + (this.skip ? 1 : 0);
      result = result * 31 + Integer.hashCode(this.durationMs);
      return result * 31 + Long.hashCode(this.endTimestamp);
   }

   /**
    * Carries the adapter that turns the answer list into its String column and back.
    */
   public static final class OfflineProgressAdapter {
      private final ColumnAdapter<List<ProgressAnswerModel>, String> answersAdapter;

      public OfflineProgressAdapter(ColumnAdapter<List<ProgressAnswerModel>, String> answersAdapter) {
         this.answersAdapter = answersAdapter;
      }

      public final ColumnAdapter<List<ProgressAnswerModel>, String> getAnswersAdapter() {
         return this.answersAdapter;
      }
   }
}
