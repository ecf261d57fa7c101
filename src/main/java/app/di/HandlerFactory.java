/*
 * Gives out an Android Handler produced by SchedulerModule.createDatabaseHandler, which needs no
 * inputs.
 */
package app.di;

import android.os.Handler;

public final class HandlerFactory implements dagger.internal.Factory<Handler> {
  private final SchedulerModule module;

  public HandlerFactory(SchedulerModule module) {
    this.module = module;
  }

  public static dagger.internal.Factory<Handler> create(SchedulerModule module) {
    return new HandlerFactory(module);
  }

  /**
   * The module method runs on each call with no caching; null makes checkNotNull throw.
   */
  @Override public Handler get() {
    return dagger.internal.Preconditions.checkNotNull(module.createDatabaseHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
