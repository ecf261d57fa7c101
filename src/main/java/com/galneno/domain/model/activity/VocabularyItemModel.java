/*
 * Data for one vocabulary term, the element type of VocabularyActivityStepModel.vocabularyItems.
 * It holds the owning step id, the term id and text, a translation, pronunciation and phonetic
 * strings, and a definition, usage note and part of speech. It also holds localized example
 * sentences, synonyms and antonyms, example audio, media resources and a hasAudio flag. Each field
 * is public and final and is stored as passed, with no checks. Unlike the other models here, the
 * class is not final.
 */
package com.galneno.domain.model.activity;

import activity.resource.AudioResourceModel;
import activity.resource.ExampleModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;

import java.util.List;

public class VocabularyItemModel {
    public final String stepId;
    /**
     * VocabularyActivityStepModel.getItemText returns this id as the item's display text.
     */
    public final String termId;
    public final String term;
    public final String translation;
    public final String pronunciation;
    public final AudioResourceModel audioResource;
    public final ImageResourceSetModel imageResource;
    public final String definition;
    public final List<LocalizationModel> exampleSentences;
    public final List<ExampleModel> exampleAudio;
    public final String exampleTranslation;
    public final String phonetic;
    public final String usageNote;
    public final List<LocalizationModel> synonyms;
    public final List<LocalizationModel> antonyms;
    public final String partOfSpeech;
    public final AudioResourceModel imageResourceSet;
    /**
     * Stored as given rather than worked out from audioResource, so the flag and the resource
     * field can disagree.
     */
    public final boolean hasAudio;

    /**
     * Eighteen arguments, many of the same type, are matched by position only; swapping two String
     * arguments compiles without error.
     */
    public VocabularyItemModel(String stepId,
                               String termId,
                               String term,
                               String translation,
                               String pronunciation,
                               AudioResourceModel audioResource,
                               ImageResourceSetModel imageResource,
                               String definition,
                               List<LocalizationModel> exampleSentences,
                               List<ExampleModel> exampleAudio,
                               String exampleTranslation,
                               String phonetic,
                               String usageNote,
                               List<LocalizationModel> synonyms,
                               List<LocalizationModel> antonyms,
                               String partOfSpeech,
                               AudioResourceModel imageResourceSet,
                               boolean hasAudio) {
        this.stepId = stepId;
        this.termId = termId;
        this.term = term;
        this.translation = translation;
        this.pronunciation = pronunciation;
        this.audioResource = audioResource;
        this.imageResource = imageResource;
        this.definition = definition;
        this.exampleSentences = exampleSentences;
        this.exampleAudio = exampleAudio;
        this.exampleTranslation = exampleTranslation;
        this.phonetic = phonetic;
        this.usageNote = usageNote;
        this.synonyms = synonyms;
        this.antonyms = antonyms;
        this.partOfSpeech = partOfSpeech;
        this.imageResourceSet = imageResourceSet;
        this.hasAudio = hasAudio;
    }

    /**
     * Prints only termId and term.
     */
    @Override
    public String toString() {
        return "VocabularyActivityStepModel{" +
                ", termId='" + termId + '\'' +
                ", term='" + term + '\'' +
                '}';
    }
}
