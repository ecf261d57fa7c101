/*
 * Immutable, serializable key naming one activity step by course, sequence, sequence version,
 * activity and step, plus an optional substep. toStepIdentifier hands the same six values to
 * ActivityStepIdentifier in the same order. equals and hashCode cover all six fields, so two
 * instances built from equal values can stand in for each other in maps and sets.
 */
package com.galneno.domain.model.activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.progress6.ActivityStepIdentifier;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityStepIdentifierModel implements Serializable {
    @NotNull
    private final String courseId;
    @NotNull
    private final String sequenceId;
    private final int sequenceVersion;
    @NotNull
    private final String activityId;
    @NotNull
    private final String activityStepId;
    @Nullable
    private final String activitySubstepId;

    /**
     * The four required strings are checked and throw on null; sequenceVersion is a primitive and
     * activitySubstepId may be null, so neither is checked.
     */
    public ActivityStepIdentifierModel(@NotNull String courseId, @NotNull String sequenceId, int sequenceVersion, @NotNull String activityId, @NotNull String activityStepId, @Nullable String activitySubstepId) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(sequenceId, "sequenceId");
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        Intrinsics.checkNotNullParameter(activityStepId, "activityStepId");

        this.courseId = courseId;
        this.sequenceId = sequenceId;
        this.sequenceVersion = sequenceVersion;
        this.activityId = activityId;
        this.activityStepId = activityStepId;
        this.activitySubstepId = activitySubstepId;
    }

    @NotNull
    public final ActivityStepIdentifier toStepIdentifier() {
        return new ActivityStepIdentifier(this.courseId, this.sequenceId, this.sequenceVersion, this.activityId, this.activityStepId, this.activitySubstepId);
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch; Intrinsics.areEqual
     * treats two null substep ids as equal.
     */
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ActivityStepIdentifierModel)) {
            return false;
        } else {
            ActivityStepIdentifierModel model = (ActivityStepIdentifierModel) o;
            if (!Intrinsics.areEqual(this.courseId, model.courseId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sequenceId, model.sequenceId)) {
                return false;
            } else if (this.sequenceVersion != model.sequenceVersion) {
                return false;
            } else if (!Intrinsics.areEqual(this.activityId, model.activityId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.activityStepId, model.activityStepId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.activitySubstepId, model.activitySubstepId);
            }
        }
    }

    /**
     * Folds each field in with the multiplier 31 in the same order equals uses, so equal objects
     * hash alike; a null substep adds 0.
     */
    public int hashCode() {
        int result = this.courseId.hashCode();
        result = (result * 31 + this.sequenceId.hashCode()) * 31 + Integer.hashCode(this.sequenceVersion);
        result = (result * 31 + this.activityId.hashCode()) * 31 + this.activityStepId.hashCode();
        String substepId = this.activitySubstepId;
        return result * 31 + (substepId == null ? 0 : substepId.hashCode());
    }

    @NotNull
    public String toString() {
        return "ActivityStepIdentifierModel(courseId=" + this.courseId + ", sequenceId=" + this.sequenceId + ", sequenceVersion=" + this.sequenceVersion + ", activityId=" + this.activityId + ", activityStepId=" + this.activityStepId + ", activitySubstepId=" + this.activitySubstepId + ")";
    }
}
