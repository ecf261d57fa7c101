/*
 * Combines four injected dependencies into one ImageLoader for Dagger. get() reads each Provider
 * in declaration order, hands the values to the module and rejects a null result, and no value is
 * cached.
 */
package app.di;

import audio.AudioRepository;
import app.audio.AudioFileStore;

import images.ImageLoader;

import javax.inject.Provider;

import rx.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ImageLoader through ActivityModule.createLessonPresenter, from an audio repository, an
 * audio file store and two schedulers.
 */
public final class ProviderFactory4 implements Factory<ImageLoader> {
    private final ActivityModule module;

    private final Provider<AudioRepository> provider1;

    private final Provider<AudioFileStore> provider2;

    /**
     * The two Scheduler providers share a type, so only their position tells them apart:
     * scheduler1 feeds the module's third parameter and scheduler2 its fourth. Swapping them in
     * the constructor or in create() still compiles but passes the schedulers in the other order.
     */
    private final Provider<Scheduler> scheduler1;

    private final Provider<Scheduler> scheduler2;

    public ProviderFactory4(ActivityModule module,
            Provider<AudioRepository> provider1,
            Provider<AudioFileStore> provider2,
            Provider<Scheduler> scheduler1,
            Provider<Scheduler> scheduler2) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.scheduler1 = scheduler1;
        this.scheduler2 = scheduler2;
    }

    @Override
    public ImageLoader get() {
        // Arguments are evaluated left to right: the audio repository, then the file store, then
        // both schedulers. A null ImageLoader throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.createLessonPresenter(provider1.get(), provider2.get(), scheduler1.get(), scheduler2.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImageLoader> create(ActivityModule module,
            Provider<AudioRepository> provider1,
            Provider<AudioFileStore> provider2,
            Provider<Scheduler> scheduler1,
            Provider<Scheduler> scheduler2) {
        return new ProviderFactory4(module, provider1, provider2, scheduler1, scheduler2);
    }
}
