/*
 * Describes one multiple-choice step. The constructor passes the id, ACTIVITY_TYPE_MULTIPLE_CHOICE
 * and the instructions to ActivityStepModel. It stores two behaviour flags, the prompts, the
 * answers, the ids of the correct answers and a list of success responses, all as given with no
 * null checks. The two nested classes are plain holders for an answer and a prompt, each built
 * from text plus optional audio and image resources. No class here defines equals or hashCode, so
 * they compare by identity.
 */
package com.galneno.domain.model.activity;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;
import activity.resource.SuccessResponseModel;
import java.util.List;

public final class MultipleChoiceActivityStepModel extends ActivityStepModel {

    /**
     * Flag stored with the step, separate from how many ids correctAnswerIds holds.
     */
    public final boolean multipleAnswers;
    public final List<MultipleChoicePrompt> prompts;
    /**
     * Answer ids as plain strings, kept apart from the answer objects.
     */
    public final List<String> correctAnswerIds;
    public final List<MultipleChoiceAnswer> answers;
    /**
     * Stored flag; the answers list itself is kept in the order it was given.
     */
    public final boolean shuffleAnswers;
    /**
     * List of SuccessResponseModel values, stored as passed in.
     */
    public final List<SuccessResponseModel> answerResolutionSets;

    public MultipleChoiceActivityStepModel(
            String activityStepId,
            List<LocalizationModel> instructions,
            boolean multipleAnswers,
            List<MultipleChoicePrompt> prompts,
            List<String> correctAnswerIds,
            List<MultipleChoiceAnswer> answers,
            boolean shuffleAnswers,
            List<SuccessResponseModel> answerResolutionSets
    ) {
        super(activityStepId, ActivityType.ACTIVITY_TYPE_MULTIPLE_CHOICE, instructions);
        this.multipleAnswers = multipleAnswers;
        this.prompts = prompts;
        this.correctAnswerIds = correctAnswerIds;
        this.answers = answers;
        this.shuffleAnswers = shuffleAnswers;
        this.answerResolutionSets = answerResolutionSets;
    }

    /**
     * Prints the prompts, the correct ids, the answers and the instructions read from the
     * superclass. The flags and the success responses are left out.
     */
    @Override
    public String toString() {
        return "MultipleChoiceActivityStepModel{" +
            "prompts=" + prompts +
            ", correctAnswerIds='" + correctAnswerIds + '\'' +
            ", answers=" + answers +
            ", instructions='" + instructions + '\'' +
            '}';
    }

    /**
     * One answer option: an id, display text, an sreText string, and audio and image resources.
     * toString leaves out the image set.
     */
    public static final class MultipleChoiceAnswer {
        public final String id;
        public final String text;
        public final String sreText;
        public final AudioResourceModel audioResource;
        public final ImageResourceSetModel imageResolutionSet;

        public MultipleChoiceAnswer(
            String id,
            String text,
            String sreText,
            AudioResourceModel audioResource,
            ImageResourceSetModel imageResolutionSet
        ) {
            this.id = id;
            this.text = text;
            this.sreText = sreText;
            this.audioResource = audioResource;
            this.imageResolutionSet = imageResolutionSet;
        }

        @Override
        public String toString() {
            return "MultipleChoiceAnswer{" + "id='" + id + '\'' + ", text='" + text + '\'' + ", sreText='" + sreText + '\'' +
                ", audioResource=" + audioResource + '}';
        }
    }

    /**
     * One prompt, made of an image resource set, an audio resource and text, all stored as given.
     */
    public static final class MultipleChoicePrompt {
        public final ImageResourceSetModel imageResource;
        public final AudioResourceModel audioResource;
        public final String text;

        public MultipleChoicePrompt(ImageResourceSetModel imageResource, AudioResourceModel audioResource, String text) {
            this.imageResource = imageResource;
            this.audioResource = audioResource;
            this.text = text;
        }

        @Override
        public String toString() {
            return "MultipleChoicePrompt{" + "imageResource=" + imageResource + ", audioResource=" + audioResource + ", text='" + text + '\'' + '}';
        }
    }
}
