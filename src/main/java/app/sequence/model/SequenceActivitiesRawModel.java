/*
 * Holds a SequenceActivities value together with its raw activity strings, and compares and hashes
 * by the value of both. The constructor rejects null for either argument, which lets hashCode call
 * each field's hashCode with no null check.
 */
package app.sequence.model;

import com.galneno.domain.model.activity.SequenceActivities;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SequenceActivitiesRawModel {
  private final List<String> activityStrings;
  private final SequenceActivities sequenceActivitiesModel;

  public SequenceActivitiesRawModel(SequenceActivities sequenceActivitiesModel,
      List<String> activityStrings) {
    // sequenceActivitiesModel is checked before activityStrings. The exception names the parameter
    // that was null.
    Intrinsics.checkNotNullParameter(sequenceActivitiesModel, "sequenceActivitiesModel");
    Intrinsics.checkNotNullParameter(activityStrings, "activityStrings");
    this.sequenceActivitiesModel = sequenceActivitiesModel;
    this.activityStrings = activityStrings;
  }

  /**
   * Returns the stored list itself, the same reference the constructor received.
   */
  public final List<String> getActivityStrings() {
    return this.activityStrings;
  }

  public final SequenceActivities getSequenceActivitiesModel() {
    return this.sequenceActivitiesModel;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SequenceActivitiesRawModel)) {
      return false;
    }
    SequenceActivitiesRawModel sequenceActivitiesRawModel = (SequenceActivitiesRawModel)obj;
    if (!Intrinsics.areEqual(this.sequenceActivitiesModel, sequenceActivitiesRawModel.sequenceActivitiesModel)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.activityStrings, sequenceActivitiesRawModel.activityStrings)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Combines the two hashes in field order. For example, hashes 2 and 5 give 2*31+5 = 67. The
    // list's hash depends on its contents, so changing the list changes the hash of this object.
    return (this.sequenceActivitiesModel.hashCode() * 31) + this.activityStrings.hashCode();
  }

  public String toString() {
    return "SequenceActivitiesRawModel(sequenceActivitiesModel=" + this.sequenceActivitiesModel + ", activityStrings=" + this.activityStrings + ')';
  }
}
