package app.di;

import app.progress.ProgressFormatter;
import app.service.SequenceDownloadService;

/**
 * Supplies ProgressFormatter from module.createFormatter, which receives the
 * SequenceDownloadService from configProvider.
 */
public final class ContentFactory implements dagger.internal.Factory<ProgressFormatter> {
  private final ServiceFactoryModule module;

  private final javax.inject.Provider<SequenceDownloadService> configProvider;

  public ContentFactory(ServiceFactoryModule module,
      javax.inject.Provider<SequenceDownloadService> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static dagger.internal.Factory<ProgressFormatter> create(ServiceFactoryModule module,
      javax.inject.Provider<SequenceDownloadService> configProvider) {
    return new ContentFactory(module, configProvider);
  }

  /**
   * configProvider is queried on every call, so this factory holds no service or result itself.
   */
  @Override public ProgressFormatter get() {
    return dagger.internal.Preconditions.checkNotNull(module.createFormatter(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
