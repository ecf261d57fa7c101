package app.di;

import app.service.AudioUploader;
import app.upload.UploadRepository;

/**
 * Supplies UploadRepository from module.createBinder, which receives the AudioUploader from
 * settingsProvider.
 */
public final class MediaFactory implements sc.b_2<UploadRepository> {
  private final ServiceFactoryModule module;

  private final jd.a_2<AudioUploader> settingsProvider;

  public MediaFactory(ServiceFactoryModule module, jd.a_2<AudioUploader> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  public static sc.b_2<UploadRepository> create(ServiceFactoryModule module,
      jd.a_2<AudioUploader> settingsProvider) {
    return new MediaFactory(module, settingsProvider);
  }

  /**
   * The AudioUploader is fetched on every call rather than captured at construction.
   */
  @Override public UploadRepository get() {
    return sc.d_2.c(module.createBinder(settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
