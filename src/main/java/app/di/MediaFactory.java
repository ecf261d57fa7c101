/*
 * Lets AudioUploadRepository be requested through a Factory, fetching its AudioUploader from the
 * provider only at get time rather than at construction.
 */
package app.di;

import app.service.AudioUploader;
import app.upload.AudioUploadRepository;

/**
 * Supplies AudioUploadRepository from module.createAudioUploadRepository, which receives the AudioUploader from
 * settingsProvider.
 */
public final class MediaFactory implements dagger.internal.Factory<AudioUploadRepository> {
  private final ServiceFactoryModule module;

  private final javax.inject.Provider<AudioUploader> settingsProvider;

  public MediaFactory(ServiceFactoryModule module, javax.inject.Provider<AudioUploader> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  public static dagger.internal.Factory<AudioUploadRepository> create(ServiceFactoryModule module,
      javax.inject.Provider<AudioUploader> settingsProvider) {
    return new MediaFactory(module, settingsProvider);
  }

  /**
   * On every call settingsProvider is asked first and createAudioUploadRepository then runs with
   * its result; no instance is kept between calls, and a null return throws a NullPointerException
   * with the shown message.
   */
  @Override public AudioUploadRepository get() {
    return dagger.internal.Preconditions.checkNotNull(module.createAudioUploadRepository(settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
