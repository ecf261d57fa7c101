package app.di;

import app.progress.DownloadStatusSource;
import app.service.SequenceDownloadService;
import app.speech2.SpeechEngineLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a DownloadStatusSource from ServiceFactoryModule.createDownloadStatusSource. No instance is kept, so every
 * get() calls the module again.
 */
public final class DataStoreProviderFactory implements Factory<DownloadStatusSource> {
  private final ServiceFactoryModule module;

  private final Provider<SequenceDownloadService> configProvider;

  private final Provider<SpeechEngineLoader> dataProvider;

  public DataStoreProviderFactory(ServiceFactoryModule module,
      Provider<SequenceDownloadService> configProvider,
      Provider<SpeechEngineLoader> dataProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public DownloadStatusSource get() {
    // configProvider is evaluated before dataProvider. A null from createDownloadStatusSource throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.createDownloadStatusSource(configProvider.get(), dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadStatusSource> create(ServiceFactoryModule module,
      Provider<SequenceDownloadService> configProvider,
      Provider<SpeechEngineLoader> dataProvider) {
    return new DataStoreProviderFactory(module, configProvider, dataProvider);
  }
}
