/*
 * Builds a VocabularyActivityStepModel from the groups of modules under content[0].carousel. Each
 * module goes through parseTerm, which keeps only word and usage modules. For those it resolves
 * the term text, the optional forms, the pronunciation flag, and the first additional-content
 * audio and image. It then fills the type-specific fields that the step type selects. Modules that
 * parseTerm rejects come back as null and are dropped, so the item list can be shorter than the
 * module count, or empty.
 */
package com.galneno.data.activity.subtype;

import android.util.Log;

import activity.resource.AudioResourceModel;
import activity.resource.ExampleModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;
import activity.resource.ResourceModel;

import com.galneno.data.util.activity.ActivityParserUtil;
import com.galneno.domain.model.activity.VocabularyActivityStepModel;
import com.galneno.domain.model.activity.VocabularyItemModel;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.annimon.stream.Stream;

public final class VocabularyActivityParser implements ActivitySubtypeParser<VocabularyActivityStepModel> {
    private static final String TAG = "VocabularyActivityParser";

    @Override
    public VocabularyActivityStepModel parseActivityStep(final String type, final String id, final List resources,
            final Map activityStep) {
        // The carousel holds groups of terms; flatten them into one list.
        List<Map> vocabItems = ((List<List<Map>>) ((Map) ((List) activityStep.get("content")).get(0))
                .get("carousel"))
                .stream()
                .flatMap(List::stream)
                .collect(Collectors.toList());
        List<LocalizationModel> instructions = ActivityParserUtil.parseInstructions(activityStep);
        // parseTerm runs once per flattened module, in carousel order. The null filter removes
        // rejected modules and unsupported step types; for example, modules of type word, example
        // and usage give two items.
        List<VocabularyItemModel> items = Stream.of(vocabItems)
                .map(term -> parseTerm(type, term, resources))
                .filter(model -> model != null)
                .collect(com.annimon.stream.Collectors.toList());
        return new VocabularyActivityStepModel(id, instructions, items);
    }

