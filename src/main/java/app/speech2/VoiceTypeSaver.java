/*
 * Saves a voice type through LessonService after rejecting null.
 */
package app.speech2;

import com.galneno.speech.RSpeechInterfaces;

import app.service.LessonService;

import rx.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceTypeSaver {
    private final LessonService userRepository;

    public VoiceTypeSaver(final LessonService userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    /**
     * Returns the repository's Completable unchanged, so completion and errors come straight from
     * setSpeechVoiceType.
     */
    public Completable saveVoiceType(final RSpeechInterfaces.VoiceType voiceType) {
        Intrinsics.checkNotNullParameter(voiceType, "voiceType");
        Completable completable = userRepository.setSpeechVoiceType(voiceType);
        // Throws if the repository returns null instead of a Completable.
        Intrinsics.checkNotNullExpressionValue(completable, "userRepository.setSpeechVoiceType(voiceType)");
        return completable;
    }
}
