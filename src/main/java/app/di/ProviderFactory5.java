/*
 * Supplies SequenceActivityContract by passing the Navigator from its Provider to
 * ActivityModule.createNavigator. Each get() fetches a Navigator and calls the module again.
 */
package app.di;

import activity.player.SequenceActivityContract;
import navigation.Navigator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderFactory5 implements Factory<SequenceActivityContract> {
    private final ActivityModule module;

    private final Provider<Navigator> provider;

    public ProviderFactory5(ActivityModule module,
            Provider<Navigator> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public SequenceActivityContract get() {
        // A null contract from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.createNavigator(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SequenceActivityContract> create(ActivityModule module,
            Provider<Navigator> provider) {
        return new ProviderFactory5(module, provider);
    }
}
