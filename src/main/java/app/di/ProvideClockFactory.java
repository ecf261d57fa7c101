/*
 * Supplies a BoundsProvider by calling AppModule2.provideViewModelFactory, which needs no inputs,
 * so this factory holds no providers. Each get call invokes the module method again, and a null
 * result throws NullPointerException instead of being returned.
 */
package app.di;

import app.ui.BoundsProvider;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideClockFactory implements Factory<BoundsProvider> {

    private final AppModule2 module;

    public ProvideClockFactory(AppModule2 module) {
        this.module = module;
    }

    public static Factory<BoundsProvider> create(AppModule2 module) {
        return new ProvideClockFactory(module);
    }

    @Override
    public BoundsProvider get() {
        return checkNotNull(module.provideViewModelFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
