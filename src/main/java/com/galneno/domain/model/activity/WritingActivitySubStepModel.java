/*
 * One item of a writing step. It holds a text prompt, optional audio and image resources, the list
 * of accepted answer strings and an answer id. Fields are public, final and stored without checks.
 */
package com.galneno.domain.model.activity;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceSetModel;

import java.util.List;

/**
 * Model for writing activity sub step
 */
public final class WritingActivitySubStepModel {

    public final String textPrompt;
    public final AudioResourceModel audioResource;
    public final ImageResourceSetModel imageResource;
    /**
     * Accepted answers held as plain strings; any comparison rule lives with the caller.
     */
    public final List<String> correctAnswers;

    public final String answerId;

    public WritingActivitySubStepModel(String textPrompt,
                                       AudioResourceModel audioResource,
                                       ImageResourceSetModel imageResource,
                                       List<String> correctAnswers,
                                       String answerId) {
        this.textPrompt = textPrompt;
        this.audioResource = audioResource;
        this.imageResource = imageResource;
        this.correctAnswers = correctAnswers;
        this.answerId = answerId;
    }

    /**
     * Omits imageResource, so sub steps differing only in their image print alike.
     */
    @Override
    public String toString() {
        return "WritingActivitySubStepModel{" +
                "textPrompt='" + textPrompt + '\'' +
                ", audioResourceModel='" + audioResource + '\'' +
                ", correctAnswers='" + correctAnswers + '\'' +
                ", answerId=" + answerId +
                '}';
    }
}
