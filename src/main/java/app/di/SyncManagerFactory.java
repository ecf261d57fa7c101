/*
 * Dagger factory for ErrorReporter: each get resolves an ActionLogger and passes it to
 * appModule.provideExceptionLogger, and a null result throws a NullPointerException with a fixed
 * message.
 */
package app.di;

import app.logging.ErrorReporter;

import com.galneno.data.util.ActionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncManagerFactory implements Factory<ErrorReporter> {
	public SyncManagerFactory(
			AppModule appModule,
			Provider<ActionLogger> actionLoggerProvider) {
		this.appModule = appModule;
		this.actionLoggerProvider = actionLoggerProvider;
	}

	@Override
	public ErrorReporter get() {
		return
				Preconditions.checkNotNull(
						appModule.provideExceptionLogger(actionLoggerProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	private final AppModule appModule;
	/**
	 * Called once per get, before provideExceptionLogger runs; its result is not kept.
	 */
	private final Provider<ActionLogger> actionLoggerProvider;

	public static Factory<ErrorReporter> create(
			AppModule appModule,
			Provider<ActionLogger> actionLoggerProvider) {
		return new SyncManagerFactory(appModule, actionLoggerProvider);
	}
}
