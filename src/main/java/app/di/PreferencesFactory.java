package app.di;

import app.data.PreferencesRepository;
import app.service.ResourceStore;

/**
 * Supplies PreferencesRepository from module.createBufferPool, which receives the ResourceStore
 * from configProvider.
 */
public final class PreferencesFactory implements sc.b_2<PreferencesRepository> {
  private final ServiceFactoryModule module;

  private final jd.a_2<ResourceStore> configProvider;

  public PreferencesFactory(ServiceFactoryModule module, jd.a_2<ResourceStore> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static sc.b_2<PreferencesRepository> create(ServiceFactoryModule module,
      jd.a_2<ResourceStore> configProvider) {
    return new PreferencesFactory(module, configProvider);
  }

  /**
   * configProvider is queried on every call, and this factory keeps no instance between calls.
   */
  @Override public PreferencesRepository get() {
    return sc.d_2.c(module.createBufferPool(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
