/*
 * Step model for writing, always typed ACTIVITY_TYPE_WRITING, which is scored. It holds a list of
 * sub steps, a title, a subtitle, a hint and two flags, isRandomized and isTimed. Nothing is
 * checked for null, and there is no toString override, so Object.toString applies.
 */
package com.galneno.domain.model.activity;

import activity.resource.LocalizationModel;

import java.util.List;

/**
 * Model for writing activity step
 */
public final class WritingActivityStepModel extends ActivityStepModel {

    /**
     * Ordered sub steps, each with its own prompt and accepted answers.
     */
    public final List<WritingActivitySubStepModel> subSteps;

    public final String title;
    public final String subtitle;
    public final String hint;

    public final boolean isRandomized;
    public final boolean isTimed;

    public WritingActivityStepModel(String activityStepId,
                                    List<LocalizationModel> instructions,
                                    List<WritingActivitySubStepModel> subSteps,
                                    String title,
                                    String subtitle,
                                    String hint,
                                    boolean isRandomized,
                                    boolean isTimed) {
        super(activityStepId, ActivityType.ACTIVITY_TYPE_WRITING, instructions);
        this.subSteps = subSteps;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.isRandomized = isRandomized;
        this.isTimed = isTimed;
    }
}
