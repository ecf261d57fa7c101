/*
 * Builds a MatchingActivityStepModel from an activity map. The behavior map picks the matching
 * type, content supplies the answers, prompts and an optional central image, and the correct list
 * pairs ids. Two private helpers parse answer and prompt elements, reading id, text, the first
 * resolved audio and an image set; prompts also carry localizations. All media are resolved
 * against the resources list through ActivityParserUtil.
 */
package com.galneno.data.activity.subtype;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;
import activity.resource.ResourceModel;

import com.galneno.data.util.activity.ActivityParserUtil;
import com.galneno.domain.model.activity.MatchingActivityStepAnswerModel;
import com.galneno.domain.model.activity.MatchingActivityStepModel;
import com.galneno.domain.model.activity.MatchingActivityStepPromptModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.annimon.stream.Stream;

public class MatchingActivityParser implements ActivitySubtypeParser<MatchingActivityStepModel> {

    /**
     * Each answer keeps only the first resolved audio; a null or empty audio result leaves it
     * null.
     */
    private MatchingActivityStepAnswerModel parseActivityStepAnswer(Map<String, ?> element, List<ResourceModel> resources) {
        final String id = (String) element.get("id");
        final String text = (String) element.get("text");

        final List<Map<String, String>> audios = (List<Map<String, String>>) element.get("audios");
        final List<AudioResourceModel> audioResources = ActivityParserUtil.filterAudioResources(audios, resources);
        final AudioResourceModel audio = (audioResources != null && !audioResources.isEmpty()) ? audioResources.get(0) : null;

        final List<Map<String, ?>> images = (List<Map<String, ?>>) element.get("images");
        final ImageResourceSetModel imageResources = ActivityParserUtil.filterImageResolutionSet(images, resources);

        return new MatchingActivityStepAnswerModel(id, text, audio, imageResources);
    }

    /**
     * Works like parseActivityStepAnswer and also reads the prompt's localizations.
     */
    private MatchingActivityStepPromptModel parseActivityStepPrompt(Map<String, ?> element, List<ResourceModel> resources) {
        final String id = (String) element.get("id");
        final String text = (String) element.get("text");

        final List<Map<String, String>> audios = (List<Map<String, String>>) element.get("audios");
        final List<AudioResourceModel> audioResources = ActivityParserUtil.filterAudioResources(audios, resources);
        final AudioResourceModel audio = (audioResources != null && !audioResources.isEmpty()) ? audioResources.get(0) : null;

        final List<Map<String, ?>> images = (List<Map<String, ?>>) element.get("images");
        ImageResourceSetModel imageResources = ActivityParserUtil.filterImageResolutionSet(images, resources);

        final List<Map<String, Object>> localizations = (List<Map<String, Object>>) element.get("localizations");
        final List<LocalizationModel> localizationResources = ActivityParserUtil.getLocalizations(localizations);

        return new MatchingActivityStepPromptModel(id, text, localizationResources, audio, imageResources);
    }

    @Override
    public MatchingActivityStepModel parseActivityStep(String activityTemplateName,
                                                       String activityTemplateVersion,
                                                       List<ResourceModel> resources,
                                                       Map activityDoModel) {

        final Map<String, ?> behavior;
        // A missing behavior map is treated as empty, so the type falls through to one-to-one.
        if (activityDoModel.get("behavior") == null) {
            behavior = new HashMap<>();
        } else {
            behavior = (Map<String, ?>) activityDoModel.get("behavior");
        }

        final MatchingActivityStepModel.MatchingActivityType matchingType;
        // Checks run in order: bucket with horizontal orientation gives sorting paragraph, bucket
        // alone gives sorting word, hasContext true gives context, and anything else gives
        // one-to-one. For example, {matchingBehavior: bucket, orientation: vertical} gives sorting
        // word. hasContext must be the Boolean TRUE, not a string.
        if (behavior.containsKey("matchingBehavior") && behavior.get("matchingBehavior").equals("bucket")
                && (behavior.containsKey("orientation") && behavior.get("orientation").equals("horizontal"))) {
            matchingType = MatchingActivityStepModel.MatchingActivityType.MATCHING_ACTIVITY_TYPE_SORTING_PARAGRAPH;
        } else if (behavior.containsKey("matchingBehavior") && behavior.get("matchingBehavior").equals("bucket")) {
            matchingType = MatchingActivityStepModel.MatchingActivityType.MATCHING_ACTIVITY_TYPE_SORTING_WORD;
        } else if (behavior.containsKey("hasContext") && behavior.get("hasContext").equals(Boolean.TRUE)) {
            matchingType = MatchingActivityStepModel.MatchingActivityType.MATCHING_ACTIVITY_TYPE_CONTEXT;
        } else {
            matchingType = MatchingActivityStepModel.MatchingActivityType.MATCHING_ACTIVITY_TYPE_ONE_TO_ONE;
        }

        final List<List<?>> content = (List<List<?>>) activityDoModel.get("content");
        // content[0] holds the answers and content[1] the prompts, so content needs at least two
        // entries.
        final List<?> answers = content.get(0);
        final List<?> prompts = content.get(1);
        com.annimon.stream.Optional<ImageResourceSetModel> centralImage = com.annimon.stream.Optional.empty();

        // A third entry supplies the central image only when it holds exactly one element;
        // otherwise the Optional stays empty, as it also does when the utility returns null.
        if (content.size() > 2) {
            final List<Map<String, ?>> centralImages = (List<Map<String, ?>>) content.get(2);
            if (centralImages.size() == 1) {
                final List<Map<String, ?>> images = (List<Map<String, ?>>) centralImages.get(0).get("images");
                centralImage = com.annimon.stream.Optional.ofNullable(ActivityParserUtil.filterImageResolutionSet(images, resources));
            }
        }

        // Answers and prompts keep their content order.
        final List<MatchingActivityStepAnswerModel> answerModels = Stream.of((List<Map<String, ?>>) answers)
                .map(element -> parseActivityStepAnswer((Map<String, ?>) element, resources))
                .toList();

        final List<MatchingActivityStepPromptModel> promptModels = Stream.of((List<Map<String, ?>>) prompts)
                .map(element -> parseActivityStepPrompt((Map<String, ?>) element, resources))
                .toList();


        final List<String> correctAnswers = (List<String>) activityDoModel.get("correct");

        final Map<String, String> correct = new HashMap<>();

        // Each entry is split on colons into a key and a value, so "1:3" maps 1 to 3. A duplicate
        // key keeps the last value, and any parts after the second colon are dropped.
        Stream.of(correctAnswers)
                .forEach(pair -> {
                    String[] split = pair.split(":");
                    correct.put(split[0], split[1]);
                });

        final List<LocalizationModel> instructions = ActivityParserUtil.parseInstructions(activityDoModel);

        return new MatchingActivityStepModel(activityTemplateVersion,
                instructions,
                matchingType,
                correct,
                centralImage,
                promptModels,
                answerModels);
    }
}
