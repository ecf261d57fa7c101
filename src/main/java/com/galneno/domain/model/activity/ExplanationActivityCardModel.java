/*
 * One card of an explanation step. It holds a title, examples, a localized rule text, one audio
 * resource, one image set and localized notes. Fields are public, final and stored as given, with
 * no checks.
 */
package com.galneno.domain.model.activity;

import activity.resource.AudioResourceModel;
import activity.resource.ExampleModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;

import java.util.List;

/**
 * Model for an explanation activity card
 */
public final class ExplanationActivityCardModel {

    /**
     * ExplanationActivityStepModel.getItemText returns this value for the card at the given
     * position.
     */
    public final String cardTitle;
    public final List<ExampleModel> example;
    public final List<LocalizationModel> grammarRule;
    public final AudioResourceModel audioResource;
    public final ImageResourceSetModel imageResourceSet;
    public final List<LocalizationModel> notes;

    public ExplanationActivityCardModel(String cardTitle,
                                        List<ExampleModel> example,
                                        List<LocalizationModel> grammarRule,
                                        AudioResourceModel audioResource,
                                        ImageResourceSetModel imageResourceSet,
                                        List<LocalizationModel> notes) {
        this.cardTitle = cardTitle;
        this.example = example;
        this.grammarRule = grammarRule;
        this.audioResource = audioResource;
        this.imageResourceSet = imageResourceSet;
        this.notes = notes;
    }

    /**
     * Omits cardTitle and notes, so two cards differing only in those print alike.
     */
    @Override
    public String toString() {
        return "ExplanationActivityCardModel{" +
                "example='" + example + '\'' +
                ", grammarRule='" + grammarRule + '\'' +
                ", audioResourceModel=" + audioResource +
                ", imageResourceSetModel=" + imageResourceSet +
                '}';
    }
}
