/*
 * Converts a fill-in-the-blank activity map into a FillInTheBlankActivityStepModel made of an
 * ordered segment list, per-slot answer options and per-slot correct answers. The behavior map
 * chooses the input mode and whether slots share one option menu. Content lines are walked in
 * order: text segments become given segments, slot segments become numbered slot segments, and
 * each line ends with an empty segment marker. The correct list is read last and split per slot,
 * so its order must match the slot order.
 */
package com.galneno.data.activity.subtype;

import activity.resource.LocalizationModel;
import activity.resource.ResourceModel;

import com.galneno.data.util.activity.ActivityParserUtil;
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel;
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel.FillInTheBlankAnswer;
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel.FillInTheBlankSegment;
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel.FillInTheBlankSegment.EmptySegment;
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel.FillInTheBlankSegment.GivenSegment;
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel.FillInTheBlankSegment.SlotSegment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public class FillInTheBlankActivityParser implements ActivitySubtypeParser<FillInTheBlankActivityStepModel> {

    private static final String CONTENT = "content";
    private static final String BEHAVIOR = "behavior";
    private static final String OPTIONS = "options";
    private static final String ID = "id";
    private static final String TYPE = "type";
    private static final String TYPING = "typing";
    private static final String SLOT = "slot";
    private static final String TEXT = "text";
    private static final String HTML_TEXT = "htmlText";
    private static final String OPTION_MENU = "optionMenu";
    private static final String SHARED = "shared";
    private static final String CORRECT = "correct";
    private static final String EXCLUDE_SPACE_AFTER = "excludeSpaceAfter";
    private static final String SRE_TEXT = "sreText";
    private static final String INPUT_TYPE = "inputType";
    private static final String SPEAKING = "speaking";
    private static final String SELECT = "select";

    @Override
    public FillInTheBlankActivityStepModel parseActivityStep(String activityTemplateName,
                                                             String activityTemplateVersion,
                                                             List<ResourceModel> resources,
                                                             Map activityDoModel) {

        List<LocalizationModel> instructions = ActivityParserUtil.parseInstructions(activityDoModel);
        List<List<Map<String, ?>>> content = (List<List<Map<String, ?>>>) activityDoModel.get(CONTENT);
        List<List<FillInTheBlankAnswer>> options = new ArrayList<>();
        List<FillInTheBlankSegment> fillInTheBlankSegments = new ArrayList<>();

        final Map<String, ?> behavior;
        // A missing behavior map is treated as empty, which leaves the defaults of select mode and
        // no shared menu.
        if (activityDoModel.get(BEHAVIOR) == null) {
            behavior = new HashMap<>();
        } else {
            behavior = (Map<String, ?>) activityDoModel.get(BEHAVIOR);
        }
        FillInTheBlankActivityStepModel.FillInTheBlankMode mode = FillInTheBlankActivityStepModel.FillInTheBlankMode.FILL_IN_THE_BLANK_MODE_SELECT;
        boolean isOptionMenuShared = (behavior.containsKey(OPTION_MENU) && (behavior.get(OPTION_MENU).equals(SHARED)));
        // inputType speaking maps to speak mode and typing to write mode; select or any other
        // value keeps the select default.
        if (behavior.containsKey(INPUT_TYPE) && (behavior.get(INPUT_TYPE).equals(SPEAKING))) {
            mode = FillInTheBlankActivityStepModel.FillInTheBlankMode.FILL_IN_THE_BLANK_MODE_SPEAK;
        } else if (behavior.containsKey(INPUT_TYPE) && (behavior.get(INPUT_TYPE).equals(TYPING))) {
            mode = FillInTheBlankActivityStepModel.FillInTheBlankMode.FILL_IN_THE_BLANK_MODE_WRITE;

        } else if (behavior.containsKey(INPUT_TYPE) && (behavior.get(INPUT_TYPE).equals(SELECT))) {
            mode = FillInTheBlankActivityStepModel.FillInTheBlankMode.FILL_IN_THE_BLANK_MODE_SELECT;

        }

        for (List<Map<String, ?>> contentLine : content) {
            for (Map<String, ?> lineSegment : contentLine) {
                // Reads excludeSpaceAfter from the segment's own behavior map; when the key
                // exists, its value must be a Boolean, since it is cast and unboxed.
                boolean isExcludeSpaceAfter = (lineSegment.containsKey(BEHAVIOR)
                        && ((Map<String, ?>) lineSegment.get(BEHAVIOR)).containsKey(EXCLUDE_SPACE_AFTER)
                        && (boolean) ((Map<String, ?>) lineSegment.get(BEHAVIOR)).get(EXCLUDE_SPACE_AFTER));

                // A segment with text or htmlText is a given segment even if it also has a type.
                // Only segments without either and typed slot become slots, and anything else is
                // skipped.
                if (lineSegment.containsKey(TEXT) || lineSegment.containsKey(HTML_TEXT)) {
                    fillInTheBlankSegments.add(
                            new GivenSegment(
                                    getFillInTheBlankAnswer(lineSegment),
                                    isExcludeSpaceAfter
                            )
                    );
                } else if (lineSegment.containsKey(TYPE) && lineSegment.get(TYPE).equals(SLOT)) {
                    // Slot numbers count slots across all lines from 0; each number is the size of
                    // the options list before this slot's options are added.
                    int slotNum = options.size();
                    List<Map<String, ?>> optionList = (List<Map<String, ?>>) lineSegment.get(OPTIONS);
                    List<FillInTheBlankAnswer> answers = new ArrayList<>();
                    Stream.of(optionList).forEach(option -> answers.add(getFillInTheBlankAnswer(option)));
                    options.add(answers);
                    fillInTheBlankSegments.add(
                            new SlotSegment(
                                    slotNum,
                                    answers,
                                    isExcludeSpaceAfter
                            )
                    );
                }
            }

            // Marks the end of each content line, so N lines add N empty segments, including one
            // after the last line.
            fillInTheBlankSegments.add(EmptySegment.INSTANCE);
        }

        // Shared option menu: every slot offers the first option of each slot
        if (isOptionMenuShared) {
            // Example: slots with options [[a, b], [c, d]] give answers [a, c]. options then
            // becomes two fresh copies [a, c] and [a, c], one per slot, and each slot segment is
            // rebuilt with the answers list while keeping its index and spacing flag. Every slot
            // must have at least one option.
            int slotNum = options.size();
            List<FillInTheBlankAnswer> answers = Stream.of(options)
                    .map(optList -> optList.get(0))
                    .collect(Collectors.toList());
            options.clear();
            Stream.range(0, slotNum)
                    .forEach(i -> options.add(
                            Stream.range(0, slotNum)
                                    .map(index -> {
                                        FillInTheBlankAnswer answer = answers.get(index);
                                        return new FillInTheBlankAnswer(answer.getId(), answer.getText(), answer.getSreText());
                                    }).collect(Collectors.toList())
                    ));
            fillInTheBlankSegments.replaceAll(
                    s -> (s instanceof SlotSegment
                            ? new SlotSegment(
                            ((SlotSegment) s).getIndex(),
                            answers,
                            ((SlotSegment) s).isExcludeSpaceAfter()
                    )
                            : s)
            );
        }

        // One correct entry is needed per slot, and each is looked up by slot index.
        List<String> correctWords = (List<String>) activityDoModel.get(CORRECT);
        List<List<String>> correctAnswers = Stream.range(0, options.size())
                .map(i -> getCorrectAnswers(correctWords, i))
                .collect(Collectors.toList());

        return new FillInTheBlankActivityStepModel(activityTemplateVersion,
                instructions,
                new ArrayList(options),
                correctAnswers,
                mode,
                fillInTheBlankSegments);
    }

    /**
     * Splits one slot's entry on colons, so "is:was" gives [is, was] and a slot can list several
     * accepted answers.
     */
    private List<String> getCorrectAnswers(List<String> correctWords, int index) {
        return Arrays.asList(correctWords.get(index).split(":"));
    }

    private FillInTheBlankActivityStepModel.FillInTheBlankAnswer getFillInTheBlankAnswer(Map<String, ?> answer) {
        String id = (String) answer.get(ID);
        // htmlText is preferred whenever its key is present, even if its value is null; otherwise
        // text is used.
        String text = (String) answer.get(!answer.containsKey(HTML_TEXT) ? TEXT : HTML_TEXT);
        String sreText = (String) answer.get(SRE_TEXT);
        return new FillInTheBlankActivityStepModel.FillInTheBlankAnswer(id, text, sreText);
    }

}
