/*
 * Builds a SpeechEngineConfiguration from the stored voice type and difficulty, the
 * learning-language locale mapped through LocaleLanguageMapper, and the speech mode fixed at
 * construction. INDEPENDENT and LEVEL2 are passed to the repository getters as defaults.
 */
package app.speech2;

import com.galneno.speech.RSpeechInterfaces;

import java.util.Locale;

import app.service.LessonService;
import app.speech.LocaleLanguageMapper;
import app.speech.SpeechEngineConfiguration;

import rx.Single;

public final class SpeechConfigUseCase {
    /**
     * Default values handed to getSpeechVoiceType and getSpeechDifficulty.
     */
    private static final RSpeechInterfaces.VoiceType defaultVoiceType = RSpeechInterfaces.VoiceType.INDEPENDENT;
    private static final RSpeechInterfaces.Difficulty defaultDifficulty = RSpeechInterfaces.Difficulty.LEVEL2;
    private final LessonService userRepository;
    private final LocaleLanguageMapper speechEngineFactory;
    private final int speechMode;

    public SpeechConfigUseCase(final LessonService userRepository, final LocaleLanguageMapper speechEngineFactory, final int speechMode) {
        this.userRepository = userRepository;
        this.speechEngineFactory = speechEngineFactory;
        this.speechMode = speechMode;
    }

    private SpeechEngineConfiguration createConfig(final RSpeechInterfaces.VoiceType voiceType, final RSpeechInterfaces.Difficulty difficulty, final Locale locale) {
        // The same constructor-supplied speechMode goes into every configuration built.
        return new SpeechEngineConfiguration(speechEngineFactory.mapLocale(locale), voiceType, difficulty, speechMode);
    }

    public Single<SpeechEngineConfiguration> loadSpeechConfig() {
        final SpeechConfigUseCase speechConfigUseCase = this;
        // Voice type and difficulty are read when loadSpeechConfig is called; only the locale
        // arrives later through the Single.
        final RSpeechInterfaces.VoiceType speechVoiceType = this.userRepository.getSpeechVoiceType(defaultVoiceType);
        final RSpeechInterfaces.Difficulty speechDifficulty = this.userRepository.getSpeechDifficulty(defaultDifficulty);
        // Each locale the repository emits is mapped and combined with the two values read above.
        return userRepository.getLearningLanguage().map(locale -> speechConfigUseCase.createConfig(speechVoiceType, speechDifficulty, locale));
    }
}
