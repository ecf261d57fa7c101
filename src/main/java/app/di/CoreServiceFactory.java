/*
 * Lets an AudioCache be requested through a Factory while leaving the ResourceStore unresolved
 * until get is called.
 */
package app.di;

import audio.AudioCache;
import app.service.ResourceStore;

/**
 * Supplies AudioCache from module.createAudioCache, which receives the ResourceStore from
 * configProvider.
 */
public final class CoreServiceFactory implements dagger.internal.Factory<AudioCache> {
  private final ServiceFactoryModule module;

  private final javax.inject.Provider<ResourceStore> configProvider;

  public CoreServiceFactory(ServiceFactoryModule module, javax.inject.Provider<ResourceStore> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static dagger.internal.Factory<AudioCache> create(ServiceFactoryModule module,
      javax.inject.Provider<ResourceStore> configProvider) {
    return new CoreServiceFactory(module, configProvider);
  }

  /**
   * Each call fetches the ResourceStore and calls createAudioCache again, storing nothing in
   * between; if the module returns null, checkNotNull throws a NullPointerException.
   */
  @Override public AudioCache get() {
    return dagger.internal.Preconditions.checkNotNull(module.createAudioCache(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
