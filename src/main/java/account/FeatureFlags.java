/*
 * Holds one fixed set of course feature switches and a Dialect. Each nested subclass is a preset:
 * it passes explicit values and a bit mask to the ten-argument constructor. That constructor swaps
 * every masked argument for its default and hands the result to the private constructor. Fields
 * never change afterwards and are read through the getters.
 */
package account;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FeatureFlags {
    private final boolean offlineEnabled;
    private final boolean audioEnabled;
    private final boolean speechEnabled;
    private final boolean lessonsEnabled;
    private final boolean pronunciationEnabled;
    private final Dialect dialect;
    private final boolean chatEnabled;
    private final boolean reviewEnabled;

    /**
     * Mask 82 is 64+16+2: audio and chat off, pronunciation on, and speech and lessons stay on.
     */
    public static final class ChickasawFeatures extends FeatureFlags {
        public ChickasawFeatures() {
            super(false, false, true, true, false, Dialect.CHICKASAW, false, false, 82, null);
        }
    }

    /**
     * Mask 120 is 64+32+16+8: lessons and chat off, pronunciation on, and the null dialect becomes
     * DEFAULT.
     */
    public static final class LimitedFeatures extends FeatureFlags {
        public LimitedFeatures() {
            super(false, true, true, false, false, null, false, false, 120, null);
        }
    }

    /**
     * Mask 22 is 16+4+2: audio and speech off, pronunciation on, and lessons and chat stay on.
     */
    public static final class LuisenoFeatures extends FeatureFlags {
        public LuisenoFeatures() {
            super(false, false, false, true, false, Dialect.LUISENO, true, false, 22, null);
        }
    }

    /**
     * Mask 255 replaces every argument, so offline, pronunciation and review come out true even
     * though false is passed for them.
     */
    public static final class NoFeatures extends FeatureFlags {
        public NoFeatures() {
            super(false, false, false, false, false, null, false, false, 255, null);
        }
    }

    /**
     * Mask 86 is 64+16+4+2, so only lessons and pronunciation end up on.
     */
    public static final class OjibweFeatures extends FeatureFlags {
        public OjibweFeatures() {
            super(false, false, false, true, false, Dialect.OJIBWE, false, false, 86, null);
        }
    }

    /**
     * Mask 234 is 128+64+32+8+2: speech and review on, and pronunciation off because bit 16 is
     * clear.
     */
    public static final class SpeechOnlyFeatures extends FeatureFlags {
        public SpeechOnlyFeatures() {
            super(false, false, true, false, false, null, false, false, 234, null);
        }
    }

    private FeatureFlags(boolean offlineEnabled, boolean audioEnabled, boolean speechEnabled, boolean lessonsEnabled, boolean pronunciationEnabled, Dialect dialect, boolean chatEnabled, boolean reviewEnabled) {
        this.offlineEnabled = offlineEnabled;
        this.audioEnabled = audioEnabled;
        this.speechEnabled = speechEnabled;
        this.lessonsEnabled = lessonsEnabled;
        this.pronunciationEnabled = pronunciationEnabled;
        this.dialect = dialect;
        this.chatEnabled = chatEnabled;
        this.reviewEnabled = reviewEnabled;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public FeatureFlags(boolean offlineEnabled, boolean audioEnabled, boolean speechEnabled, boolean lessonsEnabled, boolean pronunciationEnabled, Dialect dialect, boolean chatEnabled, boolean reviewEnabled, int mask, DefaultConstructorMarker marker) {
        // Bit defaults: 1 offline true, 2 audio false, 4 speech false, 8 lessons false, 16
        // pronunciation true, 32 dialect DEFAULT, 64 chat false, 128 review true. Each preset that
        // passes a null dialect sets bit 32, so getDialect never returns null for them.
        this((mask & 1) != 0 ? true : offlineEnabled, (mask & 2) != 0 ? false : audioEnabled, (mask & 4) != 0 ? false : speechEnabled, (mask & 8) != 0 ? false : lessonsEnabled, (mask & 16) != 0 ? true : pronunciationEnabled, (mask & 32) != 0 ? Dialect.DEFAULT : dialect, (mask & 64) != 0 ? false : chatEnabled, (mask & 128) != 0 ? true : reviewEnabled, null);
    }

    /**
     * The marker is unused; the call goes straight to the private constructor.
     */
    public FeatureFlags(boolean offlineEnabled, boolean audioEnabled, boolean speechEnabled, boolean lessonsEnabled, boolean pronunciationEnabled, Dialect dialect, boolean chatEnabled, boolean reviewEnabled, DefaultConstructorMarker marker) {
        this(offlineEnabled, audioEnabled, speechEnabled, lessonsEnabled, pronunciationEnabled, dialect, chatEnabled, reviewEnabled);
    }

    public final boolean isOfflineEnabled() {
        return this.offlineEnabled;
    }

    public final boolean isReviewEnabled() {
        return this.reviewEnabled;
    }

    public final Dialect getDialect() {
        return this.dialect;
    }

    public final boolean isPronunciationEnabled() {
        return this.pronunciationEnabled;
    }

    public final boolean isSpeechEnabled() {
        return this.speechEnabled;
    }

    public final boolean isChatEnabled() {
        return this.chatEnabled;
    }

    public final boolean isLessonsEnabled() {
        return this.lessonsEnabled;
    }

    public final boolean isAudioEnabled() {
        return this.audioEnabled;
    }
}
