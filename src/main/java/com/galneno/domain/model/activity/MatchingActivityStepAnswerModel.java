/*
 * Holds one answer of a matching step: an id, text, an audio resource and an image resource set,
 * each in a public final field with no null checks. The class has no equals or hashCode, so
 * instances compare by identity. Its toString quotes id and text and prints the two resources as
 * they are.
 */
package com.galneno.domain.model.activity;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceSetModel;

public final class MatchingActivityStepAnswerModel {
    public final String id;
    public final String text;
    public final AudioResourceModel audioResourceModel;
    public final ImageResourceSetModel imageResolutionSet;

    public MatchingActivityStepAnswerModel(
            String id,
            String text,
            AudioResourceModel audioResourceModel,
            ImageResourceSetModel imageResolutionSet
    ) {
        this.id = id;
        this.text = text;
        this.audioResourceModel = audioResourceModel;
        this.imageResolutionSet = imageResolutionSet;
    }

    @Override
    public String toString() {
        return "MatchingActivityStepAnswerModel{"
                + "id='" + id + '\'' +
                ", text='" + text + '\'' +
                ", audioResourceModel=" + audioResourceModel +
                ", imageResolutionSet=" + imageResolutionSet +
                '}';
    }
}
