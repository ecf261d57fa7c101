/*
 * Turns one multiple-choice activity step, given as a raw map, into a
 * MultipleChoiceActivityStepModel. parseActivityStep first reads the behavior flags. It then maps
 * the first inner list of content to prompts through getMultipleChoicePrompt and the second to
 * answers through getMultipleChoiceAnswer. Both helpers resolve audio and images against the same
 * resources list. The correct answer ids and the success responses are taken from the step map
 * itself.
 */
package com.galneno.data.activity.subtype;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;
import activity.resource.ResourceModel;
import activity.resource.SuccessResponseModel;

import com.galneno.data.util.activity.ActivityParserUtil;
import com.galneno.domain.model.activity.MultipleChoiceActivityStepModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.annimon.stream.Stream;

public class MultipleChoiceActivityParser implements ActivitySubtypeParser<MultipleChoiceActivityStepModel> {

    private static final String ID = "id";
    private static final String CONTENT = "content";
    private static final String TEXT = "text";
    private static final String SRE_TEXT = "sreText";
    private static final String HTML_TEXT = "htmlText";
    private static final String CORRECT = "correct";
    private static final String IMAGES = "images";
    private static final String AUDIOS = "audios";
    private static final String BEHAVIOR = "behavior";
    private static final String INPUT_TYPE = "inputType";
    private static final String SPEAKING = "speaking";
    private static final String PRESENTATION = "presentation";
    private static final String HIDDEN_RESPONSE_TEXT = "hiddenResponseText";
    private static final String EVALUATION_TYPE = "evaluationType";
    private static final String ALL = "all";

    /**
     * Builds one answer option. When hiddenResponseText is set, the text stays null. Otherwise
     * htmlText wins over text, and an option with neither key also gets null text. Only the first
     * matching audio resource is kept; a null or empty filter result gives no audio.
     */
    private MultipleChoiceActivityStepModel.MultipleChoiceAnswer getMultipleChoiceAnswer(Map content, List<ResourceModel> resources, boolean hiddenResponseText) {
        String id = (String) content.get(ID);
        String text = null;

        if (!hiddenResponseText) {
            text = content.containsKey(HTML_TEXT) ? (String) content.get(HTML_TEXT) : (content.containsKey(TEXT) ? (String) content.get(TEXT) : null);
        }

        String sreText = (String) content.get(SRE_TEXT);

        ImageResourceSetModel imageResourceSet = ActivityParserUtil.filterImageResolutionSet((List<Map>) content.get(IMAGES), resources);

        List<AudioResourceModel> audioResourceModels = ActivityParserUtil.filterAudioResources((List<Map>) content.get(AUDIOS), resources);
        AudioResourceModel audioResourceModel = audioResourceModels != null && !audioResourceModels.isEmpty() ? audioResourceModels.get(0) : null;

        return new MultipleChoiceActivityStepModel.MultipleChoiceAnswer(id, text, sreText, audioResourceModel, imageResourceSet);
    }

    private MultipleChoiceActivityStepModel.MultipleChoicePrompt getMultipleChoicePrompt(Map content, List<ResourceModel> resources) {
        // Unlike answers, a prompt whose htmlText key is present uses that value even when it is
        // null, and does not fall back to text then. Without the key it reads text, which may also
        // be null.
        String text = content.containsKey(HTML_TEXT) ? (String) content.get(HTML_TEXT) : (String) content.get(TEXT);

        List<AudioResourceModel> audioResourceModels = ActivityParserUtil.filterAudioResources((List<Map>) content.get(AUDIOS), resources);
        AudioResourceModel audioResourceModel = audioResourceModels != null && !audioResourceModels.isEmpty() ? audioResourceModels.get(0) : null;

        return new MultipleChoiceActivityStepModel.MultipleChoicePrompt(
                ActivityParserUtil.filterImageResolutionSet((List<Map>) content.get(IMAGES), resources), audioResourceModel, text);
    }

    @Override
    public MultipleChoiceActivityStepModel parseActivityStep(String type, String id, List<ResourceModel> resources, Map activityStep) {
        List<LocalizationModel> instructions = ActivityParserUtil.parseInstructions(activityStep);
        // content must hold at least two inner lists: index 0 holds the prompt captions and index
        // 1 the answer options, or the later get(1) throws.
        List<List<Map>> multipleChoiceStepContent = (List<List<Map>>) activityStep.get(CONTENT);
        List<Map> caption = multipleChoiceStepContent.get(0);
        // A missing behavior map is replaced by an empty one, so the two flags below default to
        // false and the presentation options to null.
        Map behaviorMap = activityStep.get(BEHAVIOR) == null ? new HashMap() : (Map) activityStep.get(BEHAVIOR);
        // Both flags need an exact string match: inputType "speaking" turns on shuffleAnswers and
        // evaluationType "all" turns on allCorrectAnswersRequired. Any other or absent value
        // leaves them false.
        boolean shuffleAnswers = behaviorMap.containsKey(INPUT_TYPE) && behaviorMap.get(INPUT_TYPE).equals(SPEAKING);
        boolean allCorrectAnswersRequired = behaviorMap.containsKey(EVALUATION_TYPE) && behaviorMap.get(EVALUATION_TYPE).equals(ALL);
        // presentation is read as a list of option strings. If hiddenResponseText appears anywhere
        // in it, every answer loses its text, while prompts keep theirs.
        List<String> presentationOptions = behaviorMap.containsKey(PRESENTATION) ? (List<String>) behaviorMap.get(PRESENTATION) : null;
        boolean hiddenResponseText = presentationOptions != null && presentationOptions.contains(HIDDEN_RESPONSE_TEXT);
        List<MultipleChoiceActivityStepModel.MultipleChoicePrompt> multipleChoicePrompts =
                Stream.of(caption)
                        .map(content -> getMultipleChoicePrompt(content, resources))
                        .toList();
        // Answers keep the order of the second content list, and each one gets the same
        // hiddenResponseText flag.
        List<MultipleChoiceActivityStepModel.MultipleChoiceAnswer> multipleChoiceAnswers =
                Stream.of(multipleChoiceStepContent.get(1))
                        .map(content -> getMultipleChoiceAnswer(content, resources, hiddenResponseText))
                        .toList();
        // correct is passed on as stored; it is not checked against the parsed answer ids here.
        List<String> correctAnswerIds = (List) activityStep.get(CORRECT);
        List<SuccessResponseModel> successResponses = ActivityParserUtil.getSuccessResponses(activityStep, resources);

        return new MultipleChoiceActivityStepModel(id, instructions, shuffleAnswers, multipleChoicePrompts, correctAnswerIds, multipleChoiceAnswers, allCorrectAnswersRequired, successResponses);
    }
}
