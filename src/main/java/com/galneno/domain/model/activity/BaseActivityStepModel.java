/*
 * Step base for steps whose content is a list of positioned items. It checks that id, type and
 * instructions are non-null, after the superclass has stored them.
 */
package com.galneno.domain.model.activity;

import activity.resource.LocalizationModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivityStepModel extends ActivityStepModel {

    public BaseActivityStepModel(String activityStepId,
                                 ActivityType activityTypeModel,
                                 List<LocalizationModel> instructions) {
        super(activityStepId, activityTypeModel, instructions);
        Intrinsics.checkNotNullParameter(activityStepId, "activityStepId");
        Intrinsics.checkNotNullParameter(activityTypeModel, "activityTypeModel");
        Intrinsics.checkNotNullParameter(instructions, "instructions");
    }

    /**
     * Returns display text for the item at position; each subclass decides what counts as an item.
     */
    public abstract String getItemText(int position);
}
