/*
 * Holds one stored row of activity-level progress for a versioned sequence in a course: the
 * activity total and four lists of activity ids, for completed, incorrect, skipped and excluded
 * activities. Equality and hashing cover all eight columns. Each list is stored as its own String
 * column, so the nested adapter carries four separate ColumnAdapters, which
 * ProgressDatabase.Companion.invoke receives.
 */
package app.progress5;

import com.squareup.sqldelight.ColumnAdapter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SequenceProgressRollup {
   private final String courseId;
   private final String sequenceId;
   /**
    * Together with course id and sequence id this picks out the row that
    * SequenceProgressQueries.deleteBySequence removes; two versions of one sequence are separate,
    * unequal rows.
    */
   private final int sequenceVersion;
   /**
    * Stored as given: nothing here ties it to the sizes of the four lists, or stops one id from
    * appearing in several lists.
    */
   private final int activityTotalCount;
   private final List<String> completedActivityIds;
   private final List<String> incorrectActivityIds;
   private final List<String> skippedActivityIds;
   private final List<String> activityIdsToExcludeFromCalculations;

   /**
    * Stores all four list references without copying, so later changes to any of them alter this
    * row's equals and hashCode.
    */
   public SequenceProgressRollup(String course_id, String sequence_id, int sequence_version, int activity_total_count, List<String> completed_activity_ids, List<String> incorrect_activity_ids, List<String> skipped_activity_ids, List<String> activity_ids_to_exclude_from_calculations) {
      this.courseId = course_id;
      this.sequenceId = sequence_id;
      this.sequenceVersion = sequence_version;
      this.activityTotalCount = activity_total_count;
      this.completedActivityIds = completed_activity_ids;
      this.incorrectActivityIds = incorrect_activity_ids;
      this.skippedActivityIds = skipped_activity_ids;
      this.activityIdsToExcludeFromCalculations = activity_ids_to_exclude_from_calculations;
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

   public final int getActivityTotalCount() {
      return this.activityTotalCount;
   }

   public final List<String> getCompletedActivityIds() {
      return this.completedActivityIds;
   }

   public final List<String> getIncorrectActivityIds() {
      return this.incorrectActivityIds;
   }

   public final List<String> getSkippedActivityIds() {
      return this.skippedActivityIds;
   }

   public final List<String> getActivityIdsToExcludeFromCalculations() {
      return this.activityIdsToExcludeFromCalculations;
   }

   /**
    * Prints 'SequenceProgressRollup [', one indented 'name: value' line for each column, then ']',
    * once trimMargin has stripped the text before each '|'.
    */
   public String toString() {
      return StringsKt.trimMargin("\n  |SequenceProgressRollup [\n  |  course_id: " + this.courseId + "\n  |  sequence_id: " + this.sequenceId
            + "\n  |  sequence_version: " + this.sequenceVersion + "\n  |  activity_total_count: " + this.activityTotalCount
            + "\n  |  completed_activity_ids: " + this.completedActivityIds + "\n  |  incorrect_activity_ids: " + this.incorrectActivityIds
            + "\n  |  skipped_activity_ids: " + this.skippedActivityIds + "\n  |  activity_ids_to_exclude_from_calculations: " + this.activityIdsToExcludeFromCalculations
            + "\n  |]\n  ", "|");
   }

   /**
    * The lists compare through List equals, so order counts: completed ids ["a","b"] and ["b","a"]
    * make two unequal rows.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SequenceProgressRollup)) {
         return false;
      } else {
         SequenceProgressRollup that = (SequenceProgressRollup)other;
         if (!Intrinsics.areEqual(this.courseId, that.courseId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sequenceId, that.sequenceId)) {
            return false;
         } else if (this.sequenceVersion != that.sequenceVersion) {
            return false;
         } else if (this.activityTotalCount != that.activityTotalCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.completedActivityIds, that.completedActivityIds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.incorrectActivityIds, that.incorrectActivityIds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.skippedActivityIds, that.skippedActivityIds)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.activityIdsToExcludeFromCalculations, that.activityIdsToExcludeFromCalculations);
         }
      }
   }

   /**
    * Folds the eight columns in the same order as equals, as result*31+h with 0 for a null
    * reference. List hashCode depends on order, so it agrees with the order-sensitive equals.
    */
   public int hashCode() {
      int result = this.courseId != null ? this.courseId.hashCode() : 0;
      result = result * 31 + (this.sequenceId != null ? this.sequenceId.hashCode() : 0);
      result = result * 31 + Integer.hashCode(this.sequenceVersion);
      result = result * 31 + Integer.hashCode(this.activityTotalCount);
      result = result * 31 + (this.completedActivityIds != null ? this.completedActivityIds.hashCode() : 0);
      result = result * 31 + (this.incorrectActivityIds != null ? this.incorrectActivityIds.hashCode() : 0);
      result = result * 31 + (this.skippedActivityIds != null ? this.skippedActivityIds.hashCode() : 0);
      return result * 31 + (this.activityIdsToExcludeFromCalculations != null ? this.activityIdsToExcludeFromCalculations.hashCode() : 0);
   }

   /**
    * All four adapters have the same type, so passing them in the wrong constructor order still
    * compiles but stores each list in another list's column. Keep the order completed, incorrect,
    * skipped, excluded.
    */
   public static final class SequenceProgressRollupAdapter {
      private final ColumnAdapter<List<String>, String> completedActivityIdsAdapter;
      private final ColumnAdapter<List<String>, String> incorrectActivityIdsAdapter;
      private final ColumnAdapter<List<String>, String> skippedActivityIdsAdapter;
      private final ColumnAdapter<List<String>, String> activityIdsToExcludeFromCalculationsAdapter;

      public SequenceProgressRollupAdapter(ColumnAdapter<List<String>, String> completed_activity_idsAdapter, ColumnAdapter<List<String>, String> incorrect_activity_idsAdapter, ColumnAdapter<List<String>, String> skipped_activity_idsAdapter, ColumnAdapter<List<String>, String> activity_ids_to_exclude_from_calculationsAdapter) {
         this.completedActivityIdsAdapter = completed_activity_idsAdapter;
         this.incorrectActivityIdsAdapter = incorrect_activity_idsAdapter;
         this.skippedActivityIdsAdapter = skipped_activity_idsAdapter;
         this.activityIdsToExcludeFromCalculationsAdapter = activity_ids_to_exclude_from_calculationsAdapter;
      }

      public final ColumnAdapter<List<String>, String> getCompletedActivityIdsAdapter() {
         return this.completedActivityIdsAdapter;
      }

      public final ColumnAdapter<List<String>, String> getIncorrectActivityIdsAdapter() {
         return this.incorrectActivityIdsAdapter;
      }

      public final ColumnAdapter<List<String>, String> getSkippedActivityIdsAdapter() {
         return this.skippedActivityIdsAdapter;
      }

      public final ColumnAdapter<List<String>, String> getActivityIdsToExcludeFromCalculationsAdapter() {
         return this.activityIdsToExcludeFromCalculationsAdapter;
      }
   }
}
