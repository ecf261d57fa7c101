/*
 * Turns a raw activity map into an ExplanationActivityStepModel for three template names,
 * dispatching on the name in parseActivityStep. The Explanation and Usage paths read the carousel
 * under the first content entry, flatten its nested lists and turn each item into a card. The
 * KeyGrammarExplanations path builds no cards and instead reads a term, a definition list and a
 * video from the first content entry. Text comes from localization lists when they are present,
 * with a fallback that builds one en-US LocalizationModel from the item's text or htmlText. Media
 * references are resolved against the shared resources list through ActivityParserUtil.
 */
package com.galneno.data.activity.subtype;

import activity.resource.AudioResourceModel;
import activity.resource.ExampleModel;
import activity.resource.ImageResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;
import activity.resource.ResourceModel;
import activity.resource.VideoResourceSetModel;

import com.galneno.data.util.activity.ActivityParserUtil;
import com.galneno.domain.model.activity.ExplanationActivityCardModel;
import com.galneno.domain.model.activity.ExplanationActivityStepModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import com.annimon.stream.Stream;

public class ExplanationActivityParser implements ActivitySubtypeParser<ExplanationActivityStepModel> {

    private static final String TAG = ExplanationActivityParser.class.getSimpleName();

    /**
     * Template names matched in parseActivityStep; any other name yields a null step.
     */
    private static final String EXPLANATION = "Explanation";
    private static final String USAGE = "Usage";
    private static final String KEY_GRAMMAR_EXPLANATIONS = "KeyGrammarExplanations";

    private static final String ACTIVITY_STEP_ID = "activityStepId";
    private static final String ID = "id";
    private static final String TEXT = "text";
    private static final String HTML_TEXT = "htmlText";
    private static final String LOCALIZATIONS = "localizations";
    private static final String LOCALE = "locale";
    private static final String EN_US = "en-US";
    private static final String CONTENT = "content";

    private static final String CAROUSEL = "carousel";
    private static final String ADDITIONAL_CONTENT = "additionalContent";
    private static final String TYPE = "type";

    private static final String GRAMMAR_RULE = "grammarRule";

    private static final String AUDIO = "audio";
    private static final String AUDIOS = "audios";

    private static final String IMAGE = "image";
    private static final String IMAGES = "images";

    private static final String TERM = "term";
    private static final String MEDIA_URIS = "media_uris";
    private static final String VIDEOS = "videos";
    private static final String HEADING = "heading";

    @Override
    public ExplanationActivityStepModel parseActivityStep(String activityTemplateName,
                                                          String activityTemplateVersion,
                                                          List<ResourceModel> resources,
                                                          Map activityDoModel) {
        // A String switch throws NullPointerException if activityTemplateName is null, and no
        // branch reads the template version.
        switch (activityTemplateName) {
            case EXPLANATION:
                return parseExplanationStep(activityDoModel, resources);
            case USAGE:
                return parseUsageStep(activityDoModel, resources);
            case KEY_GRAMMAR_EXPLANATIONS:
                return parseKeyGrammarStep(activityDoModel, resources);
            default:
                break;
        }

        return null;
    }

    private ExplanationActivityStepModel parseExplanationStep(Map<String, ?> activityDoModel, List<ResourceModel> resources) {
        final String activityStepId = (String) activityDoModel.get(ACTIVITY_STEP_ID);

        final List<Map<String, ?>> carouselList = (List<Map<String, ?>>) activityDoModel.get(CONTENT);
        // Only the first content entry is read; its carousel is a list of pages, each a list of
        // item maps, for example [[a, b], [c]].
        final List<List<Map<String, ?>>> carouselMap = (List<List<Map<String, ?>>>) carouselList.get(0).get(CAROUSEL);

        // Flattening drops the page grouping, so [[a, b], [c]] becomes [a, b, c] and the cards
        // keep that order.
        final List<Map<String, ?>> carouselItems = carouselMap.stream()
                .flatMap(List::stream)
                .collect(Collectors.toList());

        final List<LocalizationModel> instructions = ActivityParserUtil.parseInstructions(activityDoModel);

        // Items without additionalContent parse to null and are filtered out, so the card list can
        // be shorter than the carousel.
        final List<ExplanationActivityCardModel> cards = Stream.of(carouselItems)
                .map(carouselData -> parseExplanationActivityCard(carouselData, resources))
                .filter(Objects::nonNull)
                .collect(com.annimon.stream.Collectors.toList());

        // The last four slots stay null here; parseKeyGrammarStep fills those slots with the term,
        // images, description and video.
        return new ExplanationActivityStepModel(
                activityStepId,
                instructions,
                cards,
                null,
                null,
                null,
                null
        );
    }

