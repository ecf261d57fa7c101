/*
 * Defines fifteen activity-step kinds, each a singleton nested subclass. Each kind fixes its
 * activity type, interaction mode, scored flag, upload flag and base duration in seconds.
 * getDurationMillis turns the base duration into milliseconds and adds the given media length only
 * for steps whose mode is MEDIA.
 */
package app.course3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ActivityStepType {
    public static final Companion Companion = new Companion(null);
    private final ActivityType activityType;
    private final ActivityAction interactionMode;
    private final boolean scored;
    /**
     * Every nested subclass passes an empty title, and no getter exposes it.
     */
    private final String title;
    private final boolean uploadRequired;
    /**
     * Base duration in seconds; getDurationMillis is the only place that converts it to
     * milliseconds.
     */
    private final int durationSeconds;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class Dialog extends ActivityStepType {
        public static final Dialog INSTANCE = new Dialog();

        private Dialog() {
            super(ActivityType.ACTIVITY_TYPE_DIALOGUE, "", true, ActivityAction.VIEW, false, 240, (DefaultConstructorMarker) null);
        }
    }

    /**
     * ExtendedSpeaking and ExtendedWriting are the only kinds with uploadRequired true, and both
     * use UPLOAD mode.
     */
    public static final class ExtendedSpeaking extends ActivityStepType {
        public static final ExtendedSpeaking INSTANCE = new ExtendedSpeaking();

        private ExtendedSpeaking() {
            super(ActivityType.ACTIVITY_TYPE_EXTENDED_SPEAKING, "", true, ActivityAction.UPLOAD, true, 600, (DefaultConstructorMarker) null);
        }
    }

    public static final class ExtendedWriting extends ActivityStepType {
        public static final ExtendedWriting INSTANCE = new ExtendedWriting();

        private ExtendedWriting() {
            // The longest base duration here, 1800 seconds, which getDurationMillis returns as
            // 1,800,000 ms.
            super(ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING, "", true, ActivityAction.UPLOAD, true, 1800, (DefaultConstructorMarker) null);
        }
    }

    public static final class FillInTheBlank extends ActivityStepType {
        public static final FillInTheBlank INSTANCE = new FillInTheBlank();

        private FillInTheBlank() {
            super(ActivityType.ACTIVITY_TYPE_FILL_IN_THE_BLANK, "", true, ActivityAction.SUBMIT, false, 180, (DefaultConstructorMarker) null);
        }
    }

    public static final class MultipleChoice extends ActivityStepType {
        public static final MultipleChoice INSTANCE = new MultipleChoice();

        private MultipleChoice() {
            super(ActivityType.ACTIVITY_TYPE_MULTIPLE_CHOICE, "", true, ActivityAction.SUBMIT, false, 180, (DefaultConstructorMarker) null);
        }
    }

    public static final class Explanation extends ActivityStepType {
        public static final Explanation INSTANCE = new Explanation();

        private Explanation() {
            super(ActivityType.ACTIVITY_TYPE_EXPLANATION, "", false, ActivityAction.VIEW, false, 240, (DefaultConstructorMarker) null);
        }
    }

    public static final class Demonstration extends ActivityStepType {
        public static final Demonstration INSTANCE = new Demonstration();

        private Demonstration() {
            super(ActivityType.ACTIVITY_TYPE_DEMONSTRATION, "", false, ActivityAction.VIEW, false, 240, (DefaultConstructorMarker) null);
        }
    }

    public static final class DemonstrationMedia extends ActivityStepType {
        public static final DemonstrationMedia INSTANCE = new DemonstrationMedia();

        private DemonstrationMedia() {
            // Shares its activity type with Demonstration. Only its MEDIA mode makes
            // getDurationMillis add the media length, on top of a 20-second base.
            super(ActivityType.ACTIVITY_TYPE_DEMONSTRATION, "", false, ActivityAction.MEDIA, false, 20, (DefaultConstructorMarker) null);
        }
    }

    public static final class Document extends ActivityStepType {
        public static final Document INSTANCE = new Document();

        private Document() {
            super(ActivityType.ACTIVITY_TYPE_DOCUMENT, "", false, ActivityAction.VIEW_ALL, false, 240, (DefaultConstructorMarker) null);
        }
    }

    public static final class ReadAloud extends ActivityStepType {
        public static final ReadAloud INSTANCE = new ReadAloud();

        private ReadAloud() {
            super(ActivityType.ACTIVITY_TYPE_READ_ALOUD, "", true, ActivityAction.SUBMIT, false, 300, (DefaultConstructorMarker) null);
        }
    }

    public static final class Sequencing extends ActivityStepType {
        public static final Sequencing INSTANCE = new Sequencing();

        private Sequencing() {
            super(ActivityType.ACTIVITY_TYPE_SEQUENCING, "", true, ActivityAction.SUBMIT, false, 300, (DefaultConstructorMarker) null);
        }
    }

    public static final class Matching extends ActivityStepType {
        public static final Matching INSTANCE = new Matching();

        private Matching() {
            super(ActivityType.ACTIVITY_TYPE_MATCHING, "", true, ActivityAction.SUBMIT, false, 300, (DefaultConstructorMarker) null);
        }
    }

    public static final class Vocabulary extends ActivityStepType {
        public static final Vocabulary INSTANCE = new Vocabulary();

        private Vocabulary() {
            super(ActivityType.ACTIVITY_TYPE_VOCABULARY, "", false, ActivityAction.VIEW, false, 120, (DefaultConstructorMarker) null);
        }
    }

    public static final class Pronunciation extends ActivityStepType {
        public static final Pronunciation INSTANCE = new Pronunciation();

        private Pronunciation() {
            super(ActivityType.ACTIVITY_TYPE_PRONUNCIATION, "", true, ActivityAction.SUBMIT, false, 180, (DefaultConstructorMarker) null);
        }
    }

    public static final class Writing extends ActivityStepType {
        public static final Writing INSTANCE = new Writing();

        private Writing() {
            super(ActivityType.ACTIVITY_TYPE_WRITING, "", true, ActivityAction.SUBMIT, false, 360, (DefaultConstructorMarker) null);
        }
    }

    /**
     * Argument order differs from field order: title comes second and interaction mode fourth, so
     * subclasses pass type, title, scored, mode, upload flag and then seconds.
     */
    private ActivityStepType(ActivityType activityType2, String str, boolean z, ActivityAction activityAction, boolean z2, int i) {
        this.activityType = activityType2;
        this.title = str;
        this.scored = z;
        this.interactionMode = activityAction;
        this.uploadRequired = z2;
        this.durationSeconds = i;
    }

    /**
     * Public overload with an unused marker argument; every nested subclass calls it, and it
     * forwards to the private constructor.
     */
    public ActivityStepType(ActivityType activityType2, String str, boolean z, ActivityAction activityAction, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(activityType2, str, z, activityAction, z2, i);
    }

    public final ActivityType getActivityType() {
        return this.activityType;
    }

    public final ActivityAction getInteractionMode() {
        return this.interactionMode;
    }

    public final boolean isUploadRequired() {
        return this.uploadRequired;
    }

    public final boolean isScored() {
        return this.scored;
    }

    // Media steps add the media length on top of the base duration
    public final int getDurationMillis(int mediaDurationMillis) {
        // Any mode other than MEDIA, or a media length of zero or less, returns just the base.
        // Example: Dialog with 5000 gives 240 * 1000 = 240000; DemonstrationMedia with 5000 gives
        // 20000 + 5000 = 25000, and with 0 gives 20000.
        if (this.interactionMode != ActivityAction.MEDIA || mediaDurationMillis <= 0) {
            return this.durationSeconds * 1000;
        }
        return (this.durationSeconds * 1000) + mediaDurationMillis;
    }
}
