package app.di;

import app.auth.AnalyticsListener;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.DeviceInfo;

import rx.Scheduler;

/**
 * Supplies AnalyticsListener from module.provideLifecycleTracker, built from two schedulers,
 * AppInfo, LocalizationUtils and DeviceInfo.
 */
public final class ApiSettingsFactory implements sc.b_2<AnalyticsListener> {
  private final AppModule2 module;

  private final jd.a_2<Scheduler> ioScheduler;

  private final jd.a_2<Scheduler> mainScheduler;

  private final jd.a_2<AppInfo> appInfoProvider;

  private final jd.a_2<LocalizationUtils> localizationUtilsProvider;

  private final jd.a_2<DeviceInfo> deviceInfoProvider;

  /**
   * Both scheduler providers share one type, so only their position tells them apart. Swapping
   * them still compiles, but hands provideLifecycleTracker the wrong schedulers.
   */
  public ApiSettingsFactory(AppModule2 module, jd.a_2<Scheduler> ioScheduler,
      jd.a_2<Scheduler> mainScheduler, jd.a_2<AppInfo> appInfoProvider,
      jd.a_2<LocalizationUtils> localizationUtilsProvider,
      jd.a_2<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.appInfoProvider = appInfoProvider;
    this.localizationUtilsProvider = localizationUtilsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static sc.b_2<AnalyticsListener> create(AppModule2 module,
      jd.a_2<Scheduler> ioScheduler, jd.a_2<Scheduler> mainScheduler,
      jd.a_2<AppInfo> appInfoProvider, jd.a_2<LocalizationUtils> localizationUtilsProvider,
      jd.a_2<DeviceInfo> deviceInfoProvider) {
    return new ApiSettingsFactory(module, ioScheduler, mainScheduler, appInfoProvider, localizationUtilsProvider, deviceInfoProvider);
  }

  /**
   * Providers are queried left to right, ioScheduler first, and again on every call.
   */
  @Override public AnalyticsListener get() {
    return sc.d_2.c(module.provideLifecycleTracker(ioScheduler.get(), mainScheduler.get(), appInfoProvider.get(), localizationUtilsProvider.get(), deviceInfoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
