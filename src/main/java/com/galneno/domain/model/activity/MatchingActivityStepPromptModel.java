/*
 * Holds one prompt of a matching step: an id, plain text, a list of localizations, and audio and
 * image resources. Each value sits in a public final field and is stored as given, with no null
 * checks. The class has no equals or hashCode, so instances compare by identity. Its toString
 * quotes id and text.
 */
package com.galneno.domain.model.activity;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;
import java.util.List;

public final class MatchingActivityStepPromptModel {
    public final String id;
    public final String text;
    /**
     * Localized variants kept separately from the plain text field. The list reference is stored
     * as passed in.
     */
    public final List<LocalizationModel> localizations;
    public final AudioResourceModel audioResourceModel;
    public final ImageResourceSetModel imageResolutionSet;

    public MatchingActivityStepPromptModel(
            String id,
            String text,
            List<LocalizationModel> localizations,
            AudioResourceModel audioResourceModel,
            ImageResourceSetModel imageResolutionSet
    ) {
        this.id = id;
        this.text = text;
        this.localizations = localizations;
        this.audioResourceModel = audioResourceModel;
        this.imageResolutionSet = imageResolutionSet;
    }

    @Override
    public String toString() {
        return "MatchingActivityStepPromptModel{"
                + "id='" + id + '\'' +
                ", text='" + text + '\'' +
                ", localizations=" + localizations +
                ", audioResourceModel=" + audioResourceModel +
                ", imageResolutionSet=" + imageResolutionSet +
                '}';
    }
}
