/*
 * Base for every activity step. It stores the step id, its ActivityType and its localized
 * instructions as public final fields. Most subclasses pass a fixed type to this constructor.
 */
package com.galneno.domain.model.activity;

import activity.resource.LocalizationModel;

import java.util.List;

/**
 * Generic model for an activity step
 */
public abstract class ActivityStepModel {

    public final String activityStepId;
    public final ActivityType activityType;
    public final List<LocalizationModel> instructions;

    protected ActivityStepModel(String activityStepId,
                                ActivityType activityType,
                                List<LocalizationModel> instructions) {
        this.activityStepId = activityStepId;
        this.activityType = activityType;
        this.instructions = instructions;
    }
}
