/*
 * Lets AudioFileStore be requested through a Factory, with its ResourceStore resolved only when
 * get runs.
 */
package app.di;

import app.audio.AudioFileStore;
import app.service.ResourceStore;

/**
 * Supplies AudioFileStore from module.createAudioFileStore, which receives the ResourceStore
 * from configProvider.
 */
public final class PreferencesFactory implements dagger.internal.Factory<AudioFileStore> {
  private final ServiceFactoryModule module;

  private final javax.inject.Provider<ResourceStore> configProvider;

  public PreferencesFactory(ServiceFactoryModule module, javax.inject.Provider<ResourceStore> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static dagger.internal.Factory<AudioFileStore> create(ServiceFactoryModule module,
      javax.inject.Provider<ResourceStore> configProvider) {
    return new PreferencesFactory(module, configProvider);
  }

  /**
   * Each call fetches the ResourceStore from configProvider and runs createAudioFileStore again,
   * keeping nothing; if the module returns null, checkNotNull throws a NullPointerException with
   * the shown message.
   */
  @Override public AudioFileStore get() {
    return dagger.internal.Preconditions.checkNotNull(module.createAudioFileStore(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
