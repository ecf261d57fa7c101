/*
 * Models the state of one activity step as small value holders with final fields under one
 * abstract base. Idle carries nothing, Submitted an answer format, Answered a correctness flag and
 * a finished flag, Failed a wrongAnswer flag, Finished a success flag, and ErrorState a message
 * with three flags. SequenceActivityPresenter.setStepState passes an instance to the player
 * presenter and then keeps it as its current step state, which starts as Idle.
 */
package activity.player;

import answerformat.AnswerFormat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the step states below. Each subclass passes null to the DefaultConstructorMarker constructor, whose argument
 * is never read.
 */
public abstract class ActivityStepState {
    /**
     * Private, so it is reached only through the marker constructor below.
     */
    private ActivityStepState() {}

    public ActivityStepState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * The constructor's z becomes correct and z2 becomes finished; both are set once and only read
     * back through the getters.
     */
    public static final class Answered extends ActivityStepState {
        private final boolean correct;
        private final boolean finished;

        public Answered(boolean z, boolean z2) {
            super(null);
            this.correct = z;
            this.finished = z2;
        }

        public final boolean getCorrect() {
            return this.correct;
        }

        public final boolean getFinished() {
            return this.finished;
        }
    }

    public static final class ErrorState extends ActivityStepState {
        private final String errorMessage;
        private final boolean retryable;
        private final boolean showHint;
        private final boolean lastAttempt;

        /**
         * errorMessage is rejected when null; z, z2 and z3 map in that order to retryable,
         * showHint and lastAttempt.
         */
        public ErrorState(String str, boolean z, boolean z2, boolean z3) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "errorMessage");
            this.errorMessage = str;
            this.retryable = z;
            this.showHint = z2;
            this.lastAttempt = z3;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        public final boolean getShowHint() {
            return this.showHint;
        }
    }

    public static final class Failed extends ActivityStepState {
        private final boolean wrongAnswer;

        public Failed(boolean z) {
            super(null);
            this.wrongAnswer = z;
        }

        public final boolean getWrongAnswer() {
            return this.wrongAnswer;
        }
    }

    public static final class Finished extends ActivityStepState {
        private final boolean success;

        public Finished(boolean z) {
            super(null);
            this.success = z;
        }

        public final boolean getSuccess() {
            return this.success;
        }
    }

    /**
     * Holds no data; SequenceActivityPresenter uses it as its starting step state.
     */
    public static final class Idle extends ActivityStepState {
        public Idle() {
            super(null);
        }
    }

    public static final class Submitted extends ActivityStepState {
        private final AnswerFormat answerFormat;

        /**
         * A null answerFormat is rejected here, and the field is final, so getAnswerFormat never
         * returns null.
         */
        public Submitted(AnswerFormat answerFormat) {
            super(null);
            Intrinsics.checkNotNullParameter(answerFormat, "answerFormat");
            this.answerFormat = answerFormat;
        }

        public final AnswerFormat getAnswerFormat() {
            return this.answerFormat;
        }
    }

}
