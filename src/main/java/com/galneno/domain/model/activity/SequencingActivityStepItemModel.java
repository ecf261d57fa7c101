/*
 * Holds one item of a sequencing step: an id, plain and HTML text, an sreText string, a hint, an
 * audio resource and a PromptType. The nested enum maps a prompt type string onto its constants
 * and falls back to PROMPT_TYPE_UNKNOWN. isPromptGiven checks the stored type against
 * PROMPT_TYPE_GIVEN.
 */
package com.galneno.domain.model.activity;

import activity.resource.AudioResourceModel;
import java.util.stream.Stream;

public final class SequencingActivityStepItemModel {
    public final String id;
    public final String text;
    public final String htmlText;
    public final String sreText;
    public final String hint;
    public final AudioResourceModel audioResourceModel;
    public final PromptType promptType;

    public SequencingActivityStepItemModel(
        String id,
        String text,
        String htmlText,
        String sreText,
        String hint,
        AudioResourceModel audioResourceModel,
        PromptType promptType
    ) {
        this.id = id;
        this.text = text;
        this.htmlText = htmlText;
        this.sreText = sreText;
        this.hint = hint;
        this.audioResourceModel = audioResourceModel;
        this.promptType = promptType;
    }

    /**
     * Returns a boxed Boolean that is never null. A null promptType gives false.
     */
    public Boolean isPromptGiven() {
        return promptType == PromptType.PROMPT_TYPE_GIVEN;
    }

    /**
     * Prints promptTypeId, not the constant name, and prints null when promptType is null. The
     * hint is not printed.
     */
    @Override
    public String toString() {
        return "SequencingActivityStepItemModel{" +
            "id='" + id + '\'' +
            ", text='" + text + '\'' +
            ", htmlText='" + htmlText + '\'' +
            ", sreText='" + sreText + '\'' +
            ", audioResourceModel=" + audioResourceModel +
            ", promptType='" + (promptType == null ? null : promptType.promptTypeId) + "'" +
            '}';
    }

    /**
     * Each constant carries the lowercase string it is matched against.
     */
    public enum PromptType {
        PROMPT_TYPE_GIVEN("given"),
        PROMPT_TYPE_STANDARD("standard"),
        PROMPT_TYPE_UNKNOWN("unknown");

        private final String promptTypeId;

        private PromptType(String promptTypeId) {
            this.promptTypeId = promptTypeId;
        }

        /**
         * Scans the constants in declaration order and returns the first whose id equals the
         * input, using java.util.stream here. The match is case-sensitive, and a null input
         * matches nothing. For example, "given" gives PROMPT_TYPE_GIVEN, while "Given" or null
         * gives PROMPT_TYPE_UNKNOWN.
         */
        public static PromptType promptTypeFromString(String promptType) {
            return Stream.of(PromptType.values())
                .filter(p -> p.promptTypeId.equals(promptType))
                .findFirst()
                .orElse(PROMPT_TYPE_UNKNOWN);
        }
    }
}
