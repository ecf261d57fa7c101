package app.di;

import ea.JukeboxSequencer;
import rx.Scheduler;

/**
 * Supplies JukeboxSequencer from FragmentModule.provideIoExecutor, which receives the Scheduler
 * from schedulerProvider.
 */
public final class ReminderFactory2 implements sc.b_2<JukeboxSequencer> {
  private final FragmentModule module;

  private final jd.a_2<Scheduler> schedulerProvider;

  public ReminderFactory2(FragmentModule module, jd.a_2<Scheduler> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  public static sc.b_2<JukeboxSequencer> create(FragmentModule module,
      jd.a_2<Scheduler> schedulerProvider) {
    return new ReminderFactory2(module, schedulerProvider);
  }

  /**
   * schedulerProvider is asked on every call, not once at construction.
   */
  @Override public JukeboxSequencer get() {
    return sc.d_2.c(module.provideIoExecutor(schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
