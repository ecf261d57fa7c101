/*
 * Parses a writing step into a WritingActivityStepModel with one sub-step per entry of correct.
 * content[0] holds one prompt set per sub-step and content[1] holds the pool of answers. Each
 * correct entry lists, as colon-separated ids, which answers are accepted for the prompt set at
 * the same index. Prompt sets past the last correct entry are folded into the final sub-step, and
 * an optional first pair serves as an example. Any exception while parsing yields null after a
 * warning log.
 */
package com.galneno.data.activity.subtype;

import android.util.Log;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;
import activity.resource.ResourceModel;

import com.galneno.data.util.activity.ActivityParserUtil;
import com.galneno.domain.model.activity.WritingActivityStepModel;
import com.galneno.domain.model.activity.WritingActivitySubStepModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public final class WritingActivityParser implements ActivitySubtypeParser<WritingActivityStepModel> {
    private static final String ID_DELIMITER = ":";
    private static final String PROMPTS_DELIMITER = "<br><br>";

    private static final String HANGMAN = "hangman";
    private static final String INPUT_TYPE = "inputType";
    private static final String FIRST_IS_EXAMPLE = "firstIsExample";
    private static final String CASE_INSENSITIVE_EVALUATION = "caseInsensitiveEvaluation";
    private static final String CONTENT = "content";
    private static final String BEHAVIOR = "behavior";
    private static final String TEXT = "text";
    private static final String HTML_TEXT = "htmlText";
    private static final String CORRECT = "correct";
    private static final String ID = "id";
    private static final String IMAGES = "images";
    private static final String AUDIOS = "audios";

    /**
     * Prefers htmlText whenever its key is present, even with a null value; only the example
     * prompt and example answer use this rule.
     */
    private String parseText(Map activityStepSubStepContent) {
        return activityStepSubStepContent.containsKey(HTML_TEXT) ?
                (String) activityStepSubStepContent.get(HTML_TEXT) :
                (String) activityStepSubStepContent.get(TEXT);
    }

    @Override
    public WritingActivityStepModel parseActivityStep(final String type, final String id, final List<ResourceModel> resources, final Map activityStep) {
        try {
            Map behavior = activityStep.get(BEHAVIOR) == null ? new HashMap() : (Map) activityStep.get(BEHAVIOR);
            List<String> correct = (List<String>) activityStep.get(CORRECT);
            List content = (List) activityStep.get(CONTENT);
            List<List<Map>> prompts = (List<List<Map>>) content.get(0);
            List<Map> answers = (List<Map>) content.get(1);
            List<LocalizationModel> instructions = ActivityParserUtil.parseInstructions(activityStep);
            String exampleAnswer = null;
            String examplePrompt = null;
            boolean firstIsExample = false;
            int start = 0;
            // firstIsExample must be the Boolean true, not a string, and there must be at least
            // two correct entries, so an example always leaves at least one sub-step. In that case
            // index 0 of prompts, answers and correct is the example, and the loop starts at 1.
            if (behavior.containsKey(FIRST_IS_EXAMPLE) && behavior.get(FIRST_IS_EXAMPLE).equals(true) && correct.size() > 1) {
                start = 1;
                firstIsExample = true;
            }
            if (firstIsExample) {
                examplePrompt = parseText(prompts.get(0).get(0));
                exampleAnswer = parseText(answers.get(0));
            }
            List<WritingActivitySubStepModel> subSteps = new ArrayList<>();
            String promptId;
            String promptText;
            AudioResourceModel promptAudio;
            ImageResourceSetModel promptImage;
            List<String> promptTextResults;
            for (int i = start; i < correct.size(); i++) {
                // An entry like "a1:a3" becomes the ids a1 and a3. correctAnswers then holds the
                // text of each answer with one of those ids, in the order of the answers list, not
                // the order of the entry.
                String[] correctIds = correct.get(i).split(ID_DELIMITER);
                List<String> idList = Arrays.asList(correctIds);
                List<String> correctAnswers = Stream.of(answers)
                        .filter(answer -> idList.contains(answer.get(ID)))
                        .map(answer -> (String) answer.get(TEXT))
                        .collect(Collectors.toList());
                // Prompt sets are indexed in step with correct, so prompts needs at least
                // correct.size() sets. The sub-step id comes from the first map of the set.
                List<Map> currentPromptSet = prompts.get(i);
                Map prompt = currentPromptSet.get(0);
                // Audio and image each come from the first map in the set that has the key and
                // resolves to a non-null result; for audio, element 0 of that list is used.
                promptAudio = Stream.of(currentPromptSet)
                        .filter(c -> c.containsKey(AUDIOS))
                        .map(c -> ActivityParserUtil.filterAudioResources((List<Map>) c.get(AUDIOS), resources))
                        .withoutNulls()
                        .findFirst()
                        .map(r -> r == null ? null : r.get(0))
                        .orElse(null);
                promptImage = Stream.of(currentPromptSet)
                        .filter(c -> c.containsKey(IMAGES))
                        .map(c -> ActivityParserUtil.filterImageResolutionSet((List<Map>) c.get(IMAGES), resources))
                        .withoutNulls()
                        .findFirst()
                        .orElse(null);
                // Every map contributes its htmlText when that is non-null, else its text, and
                // maps with neither add nothing. Unlike parseText, a null htmlText falls back to
                // text here, and texts from several maps in one set are joined below.
                promptTextResults = Stream.of(currentPromptSet)
                        .map(c -> (String) c.get(c.get(HTML_TEXT) == null ? TEXT : HTML_TEXT))
                        .filter(s -> s != null)
                        .toList();

                // Prompts beyond the last correct answer are merged into the last sub-step
                if (prompts.size() > correct.size()) {
                    // Only the last sub-step absorbs extra sets, and only the first map of each.
                    // Its text is appended; without text, its audio replaces the one found above,
                    // or else its images replace the image. With two correct entries and four
                    // prompt sets, sets 2 and 3 merge into sub-step 1.
                    if (i == correct.size() - 1) {
                        for (int j = i + 1; j < prompts.size(); j++) {
                            Map additionalArticlePrompt = prompts.get(j).get(0);
                            if (additionalArticlePrompt.get(HTML_TEXT) != null || additionalArticlePrompt.get(TEXT) != null) {
                                promptTextResults.add((String) additionalArticlePrompt.get(additionalArticlePrompt.get(HTML_TEXT) == null ? TEXT : HTML_TEXT));
                            } else if (additionalArticlePrompt.get(AUDIOS) != null) {
                                List<AudioResourceModel> additionalAudioResources =
                                        ActivityParserUtil.filterAudioResources((List<Map>) additionalArticlePrompt.get(AUDIOS), resources);
                                promptAudio = additionalAudioResources == null ? null : additionalAudioResources.get(0);
                            } else if (additionalArticlePrompt.get(IMAGES) != null) {
                                promptImage = ActivityParserUtil.filterImageResolutionSet((List<Map>) additionalArticlePrompt.get(IMAGES), resources);
                            }
                        }
                    }
                }
                // Texts are joined with <br><br>, so [A, B] gives A<br><br>B; no text at all
                // becomes null rather than an empty string.
                promptText = Stream.of(promptTextResults).collect(Collectors.joining(PROMPTS_DELIMITER));
                if (promptText.equals("") || promptText.isEmpty()) {
                    promptText = null;
                }
                promptId = (String) prompt.get(ID);
                subSteps.add(new WritingActivitySubStepModel(promptText, promptAudio, promptImage, correctAnswers, promptId));
            }
            // Hangman needs inputType to be exactly "hangman", while caseInsensitiveEvaluation,
            // like firstIsExample, must be the Boolean true.
            boolean hangmanEnabled = behavior.containsKey(INPUT_TYPE) && behavior.get(INPUT_TYPE).equals(HANGMAN);
            boolean caseInsensitive = behavior.containsKey(CASE_INSENSITIVE_EVALUATION)
                    && behavior.get(CASE_INSENSITIVE_EVALUATION).equals(true);
            // The fourth argument is always null here.
            return new WritingActivityStepModel(
                    id,
                    instructions,
                    subSteps,
                    null,
                    examplePrompt,
                    exampleAnswer,
                    hangmanEnabled,
                    caseInsensitive);
        } catch (Exception ex) {
            // Any exception from a malformed step, such as a missing content list or too few
            // prompt sets, ends here and the step comes back as null.
            Log.w("WritingActivityParser", "Error parsing writing step " + activityStep);
            ex.printStackTrace();
            return null;
        }
    }
}
