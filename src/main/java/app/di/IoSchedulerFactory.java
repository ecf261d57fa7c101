/*
 * Provides an RxJava Scheduler from SchedulerModule.ioScheduler, keeping only the module
 * reference.
 */
package app.di;

import rx.Scheduler;

public final class IoSchedulerFactory implements dagger.internal.Factory<Scheduler> {
  private final SchedulerModule module;

  public IoSchedulerFactory(SchedulerModule module) {
    this.module = module;
  }

  public static dagger.internal.Factory<Scheduler> create(SchedulerModule module) {
    return new IoSchedulerFactory(module);
  }

  /**
   * Each call asks the module again; a null Scheduler throws a NullPointerException.
   */
  @Override public Scheduler get() {
    return dagger.internal.Preconditions.checkNotNull(module.ioScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
