/*
 * Supplies a JukeboxSequencer from FragmentModule.provideIoExecutor, which receives a Scheduler
 * taken from schedulerProvider.
 */
package app.di;

import ea.JukeboxSequencer;
import rx.Scheduler;

public final class ReminderFactory2 implements dagger.internal.Factory<JukeboxSequencer> {
  private final FragmentModule module;

  private final javax.inject.Provider<Scheduler> schedulerProvider;

  public ReminderFactory2(FragmentModule module, javax.inject.Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  public static dagger.internal.Factory<JukeboxSequencer> create(FragmentModule module,
      javax.inject.Provider<Scheduler> schedulerProvider) {
    return new ReminderFactory2(module, schedulerProvider);
  }

  /**
   * Each call fetches the Scheduler and runs the module method again, caching nothing; null throws
   * a NullPointerException.
   */
  @Override public JukeboxSequencer get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideIoExecutor(schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
