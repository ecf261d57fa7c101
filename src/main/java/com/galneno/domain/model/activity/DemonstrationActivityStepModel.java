/*
 * Step model for demonstrations. Unlike most steps, it takes its ActivityType from the caller
 * instead of fixing one. Besides the base fields, it keeps localized headings and a list of image
 * resource sets. All five arguments are checked non-null after the superclass constructor has
 * already stored the first three.
 */
package com.galneno.domain.model.activity;

import org.jetbrains.annotations.NotNull;

import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DemonstrationActivityStepModel extends ActivityStepModel {
    @NotNull
    private final List<ImageResourceSetModel> imageResources;

    @NotNull
    private final List<LocalizationModel> localizedHeadings;

    /**
     * A null argument throws from the checks below, so no object is returned half-filled.
     */
    public DemonstrationActivityStepModel(
            @NotNull String activityStepId,
            @NotNull ActivityType activityTypeModel,
            @NotNull List<LocalizationModel> instructions,
            @NotNull List<LocalizationModel> localizedHeadings,
            @NotNull List<ImageResourceSetModel> imageResources) {
        super(activityStepId, activityTypeModel, instructions);
        Intrinsics.checkNotNullParameter(activityStepId, "activityStepId");
        Intrinsics.checkNotNullParameter(activityTypeModel, "activityTypeModel");
        Intrinsics.checkNotNullParameter(instructions, "instructions");
        Intrinsics.checkNotNullParameter(localizedHeadings, "localizedHeading");
        Intrinsics.checkNotNullParameter(imageResources, "imageResources");

        this.localizedHeadings = localizedHeadings;
        this.imageResources = imageResources;
    }

    @NotNull
    public final List<ImageResourceSetModel> getImageResources() {
        return this.imageResources;
    }

    @NotNull
    public final List<LocalizationModel> getLocalizedHeadings() {
        return this.localizedHeadings;
    }

    /**
     * Wraps each list in single quotes, although the lists print with their own brackets.
     */
    @NotNull
    public String toString() {
        return "DemonstrationActivityStepModel{" +
                "activityStepId='" + activityStepId + '\'' +
                ", instructions='" + instructions + '\'' +
                ", localizedHeading='" + localizedHeadings + '\'' +
                ", imageResources='" + imageResources + '\'' +
                '}';
    }
}
