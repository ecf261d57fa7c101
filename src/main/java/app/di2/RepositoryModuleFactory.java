package app.di2;

import repository.Repository;

import sc.Preconditions;
import sc.b_2;

/**
 * Each get() asks the module again, so every call yields a fresh Repository.
 */
public final class RepositoryModuleFactory implements b_2<Repository> {
    private final RepositoryModule module;
    public RepositoryModuleFactory(RepositoryModule module) {
        this.module = module;
    }
    public static b_2<Repository> create(RepositoryModule module) {
        return new RepositoryModuleFactory(module);
    }

    @Override
    public Repository get() {
        // The message text is what Preconditions.c receives alongside the provided value.
        return Preconditions.c(this.module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
