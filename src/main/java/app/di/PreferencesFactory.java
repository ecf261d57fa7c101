package app.di;

import app.data.PreferencesRepository;
import app.service.ResourceStore;

/**
 * Supplies PreferencesRepository from module.createBufferPool, which receives the ResourceStore
 * from configProvider.
 */
public final class PreferencesFactory implements dagger.internal.Factory<PreferencesRepository> {
  private final ServiceFactoryModule module;

  private final javax.inject.Provider<ResourceStore> configProvider;

  public PreferencesFactory(ServiceFactoryModule module, javax.inject.Provider<ResourceStore> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static dagger.internal.Factory<PreferencesRepository> create(ServiceFactoryModule module,
      javax.inject.Provider<ResourceStore> configProvider) {
    return new PreferencesFactory(module, configProvider);
  }

  /**
   * configProvider is queried on every call, and this factory keeps no instance between calls.
   */
  @Override public PreferencesRepository get() {
    return dagger.internal.Preconditions.checkNotNull(module.createBufferPool(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
