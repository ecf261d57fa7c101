/*
 * Holds one text entry of a pronunciation step: a key, plain and HTML text, an sreText string, and
 * audio and image resources, each in a public final field.
 * PronunciationActivityStepModel.getItemText returns the key of an entry. toString prints every
 * field except the key.
 */
package com.galneno.domain.model.activity;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceSetModel;

public final class PronunciationActivityTextModel {
    /**
     * The identifier that PronunciationActivityStepModel.getItemText returns when a step has
     * several texts.
     */
    public final String key;
    public final String text;
    public final String htmlText;
    public final String sreText;
    public final AudioResourceModel audioResource;
    public final ImageResourceSetModel imageResolutionSet;

    public PronunciationActivityTextModel(
            String key,
            String text,
            String htmlText,
            String sreText,
            AudioResourceModel audioResource,
            ImageResourceSetModel imageResolutionSet
    ) {
        this.key = key;
        this.text = text;
        this.htmlText = htmlText;
        this.sreText = sreText;
        this.audioResource = audioResource;
        this.imageResolutionSet = imageResolutionSet;
    }

    @Override
    public String toString() {
        return "PronunciationActivityTextModel{"
                + "text='" + text + '\''
                + ", htmlText='" + htmlText + '\''
                + ", sreText='" + sreText + '\''
                + ", audioResource=" + audioResource
                + ", audioResource=" + imageResolutionSet
                + '}';
    }
}
