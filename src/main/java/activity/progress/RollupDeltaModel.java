/*
 * Records which levels of progress changed (course, sequence, activity) together with an optional
 * course rollup, and combines two such records. mergeWith ORs the three flags and merges the
 * course rollups through CourseProgressRollupModel.mergeWith, which needs the course's
 * description. EMPTY, with all flags false and no rollup, leaves the other side unchanged when
 * merged.
 */
package activity.progress;

import app.course3.CourseProgressDescription;

import kotlin.jvm.internal.Intrinsics;

/**
 * This model is used to represent the changes to the rollup representation of progress within the client.
 */
public final class RollupDeltaModel {
    public static final RollupDeltaModel.Companion Companion = new RollupDeltaModel.Companion();
    
    /**
     * Merging EMPTY with x gives x's flags and x's rollup, since a null current rollup falls back
     * to the second one. Merging x with EMPTY gives x's flags and x's own rollup, since mergeWith
     * on a null second rollup returns this.
     */
    private static final RollupDeltaModel EMPTY = new RollupDeltaModel(false, false, false, null);
    private final boolean courseProgressChanged;
    private final boolean sequenceProgressChanged;
    private final boolean activityProgressChanged;
    /**
     * May be null; only a null here lets mergeWith take the second record's rollup directly.
     */
    private final CourseProgressRollupModel courseProgressRollupModel;

    /**
     * Each flag is true if either side set it. If both sides have a rollup, the result is this
     * rollup with the second's sequence map applied; if only one has a rollup, that one is used;
     * if neither does, the result is null. An ActivityProgressException from the course merge
     * propagates out of this call.
     */
    public final RollupDeltaModel mergeWith(CourseProgressDescription courseProgressDescriptionModel, RollupDeltaModel secondRollup) {
        Intrinsics.checkNotNullParameter(courseProgressDescriptionModel, "courseProgressDescriptionModel");
        Intrinsics.checkNotNullParameter(secondRollup, "secondRollup");
        boolean courseChanged = this.courseProgressChanged || secondRollup.courseProgressChanged;
        boolean sequenceChanged = this.sequenceProgressChanged || secondRollup.sequenceProgressChanged;
        boolean activityChanged = this.activityProgressChanged || secondRollup.activityProgressChanged;

        CourseProgressRollupModel currentRollup = this.courseProgressRollupModel;
        // When this side has no rollup, the call is skipped and the result falls to the second
        // side's rollup, which may also be null.
        CourseProgressRollupModel mergedRollup = currentRollup != null ? currentRollup.mergeWith(courseProgressDescriptionModel, secondRollup.courseProgressRollupModel) : null;
        return new RollupDeltaModel(courseChanged, sequenceChanged, activityChanged, mergedRollup != null ? mergedRollup : secondRollup.courseProgressRollupModel);
    }

    public final boolean isActivityProgressChanged() {
        return this.activityProgressChanged;
    }

    public final boolean isCourseProgressChanged() {
        return this.courseProgressChanged;
    }

    public final CourseProgressRollupModel getCourseProgressRollupModel() {
        return this.courseProgressRollupModel;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RollupDeltaModel) {
                RollupDeltaModel that = (RollupDeltaModel) other;
                if (this.courseProgressChanged == that.courseProgressChanged && this.sequenceProgressChanged == that.sequenceProgressChanged && this.activityProgressChanged == that.activityProgressChanged && Intrinsics.areEqual(this.courseProgressRollupModel, that.courseProgressRollupModel)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final boolean isSequenceProgressChanged() {
        return this.sequenceProgressChanged;
    }

    public int hashCode() {
        // Each boolean adds 1 or 0 before the multiply by 31, so two records that differ in a
        // single flag hash differently.
        int result = (this.courseProgressChanged ? 1 : 0) * 31;
        result = (result + (this.sequenceProgressChanged ? 1 : 0)) * 31;
        result = (result + (this.activityProgressChanged ? 1 : 0)) * 31;
        CourseProgressRollupModel rollupModel = this.courseProgressRollupModel;
        return result + (rollupModel != null ? rollupModel.hashCode() : 0);
    }

    public String toString() {
        return "RollupDeltaModel(courseProgressChanged=" + this.courseProgressChanged + ", sequenceProgressChanged=" + this.sequenceProgressChanged + ", activityProgressChanged=" + this.activityProgressChanged + ", courseProgressRollupModel=" + this.courseProgressRollupModel + ")";
    }

    public RollupDeltaModel(boolean courseProgressChanged, boolean sequenceProgressChanged, boolean activityProgressChanged, CourseProgressRollupModel courseProgressRollupModel) {
        this.courseProgressChanged = courseProgressChanged;
        this.sequenceProgressChanged = sequenceProgressChanged;
        this.activityProgressChanged = activityProgressChanged;
        this.courseProgressRollupModel = courseProgressRollupModel;
    }

    public static final class Companion {
        public final RollupDeltaModel getEmpty() {
            return RollupDeltaModel.EMPTY;
        }

    }
}
