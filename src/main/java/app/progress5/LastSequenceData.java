/*
 * Stores, for each course, which sequence was attempted last and the attempt time in milliseconds,
 * with value equality over the three columns. The sequence identifier is kept as a String column
 * through the nested adapter.
 */
package app.progress5;

import app.progress6.SequenceIdentifierModel;
import com.squareup.sqldelight.ColumnAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LastSequenceData {
   private final String courseId;
   private final SequenceIdentifierModel lastAttemptedSequenceId;
   /**
    * Compared exactly in equals and hashed with Long.hashCode, which XORs the high and low 32 bits
    * into one int.
    */
   private final long lastAttemptTimeMs;

   public LastSequenceData(String course_id, SequenceIdentifierModel last_attempted_sequence_id, long last_attempt_time_ms) {
      this.courseId = course_id;
      this.lastAttemptedSequenceId = last_attempted_sequence_id;
      this.lastAttemptTimeMs = last_attempt_time_ms;
   }

   public final String getCourseId() {
      return this.courseId;
   }

   public final SequenceIdentifierModel getLastAttemptedSequenceId() {
      return this.lastAttemptedSequenceId;
   }

   public final long getLastAttemptTimeMs() {
      return this.lastAttemptTimeMs;
   }

   public String toString() {
      return StringsKt.trimMargin("\n  |LastSequenceData [\n  |  course_id: " + this.courseId + "\n  |  last_attempted_sequence_id: " + this.lastAttemptedSequenceId
            + "\n  |  last_attempt_time_ms: " + this.lastAttemptTimeMs + "\n  |]\n  ", "|");
   }

   /**
    * Checks course id, then the sequence identifier through SequenceIdentifierModel's own equals,
    * then the time; rows for the same sequence at different times are unequal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LastSequenceData)) {
         return false;
      } else {
         LastSequenceData that = (LastSequenceData)other;
         if (!Intrinsics.areEqual(this.courseId, that.courseId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastAttemptedSequenceId, that.lastAttemptedSequenceId)) {
            return false;
         } else {
            return this.lastAttemptTimeMs == that.lastAttemptTimeMs;
         }
      }
   }

   /**
    * Folds the course id, identifier and time hashes as (a*31+b)*31+c; with both references null
    * and time 0, the result is 0.
    */
   public int hashCode() {
      return ((this.courseId != null ? this.courseId.hashCode() : 0) * 31 + (this.lastAttemptedSequenceId != null ? this.lastAttemptedSequenceId.hashCode() : 0)) * 31 + Long.hashCode(this.lastAttemptTimeMs);
   }

   /**
    * Carries the adapter that turns a SequenceIdentifierModel into its String column and back.
    */
   public static final class LastSequenceDataAdapter {
      private final ColumnAdapter<SequenceIdentifierModel, String> lastAttemptedSequenceIdAdapter;

      public LastSequenceDataAdapter(ColumnAdapter<SequenceIdentifierModel, String> last_attempted_sequence_idAdapter) {
         this.lastAttemptedSequenceIdAdapter = last_attempted_sequence_idAdapter;
      }

      public final ColumnAdapter<SequenceIdentifierModel, String> getLastAttemptedSequenceIdAdapter() {
         return this.lastAttemptedSequenceIdAdapter;
      }
   }
}
