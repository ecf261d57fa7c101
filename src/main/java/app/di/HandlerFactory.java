package app.di;

import android.os.Handler;

/**
 * Supplies the Handler from SchedulerModule.createDatabaseHandler, which is called again on every
 * get().
 */
public final class HandlerFactory implements sc.b_2<Handler> {
  private final SchedulerModule module;

  public HandlerFactory(SchedulerModule module) {
    this.module = module;
  }

  public static sc.b_2<Handler> create(SchedulerModule module) {
    return new HandlerFactory(module);
  }

  @Override public Handler get() {
    return sc.d_2.c(module.createDatabaseHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
