package app.di;

import app.service.LessonService;
import app.speech.LocaleLanguageMapper;
import app.speech2.SpeechConfigUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SpeechConfigUseCase through module.createSpeechConfigUseCase, from a LessonService and a
 * LocaleLanguageMapper, both fetched on every get().
 */
public final class ProviderFactory3c implements Factory<SpeechConfigUseCase> {
    private final ServiceFactoryModule module;

    private final Provider<LessonService> provider1;

    private final Provider<LocaleLanguageMapper> provider2;

    public ProviderFactory3c(ServiceFactoryModule module,
            Provider<LessonService> provider1,
            Provider<LocaleLanguageMapper> provider2) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public SpeechConfigUseCase get() {
        // Arguments follow the parameter order of createSpeechConfigUseCase: the LessonService first, then the
        // LocaleLanguageMapper. A null result throws NullPointerException.
        return Preconditions.checkNotNull(
                module.createSpeechConfigUseCase(provider1.get(), provider2.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SpeechConfigUseCase> create(ServiceFactoryModule module,
            Provider<LessonService> provider1,
            Provider<LocaleLanguageMapper> provider2) {
        return new ProviderFactory3c(module, provider1, provider2);
    }
}
