/*
 * Holds one fill-in-the-blank step as an immutable value. The constructor rejects null for the id,
 * answers, correct ids, mode and segments, then hands the id, the fill-in-the-blank type and the
 * instructions up to ActivityStepModel and keeps the same references itself. The sentence is a
 * list of segments: a GivenSegment carries fixed prompt text, a SlotSegment carries a numbered
 * blank with its candidate answers, and EmptySegment is one shared instance with no data.
 * Equality, hashing and toString are written out field by field with Kotlin's Intrinsics helpers,
 * so two steps built from equal arguments compare equal.
 */
package com.galneno.domain.model.activity;

import activity.resource.LocalizationModel;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FillInTheBlankActivityStepModel extends ActivityStepModel {

    /**
     * Kept here as well as passed to the superclass, so that equals, hashCode and toString can
     * read it directly.
     */
    private final String activityStepId;

    /**
     * This is the only constructor argument that is not null-checked. hashCode maps null to 0, and
     * Intrinsics.areEqual treats two nulls as equal.
     */
    private final List<LocalizationModel> instructions;

    /**
     * Answers grouped as a list of lists; the outer and inner types are ArrayList, and the getter
     * hands out this same reference.
     */
    private final ArrayList<ArrayList<FillInTheBlankAnswer>> answers;

    /**
     * Lists of answer id strings, compared by content in equals.
     */
    private final List<List<String>> correctAnswerIds;

    private final FillInTheBlankMode mode;

    private final List<FillInTheBlankSegment> segments;

    /**
     * Java requires the super call to come first, so a null activityStepId reaches the superclass
     * constructor before the check below runs. The two casts at the end reuse the caller's list
     * references and check no elements at runtime, which is why the unchecked warning is
     * suppressed.
     */
    @SuppressWarnings("unchecked")
    public FillInTheBlankActivityStepModel(String activityStepId,
                                           List<LocalizationModel> instructions,
                                           ArrayList<ArrayList<FillInTheBlankAnswer>> answers,
                                           List<? extends List<String>> correctAnswerIds,
                                           FillInTheBlankMode mode,
                                           List<? extends FillInTheBlankSegment> segments) {
        super(activityStepId, ActivityType.ACTIVITY_TYPE_FILL_IN_THE_BLANK, instructions);
        // checkNotNullParameter throws at once on null and puts the given parameter name in the
        // message.
        Intrinsics.checkNotNullParameter(activityStepId, "activityStepId");
        Intrinsics.checkNotNullParameter(answers, "answers");
        Intrinsics.checkNotNullParameter(correctAnswerIds, "correctAnswerIds");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(segments, "segments");
        this.activityStepId = activityStepId;
        this.instructions = instructions;
        this.answers = answers;
        this.correctAnswerIds = (List<List<String>>) (List) correctAnswerIds;
        this.mode = mode;
        this.segments = (List<FillInTheBlankSegment>) segments;
    }

    public ArrayList<ArrayList<FillInTheBlankAnswer>> getAnswers() {
        return answers;
    }

    public List<List<String>> getCorrectAnswerIds() {
        return correctAnswerIds;
    }

    public FillInTheBlankMode getMode() {
        return mode;
    }

    public List<FillInTheBlankSegment> getSegments() {
        return segments;
    }

    /**
     * The class is final, so the instanceof test accepts only this exact type. mode is an enum and
     * is compared by identity. Each other field goes through the null-safe areEqual, which in turn
     * uses the lists' element-wise equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FillInTheBlankActivityStepModel)) return false;
        FillInTheBlankActivityStepModel that = (FillInTheBlankActivityStepModel) other;
        if (!Intrinsics.areEqual(this.activityStepId, that.activityStepId)) return false;
        if (!Intrinsics.areEqual(this.instructions, that.instructions)) return false;
        if (!Intrinsics.areEqual(this.answers, that.answers)) return false;
        if (!Intrinsics.areEqual(this.correctAnswerIds, that.correctAnswerIds)) return false;
        if (this.mode != that.mode) return false;
        if (!Intrinsics.areEqual(this.segments, that.segments)) return false;
        return true;
    }

    /**
     * Folds the fields in the same order as equals, with multiplier 31. For example, an id whose
     * hash is 1 and null instructions give 31*1+0 = 31 after the second step. The remaining fields
     * are dereferenced directly because the constructor rejected null for them.
     */
    @Override
    public int hashCode() {
        int result = this.activityStepId.hashCode();
        result = 31 * result + (this.instructions == null ? 0 : this.instructions.hashCode());
        result = 31 * result + this.answers.hashCode();
        result = 31 * result + this.correctAnswerIds.hashCode();
        result = 31 * result + this.mode.hashCode();
        result = 31 * result + this.segments.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FillInTheBlankActivityStepModel(activityStepId=" + this.activityStepId + ", instructions=" + this.instructions
                + ", answers=" + this.answers + ", correctAnswerIds=" + this.correctAnswerIds + ", mode=" + this.mode
                + ", segments=" + this.segments + ")";
    }

    /**
     * How the learner fills the blanks. It is compared by identity in equals.
     */
    public enum FillInTheBlankMode {
        FILL_IN_THE_BLANK_MODE_SELECT,
        FILL_IN_THE_BLANK_MODE_SPEAK,
        FILL_IN_THE_BLANK_MODE_WRITE
    }

    /**
     * The private constructor means only classes nested inside FillInTheBlankActivityStepModel can
     * extend this, so the three subclasses below are the complete set of segment kinds.
     */
    public static abstract class FillInTheBlankSegment {

        private FillInTheBlankSegment() {
        }

        /**
         * A fixed piece of the sentence whose text is one FillInTheBlankAnswer.
         */
        public static final class GivenSegment extends FillInTheBlankSegment {
            private final FillInTheBlankAnswer prompt;
            /**
             * Flag kept with the segment and included in equality and the hash.
             */
            private final boolean excludeSpaceAfter;

            public GivenSegment(FillInTheBlankAnswer prompt, boolean excludeSpaceAfter) {
                super();
                Intrinsics.checkNotNullParameter(prompt, "prompt");
                this.prompt = prompt;
                this.excludeSpaceAfter = excludeSpaceAfter;
            }

            public boolean isExcludeSpaceAfter() {
                return excludeSpaceAfter;
            }

            public FillInTheBlankAnswer getPrompt() {
                return prompt;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof GivenSegment)) return false;
                GivenSegment that = (GivenSegment) other;
                if (!Intrinsics.areEqual(this.prompt, that.prompt)) return false;
                return this.excludeSpaceAfter == that.excludeSpaceAfter;
            }

            @Override
            public int hashCode() {
                // With a prompt hash h, the result is 31*h+1 when the flag is set and 31*h when it
                // is clear.
                return this.prompt.hashCode() * 31 + (this.excludeSpaceAfter ? 1 : 0);
            }

            @Override
            public String toString() {
                return "GivenSegment(prompt=" + this.prompt + ", excludeSpaceAfter=" + this.excludeSpaceAfter + ")";
            }
        }

        /**
         * A blank in the sentence, identified by index, with the answers offered for it.
         */
        public static final class SlotSegment extends FillInTheBlankSegment {
            private final List<FillInTheBlankAnswer> answers;
            private final int index;
            private final boolean excludeSpaceAfter;

            public SlotSegment(int index, List<FillInTheBlankAnswer> answers, boolean excludeSpaceAfter) {
                super();
                Intrinsics.checkNotNullParameter(answers, "answers");
                this.index = index;
                this.answers = answers;
                this.excludeSpaceAfter = excludeSpaceAfter;
            }

            public List<FillInTheBlankAnswer> getAnswers() {
                return answers;
            }

            public boolean isExcludeSpaceAfter() {
                return excludeSpaceAfter;
            }

            public int getIndex() {
                return this.index;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof SlotSegment)) return false;
                SlotSegment that = (SlotSegment) other;
                if (this.index != that.index) return false;
                if (!Intrinsics.areEqual(this.answers, that.answers)) return false;
                return this.excludeSpaceAfter == that.excludeSpaceAfter;
            }

            @Override
            public int hashCode() {
                // Integer.hashCode returns the int itself. For example, index 2, an empty answers
                // list (whose List hash is 1) and the flag set give 2*31+1 = 63, then 63*31+1 =
                // 1954.
                int result = Integer.hashCode(this.index);
                result = 31 * result + this.answers.hashCode();
                result = 31 * result + (this.excludeSpaceAfter ? 1 : 0);
                return result;
            }

            @Override
            public String toString() {
                return "SlotSegment(index=" + this.index + ", answers=" + this.answers + ", excludeSpaceAfter="
                        + this.excludeSpaceAfter + ")";
            }
        }

        /**
         * Has no fields and no equals override, so it is compared by identity. Code should use
         * INSTANCE, since the constructor is private.
         */
        public static final class EmptySegment extends FillInTheBlankSegment {
            public static final EmptySegment INSTANCE = new EmptySegment();

            private EmptySegment() {
            }
        }
    }

    /**
     * Only id is required; text and sreText may be null, and equals, hashCode and toString all
     * handle that case.
     */
    public static final class FillInTheBlankAnswer implements Serializable {

        private final String id;

        private final String text;

        private final String sreText;

        public FillInTheBlankAnswer(String id, String text, String sreText) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.text = text;
            this.sreText = sreText;
        }

        public String getId() {
            return id;
        }

        public String getSreText() {
            return sreText;
        }

        public String getText() {
            return text;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FillInTheBlankAnswer)) return false;
            FillInTheBlankAnswer that = (FillInTheBlankAnswer) other;
            if (!Intrinsics.areEqual(this.id, that.id)) return false;
            if (!Intrinsics.areEqual(this.text, that.text)) return false;
            if (!Intrinsics.areEqual(this.sreText, that.sreText)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A null text or sreText contributes 0 at its step of the 31-multiplier fold.
            int result = this.id.hashCode();
            result = 31 * result + (this.text == null ? 0 : this.text.hashCode());
            result = 31 * result + (this.sreText == null ? 0 : this.sreText.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "FillInTheBlankAnswerModel(id=" + this.id + ", text=" + this.text + ", sreText=" + this.sreText + ")";
        }
    }
}
