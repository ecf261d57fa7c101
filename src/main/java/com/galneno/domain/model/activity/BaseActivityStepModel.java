package com.galneno.domain.model.activity;

import activity.resource.LocalizationModel;

import java.util.List;

import wd.r_2;

/**
 * Adds a position-based item text lookup on top of ActivityStepModel.
 */
public abstract class BaseActivityStepModel extends ActivityStepModel {

    public BaseActivityStepModel(String activityStepId,
                                 ActivityType activityTypeModel,
                                 List<LocalizationModel> instructions) {
        super(activityStepId, activityTypeModel, instructions);
        // Java requires super(...) to come first, so these calls run after the base fields are
        // already assigned.
        r_2.e(activityStepId, "activityStepId");
        r_2.e(activityTypeModel, "activityTypeModel");
        r_2.e(instructions, "instructions");
    }

    public abstract String getItemText(int position);
}
