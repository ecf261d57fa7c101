/*
 * Holds a ServiceFactoryModule and one provider, and does no work until get. Each get call
 * resolves the provider and calls the module again, so nothing is cached, and a null checker is
 * rejected with an exception.
 */
package app.di;

import app.speech.SpeechEngineFactory;
import app.speech2.SpeechAvailabilityChecker;

import javax.inject.Provider;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Supplies a SpeechAvailabilityChecker from ServiceFactoryModule.createSpeechAvailabilityChecker, which takes a
 * SpeechEngineFactory.
 */
public final class ProvideUserProfileFactory implements Factory<SpeechAvailabilityChecker> {

    private final ServiceFactoryModule module;
    /**
     * Go by type, not field name: this provider yields the SpeechEngineFactory passed to
     * createSpeechAvailabilityChecker.
     */
    private final Provider<SpeechEngineFactory> profileSourceProvider;

    public ProvideUserProfileFactory(ServiceFactoryModule module, Provider<SpeechEngineFactory> profileSourceProvider) {
        this.module = module;
        this.profileSourceProvider = profileSourceProvider;
    }

    public static Factory<SpeechAvailabilityChecker> create(ServiceFactoryModule module, Provider<SpeechEngineFactory> profileSourceProvider) {
        return new ProvideUserProfileFactory(module, profileSourceProvider);
    }

    @Override
    public SpeechAvailabilityChecker get() {
        // If the provider throws, createSpeechAvailabilityChecker is not called.
        return checkNotNull(module.createSpeechAvailabilityChecker(profileSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
