/*
 * Step model for dialogues, always typed ACTIVITY_TYPE_DIALOGUE, which is scored. It holds a
 * prompt snippet, all dialogue snippets and the ids of the correct snippets, plus a scripted flag
 * and a speakers list typed as SuccessResponseModel. No argument is checked for null.
 */
package com.galneno.domain.model.activity;

import activity.resource.DialogueSnippetModel;
import activity.resource.LocalizationModel;
import activity.resource.SuccessResponseModel;

import java.util.List;

/**
 * Model for dialogue activity step
 */
public final class DialogueActivityStepModel extends ActivityStepModel {

    public final boolean isScripted;
    public final DialogueSnippetModel prompt;
    /**
     * Snippet ids counted as correct, held as plain strings.
     */
    public final List<String> correctDialogueIds;
    public final List<DialogueSnippetModel> dialogueSnippets;
    public final List<SuccessResponseModel> speakers;

    public DialogueActivityStepModel(String activityStepId,
                                     List<LocalizationModel> instructions,
                                     boolean isScripted,
                                     DialogueSnippetModel prompt,
                                     List<String> correctDialogueIds,
                                     List<DialogueSnippetModel> dialogueSnippets,
                                     List<SuccessResponseModel> speakers) {
        super(activityStepId, ActivityType.ACTIVITY_TYPE_DIALOGUE, instructions);

        this.isScripted = isScripted;
        this.prompt = prompt;
        this.correctDialogueIds = correctDialogueIds;
        this.dialogueSnippets = dialogueSnippets;
        this.speakers = speakers;
    }

    /**
     * Omits isScripted, speakers and instructions.
     */
    @Override
    public String toString() {
        return "DialogueActivityStepModel{" +
                "activityStepId='" + activityStepId + '\'' +
                ", prompt=" + prompt +
                ", correctDialogueIds='" + correctDialogueIds + '\'' +
                ", dialogueSnippets=" + dialogueSnippets +
                '}';
    }

}
