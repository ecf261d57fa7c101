/*
 * Provides the java.util.concurrent ThreadFactory made by SchedulerModule.createThreadFactory,
 * which needs no inputs.
 */
package app.di;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactoryFactory implements dagger.internal.Factory<ThreadFactory> {
  private final SchedulerModule module;

  public WorkerThreadFactoryFactory(SchedulerModule module) {
    this.module = module;
  }

  public static dagger.internal.Factory<ThreadFactory> create(SchedulerModule module) {
    return new WorkerThreadFactoryFactory(module);
  }

  /**
   * The module method runs on each call with nothing cached; a null ThreadFactory throws a
   * NullPointerException.
   */
  @Override public ThreadFactory get() {
    return dagger.internal.Preconditions.checkNotNull(module.createThreadFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
