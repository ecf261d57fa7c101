/*
 * Holds one stored row of per-activity step counts within a versioned sequence of a course, with
 * value equality over all twelve columns so rows read back can be compared with rows written. The
 * two collection columns are held here in decoded form. The nested adapter carries the
 * ColumnAdapters that turn them into the String stored in the database and back, and
 * ProgressDatabase.Companion.invoke receives that adapter when the database is built.
 */
package app.progress5;

import activity.progress.ActivityStepProgressModel;
import com.squareup.sqldelight.ColumnAdapter;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActivityProgressRollup {
   private final String courseId;
   private final String sequenceId;
   private final int sequenceVersion;
   private final String activityId;
   /**
    * Stored exactly as given: nothing in this class ties the complete, incorrect or skip counts to
    * this value, so any range rule between them has to be kept by whoever builds the row.
    */
   private final int activityStepDenominator;
   private final int activityStepCompleteCount;
   private final int activityStepIncorrectCount;
   private final int activityStepSkipCount;
   private final boolean hasScoredSteps;
   private final boolean ignoreForCalculations;
   /**
    * Kept as a decoded list; the adapter's idsNeededForCompletionAdapter turns it into its String
    * column and back.
    */
   private final List<String> idsNeededForCompletion;
   /**
    * Kept as a decoded map from String keys to step models; the adapter's
    * activityStepScoreMapAdapter turns it into its String column and back.
    */
   private final Map<String, ActivityStepProgressModel> activityStepScoreMap;

   /**
    * Takes the columns in field order under snake_case names and stores the list and map
    * references without copying them, so a later change to either collection shows through the
    * getters and changes equals and hashCode.
    */
   public ActivityProgressRollup(String course_id, String sequence_id, int sequence_version, String activity_id, int activity_step_denominator, int activity_step_complete_count, int activity_step_incorrect_count, int activity_step_skip_count, boolean has_scored_steps, boolean ignore_for_calculations, List<String> ids_needed_for_completion, Map<String, ActivityStepProgressModel> activity_step_score_map) {
      this.courseId = course_id;
      this.sequenceId = sequence_id;
      this.sequenceVersion = sequence_version;
      this.activityId = activity_id;
      this.activityStepDenominator = activity_step_denominator;
      this.activityStepCompleteCount = activity_step_complete_count;
      this.activityStepIncorrectCount = activity_step_incorrect_count;
      this.activityStepSkipCount = activity_step_skip_count;
      this.hasScoredSteps = has_scored_steps;
      this.ignoreForCalculations = ignore_for_calculations;
      this.idsNeededForCompletion = ids_needed_for_completion;
      this.activityStepScoreMap = activity_step_score_map;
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

   public final int getActivityStepDenominator() {
      return this.activityStepDenominator;
   }

   public final int getActivityStepCompleteCount() {
      return this.activityStepCompleteCount;
   }

   public final int getActivityStepIncorrectCount() {
      return this.activityStepIncorrectCount;
   }

   public final int getActivityStepSkipCount() {
      return this.activityStepSkipCount;
   }

   public final boolean getHasScoredSteps() {
      return this.hasScoredSteps;
   }

   public final boolean getIgnoreForCalculations() {
      return this.ignoreForCalculations;
   }

   public final List<String> getIdsNeededForCompletion() {
      return this.idsNeededForCompletion;
   }

   public final Map<String, ActivityStepProgressModel> getActivityStepScoreMap() {
      return this.activityStepScoreMap;
   }

   /**
    * trimMargin removes each line's text up to and including the '|' and drops the blank first and
    * last lines. The result therefore starts with 'ActivityProgressRollup [', then has one 'name:
    * value' line per column indented two spaces, and ends with ']'. The list and the map are
    * printed through their own toString.
    */
   public String toString() {
      return StringsKt.trimMargin("\n  |ActivityProgressRollup [\n  |  course_id: " + this.courseId + "\n  |  sequence_id: " + this.sequenceId
            + "\n  |  sequence_version: " + this.sequenceVersion + "\n  |  activity_id: " + this.activityId + "\n  |  activity_step_denominator: "
            + this.activityStepDenominator + "\n  |  activity_step_complete_count: " + this.activityStepCompleteCount + "\n  |  activity_step_incorrect_count: " + this.activityStepIncorrectCount
            + "\n  |  activity_step_skip_count: " + this.activityStepSkipCount + "\n  |  has_scored_steps: " + this.hasScoredSteps
            + "\n  |  ignore_for_calculations: " + this.ignoreForCalculations + "\n  |  ids_needed_for_completion: " + this.idsNeededForCompletion
            + "\n  |  activity_step_score_map: " + this.activityStepScoreMap + "\n  |]\n  ", "|");
   }

   /**
    * Compares all twelve columns in declaration order and returns false at the first difference.
    * Intrinsics.areEqual treats two nulls as equal and calls equals otherwise, so null ids or
    * collections compare without throwing, and the list and map compare by content.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActivityProgressRollup)) {
         return false;
      } else {
         ActivityProgressRollup that = (ActivityProgressRollup)other;
         if (!Intrinsics.areEqual(this.courseId, that.courseId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sequenceId, that.sequenceId)) {
            return false;
         } else if (this.sequenceVersion != that.sequenceVersion) {
            return false;
         } else if (!Intrinsics.areEqual(this.activityId, that.activityId)) {
            return false;
         } else if (this.activityStepDenominator != that.activityStepDenominator) {
            return false;
         } else if (this.activityStepCompleteCount != that.activityStepCompleteCount) {
            return false;
         } else if (this.activityStepIncorrectCount != that.activityStepIncorrectCount) {
            return false;
         } else if (this.activityStepSkipCount != that.activityStepSkipCount) {
            return false;
         } else if (this.hasScoredSteps != that.hasScoredSteps) {
            return false;
         } else if (this.ignoreForCalculations != that.ignoreForCalculations) {
            return false;
         } else if (!Intrinsics.areEqual(this.idsNeededForCompletion, that.idsNeededForCompletion)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.activityStepScoreMap, that.activityStepScoreMap);
         }
      }
   }

   /**
    * Folds the same columns as equals, in the same order, as result*31+h, with 0 for a null
    * reference and 1 or 0 for a boolean, so equal rows always hash alike. Example: two rows that
    * differ only in skip count, 3 against 4, go through four more folds after that column, so
    * their results differ by 31^4 = 923521, with int arithmetic wrapping on overflow.
    */
   public int hashCode() {
      int result = this.courseId != null ? this.courseId.hashCode() : 0;
      result = result * 31 + (this.sequenceId != null ? this.sequenceId.hashCode() : 0);
      result = result * 31 + Integer.hashCode(this.sequenceVersion);
      result = result * 31 + (this.activityId != null ? this.activityId.hashCode() : 0);
      result = result * 31 + Integer.hashCode(this.activityStepDenominator);
      result = result * 31 + Integer.hashCode(this.activityStepCompleteCount);
      result = result * 31 + Integer.hashCode(this.activityStepIncorrectCount);
      result = result * 31 + Integer.hashCode(this.activityStepSkipCount);
      result = result * 31 + (this.hasScoredSteps ? 1 : 0);
      result = result * 31 + (this.ignoreForCalculations ? 1 : 0);
      result = result * 31 + (this.idsNeededForCompletion != null ? this.idsNeededForCompletion.hashCode() : 0);
      return result * 31 + (this.activityStepScoreMap != null ? this.activityStepScoreMap.hashCode() : 0);
   }

   /**
    * Bundles the ColumnAdapters for the two collection columns. Each adapter's encode turns the
    * list or map into its stored String and decode turns it back, so the two directions must
    * round-trip or a row read back will not equal the row that was inserted.
    */
   public static final class ActivityProgressRollupAdapter {
      private final ColumnAdapter<List<String>, String> idsNeededForCompletionAdapter;
      private final ColumnAdapter<Map<String, ActivityStepProgressModel>, String> activityStepScoreMapAdapter;

      public ActivityProgressRollupAdapter(ColumnAdapter<List<String>, String> ids_needed_for_completionAdapter, ColumnAdapter<Map<String, ActivityStepProgressModel>, String> activity_step_score_mapAdapter) {
         this.idsNeededForCompletionAdapter = ids_needed_for_completionAdapter;
         this.activityStepScoreMapAdapter = activity_step_score_mapAdapter;
      }

      public final ColumnAdapter<List<String>, String> getIdsNeededForCompletionAdapter() {
         return this.idsNeededForCompletionAdapter;
      }

      public final ColumnAdapter<Map<String, ActivityStepProgressModel>, String> getActivityStepScoreMapAdapter() {
         return this.activityStepScoreMapAdapter;
      }
   }
}
