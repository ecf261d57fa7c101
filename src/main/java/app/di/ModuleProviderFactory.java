/*
 * Supplies HomeContentStore from ActivityModule.createViewModelFactory, with no other inputs.
 * get() invokes the module on every call and keeps no result.
 */
package app.di;

import navigation.HomeContentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleProviderFactory implements Factory<HomeContentStore> {
    private final ActivityModule module;

    public ModuleProviderFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public HomeContentStore get() {
        // A null from createViewModelFactory throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.createViewModelFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeContentStore> create(ActivityModule module) {
        return new ModuleProviderFactory(module);
    }
}
