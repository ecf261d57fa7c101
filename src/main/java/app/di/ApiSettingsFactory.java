/*
 * Produces an AnalyticsListener by calling AppModule2.provideLifecycleTracker with two Scheduler
 * values, an AppInfo, a LocalizationUtils and a DeviceInfo, each pulled from its own provider.
 * create and the constructor just keep the module and the five providers, and get does all the
 * building when a value is requested.
 */
package app.di;

import app.auth.AnalyticsListener;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.DeviceInfo;

import rx.Scheduler;

public final class ApiSettingsFactory implements dagger.internal.Factory<AnalyticsListener> {
  private final AppModule2 module;

  /**
   * Supplies the first Scheduler argument; both scheduler fields share the Scheduler type, so only
   * their position in the module call tells them apart.
   */
  private final javax.inject.Provider<Scheduler> ioScheduler;

  private final javax.inject.Provider<Scheduler> mainScheduler;

  private final javax.inject.Provider<AppInfo> appInfoProvider;

  private final javax.inject.Provider<LocalizationUtils> localizationUtilsProvider;

  private final javax.inject.Provider<DeviceInfo> deviceInfoProvider;

  public ApiSettingsFactory(AppModule2 module, javax.inject.Provider<Scheduler> ioScheduler,
      javax.inject.Provider<Scheduler> mainScheduler, javax.inject.Provider<AppInfo> appInfoProvider,
      javax.inject.Provider<LocalizationUtils> localizationUtilsProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.appInfoProvider = appInfoProvider;
    this.localizationUtilsProvider = localizationUtilsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static dagger.internal.Factory<AnalyticsListener> create(AppModule2 module,
      javax.inject.Provider<Scheduler> ioScheduler, javax.inject.Provider<Scheduler> mainScheduler,
      javax.inject.Provider<AppInfo> appInfoProvider, javax.inject.Provider<LocalizationUtils> localizationUtilsProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider) {
    return new ApiSettingsFactory(module, ioScheduler, mainScheduler, appInfoProvider, localizationUtilsProvider, deviceInfoProvider);
  }

  /**
   * Every call fetches all five values again in argument order, ioScheduler first, and rebuilds
   * the listener; checkNotNull throws a NullPointerException with the shown message if the module
   * returns null.
   */
  @Override public AnalyticsListener get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideLifecycleTracker(ioScheduler.get(), mainScheduler.get(), appInfoProvider.get(), localizationUtilsProvider.get(), deviceInfoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
