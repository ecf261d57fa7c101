package app.di;

import rx.Scheduler;

/**
 * Supplies the Scheduler from SchedulerModule.ioScheduler, which is called again on each get().
 */
public final class IoSchedulerFactory implements sc.b_2<Scheduler> {
  private final SchedulerModule module;

  public IoSchedulerFactory(SchedulerModule module) {
    this.module = module;
  }

  public static sc.b_2<Scheduler> create(SchedulerModule module) {
    return new IoSchedulerFactory(module);
  }

  @Override public Scheduler get() {
    return sc.d_2.c(module.ioScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
