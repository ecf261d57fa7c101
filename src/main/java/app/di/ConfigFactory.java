package app.di;

import app.auth2.PlaceholderUseCase;

/**
 * Supplies PlaceholderUseCase from module.createPlaceholderUseCase. It has no other dependencies, and the
 * factory holds no result between calls.
 */
public final class ConfigFactory implements dagger.internal.Factory<PlaceholderUseCase> {
  private final ServiceFactoryModule module;

  public ConfigFactory(ServiceFactoryModule module) {
    this.module = module;
  }

  public static dagger.internal.Factory<PlaceholderUseCase> create(ServiceFactoryModule module) {
    return new ConfigFactory(module);
  }

  @Override public PlaceholderUseCase get() {
    return dagger.internal.Preconditions.checkNotNull(module.createPlaceholderUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
