/*
 * Adapts ServiceFactoryModule.createLocalStore to Dagger's Factory interface. The constructor and
 * the static create both only store the module and a SequenceDownloadService provider, and get
 * combines them. The provider is read only inside get, so building the factory never resolves the
 * download service.
 */
package app.di;

import app.progress.LocalStore;
import app.service.SequenceDownloadService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAudioIndexFactory implements Factory<LocalStore> {
  private final ServiceFactoryModule module;

  private final Provider<SequenceDownloadService> provider;

  public ProvideAudioIndexFactory(ServiceFactoryModule module, Provider<SequenceDownloadService> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<LocalStore> create(ServiceFactoryModule module, Provider<SequenceDownloadService> provider) {    return new ProvideAudioIndexFactory(module, provider);
  }

  /**
   * Each call resolves SequenceDownloadService and returns a new LocalStore from
   * createLocalStore; nothing is cached between calls.
   */
  @Override
  public LocalStore get() {  return Preconditions.checkNotNull(module.createLocalStore(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
