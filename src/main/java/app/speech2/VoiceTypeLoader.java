package app.speech2;

import com.galneno.speech.RSpeechInterfaces;

import app.service.LessonService;

import rx.Single;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceTypeLoader {
    private final LessonService userRepository;

    /**
     * The constructor rejects a null repository.
     */
    public VoiceTypeLoader(final LessonService userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    /**
     * Reads the stored voice type, passing INDEPENDENT as the default.
     */
    public Single<RSpeechInterfaces.VoiceType> loadVoiceType() {
        // Read when loadVoiceType is called, not on subscribe, so the returned Single keeps that
        // value.
        Single<RSpeechInterfaces.VoiceType> just = Single.just(userRepository.getSpeechVoiceType(RSpeechInterfaces.VoiceType.INDEPENDENT));
        Intrinsics.checkNotNullExpressionValue(just, "just(userRepository.getS\u2026s.VoiceType.INDEPENDENT))");
        return just;
    }
}
