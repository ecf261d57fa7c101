package app.di;

import com.galneno.data.util.resource.AppInfo;

import app.reporting.ErrorReporter;
import app.util.CoroutineDispatchers;
import progress.ProgressCallbacks;

/**
 * Supplies ProgressCallbacks from AppModule.provideProgressManager, built from AppInfo,
 * CoroutineDispatchers and ErrorReporter.
 */
public final class AnalyticsFactory implements sc.b_2<ProgressCallbacks> {
  private final AppModule module;

  private final jd.a_2<AppInfo> appInfoProvider;

  private final jd.a_2<CoroutineDispatchers> networkProvider;

  private final jd.a_2<ErrorReporter> eventProvider;

  public AnalyticsFactory(AppModule module, jd.a_2<AppInfo> appInfoProvider,
      jd.a_2<CoroutineDispatchers> networkProvider, jd.a_2<ErrorReporter> eventProvider) {
    this.module = module;
    this.appInfoProvider = appInfoProvider;
    this.networkProvider = networkProvider;
    this.eventProvider = eventProvider;
  }

  public static sc.b_2<ProgressCallbacks> create(AppModule module,
      jd.a_2<AppInfo> appInfoProvider, jd.a_2<CoroutineDispatchers> networkProvider,
      jd.a_2<ErrorReporter> eventProvider) {
    return new AnalyticsFactory(module, appInfoProvider, networkProvider, eventProvider);
  }

  /**
   * Providers are read left to right, appInfoProvider first, and again on every call, and nothing
   * is cached here.
   */
  @Override public ProgressCallbacks get() {
    return sc.d_2.c(module.provideProgressManager(appInfoProvider.get(), networkProvider.get(), eventProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
