package app.di;

import app.progress.ProgressRepository;
import app.service.SequenceDownloadService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ProgressRepository via ServiceFactoryModule.createProgressRepository. It is built on a
 * SequenceDownloadService pulled from its provider on each get().
 */
public final class ProgressStoreFactory implements Factory<ProgressRepository> {
  private final ServiceFactoryModule module;

  private final Provider<SequenceDownloadService> configProvider;

  public ProgressStoreFactory(ServiceFactoryModule module,
      Provider<SequenceDownloadService> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public ProgressRepository get() {
    // A null from createProgressRepository throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.createProgressRepository(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressRepository> create(ServiceFactoryModule module,
      Provider<SequenceDownloadService> configProvider) {
    return new ProgressStoreFactory(module, configProvider);
  }
}
