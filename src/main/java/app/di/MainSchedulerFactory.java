package app.di;

import rx.Scheduler;

/**
 * Supplies the Scheduler returned by SchedulerModule.backgroundScheduler, and each get() calls
 * that method again.
 */
public final class MainSchedulerFactory implements sc.b_2<Scheduler> {
  private final SchedulerModule module;

  public MainSchedulerFactory(SchedulerModule module) {
    this.module = module;
  }

  public static sc.b_2<Scheduler> create(SchedulerModule module) {
    return new MainSchedulerFactory(module);
  }

  @Override public Scheduler get() {
    return sc.d_2.c(module.backgroundScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
