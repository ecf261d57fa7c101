/*
 * Provides an RxJava Scheduler taken from SchedulerModule.backgroundScheduler, with no other
 * inputs.
 */
package app.di;

import rx.Scheduler;

public final class MainSchedulerFactory implements dagger.internal.Factory<Scheduler> {
  private final SchedulerModule module;

  public MainSchedulerFactory(SchedulerModule module) {
    this.module = module;
  }

  public static dagger.internal.Factory<Scheduler> create(SchedulerModule module) {
    return new MainSchedulerFactory(module);
  }

  /**
   * Each call runs backgroundScheduler again and caches nothing; a null result makes checkNotNull
   * throw.
   */
  @Override public Scheduler get() {
    return dagger.internal.Preconditions.checkNotNull(module.backgroundScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