    /**
     * Returns null when the item has no additionalContent, and the caller filters that out;
     * otherwise builds one card from the typed entries in additionalContent.
     */
    private ExplanationActivityCardModel parseExplanationActivityCard(final Map<String, ?> carouselItemContent, final List<ResourceModel> resources) {
        final List<Map<String, ?>> additionalContent = (List<Map<String, ?>>) carouselItemContent.get(ADDITIONAL_CONTENT);

        if (additionalContent == null) {
            return null;
        } else {
            final String cardId = (String) carouselItemContent.get(ID);
            // The utility extracts examples from the whole additionalContent list, independently
            // of the type loop below.
            final List<ExampleModel> examples = ActivityParserUtil.getAdditionalContentExampleList(additionalContent, resources);

            List<LocalizationModel> grammarRule = null;
            List<AudioResourceModel> audios = null;
            ImageResourceSetModel image = null;
            List<LocalizationModel> description = null;

            // Entries are matched by type; a later entry of the same type overwrites an earlier
            // one, and unknown types are ignored. Every entry needs a non-null type, since equals
            // is called on it.
            for (Map<String, ?> additionalContentItem : additionalContent) {
                final String type = (String) additionalContentItem.get(TYPE);
                if (type.equals(GRAMMAR_RULE)) {
                    grammarRule = parseGrammarRule(additionalContentItem);
                } else if (type.equals(AUDIO)) {
                    audios = ActivityParserUtil.filterAudioResources((List<Map<String, String>>) additionalContentItem.get(AUDIOS), resources);
                } else if (type.equals(IMAGE)) {
                    image = ActivityParserUtil.filterImageResolutionSet((List<Map<String, ?>>) additionalContentItem.get(IMAGES), resources);
                } else if (type.equals(HEADING)) {
                    description = ActivityParserUtil.getLocalizations((List<Map<String, Object>>) additionalContentItem.get(LOCALIZATIONS));
                    // Fallback when no localizations come back: htmlText is used if its key
                    // exists, otherwise text, and the value goes into the matching slot, so {type:
                    // heading, text: "Hi"} gives LocalizationModel(en-US, "Hi", null).
                    if (description == null) {
                        String key = HTML_TEXT;
                        if (!additionalContentItem.containsKey(HTML_TEXT)) {
                            key = TEXT;
                        }
                        final String htmlText = (String) additionalContentItem.get(key);
                        description = java.util.Collections.singletonList(
                                new LocalizationModel(EN_US, key.equals(TEXT) ? htmlText : null, key.equals(HTML_TEXT) ? htmlText : null)
                        );
                    }
                }
            }

            // Only the first resolved audio is kept; a null or empty list leaves the card without
            // audio.
            AudioResourceModel audio = null;
            if (audios != null && !audios.isEmpty()) {
                audio = audios.get(0);
            }

            return new ExplanationActivityCardModel(cardId, examples, grammarRule, audio, image, description);
        }
    }

    /**
     * Uses the same carousel flattening as parseExplanationStep, but turns each item into a card
     * through parseUsageActivityCard.
     */
    private ExplanationActivityStepModel parseUsageStep(Map<String, ?> activityDoModel, List<ResourceModel> resources) {
        final String activityStepId = (String) activityDoModel.get(ACTIVITY_STEP_ID);

        final List<Map<String, ?>> carouselList = (List<Map<String, ?>>) activityDoModel.get(CONTENT);
        final List<List<Map<String, ?>>> carouselMap = (List<List<Map<String, ?>>>) carouselList.get(0).get(CAROUSEL);

        final List<Map<String, ?>> carouselItems = carouselMap.stream()
                .flatMap(List::stream)
                .collect(Collectors.toList());

        final List<LocalizationModel> instructions = ActivityParserUtil.parseInstructions(activityDoModel);

        final List<ExplanationActivityCardModel> cards = Stream.of(carouselItems)
                .map(carouselData -> parseUsageActivityCard(carouselData, resources))
                .filter(Objects::nonNull)
                .collect(com.annimon.stream.Collectors.toList());

        return new ExplanationActivityStepModel(
                activityStepId,
                instructions,
                cards,
                null,
                null,
                null,
                null
        );
    }

    /**
     * Unlike the explanation card, every item yields a card, and additionalContent is iterated
     * directly, so each usage item must carry that list. Audio comes from the utility scanning the
     * whole additionalContent list rather than from audio-typed entries.
     */
    private ExplanationActivityCardModel parseUsageActivityCard(final Map<String, ?> carouselItemContent, final List<ResourceModel> resources) {
        final String cardId = (String) carouselItemContent.get(ID);
        final List<Map<String, ?>> additionalContent = (List<Map<String, ?>>) carouselItemContent.get(ADDITIONAL_CONTENT);

        final List<AudioResourceModel> audios = ActivityParserUtil.filterAdditionalContentAudioResources(additionalContent, resources);
        final List<ExampleModel> examples = ActivityParserUtil.getAdditionalContentExampleList(additionalContent, resources);

        ImageResourceSetModel image = null;
        List<LocalizationModel> grammarRule = null;
        List<LocalizationModel> description = null;

        for (Map<String, ?> additionalContentItem : additionalContent) {
            final String type = (String) additionalContentItem.get(TYPE);
            // A String switch on a null type throws NullPointerException, and unlisted types are
            // left untouched. Headings here take localizations only, with no text fallback.
            switch (type) {
                case IMAGE:
                    image = ActivityParserUtil.filterImageResolutionSet((List<Map<String, ?>>) additionalContentItem.get(IMAGES), resources);
                    break;
                case GRAMMAR_RULE:
                    grammarRule = parseGrammarRule(additionalContentItem);
                    break;
                case HEADING:
                    description = ActivityParserUtil.getLocalizations((List<Map<String, Object>>) additionalContentItem.get(LOCALIZATIONS));
                    break;
            }
        }

        AudioResourceModel audio = null;
        if (audios != null && !audios.isEmpty()) {
            audio = audios.get(0);
        }

        return new ExplanationActivityCardModel(cardId, examples, grammarRule, audio, image, description);
    }

