/*
 * Supplies ActivityPlayerFactory from ActivityModule.createSoundPlayer, which takes no inputs.
 * get() calls the module on each use and keeps nothing.
 */
package app.di;

import app.player.ActivityPlayerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderFactory7 implements Factory<ActivityPlayerFactory> {
    private final ActivityModule module;

    public ProviderFactory7(ActivityModule module) {
        this.module = module;
    }

    @Override
    public ActivityPlayerFactory get() {
        // A null result throws NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.createSoundPlayer(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActivityPlayerFactory> create(ActivityModule module) {
        return new ProviderFactory7(module);
    }
}
