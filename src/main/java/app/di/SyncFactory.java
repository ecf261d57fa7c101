/*
 * Defers every input of the ImageLoader to providers, so none of the four is resolved until get
 * runs. Two of them share the Scheduler type, so their order in the module call is the only thing
 * telling them apart.
 */
package app.di;

import audio.AudioRepository;
import app.audio.AudioFileStore;
import images.ImageLoader;
import rx.Scheduler;

/**
 * Supplies ImageLoader from FragmentModule.provideScheduledTasks, built from AudioRepository,
 * AudioFileStore and two schedulers.
 */
public final class SyncFactory implements dagger.internal.Factory<ImageLoader> {
  private final FragmentModule module;

  private final javax.inject.Provider<AudioRepository> sessionProvider;

  private final javax.inject.Provider<AudioFileStore> storageProvider;

  /**
   * Fills the third argument of provideScheduledTasks; swapping it with mainScheduler would still
   * compile, because both are Scheduler providers.
   */
  private final javax.inject.Provider<Scheduler> ioScheduler;

  private final javax.inject.Provider<Scheduler> mainScheduler;

  public SyncFactory(FragmentModule module, javax.inject.Provider<AudioRepository> sessionProvider,
      javax.inject.Provider<AudioFileStore> storageProvider, javax.inject.Provider<Scheduler> ioScheduler,
      javax.inject.Provider<Scheduler> mainScheduler) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }

  public static dagger.internal.Factory<ImageLoader> create(FragmentModule module,
      javax.inject.Provider<AudioRepository> sessionProvider, javax.inject.Provider<AudioFileStore> storageProvider,
      javax.inject.Provider<Scheduler> ioScheduler, javax.inject.Provider<Scheduler> mainScheduler) {
    return new SyncFactory(module, sessionProvider, storageProvider, ioScheduler, mainScheduler);
  }

  /**
   * All four providers are queried left to right, sessionProvider first, and the module method
   * runs again on every call, with no result stored; if the module returns null, checkNotNull
   * throws a NullPointerException carrying the message shown.
   */
  @Override public ImageLoader get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideScheduledTasks(sessionProvider.get(), storageProvider.get(), ioScheduler.get(), mainScheduler.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
