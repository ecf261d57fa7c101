package app.di;

import app.speech.SpeechEngineFactory;
import app.speech2.SpeechConfigUseCase;
import app.speech2.SpeechEngineLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SpeechEngineLoader through module.createSpeechEngineLoader, from a SpeechEngineFactory and a
 * SpeechConfigUseCase, both fetched on every get().
 */
public final class ProviderFactory3d implements Factory<SpeechEngineLoader> {
    private final ServiceFactoryModule module;

    private final Provider<SpeechEngineFactory> provider1;

    private final Provider<SpeechConfigUseCase> provider2;

    public ProviderFactory3d(ServiceFactoryModule module,
            Provider<SpeechEngineFactory> provider1,
            Provider<SpeechConfigUseCase> provider2) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public SpeechEngineLoader get() {
        // Arguments follow the parameter order of createSpeechEngineLoader: the engine factory first, then the
        // config use case. A null result throws NullPointerException.
        return Preconditions.checkNotNull(
                module.createSpeechEngineLoader(provider1.get(), provider2.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SpeechEngineLoader> create(ServiceFactoryModule module,
            Provider<SpeechEngineFactory> provider1,
            Provider<SpeechConfigUseCase> provider2) {
        return new ProviderFactory3d(module, provider1, provider2);
    }
}
