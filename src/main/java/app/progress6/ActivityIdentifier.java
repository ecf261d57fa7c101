/*
 * Immutable value that names one activity by course, sequence, sequence version and activity id.
 * It can serve as a map key or set member because equality and hashing both cover those four
 * fields. withActivityStep widens it to an ActivityStepIdentifier by copying the four fields and
 * appending step data. toSequenceIdentifier narrows it to a SequenceIdentifierModel by dropping
 * the activity id, so the identifier levels convert into one another purely by copying shared
 * fields.
 */
package app.progress6;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityIdentifier {
   private final String courseId;
   private final String sequenceId;
   private final int sequenceVersion;
   private final String activityId;
   public static final ActivityIdentifier.Companion Companion = new ActivityIdentifier.Companion((DefaultConstructorMarker)null);

   /**
    * courseId, sequenceId and activityId must be non-null; Intrinsics.checkNotNullParameter throws
    * before any field is assigned. sequenceVersion has no range check, so zero or negative
    * versions are accepted.
    */
   public ActivityIdentifier(String courseId, String sequenceId, int sequenceVersion, String activityId) {
      Intrinsics.checkNotNullParameter(courseId, "courseId");
      Intrinsics.checkNotNullParameter(sequenceId, "sequenceId");
      Intrinsics.checkNotNullParameter(activityId, "activityId");
      this.courseId = courseId;
      this.sequenceId = sequenceId;
      this.sequenceVersion = sequenceVersion;
      this.activityId = activityId;
   }

   public final String getActivityId() {
      return this.activityId;
   }

   /**
    * Only activityStepId is checked; a null activitySubStepId is passed through unchanged into the
    * new identifier.
    */
   public final ActivityStepIdentifier withActivityStep(String activityStepId, String activitySubStepId) {
      Intrinsics.checkNotNullParameter(activityStepId, "activityStepId");
      return new ActivityStepIdentifier(this.courseId, this.sequenceId, this.sequenceVersion, this.activityId, activityStepId, activitySubStepId);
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

   /**
    * Equal only when all four fields match, so the same ids with sequenceVersion 1 and 2 count as
    * different activities.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ActivityIdentifier) {
            ActivityIdentifier that = (ActivityIdentifier)other;
            if (Intrinsics.areEqual(this.courseId, that.courseId) && Intrinsics.areEqual(this.sequenceId, that.sequenceId)) {
               if (this.sequenceVersion == that.sequenceVersion && Intrinsics.areEqual(this.activityId, that.activityId)) {
                  return true;
               }

               return false;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final SequenceIdentifierModel toSequenceIdentifier() {
      return new SequenceIdentifierModel(this.courseId, this.sequenceId, this.sequenceVersion);
   }

   /**
    * Folds courseId, sequenceId, sequenceVersion and activityId in that order with multiplier 31,
    * the same fields equals compares, so equal identifiers always hash equally.
    */
   public int hashCode() {
      String courseId = this.courseId;
      int result = (courseId != null ? courseId.hashCode() : 0) * 31;
      String sequenceId = this.sequenceId;
      result = ((result + (sequenceId != null ? sequenceId.hashCode() : 0)) * 31 + Integer.hashCode(this.sequenceVersion)) * 31;
      String activityId = this.activityId;
      return result + (activityId != null ? activityId.hashCode() : 0);
   }

   public String toString() {
      return "ActivityIdentifierModel(courseId=" + this.courseId + ", sequenceId=" + this.sequenceId + ", sequenceVersion=" + this.sequenceVersion + ", activityId=" + this.activityId + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
