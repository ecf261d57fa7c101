/*
 * Dagger factory that returns schedulerModule.computationScheduler(), RxJava's shared computation
 * scheduler, so every get hands out that one instance; a null result fails with a
 * NullPointerException carrying a fixed message.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class ComputationSchedulerFactory implements Factory<Scheduler> {
	public ComputationSchedulerFactory(SchedulerModule schedulerModule) {
		this.schedulerModule = schedulerModule;
	}

	@Override
	public Scheduler get() {
		return
				Preconditions.checkNotNull(
						schedulerModule.computationScheduler(),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	private final SchedulerModule schedulerModule;

	public static Factory<Scheduler> create(SchedulerModule schedulerModule) {
		return new ComputationSchedulerFactory(schedulerModule);
	}
}
