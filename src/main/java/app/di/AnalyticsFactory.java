/*
 * Builds a ProgressCallbacks on demand through AppModule.provideProgressManager, handing it an
 * AppInfo, a CoroutineDispatchers and an ErrorReporter taken from three injected providers. The
 * static create method and the constructor only store the module and the providers, so no
 * dependency is resolved until get runs.
 */
package app.di;

import com.galneno.data.util.resource.AppInfo;

import app.logging.ErrorReporter;
import app.util.CoroutineDispatchers;
import progress.ProgressCallbacks;

public final class AnalyticsFactory implements dagger.internal.Factory<ProgressCallbacks> {
  private final AppModule module;

  private final javax.inject.Provider<AppInfo> appInfoProvider;

  private final javax.inject.Provider<CoroutineDispatchers> networkProvider;

  private final javax.inject.Provider<ErrorReporter> eventProvider;

  public AnalyticsFactory(AppModule module, javax.inject.Provider<AppInfo> appInfoProvider,
      javax.inject.Provider<CoroutineDispatchers> networkProvider, javax.inject.Provider<ErrorReporter> eventProvider) {
    this.module = module;
    this.appInfoProvider = appInfoProvider;
    this.networkProvider = networkProvider;
    this.eventProvider = eventProvider;
  }

  public static dagger.internal.Factory<ProgressCallbacks> create(AppModule module,
      javax.inject.Provider<AppInfo> appInfoProvider, javax.inject.Provider<CoroutineDispatchers> networkProvider,
      javax.inject.Provider<ErrorReporter> eventProvider) {
    return new AnalyticsFactory(module, appInfoProvider, networkProvider, eventProvider);
  }

  /**
   * Each call asks every provider again, left to right as Java evaluates arguments, then calls the
   * module method anew; no result is kept, and a null return makes checkNotNull throw a
   * NullPointerException carrying the message shown.
   */
  @Override public ProgressCallbacks get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideProgressManager(appInfoProvider.get(), networkProvider.get(), eventProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
