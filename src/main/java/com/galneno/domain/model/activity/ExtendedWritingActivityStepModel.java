/*
 * Step model for extended writing, always typed ACTIVITY_TYPE_EXTENDED_WRITING, which is scored.
 * It has the same shape as the extended speaking step: prompt, sample text, and optional video,
 * image and audio. Nothing is checked for null, and there is no toString override.
 */
package com.galneno.domain.model.activity;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;
import activity.resource.VideoResourceSetModel;

import java.util.List;

/**
 * Model for an extended writing activity step
 */
public final class ExtendedWritingActivityStepModel extends ActivityStepModel {

    public final String prompt;
    public final VideoResourceSetModel videoResource;
    public final ImageResourceSetModel imageResource;
    public final AudioResourceModel audioResource;
    public final String sampleText;

    /**
     * Arguments follow the field order, so swapping the two String arguments, prompt and
     * sampleText, compiles without error.
     */
    public ExtendedWritingActivityStepModel(String activityStepId,
                                            List<LocalizationModel> instructions,
                                            String prompt,
                                            VideoResourceSetModel videoResource,
                                            ImageResourceSetModel imageResource,
                                            AudioResourceModel audioResource,
                                            String sampleText) {
        super(activityStepId, ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING, instructions);
        this.prompt = prompt;
        this.videoResource = videoResource;
        this.imageResource = imageResource;
        this.audioResource = audioResource;
        this.sampleText = sampleText;
    }
}
