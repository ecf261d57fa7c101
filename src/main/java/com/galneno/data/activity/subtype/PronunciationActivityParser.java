/*
 * Builds a PronunciationActivityStepModel from a raw step map. The model holds a list of text
 * items, an optional key-concept title, rule text and video, and the localized instructions.
 * parseActivityStep finds the item groups in one of two layouts, depending on type. It hands the
 * first map of each group to parseContent, which resolves that item's audio and images against the
 * resources list.
 */
package com.galneno.data.activity.subtype;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;
import activity.resource.ResourceModel;
import activity.resource.VideoResourceSetModel;

import com.galneno.data.util.activity.ActivityParserUtil;
import com.galneno.domain.model.activity.PronunciationActivityStepModel;
import com.galneno.domain.model.activity.PronunciationActivityTextModel;

import java.util.List;
import java.util.Map;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public class PronunciationActivityParser implements ActivitySubtypeParser<PronunciationActivityStepModel> {
    private static final String TAG = "PronunciationActivityParser";

    /**
     * Copies the item's id and keeps text, htmlText and sreText as separate values rather than
     * choosing one. It then keeps only the first resolved audio; a null or empty audio result
     * gives null.
     */
    private PronunciationActivityTextModel parseContent(Map content, List<ResourceModel> resources) {
        String id = (String) content.get("id");
        String text = (String) content.get("text");
        String htmlText = (String) content.get("htmlText");
        String sreText = (String) content.get("sreText");
        List<Map> audios = (List<Map>) content.get("audios");
        List<Map> images = (List<Map>) content.get("images");

        List<AudioResourceModel> audioResourceModels = ActivityParserUtil.filterAudioResources(audios, resources);
        AudioResourceModel audioResourceModel = audioResourceModels != null && !audioResourceModels.isEmpty() ? audioResourceModels.get(0) : null;
        ImageResourceSetModel imageResourceSetModel = ActivityParserUtil.filterImageResolutionSet(images, resources);

        return new PronunciationActivityTextModel(id, text, htmlText, sreText, audioResourceModel, imageResourceSetModel);
    }

    @Override
    public PronunciationActivityStepModel parseActivityStep(String type, String id, List resources, Map activityStep) {
        List<LocalizationModel> localizedInstructions = ActivityParserUtil.parseInstructions(activityStep);
        // The model's id comes from the step map's activityStepId entry; the id argument is not
        // used by this method.
        String activityStepId = (String) activityStep.get("activityStepId");
        List content = (List) activityStep.get("content");
        List<PronunciationActivityTextModel> pronunciationActivityTextModels;
        // type must not be null, since equals is called on it. For "Pronunciation" the groups sit
        // under content[0].carousel, and every other type treats content itself as the list of
        // groups. In both layouts only the first map of each group is parsed, so a group
        // [{id:a},{id:b}] yields one item, for a.
        if (type.equals("Pronunciation")) {
            List<List<Map>> wordCollection = (List<List<Map>>) ((Map) content.get(0)).get("carousel");
            pronunciationActivityTextModels =
                    Stream.of(wordCollection)
                    .map(c -> parseContent(c.get(0), resources))
                    .collect(Collectors.toList());
        } else {
            pronunciationActivityTextModels =
                    Stream.of((List<List<Map>>) content)
                    .map(c -> parseContent(c.get(0), resources))
                    .collect(Collectors.toList());
        }
        List<Map> keyConcepts = (List<Map>) activityStep.get("keyConcepts");

        List<LocalizationModel> localizedTitle = null;
        List<LocalizationModel> localizedContent = null;
        VideoResourceSetModel videoResourceSetModel = null;
        // Only the first key concept is read. When present, it must carry title.localizations and
        // a pronunciationRule map, or a cast or lookup on null throws. With no key concepts, the
        // title, content and video stay null.
        if (keyConcepts != null && !keyConcepts.isEmpty()) {
            localizedTitle = ActivityParserUtil.getLocalizations((List<Map>) ((Map) keyConcepts.get(0).get("title")).get("localizations"));
            Map pronunciationRuleMap = (Map) keyConcepts.get(0).get("pronunciationRule");
            localizedContent = ActivityParserUtil.getLocalizations((List<Map>) pronunciationRuleMap.get("localizations"));
            videoResourceSetModel = ActivityParserUtil.filterVideoResources((List<Map>) pronunciationRuleMap.get("videos"), resources);
        }
        return new PronunciationActivityStepModel(
                activityStepId,
                pronunciationActivityTextModels,
                localizedTitle,
                localizedContent,
                videoResourceSetModel,
                localizedInstructions);
    }
}