    private VocabularyItemModel parseTerm(final String type, final Map module, final List<ResourceModel> resources) {
        // Every module must have a type, because equals is called on it directly.
        String moduleType = (String) module.get("type");
        // Only parse "word" and "usage" module types
        if (moduleType.equals("word") || moduleType.equals("usage")) {
            // word and usage modules must carry a term map, or reading its text throws.
            Map term = (Map) module.get("term");

            final String moduleId = (String) module.get("id");
            final String text = (String) term.get("text");
            final String htmlText = (String) term.get("htmlText");
            final String sreText = (String) term.get("sreText");
            final String formsText;
            final AudioResourceModel formsAudioResourceModel;
            // forms is optional. Without it both forms values stay null; with it, only the first
            // resolved forms audio is kept.
            if (module.containsKey("forms")) {
                Map moduleForms = (Map) module.get("forms");
                formsText = (String) moduleForms.get("text");
                List<AudioResourceModel> formsAudioResourceModels =
                        ActivityParserUtil.filterAudioResources((List<Map>) moduleForms.get("audios"), resources);
                formsAudioResourceModel = formsAudioResourceModels != null && !formsAudioResourceModels.isEmpty()
                        ? formsAudioResourceModels.get(0)
                        : null;
            } else {
                formsText = null;
                formsAudioResourceModel = null;
            }
            final boolean disablePronunciation;
            // Pronunciation is disabled only when the stored value equals the string "true"; a
            // value of any other text or type leaves the flag false.
            if (module.containsKey("disablePronunciation")) {
                disablePronunciation = module.get("disablePronunciation").equals("true");
            } else {
                disablePronunciation = false;
            }
            // additionalContent feeds the audio and image here and also the typed text lookups
            // below. Only the first audio and the first image set found are used.
            List<Map> additionalContentList = (List<Map>) module.get("additionalContent");
            List<AudioResourceModel> audioResources =
                    ActivityParserUtil.filterAdditionalContentAudioResources(additionalContentList, resources);
            List<ImageResourceSetModel> imageResources =
                    ActivityParserUtil.filterImageResources(additionalContentList, resources);
            AudioResourceModel audioResourceModel = (audioResources != null && !audioResources.isEmpty()) ? audioResources.get(0) : null;
            ImageResourceSetModel imageResourceSetModel = (imageResources != null && !imageResources.isEmpty()) ? imageResources.get(0) : null;

            // type selects which optional slots of VocabularyItemModel get filled. A null type
            // throws here. Any type other than the three cases is logged and yields null, which
            // the caller filters out.
            switch (type) {
                case "VocabularyCard":
                    // For cards the htmlText of the context and remark entries is preferred. Each
                    // falls back to its text when that htmlText is null or empty.
                    String context = ActivityParserUtil.getAdditionalContentText(additionalContentList, "context", "htmlText");
                    String remark = ActivityParserUtil.getAdditionalContentText(additionalContentList, "remark", "htmlText");
                    String contextText = ActivityParserUtil.getAdditionalContentText(additionalContentList, "context", "text");
                    String remarkText = ActivityParserUtil.getAdditionalContentText(additionalContentList, "remark", "text");

                    return new VocabularyItemModel(moduleType, moduleId, text, htmlText, sreText, audioResourceModel, imageResourceSetModel, null, null, null,
                            null, (context != null) && (!context.isEmpty()) ? context : contextText, (remark != null) && (!remark.isEmpty()) ? remark : remarkText,
                            null, null, formsText, formsAudioResourceModel, disablePronunciation);
                case "Vocabulary":
                    // The plain definition text, its localizations, the examples and the part of
                    // speech fill slots that the card case leaves null. Context, remark and the
                    // two slots after them stay null.
                    String definition = ActivityParserUtil.getAdditionalContentText(additionalContentList, "definition", "text");
                    List<LocalizationModel> localizedDefinition = ActivityParserUtil.getAdditionalContentLocalizedText(additionalContentList, "definition");
                    List<ExampleModel> exampleModelList = ActivityParserUtil.getAdditionalContentExampleList(additionalContentList, resources);
                    final String partOfSpeech = ActivityParserUtil.getAdditionalContentText(additionalContentList, "partOfSpeech", "text");

                    return new VocabularyItemModel(moduleType, moduleId, text, htmlText, sreText, audioResourceModel, imageResourceSetModel, definition, localizedDefinition,
                            exampleModelList, partOfSpeech, null, null, null, null, formsText, formsAudioResourceModel, disablePronunciation);
                case "KeyVocabulary":
                    String keyDefinition = ActivityParserUtil.getAdditionalContentText(additionalContentList, "definition", "text");
                    List<ExampleModel> keyExampleModelList = ActivityParserUtil.getAdditionalContentExampleList(additionalContentList, resources);

                    // The localizations of the entry of type partOfSpeech go into the slot passed
                    // as renderedTranslation, and those of the translation entry into the next
                    // slot. A missing entry leaves its slot null.
                    Map translationMap = ActivityParserUtil.getAdditionalContentOfType(additionalContentList, "partOfSpeech");
                    List<LocalizationModel> renderedTranslation = null;
                    if (translationMap != null) {
                        renderedTranslation = ActivityParserUtil.getLocalizations((List<Map>) translationMap.get("localizations"));
                    }

                    Map contextMap = ActivityParserUtil.getAdditionalContentOfType(additionalContentList, "translation");
                    List<LocalizationModel> translationDefinition = null;
                    if (contextMap != null) {
                        translationDefinition = ActivityParserUtil.getLocalizations((List<Map>) contextMap.get("localizations"));
                    }

                    return new VocabularyItemModel(moduleType, moduleId, text, htmlText, sreText, audioResourceModel, imageResourceSetModel, keyDefinition, null,
                            keyExampleModelList, null, null, null, renderedTranslation, translationDefinition, formsText, formsAudioResourceModel,
                            disablePronunciation);
                default:
                    Log.e(TAG, "Unsupported vocabulary type " + type);
                    return null;
            }

        }

        // Reached for every module type other than word and usage.
        return null;
    }
}
