package app.di;

import app.data.AudioCache;
import app.service.ResourceStore;

/**
 * Supplies AudioCache from module.createDecoder, which receives the ResourceStore from
 * configProvider.
 */
public final class CoreServiceFactory implements sc.b_2<AudioCache> {
  private final ServiceFactoryModule module;

  private final jd.a_2<ResourceStore> configProvider;

  public CoreServiceFactory(ServiceFactoryModule module, jd.a_2<ResourceStore> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static sc.b_2<AudioCache> create(ServiceFactoryModule module,
      jd.a_2<ResourceStore> configProvider) {
    return new CoreServiceFactory(module, configProvider);
  }

  /**
   * configProvider is asked again on every call, and this factory keeps no result itself.
   */
  @Override public AudioCache get() {
    return sc.d_2.c(module.createDecoder(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
