/*
 * Converts a sequencing step map into a SequencingActivityStepModel. Each map of the first content
 * list becomes an item through parseActivityStepItem, and the behavior flags and correct ids come
 * from the step map.
 */
package com.galneno.data.activity.subtype;

import activity.resource.AudioResourceModel;
import activity.resource.LocalizationModel;
import activity.resource.ResourceModel;

import com.galneno.data.util.activity.ActivityParserUtil;
import com.galneno.domain.model.activity.SequencingActivityStepItemModel;
import com.galneno.domain.model.activity.SequencingActivityStepModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.annimon.stream.Stream;

public class SequencingActivityParser implements ActivitySubtypeParser<SequencingActivityStepModel> {

    private SequencingActivityStepItemModel parseActivityStepItem(Map item, List<ResourceModel> resources) {
        String id = (String) item.get("id");
        String text = (String) item.get("text");
        String htmlText = (String) item.get("htmlText");
        String sreText = (String) item.get("sreText");
        String transcript = (String) item.get("transcript");

        List<AudioResourceModel> audioResourceModels = ActivityParserUtil.filterAudioResources((List<Map>) item.get("audios"), resources);
        AudioResourceModel audioResourceModel = audioResourceModels != null && !audioResourceModels.isEmpty() ? audioResourceModels.get(0) : null;
        String promptType = (String) item.get("promptType");
        // A missing promptType defaults to PROMPT_TYPE_STANDARD; any present string is left to
        // promptTypeFromString to map.
        SequencingActivityStepItemModel.PromptType sequencingPromptType = promptType == null
                ? SequencingActivityStepItemModel.PromptType.PROMPT_TYPE_STANDARD
                : SequencingActivityStepItemModel.PromptType.promptTypeFromString(promptType);
        return new SequencingActivityStepItemModel(id, text, htmlText, sreText, transcript, audioResourceModel, sequencingPromptType);
    }

    @Override
    public SequencingActivityStepModel parseActivityStep(String type, String id, List resources, Map activityStep) {
        List<List<Map>> content = (List<List<Map>>) activityStep.get("content");
        // Only content[0] is read, and items keep its order. correct is passed on as a list of ids
        // without being checked against the items.
        List<Map> activityStepItems = content.get(0);
        List<String> correctIds = (List<String>) activityStep.get("correct");

        // An absent behavior map becomes empty, so verticalOrientation and shuffleAnswers both
        // default to false. Each needs an exact string match: orientation "vertical" and inputType
        // "speaking".
        Map behavior = activityStep.get("behavior") == null ? new HashMap() : (Map) activityStep.get("behavior");
        boolean verticalOrientation = behavior.containsKey("orientation") && behavior.get("orientation").equals("vertical");

        List<LocalizationModel> localizedInstructions = ActivityParserUtil.parseInstructions(activityStep);
        List<SequencingActivityStepItemModel> activityStepItemList =
                Stream.of(activityStepItems)
                        .map(item -> parseActivityStepItem(item, resources))
                        .toList();
        boolean shuffleAnswers = behavior.containsKey("inputType") && behavior.get("inputType").equals("speaking");
        // The fourth argument is always true for this parser, whatever the step map holds.
        return new SequencingActivityStepModel(
                id,
                localizedInstructions,
                shuffleAnswers,
                true,
                verticalOrientation,
                activityStepItemList,
                correctIds);
    }
}
