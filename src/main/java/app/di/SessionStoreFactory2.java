/*
 * Lets AudioRepository be requested through a Factory, with its ResourceStore resolved only when
 * get runs.
 */
package app.di;

import audio.AudioRepository;
import app.service.ResourceStore;

/**
 * Supplies AudioRepository from module.createAudioRepository, which receives the ResourceStore from
 * configProvider.
 */
public final class SessionStoreFactory2 implements dagger.internal.Factory<AudioRepository> {
  private final ServiceFactoryModule module;

  private final javax.inject.Provider<ResourceStore> configProvider;

  public SessionStoreFactory2(ServiceFactoryModule module, javax.inject.Provider<ResourceStore> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static dagger.internal.Factory<AudioRepository> create(ServiceFactoryModule module,
      javax.inject.Provider<ResourceStore> configProvider) {
    return new SessionStoreFactory2(module, configProvider);
  }

  /**
   * Each call fetches the ResourceStore from configProvider and calls createAudioRepository again,
   * keeping nothing between calls; a null return throws a NullPointerException with the shown
   * message.
   */
  @Override public AudioRepository get() {
    return dagger.internal.Preconditions.checkNotNull(module.createAudioRepository(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
