/*
 * Feeds a LessonService into the voice-type loader for Dagger. The module and Provider are fixed
 * at construction, and create() only forwards to the constructor.
 */
package app.di;

import app.service.LessonService;
import app.speech2.VoiceTypeLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies VoiceTypeLoader by passing the current LessonService to module.createVoiceTypeLoader on every
 * get().
 */
public final class ProviderFactory3e implements Factory<VoiceTypeLoader> {
    private final ServiceFactoryModule module;

    /**
     * Queried again on every get(). No LessonService or VoiceTypeLoader is held here, so sharing
     * is decided by this Provider and the module.
     */
    private final Provider<LessonService> provider;

    public ProviderFactory3e(ServiceFactoryModule module,
            Provider<LessonService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public VoiceTypeLoader get() {
        // If createVoiceTypeLoader returns null, this throws NullPointerException.
        return Preconditions.checkNotNull(
                module.createVoiceTypeLoader(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VoiceTypeLoader> create(ServiceFactoryModule module,
            Provider<LessonService> provider) {
        return new ProviderFactory3e(module, provider);
    }
}
