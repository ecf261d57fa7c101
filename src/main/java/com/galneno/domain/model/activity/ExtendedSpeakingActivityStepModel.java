/*
 * Step model for extended speaking, always typed ACTIVITY_TYPE_EXTENDED_SPEAKING, which is scored.
 * It holds a text prompt, sample text and one optional video set, image set and audio resource.
 * Nothing is checked for null, and there is no toString override.
 */
package com.galneno.domain.model.activity;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;
import activity.resource.VideoResourceSetModel;

import java.util.List;

/**
 * Model for an extended speaking activity step
 */
public final class ExtendedSpeakingActivityStepModel extends ActivityStepModel {

    public final String prompt;
    public final VideoResourceSetModel videoResource;
    public final ImageResourceSetModel imageResource;
    public final AudioResourceModel audioResource;
    public final String sampleText;

    /**
     * Fields keep the given references as they are; a missing media resource simply stays null.
     */
    public ExtendedSpeakingActivityStepModel(String activityStepId,
                                             List<LocalizationModel> instructions,
                                             String prompt,
                                             VideoResourceSetModel videoResource,
                                             ImageResourceSetModel imageResource,
                                             AudioResourceModel audioResource,
                                             String sampleText) {
        super(activityStepId, ActivityType.ACTIVITY_TYPE_EXTENDED_SPEAKING, instructions);
        this.prompt = prompt;
        this.videoResource = videoResource;
        this.imageResource = imageResource;
        this.audioResource = audioResource;
        this.sampleText = sampleText;
    }
}
