package app.di;

import app.data.AudioRepository;
import app.data.Storage;
import app.domain.ImageLoader;
import rx.Scheduler;

/**
 * Supplies ImageLoader from FragmentModule.provideScheduledTasks, built from AudioRepository,
 * Storage and two schedulers.
 */
public final class SyncFactory implements sc.b_2<ImageLoader> {
  private final FragmentModule module;

  private final jd.a_2<AudioRepository> sessionProvider;

  private final jd.a_2<Storage> storageProvider;

  private final jd.a_2<Scheduler> ioScheduler;

  private final jd.a_2<Scheduler> mainScheduler;

  /**
   * ioScheduler and mainScheduler share a type, so only argument order keeps them apart, and a
   * swap compiles without error.
   */
  public SyncFactory(FragmentModule module, jd.a_2<AudioRepository> sessionProvider,
      jd.a_2<Storage> storageProvider, jd.a_2<Scheduler> ioScheduler,
      jd.a_2<Scheduler> mainScheduler) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }

  public static sc.b_2<ImageLoader> create(FragmentModule module,
      jd.a_2<AudioRepository> sessionProvider, jd.a_2<Storage> storageProvider,
      jd.a_2<Scheduler> ioScheduler, jd.a_2<Scheduler> mainScheduler) {
    return new SyncFactory(module, sessionProvider, storageProvider, ioScheduler, mainScheduler);
  }

  /**
   * Providers are read left to right on every call.
   */
  @Override public ImageLoader get() {
    return sc.d_2.c(module.provideScheduledTasks(sessionProvider.get(), storageProvider.get(), ioScheduler.get(), mainScheduler.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