    /**
     * Localizations take priority. Only when they are null or empty and the item has text or
     * htmlText does this build one en-US entry carrying both values, either of which may be null.
     * Without either key, the utility's result is returned as is, possibly null.
     */
    private List<LocalizationModel> parseGrammarRule(final Map<String, ?> additionalContentItem) {
        List<LocalizationModel> grammarRule = ActivityParserUtil.getLocalizations((List<Map<String, Object>>) additionalContentItem.get(LOCALIZATIONS));
        if (additionalContentItem.containsKey(HTML_TEXT) || additionalContentItem.containsKey(TEXT)) {
            if (grammarRule == null || grammarRule.isEmpty()) {
                grammarRule = new ArrayList<>();
                grammarRule.add(new LocalizationModel(EN_US, (String) additionalContentItem.get(TEXT), (String) additionalContentItem.get(HTML_TEXT)));
            }
        }

        return grammarRule;
    }

    /**
     * Builds a step without cards; the term, definition texts, per-locale images and video all
     * come from the first content entry.
     */
    private ExplanationActivityStepModel parseKeyGrammarStep(Map<String, ?> activityDoModel, List<ResourceModel> resources) {
        final String activityStepId = (String) activityDoModel.get(ACTIVITY_STEP_ID);

        final List<LocalizationModel> instructions = ActivityParserUtil.parseInstructions(activityDoModel);

        final List<Map<String, ?>> carouselList = (List<Map<String, ?>>) activityDoModel.get(CONTENT);

        final Map<String, ?> carouselMap = carouselList.get(0);

        final Map<String, ?> terms = (Map<String, ?>) carouselMap.get(TERM);
        List<LocalizationModel> term = null;
        if (terms != null) {
            // When a localizations key exists, it is used even if it yields nothing; the text
            // fallback applies only when that key is absent.
            final boolean hasLocalization = terms.containsKey(LOCALIZATIONS);
            final boolean hasText = terms.containsKey(HTML_TEXT) || terms.containsKey(TEXT);
            if (hasLocalization) {
                term = ActivityParserUtil.getLocalizations((List<Map<String, Object>>) terms.get(LOCALIZATIONS));
            } else if (hasText) {
                term = new ArrayList<>();
                term.add(new LocalizationModel(EN_US, (String) terms.get(TEXT), (String) terms.get(HTML_TEXT)));
            }
        }

        final List<Map<String, ?>> additionalContent = (List<Map<String, ?>>) carouselMap.get(ADDITIONAL_CONTENT);
        // Only the first additionalContent entry is read, and it holds both the definition
        // localizations and the videos.
        final Map<String, ?> keyGrammarAdditionalContent = additionalContent.get(0);

        final List<Map<String, ?>> definitions = (List<Map<String, ?>>) keyGrammarAdditionalContent.get(LOCALIZATIONS);

        final List<VideoResourceSetModel> videos = (List<VideoResourceSetModel>) keyGrammarAdditionalContent.get(VIDEOS);

        final VideoResourceSetModel video = ActivityParserUtil.filterVideoResources(videos, resources);

        Map<String, List<ImageResourceModel>> images = new HashMap<>();
        List<LocalizationModel> description = new ArrayList<>();

        // Each localization carries either text or, failing that, per-locale images
        Stream.of(definitions)
                .forEach(item -> {
                    final String locale = (String) item.get(LOCALE);
                    final String text = (String) item.get(TEXT);
                    final String htmlText = (String) item.get(HTML_TEXT);
                    final List<Map<String, ?>> imageArray = (List<Map<String, ?>>) item.get(IMAGES);
                    // An entry that has both text and images contributes only its text.
                    if (htmlText != null || text != null) {
                        description.add(new LocalizationModel(locale, text, htmlText));
                    } else if (imageArray != null) {
                        // Only the first image object's media_uris are used; each URI is resolved
                        // to a resource and cast to ImageResourceModel, keeping URI order.
                        final List<String> imageMediaUris = (List<String>) imageArray.get(0).get(MEDIA_URIS);
                        final List<ImageResourceModel> imageResources = new ArrayList<>();
                        imageMediaUris.forEach(uri -> imageResources.add((ImageResourceModel) ActivityParserUtil.findResourceByMediaUri(uri, resources)));
                        // A later definition with the same locale replaces the earlier image list.
                        images.put(locale, imageResources);
                    }
                });

        // Cards are null here, while the term, images, description and video fill the slots that
        // the carousel paths leave null.
        return new ExplanationActivityStepModel(
                activityStepId,
                instructions,
                null,
                term,
                images,
                description,
                video
        );
    }

}
