/*
 * Holds one activity: an id, localized titles, instructions, an enabled flag and an ordered list
 * of steps. The list is typed by the step subclass T. Every field is public and final and is
 * assigned as passed, with no checks.
 */
package com.galneno.domain.model.activity;

import activity.resource.LocalizationModel;
import activity.resource.ResourceModel;

import java.util.List;

/**
 * Activity Model
 */
public final class ActivityModel<T extends ActivityStepModel> {
    public final String activityId;
    public final List<ResourceModel> localizedTitles;
    public final List<LocalizationModel> instructions;
    public final boolean enabled;
    public final List<T> steps;

    public ActivityModel(String activityId,
                         List<ResourceModel> localizedTitles,
                         List<LocalizationModel> instructions,
                         boolean enabled,
                         List<T> steps) {
        this.activityId = activityId;
        this.localizedTitles = localizedTitles;
        this.instructions = instructions;
        this.enabled = enabled;
        this.steps = steps;
    }

    /**
     * Shows only the id and the steps; titles, instructions and the enabled flag are left out.
     */
    @Override
    public String toString() {
        return "ActivityModel{" +
                "activityId='" + activityId + '\'' +
                ", steps=" + steps +
                '}';
    }
}
