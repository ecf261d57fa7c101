package app.di;

import app.progress.ProgressReader;
import app.service.SequenceDownloadService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAudioIndexFactory implements Factory<ProgressReader> {
  private final ServiceFactoryModule module;

  private final Provider<SequenceDownloadService> provider;

  public ProvideAudioIndexFactory(ServiceFactoryModule module, Provider<SequenceDownloadService> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<ProgressReader> create(ServiceFactoryModule module, Provider<SequenceDownloadService> provider) {    return new ProvideAudioIndexFactory(module, provider);
  }

  /**
   * Each call resolves SequenceDownloadService and returns a new ProgressReader from
   * createStreamReader; nothing is cached between calls.
   */
  @Override
  public ProgressReader get() {  return Preconditions.checkNotNull(module.createStreamReader(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
