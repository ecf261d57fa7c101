/*
 * Dagger factory that, on each get, resolves a ThreadFactory and passes it to
 * schedulerModule.createCachedScheduler, so unlike ComputationSchedulerFactory every get yields a
 * distinct CachedThreadScheduler.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

import rx.Scheduler;

public final class SchedulerProviderFactory implements Factory<Scheduler> {
	public SchedulerProviderFactory(
			SchedulerModule schedulerModule,
			Provider<ThreadFactory> threadFactoryProvider) {
		this.schedulerModule = schedulerModule;
		this.threadFactoryProvider = threadFactoryProvider;
	}

	@Override
	public Scheduler get() {
		return
				Preconditions.checkNotNull(
						schedulerModule.createCachedScheduler(threadFactoryProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	private final SchedulerModule schedulerModule;
	/**
	 * Resolved once per get, before the scheduler is built.
	 */
	private final Provider<ThreadFactory> threadFactoryProvider;

	public static Factory<Scheduler> create(
			SchedulerModule schedulerModule,
			Provider<ThreadFactory> threadFactoryProvider) {
		return new SchedulerProviderFactory(schedulerModule, threadFactoryProvider);
	}
}
