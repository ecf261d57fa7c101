/*
 * Builds DialogueActivityStepModel objects for dialogue steps. The step's "content" holds two
 * lists: the first map of the first list is the prompt, and the second list holds the answer
 * options. Each answer takes its text and audio from the first of its "contentChunks". Media are
 * selected by ActivityParserUtil from the activity-wide resource list. Speaking mode, the correct
 * answer ids and the success responses come straight from the step map.
 */
package com.galneno.data.activity.subtype;

import activity.resource.AudioResourceModel;
import activity.resource.DialogueSnippetModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;
import activity.resource.ResourceModel;
import activity.resource.SuccessResponseModel;
import activity.resource.VideoResourceSetModel;

import com.galneno.data.util.activity.ActivityParserUtil;
import com.galneno.domain.model.activity.DialogueActivityStepModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.annimon.stream.Stream;

public class DialogueActivityParser implements ActivitySubtypeParser<DialogueActivityStepModel> {

    /**
     * The recognition text falls back to the display text; for example, {"text":"Hello"} with no
     * "sreText" gives "Hello" for both. Only the first matching audio is kept, and answers carry
     * no image or video set.
     */
    @SuppressWarnings("unchecked")
    private DialogueSnippetModel getDialogueSnippetAnswer(String id, Map<String, Object> def,final List<ResourceModel> resources) {
        final String text = (String) def.get("text");
        final String sreText = (String) def.get("sreText");
        final List<AudioResourceModel> backgroundAudios = ActivityParserUtil.filterAudioResources((List<Map<String, Object>>) def.get("audios"), resources);
        AudioResourceModel backgroundAudio = backgroundAudios == null || backgroundAudios.isEmpty() ? null : backgroundAudios.get(0);

        return new DialogueSnippetModel(id, text, (sreText == null ? text: sreText), backgroundAudio, null, null);
    }

    /**
     * Unlike answers, the prompt reads its id from its own map, may carry an image set and a video
     * set, and has no recognition text.
     */
    @SuppressWarnings("unchecked")
    private DialogueSnippetModel getDialogueSnippetPrompt(final Map<String, Object> def, final List<ResourceModel> resources) {
        final String id = (String) def.get("id");
        final String text = (String) def.get("text");
        final List<AudioResourceModel> backgroundAudios = ActivityParserUtil.filterAudioResources((List<Map<String, Object>>) def.get("audios"), resources);
        final AudioResourceModel backgroundAudio = backgroundAudios == null || backgroundAudios.isEmpty() ? null : backgroundAudios.get(0);
        final ImageResourceSetModel imageResourceSet = ActivityParserUtil.filterImageResolutionSet((List<Map<String, Object>>) def.get("images"), resources);
        final VideoResourceSetModel videoSet = ActivityParserUtil.filterVideoResources((List<Map<String, Object>>) def.get("videos"), resources);

        return new DialogueSnippetModel(id, text, null, backgroundAudio, imageResourceSet, videoSet);
    }

    @SuppressWarnings("unchecked")
    @Override
    public DialogueActivityStepModel parseActivityStep(final String activityType, final String defaultId, final List<ResourceModel> resources, final Map stepDef) {
        final List<LocalizationModel> instructions = ActivityParserUtil.parseInstructions(stepDef);
        // A missing "behavior" becomes an empty map, so the speaking check below reads false
        // instead of throwing.
        final Map<String, Object> behavior = (stepDef.get("behavior") == null) ? new HashMap<String, Object>() : (Map<String, Object>) stepDef.get("behavior");
        // True only when "inputType" is exactly "speaking"; a missing key or any other value means
        // non-speaking.
        final boolean isSpeaking = behavior.containsKey("inputType") && behavior.get("inputType").equals("speaking");
        // Expected shape: [[prompt], [answer1, answer2, ...]]. Fewer than two lists, or an empty
        // prompt list, throws IndexOutOfBoundsException.
        final List<List<Map<String, Object>>> contentDef = (List<List<Map<String, Object>>>) stepDef.get("content");
        final DialogueSnippetModel promptSnippet = getDialogueSnippetPrompt(contentDef.get(0).get(0), resources);
        // Answers keep their order from the second content list, and each answer must have at
        // least one entry in "contentChunks".
        final List<DialogueSnippetModel> answerSnippets = Stream.of(contentDef.get(1))
                    .map(answerSnippetDef -> getDialogueSnippetAnswer(
                            (String)answerSnippetDef.get("id"),
                            ((List<Map<String, Object>>)answerSnippetDef.get("contentChunks")).get(0),
                            resources
                    ))
                    .toList();

        // Correct answers are given as a list of answer ids; they are not checked against the
        // parsed answer ids here.
        final List<String> correctResponseId = (List<String>)stepDef.get("correct");
        final List<SuccessResponseModel> successResponses = ActivityParserUtil.getSuccessResponses(stepDef, resources);

        // The step id is defaultId, which ActivityParserImpl takes from the step's
        // "activityStepId".
        return new DialogueActivityStepModel(defaultId, instructions, isSpeaking, promptSnippet, correctResponseId, answerSnippets, successResponses);
    }

}
