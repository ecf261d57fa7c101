/*
 * Dagger factory for CoroutineDispatchers: each get resolves an ActionLogger and passes it to
 * appModule.provideExternalLogger, and a null result throws a NullPointerException with a fixed
 * message.
 */
package app.di;

import com.galneno.data.util.ActionLogger;

import app.util.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReminderFactory implements Factory<CoroutineDispatchers> {
	public ReminderFactory(
			AppModule appModule,
			Provider<ActionLogger> actionLoggerProvider) {
		this.appModule = appModule;
		this.actionLoggerProvider = actionLoggerProvider;
	}

	@Override
	public CoroutineDispatchers get() {
		return
				Preconditions.checkNotNull(
						appModule.provideExternalLogger(actionLoggerProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	private final AppModule appModule;
	/**
	 * Called once per get, before provideExternalLogger runs; its result is not kept.
	 */
	private final Provider<ActionLogger> actionLoggerProvider;

	public static Factory<CoroutineDispatchers> create(
			AppModule appModule,
			Provider<ActionLogger> actionLoggerProvider) {
		return new ReminderFactory(appModule, actionLoggerProvider);
	}
}
