package app.di;

import app.data.AudioRepository;
import app.service.ResourceStore;

/**
 * Supplies AudioRepository from module.createReaderPool, which receives the ResourceStore from
 * configProvider.
 */
public final class SessionStoreFactory2 implements sc.b_2<AudioRepository> {
  private final ServiceFactoryModule module;

  private final jd.a_2<ResourceStore> configProvider;

  public SessionStoreFactory2(ServiceFactoryModule module, jd.a_2<ResourceStore> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static sc.b_2<AudioRepository> create(ServiceFactoryModule module,
      jd.a_2<ResourceStore> configProvider) {
    return new SessionStoreFactory2(module, configProvider);
  }

  /**
   * configProvider is asked on every call, so each result gets whatever ResourceStore it yields at
   * that time.
   */
  @Override public AudioRepository get() {
    return sc.d_2.c(module.createReaderPool(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
