/*
 * Describes one matching step. The constructor passes the id, ACTIVITY_TYPE_MATCHING and the
 * instructions to ActivityStepModel and stores the rest unchecked in public final fields. These
 * fields are the matching variant, a String-to-String map of correct item ids, an optional image
 * resource set, and the prompt and answer lists built from the two matching model classes. There
 * is no equals or hashCode, so steps compare by identity.
 */
package com.galneno.domain.model.activity;

import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;
import java.util.List;
import java.util.Map;
import com.annimon.stream.Optional;

public final class MatchingActivityStepModel extends ActivityStepModel {
    public final MatchingActivityType type;
    public final Map<String, String> correctItemIds;
    /**
     * This uses the Optional type from the com.annimon.stream library, so an absent image set can
     * be expressed as an empty Optional.
     */
    public final Optional<ImageResourceSetModel> resolutionSets;
    public final List<MatchingActivityStepPromptModel> matchingActivityStepPrompts;
    public final List<MatchingActivityStepAnswerModel> answers;

    public MatchingActivityStepModel(
        String activityStepId,
        List<LocalizationModel> instructions,
        MatchingActivityType type,
        Map<String, String> correctItemIds,
        Optional<ImageResourceSetModel> resolutionSets,
        List<MatchingActivityStepPromptModel> matchingActivityStepPrompts,
        List<MatchingActivityStepAnswerModel> answers
    ) {
        super(activityStepId, ActivityType.ACTIVITY_TYPE_MATCHING, instructions);
        this.type = type;
        this.correctItemIds = correctItemIds;
        this.resolutionSets = resolutionSets;
        this.matchingActivityStepPrompts = matchingActivityStepPrompts;
        this.answers = answers;
    }

    /**
     * Reads activityStepId and instructions from the superclass. It prints only the id, the
     * instructions, the correct-id map and the prompts.
     */
    @Override
    public String toString() {
        return "MatchingActivityStepModel{" +
            "activityStepId='" + activityStepId + '\'' +
            ", instructions='" + instructions + '\'' +
            ", correctItemIds=" + correctItemIds +
            ", matchingActivityStepPrompts=" + matchingActivityStepPrompts +
            '}';
    }

    /**
     * Variant of a matching step. The trailing comma after the last constant is legal Java.
     */
    public enum MatchingActivityType {
        MATCHING_ACTIVITY_TYPE_ONE_TO_ONE,
        MATCHING_ACTIVITY_TYPE_CONTEXT,
        MATCHING_ACTIVITY_TYPE_SORTING_WORD,
        MATCHING_ACTIVITY_TYPE_SORTING_PARAGRAPH,
    }
}
