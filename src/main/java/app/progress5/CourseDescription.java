/*
 * Pairs a course id with its list of sequence progress descriptions as one stored row, with value
 * equality over both columns. The nested adapter carries the ColumnAdapter that stores the list as
 * a String column and reads it back.
 */
package app.progress5;

import app.course3.SequenceProgressDescription;
import com.squareup.sqldelight.ColumnAdapter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CourseDescription {
   private final String courseId;
   private final List<SequenceProgressDescription> sequenceDescription;

   /**
    * Keeps the given list reference without copying, so later changes to that list alter this
    * row's equals and hashCode.
    */
   public CourseDescription(String course_id, List<SequenceProgressDescription> sequence_description) {
      this.courseId = course_id;
      this.sequenceDescription = sequence_description;
   }

   public final String getCourseId() {
      return this.courseId;
   }

   public final List<SequenceProgressDescription> getSequenceDescription() {
      return this.sequenceDescription;
   }

   /**
    * After trimMargin strips each line up to the '|', the output is 'CourseDescription [', then
    * 'course_id: …' and 'sequence_description: …' lines indented two spaces, then ']'.
    */
   public String toString() {
      return StringsKt.trimMargin("\n  |CourseDescription [\n  |  course_id: " + this.courseId + "\n  |  sequence_description: " + this.sequenceDescription
            + "\n  |]\n  ", "|");
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CourseDescription)) {
         return false;
      } else {
         CourseDescription that = (CourseDescription)other;
         if (!Intrinsics.areEqual(this.courseId, that.courseId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.sequenceDescription, that.sequenceDescription);
         }
      }
   }

   /**
    * Combines the two column hashes as a*31+b, using 0 for a null column; a row whose two columns
    * are both null hashes to 0.
    */
   public int hashCode() {
      return (this.courseId != null ? this.courseId.hashCode() : 0) * 31 + (this.sequenceDescription != null ? this.sequenceDescription.hashCode() : 0);
   }

   /**
    * Carries the adapter that encodes the sequence description list to its String column and
    * decodes it back when rows are read.
    */
   public static final class CourseDescriptionAdapter {
      private final ColumnAdapter<List<SequenceProgressDescription>, String> sequenceDescriptionAdapter;

      public CourseDescriptionAdapter(ColumnAdapter<List<SequenceProgressDescription>, String> sequence_descriptionAdapter) {
         this.sequenceDescriptionAdapter = sequence_descriptionAdapter;
      }

      public final ColumnAdapter<List<SequenceProgressDescription>, String> getSequenceDescriptionAdapter() {
         return this.sequenceDescriptionAdapter;
      }
   }
}
