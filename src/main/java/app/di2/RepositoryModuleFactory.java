/*
 * Adapts a RepositoryModule to Dagger's Factory interface, so each get call asks the module for a
 * Repository.
 */
package app.di2;

import repository.Repository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RepositoryModuleFactory implements Factory<Repository> {
    private final RepositoryModule module;
    public RepositoryModuleFactory(RepositoryModule module) {
        this.module = module;
    }
    public static Factory<Repository> create(RepositoryModule module) {
        return new RepositoryModuleFactory(module);
    }

    @Override
    public Repository get() {
        // checkNotNull throws with this message if the module returns null.
        return Preconditions.checkNotNull(this.module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
