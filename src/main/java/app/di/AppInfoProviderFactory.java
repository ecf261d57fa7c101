/*
 * Builds a ServiceEnvironmentManager from the current UserPreferences and AppInfo by delegating to
 * AppModule2.provideServiceEnvironment, with a null check on the result. No instance is held, so
 * each get() goes through the module again.
 */
package app.di;

import com.galneno.data.util.resource.AppInfo;
import app.service.ServiceEnvironmentManager;
import app.service.UserPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppInfoProviderFactory implements Factory<ServiceEnvironmentManager> {
  private final AppModule2 module;

  private final Provider<UserPreferences> configProvider;

  private final Provider<AppInfo> appInfoProvider;

  public AppInfoProviderFactory(AppModule2 module, Provider<UserPreferences> configProvider,
      Provider<AppInfo> appInfoProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public ServiceEnvironmentManager get() {
    // Arguments are fetched in parameter order, preferences before app info; a null result throws
    // NullPointerException with the message given.
    return Preconditions.checkNotNull(module.provideServiceEnvironment(configProvider.get(), appInfoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceEnvironmentManager> create(AppModule2 module,
      Provider<UserPreferences> configProvider, Provider<AppInfo> appInfoProvider) {
    return new AppInfoProviderFactory(module, configProvider, appInfoProvider);
  }
}
