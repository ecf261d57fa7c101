/*
 * Records, for one course, how many sequences it has and which sequences are complete, as one
 * stored row with value equality over its three columns. The completed list is stored as a String
 * through the nested adapter's ColumnAdapter.
 */
package app.progress5;

import app.progress6.SequenceIdentifierModel;
import com.squareup.sqldelight.ColumnAdapter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CourseProgressRollup {
   private final String courseId;
   private final int sequenceTotalCount;
   private final List<SequenceIdentifierModel> completedSequenceIds;

   /**
    * Stores the list reference without copying it; nothing here checks that the completed list is
    * no longer than the total count.
    */
   public CourseProgressRollup(String course_id, int sequence_total_count, List<SequenceIdentifierModel> completed_sequence_ids) {
      this.courseId = course_id;
      this.sequenceTotalCount = sequence_total_count;
      this.completedSequenceIds = completed_sequence_ids;
   }

   public final String getCourseId() {
      return this.courseId;
   }

   public final int getSequenceTotalCount() {
      return this.sequenceTotalCount;
   }

   public final List<SequenceIdentifierModel> getCompletedSequenceIds() {
      return this.completedSequenceIds;
   }

   /**
    * Prints 'CourseProgressRollup [', one indented 'name: value' line per column, then ']', once
    * trimMargin has stripped the text before each '|'.
    */
   public String toString() {
      return StringsKt.trimMargin("\n  |CourseProgressRollup [\n  |  course_id: " + this.courseId + "\n  |  sequence_total_count: " + this.sequenceTotalCount
            + "\n  |  completed_sequence_ids: " + this.completedSequenceIds + "\n  |]\n  ", "|");
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CourseProgressRollup)) {
         return false;
      } else {
         CourseProgressRollup that = (CourseProgressRollup)other;
         if (!Intrinsics.areEqual(this.courseId, that.courseId)) {
            return false;
         } else if (this.sequenceTotalCount != that.sequenceTotalCount) {
            return false;
         } else {
            return Intrinsics.areEqual(this.completedSequenceIds, that.completedSequenceIds);
         }
      }
   }

   /**
    * Example: with course id hash h, a total of 5 and list hash L, the result is (h*31+5)*31+L,
    * with int overflow wrapping; a null id or null list contributes 0.
    */
   public int hashCode() {
      return ((this.courseId != null ? this.courseId.hashCode() : 0) * 31 + Integer.hashCode(this.sequenceTotalCount)) * 31 + (this.completedSequenceIds != null ? this.completedSequenceIds.hashCode() : 0);
   }

   /**
    * Carries the adapter that encodes the completed sequence identifiers to their String column
    * and decodes them back.
    */
   public static final class CourseProgressRollupAdapter {
      private final ColumnAdapter<List<SequenceIdentifierModel>, String> completedSequenceIdsAdapter;

      public CourseProgressRollupAdapter(ColumnAdapter<List<SequenceIdentifierModel>, String> completed_sequence_idsAdapter) {
         this.completedSequenceIdsAdapter = completed_sequence_idsAdapter;
      }

      public final ColumnAdapter<List<SequenceIdentifierModel>, String> getCompletedSequenceIdsAdapter() {
         return this.completedSequenceIdsAdapter;
      }
   }
}
