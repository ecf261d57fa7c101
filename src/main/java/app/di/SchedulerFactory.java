/*
 * Supplies an RxJava Scheduler to Dagger by calling SchedulerModule's mainThreadScheduler on every
 * get. A null result throws NullPointerException instead of being returned.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rx.Scheduler;

public final class SchedulerFactory implements Factory<Scheduler> {
  private final SchedulerModule module;

  public SchedulerFactory(SchedulerModule module) {
    this.module = module;
  }

  public static Factory<Scheduler> create(SchedulerModule module) {
    return new SchedulerFactory(module);
  }

  @Override public Scheduler get() {
    return Preconditions.checkNotNull(module.mainThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
