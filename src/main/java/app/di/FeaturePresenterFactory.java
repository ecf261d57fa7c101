/*
 * Produces an AppUpdateView by handing ten dependencies to PresenterModule.provideLessonPresenter,
 * which constructs an AppUpdatePresenter from them. The constructor and create only store the
 * module and providers; get() resolves all ten providers on each call and passes the values in
 * exactly the parameter order the module method declares. Because the two Scheduler providers
 * share a type, correct wiring of UI versus IO scheduling depends purely on argument position.
 */
package app.di;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.di3.AppRoot;
import appupdate.core.LocalizationSource;
import navigation.Navigator;
import appupdate.presenter.AppUpdateView;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Scheduler;

public final class FeaturePresenterFactory implements Factory<AppUpdateView> {
  private final PresenterModule presenterModule;

  /**
   * Passed as the module's uiScheduler parameter.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Passed as the module's ioScheduler parameter; it shares the Scheduler type with the field
   * above, so a transposed constructor argument would still compile.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<ResourceUtils> resourceUtilsProvider;

  /**
   * Supplies the AppRoot that the presenter receives as appComponent.
   */
  private final Provider<AppRoot> appComponentProvider;

  private final Provider<SessionInfo> activityLoggerProvider;

  private final Provider<AnalyticsListener> actionLoggerSourceProvider;

  /**
   * Supplies the Navigator passed as the module's navigator parameter.
   */
  private final Provider<Navigator> lessonViewProvider;

  /**
   * Supplies the UserSessionManager passed on to the presenter.
   */
  private final Provider<UserSessionManager> clientConfigProvider;

  private final Provider<LocalizationUtils> localizationProvider;

  /**
   * Supplies the LocalizationSource, the last argument; the LocalizationUtils just before it is a
   * separate dependency.
   */
  private final Provider<LocalizationSource> localizationSourceProvider;

  public FeaturePresenterFactory(PresenterModule presenterModule,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<AppRoot> appComponentProvider,
      Provider<SessionInfo> activityLoggerProvider,
      Provider<AnalyticsListener> actionLoggerSourceProvider,
      Provider<Navigator> lessonViewProvider,
      Provider<UserSessionManager> clientConfigProvider,
      Provider<LocalizationUtils> localizationProvider,
      Provider<LocalizationSource> localizationSourceProvider) {
    this.presenterModule = presenterModule;
    this.schedulerProvider = schedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.appComponentProvider = appComponentProvider;
    this.activityLoggerProvider = activityLoggerProvider;
    this.actionLoggerSourceProvider = actionLoggerSourceProvider;
    this.lessonViewProvider = lessonViewProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.localizationProvider = localizationProvider;
    this.localizationSourceProvider = localizationSourceProvider;
  }

  @Override
  public AppUpdateView get() {
    // Every provider is resolved on each call, left to right, and the presenter is built anew
    // rather than reused; a null from the module throws NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(presenterModule.provideLessonPresenter(schedulerProvider.get(), ioSchedulerProvider.get(), resourceUtilsProvider.get(), appComponentProvider.get(), activityLoggerProvider.get(), actionLoggerSourceProvider.get(), lessonViewProvider.get(), clientConfigProvider.get(), localizationProvider.get(), localizationSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppUpdateView> create(PresenterModule presenterModule,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<AppRoot> appComponentProvider,
      Provider<SessionInfo> activityLoggerProvider,
      Provider<AnalyticsListener> actionLoggerSourceProvider,
      Provider<Navigator> lessonViewProvider,
      Provider<UserSessionManager> clientConfigProvider,
      Provider<LocalizationUtils> localizationProvider,
      Provider<LocalizationSource> localizationSourceProvider) {
    return new FeaturePresenterFactory(presenterModule, schedulerProvider, ioSchedulerProvider, resourceUtilsProvider, appComponentProvider, activityLoggerProvider, actionLoggerSourceProvider, lessonViewProvider, clientConfigProvider, localizationProvider, localizationSourceProvider);
  }
}
