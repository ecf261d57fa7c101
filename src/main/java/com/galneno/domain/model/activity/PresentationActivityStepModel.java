/*
 * Step model for presentations. It holds image sets, one audio resource, a video resource set,
 * context text in plain and HTML string lists, keyword strings and a subtitle. It reports
 * ACTIVITY_TYPE_DEMONSTRATION, the same type a DemonstrationActivityStepModel can carry, so code
 * that switches on activityType alone cannot tell the two apart.
 */
package com.galneno.domain.model.activity;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;
import activity.resource.VideoResourceSetModel;

import java.util.List;

/**
 * Model for a presentation activity step
 */
public final class PresentationActivityStepModel extends ActivityStepModel {

    public final List<ImageResourceSetModel> imageResources;
    public final AudioResourceModel audioResource;
    public final VideoResourceSetModel videoResources;
    public final List<String> contextText;
    public final List<String> contextHtmlText;
    public final List<String> keywordsText;
    public final String subtitleString;

    /**
     * No argument is checked for null; each is stored as passed.
     */
    public PresentationActivityStepModel(String activityStepId,
                                         List<LocalizationModel> instructions,
                                         List<ImageResourceSetModel> imageResources,
                                         AudioResourceModel audioResource,
                                         VideoResourceSetModel videoResources,
                                         List<String> contextText,
                                         List<String> contextHtmlText,
                                         List<String> keywordsText,
                                         String subtitleString) {
        // Fixed to the demonstration type, which ActivityType marks as unscored.
        super(activityStepId, ActivityType.ACTIVITY_TYPE_DEMONSTRATION, instructions);

        this.imageResources = imageResources;
        this.audioResource = audioResource;
        this.videoResources = videoResources;
        this.contextText = contextText;
        this.contextHtmlText = contextHtmlText;
        this.keywordsText = keywordsText;
        this.subtitleString = subtitleString;
    }

    /**
     * Prints every field except activityType, with instructions wrapped in quotes.
     */
    @Override
    public String toString() {
        return "PresentationActivityStepModel{" +
                "activityStepId='" + activityStepId + '\'' +
                ", instructions='" + instructions + '\'' +
                ", imageResources=" + imageResources +
                ", audioResource=" + audioResource +
                ", videoResources=" + videoResources +
                ", contextText=" + contextText +
                ", contextHtmlText=" + contextHtmlText +
                ", keywordsText=" + keywordsText +
                ", subtitleString=" + subtitleString +
                '}';
    }
}
