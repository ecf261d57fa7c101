package app.di3;

import app.auth.AnalyticsListener;
import app.di.AppModule2;
import app.di.LegacyModule;
import app.di.ResourceProviderModule;
import app.di.SchedulerModule;
import app.di.ServiceModule;
import app.di.UtilityModule;

public interface AppComponent
    extends BasePlayerFragment,
        AppModule2.AppModuleExposed,
        UtilityModule.UtilityComponent,
        SchedulerModule.SchedulerExposed,
        ResourceProviderModule.ResourceProviderExposed {

  final class AppComponentFactory {
    /**
     * Setter names don't match module roles: AppModule2 goes in as the user module, UtilityModule
     * as the network module, ResourceProviderModule as the data module, and SchedulerModule as the
     * resource module.
     */
    public static AppComponent create(AppRoot appRoot, AnalyticsListener analyticsWrapper) {
      return AppComponentImpl.builder()
          .setUserModule(new AppModule2(appRoot, analyticsWrapper))
          .setNetworkModule(new UtilityModule(appRoot))
          .setDataModule(new ResourceProviderModule(appRoot))
          .setDeprecatedModule(new LegacyModule())
          .setResourceModule(new SchedulerModule())
          .setAppModule(new ServiceModule())
          .build();
    }
  }
}
