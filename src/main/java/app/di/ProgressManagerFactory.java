/*
 * Supplies RxProgressManager by passing the ProgressCallbacks from its Provider to
 * AppModule.provideRxProgressManager. get() fetches the callbacks and calls the module again each
 * time, keeping no instance.
 */
package app.di;

import com.galneno.gaia.support.RxProgressManager;

import javax.inject.Provider;

import progress.ProgressCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressManagerFactory implements Factory<RxProgressManager> {
    private final AppModule module;

    private final Provider<ProgressCallbacks> provider;

    public ProgressManagerFactory(AppModule module,
            Provider<ProgressCallbacks> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public RxProgressManager get() {
        // A null manager from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideRxProgressManager(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxProgressManager> create(AppModule module,
            Provider<ProgressCallbacks> provider) {
        return new ProgressManagerFactory(module, provider);
    }
}
