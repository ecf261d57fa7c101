/*
 * Couples a SubmissionModel with an ActivityModel of any step type. Both are checked non-null in
 * the constructor and exposed through getters. Note that the constructor takes the submission
 * first, while the field declarations list the activity first.
 */
package com.galneno.domain.model.activity;

import org.jetbrains.annotations.NotNull;

import app.models.SubmissionModel;

import kotlin.jvm.internal.Intrinsics;

public final class ActivitySubmissionPair {
    @NotNull
    private final com.galneno.domain.model.activity.ActivityModel<?> activityModel;
    @NotNull
    private final SubmissionModel submissionModel;

    public ActivitySubmissionPair(@NotNull SubmissionModel submissionModel, @NotNull com.galneno.domain.model.activity.ActivityModel<?> activityModel) {
        Intrinsics.checkNotNullParameter(submissionModel, "submissionModel");
        Intrinsics.checkNotNullParameter(activityModel, "activityModel");
        this.submissionModel = submissionModel;
        this.activityModel = activityModel;
    }

    @NotNull
    public final com.galneno.domain.model.activity.ActivityModel<?> getActivityModel() {
        return this.activityModel;
    }

    @NotNull
    public final SubmissionModel getSubmissionModel() {
        return this.submissionModel;
    }
}
