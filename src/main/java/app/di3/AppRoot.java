package app.di3;

import android.app.Application;

import androidx.lifecycle.h_2;
import androidx.lifecycle.q_2;

import b1.t_2;
import b1.v_2;

import account.SignInDataModel;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.di4.UserSessionComponent;
import app.info.FeatureFlags;
import app.lifecycle.ForegroundPackageTracker;
import app.lifecycle.RestartingExceptionHandler;
import app.service.ServiceEnvironmentManager;
import app.service.UserPreferences;

import errors.c_2;

import com.galneno.data.util.ActionLogger;
import com.galneno.gaia.ui.authentication.activity.AuthenticationActivity;

import ui.binding.PresenterFactory;

import wd.DefaultConstructorMarker;

public final class AppRoot {
  private final Application application;

  private final boolean debugMode;

  private final boolean releaseBuild;
  private final boolean stagingBuild;

  private final AnalyticsListener analyticsWrapper;

  private AppComponent appComponent;
  private UserSessionComponent currentUserSession;

  public UserPreferences preferencesRepository;

  public ActionLogger actionLogger;

  public SessionInfo router;

  public AnalyticsListener analyticsManager;

  public h_2 appLifecycleObserver;

  public UserSessionManager dataStore;

  public ServiceEnvironmentManager preferencesStore;

  public v_2 workerFactory;

  /**
   * Builds the component and a first session from SignInDataModel.EMPTY. The injected public
   * fields stay null until initialize runs.
   */
  public AppRoot(
          Application application,
          boolean debugMode,
          boolean releaseBuild,
          boolean stagingBuild,
          AnalyticsListener analyticsWrapper) {
    this.application = application;
    this.debugMode = debugMode;
    this.releaseBuild = releaseBuild;
    this.stagingBuild = stagingBuild;
    this.analyticsWrapper = analyticsWrapper;
    this.appComponent = PresenterFactory.createApplicationComponent(this, analyticsWrapper);
    this.currentUserSession = createUserSession(SignInDataModel.EMPTY);
  }

  public boolean isDebugMode() {
    return debugMode;
  }

  public boolean isReleaseBuild() {
    return releaseBuild;
  }

  public boolean isStagingBuild() {
    return stagingBuild;
  }

  public void init() {
    initialize(true);
  }

  /**
   * inject must come first. Every later step reads fields it fills, and initWorkManager needs
   * workerFactory to build its config.
   */
  public void initialize(boolean shouldInitCrashReporter) {
    this.appComponent.inject(this);

    initWorkManager();
    initCrashReporting(shouldInitCrashReporter);

    this.getActionLogger().setBoolean(ActionLogger.AppInfo.DEBUG.getValue(), debugMode);
    q_2.h().getLifecycle().a(this.getAppLifecycleObserver());

    handleFirstRun();

    subscribeToSync();
  }

  /**
   * Completion is stored only after the first-launch event is sent. Every later start takes the
   * session-started branch.
   */
  private void handleFirstRun() {
    if (this.getPreferencesRepository().isFirstRun()) {

      this.getAnalyticsManager().onAppFirstLaunched();
      this.getPreferencesRepository().setFirstRunCompleted();

      this.getActionLogger().log(ActionLogger.AppInfo.FIRST_RUN);
    } else {
      this.getAnalyticsManager().onSessionStarted();
    }
  }

  /**
   * The result is discarded and errors only print a stack trace, so no caller learns that startup
   * sync failed.
   */
  private void subscribeToSync() {
    currentUserSession
        .getStartupUseCase()
        .execute()
        .subscribeOn(appComponent.getIoScheduler())
        .subscribe(AppRoot::noOp, Throwable::printStackTrace);
  }

  private static void noOp() {

  }

  private void initWorkManager() {
    androidx.work.a_2 config =
        new androidx.work.a_2.b_2().b(getWorkerFactory()).a();
    t_2.h(this.application, config);
  }

  private void initCrashReporting(boolean shouldInitCrashReporter) {
    if (!shouldInitCrashReporter) {
      return;
    }

    c_2.n(this.application);
    com.google.firebase.crashlytics.a_2
        .a()
        .e(!this.releaseBuild);
  }

  public void resetUserSession() {
    currentUserSession = createUserSession(SignInDataModel.EMPTY);
  }

  /**
   * This also replaces currentUserSession, so callers need not call setUserSession. A null model
   * builds a session without config. EMPTY is not null, so it goes through createWithConfig.
   */
  public UserSessionComponent createUserSession(SignInDataModel signInDataModel) {
    UserSessionComponent plus = (signInDataModel == null)
        ? UserSessionComponent.Factory.create(appComponent)
        : UserSessionComponent.Factory.createWithConfig(appComponent, signInDataModel);
    this.currentUserSession = plus;
    return plus;
  }

  public ActionLogger getActionLogger() {
    return this.actionLogger;
  }

  public AnalyticsListener getAnalyticsManager() {
    return this.analyticsManager;
  }

  public h_2 getAppLifecycleObserver() {
    return this.appLifecycleObserver;
  }

  public UserSessionComponent getUserSession() {
    return currentUserSession;
  }

  public void setUserSession(UserSessionComponent userSession) {
    this.currentUserSession = userSession;
  }

  public Application getApplication() {
    return application;
  }

  public AppComponent getApplicationComponent() {
    return appComponent;
  }

  public UserPreferences getPreferencesRepository() {
    return preferencesRepository;
  }

  /**
   * Builds a new handler on each call. It wraps whichever default handler is installed at that
   * moment and the current defaultLoggerConfig. Call it after initialize, or the action logger
   * passed in is null.
   */
  public Thread.UncaughtExceptionHandler getUncaughtExceptionHandler() {
    Application app = this.application;
    return new RestartingExceptionHandler(
        app,
        new ForegroundPackageTracker(app),
        AuthenticationActivity.class,
        Thread.getDefaultUncaughtExceptionHandler(),
        getActionLogger(),
        defaultLoggerConfig);
  }

  public v_2 getWorkerFactory() {
    return workerFactory;
  }

  public static final Companion Companion = new Companion(null);

  private static FeatureFlags defaultLoggerConfig;

  public static final class Companion {
    private Companion() {}

    /**
     * The argument is ignored.
     */
    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public FeatureFlags getDefaultLoggerConfig() {
      return AppRoot.getDefaultLoggerConfig();
    }

    public void setDefaultLoggerConfig(FeatureFlags config) {
      AppRoot.setDefaultLoggerConfig(config);
    }
  }

  static {
    // Starts as FeatureFlags.DEFAULT. setDefaultLoggerConfig changes the value that handlers built
    // afterwards receive.
    FeatureFlags defaults = FeatureFlags.DEFAULT;
    defaultLoggerConfig = defaults;
  }

  public static FeatureFlags getDefaultLoggerConfig() {
    return defaultLoggerConfig;
  }

  public static void setDefaultLoggerConfig(FeatureFlags config) {
    defaultLoggerConfig = config;
  }
}
