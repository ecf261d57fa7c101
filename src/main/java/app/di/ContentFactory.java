/*
 * Binds ProgressSummary for code that requests it through a Factory, putting off the
 * SequenceDownloadService lookup until a value is asked for.
 */
package app.di;

import app.progress.ProgressSummary;
import app.service.SequenceDownloadService;

/**
 * Supplies ProgressSummary from module.createProgressSummary, which receives the
 * SequenceDownloadService from configProvider.
 */
public final class ContentFactory implements dagger.internal.Factory<ProgressSummary> {
  private final ServiceFactoryModule module;

  private final javax.inject.Provider<SequenceDownloadService> configProvider;

  public ContentFactory(ServiceFactoryModule module,
      javax.inject.Provider<SequenceDownloadService> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static dagger.internal.Factory<ProgressSummary> create(ServiceFactoryModule module,
      javax.inject.Provider<SequenceDownloadService> configProvider) {
    return new ContentFactory(module, configProvider);
  }

  /**
   * configProvider is consulted and createProgressSummary run anew on each call, and nothing here
   * keeps the result between calls; a null return fails checkNotNull with a NullPointerException.
   */
  @Override public ProgressSummary get() {
    return dagger.internal.Preconditions.checkNotNull(module.createProgressSummary(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
