/*
 * Owns the application's dependency graph and the current user session graph, and runs the app's
 * start-up sequence. The constructor publishes itself as the static instance and builds the
 * application component and a first session. initialize then injects the public fields, sets up
 * WorkManager and crash reporting, records the debug flag, registers the lifecycle observer,
 * handles the first run and starts the startup sync. Session graphs can later be replaced through
 * createUserSession, resetUserSession or setUserSession, and static state holds the logger config
 * that the exception handler receives.
 */
package app.di3;

import android.app.Application;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;

import account.UserSession;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import component.AppComponent;
import app.info.FeatureFlags;
import app.lifecycle.ForegroundPackageTracker;
import app.lifecycle.RestartingExceptionHandler;
import app.service.ServiceEnvironmentManager;
import app.service.UserPreferences;

import com.galneno.data.util.ActionLogger;
import com.galneno.gaia.ui.authentication.activity.AuthenticationActivity;

import ui.binding.PresenterFactory;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppRoot {
  private final Application application;

  private final boolean debugMode;

  private final boolean internalBuild;
  private final boolean stagingBuild;

  private final AnalyticsListener analyticsWrapper;

  /**
   * The application-wide graph from app.di3. The unqualified AppComponent on the next line is the
   * imported component.AppComponent, which holds one user session.
   */
  private app.di3.AppComponent appComponent;
  private AppComponent currentUserSession;

  /**
   * This and the public fields below are set by AppInjector during initialize and are null before
   * it.
   */
  public UserPreferences preferencesRepository;

  public ActionLogger actionLogger;

  public SessionInfo router;

  public AnalyticsListener analyticsManager;

  public LifecycleObserver appLifecycleObserver;

  public UserSessionManager dataStore;

  public ServiceEnvironmentManager preferencesStore;

  public WorkerFactory workerFactory;

  /**
   * Builds the component and a first session from UserSession.EMPTY. The injected public
   * fields stay null until initialize runs.
   */
  public AppRoot(
          Application application,
          boolean debugMode,
          boolean internalBuild,
          boolean stagingBuild,
          AnalyticsListener analyticsWrapper) {
    this.application = application;
    this.debugMode = debugMode;
    this.internalBuild = internalBuild;
    this.stagingBuild = stagingBuild;
    this.analyticsWrapper = analyticsWrapper;
    // Assigned before the graphs are built, so anything that reaches Companion.getInstance while
    // the component or first session is being created already sees this object.
    instance = this;
    this.appComponent = PresenterFactory.createNavPresenter(this, analyticsWrapper);
    this.currentUserSession = createUserSession(UserSession.EMPTY);
  }

  public boolean isDebugMode() {
    return debugMode;
  }

  public boolean isInternalBuild() {
    return internalBuild;
  }

  public boolean isStagingBuild() {
    return stagingBuild;
  }

  public void init() {
    initialize(true);
  }

  /**
   * Order matters: inject must run first because every later step reads an injected field, and the
   * worker factory must be in place before WorkManager.initialize. WorkManager.initialize is meant
   * to run once per process, so this method should run once. Passing false skips only the crash
   * reporter setup.
   */
  public void initialize(boolean shouldInitCrashReporter) {
    this.appComponent.inject(this);

    initWorkManager();
    initCrashReporting(shouldInitCrashReporter);

    this.getActionLogger().setBoolean(ActionLogger.AppInfo.DEBUG.getValue(), debugMode);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this.getAppLifecycleObserver());

    handleFirstRun();

    subscribeToSync();
  }

  /**
   * On a first launch it reports the launch, marks the first run as done and logs FIRST_RUN; on
   * any later launch it only reports a session start.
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
   * Runs the current session's startup use case on the component's getIoScheduler scheduler.
   * Completion is ignored and errors are only printed, so a failed sync does not stop start-up. It
   * uses the session current at call time, and swapping sessions later does not rerun it.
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
    Configuration config =
        new Configuration.Builder().setWorkerFactory(getWorkerFactory()).build();
    WorkManager.initialize(this.application, config);
  }

  /**
   * Collection is turned off for internal builds and on otherwise; with false, Crashlytics is left
   * untouched.
   */
  private void initCrashReporting(boolean shouldInitCrashReporter) {
    if (!shouldInitCrashReporter) {
      return;
    }

    FirebaseCrashlytics
        .getInstance()
        .setCrashlyticsCollectionEnabled(!this.internalBuild);
  }

  public void resetUserSession() {
    currentUserSession = createUserSession(UserSession.EMPTY);
  }

  /**
   * A null model builds a session graph through Factory.create, and any other model goes through
   * createWithConfig. The result becomes the current session and is returned. resetUserSession
   * passes UserSession.EMPTY rather than null.
   */
  public AppComponent createUserSession(UserSession signInDataModel) {
    AppComponent plus = (signInDataModel == null)
        ? AppComponent.Factory.create(appComponent)
        : AppComponent.Factory.createWithConfig(appComponent, signInDataModel);
    this.currentUserSession = plus;
    return plus;
  }

  public ActionLogger getActionLogger() {
    return this.actionLogger;
  }

  public AnalyticsListener getAnalyticsManager() {
    return this.analyticsManager;
  }

  public LifecycleObserver getAppLifecycleObserver() {
    return this.appLifecycleObserver;
  }

  public AppComponent getUserSession() {
    return currentUserSession;
  }

  public void setUserSession(AppComponent userSession) {
    this.currentUserSession = userSession;
  }

  public Application getApplication() {
    return application;
  }

  public app.di3.AppComponent getApplicationComponent() {
    return appComponent;
  }

  public UserPreferences getPreferencesRepository() {
    return preferencesRepository;
  }

  /**
   * Builds a handler that gets the current default handler as its fallback, the authentication
   * activity class and the action logger, which is null before initialize. defaultLoggerConfig is
   * read at this moment, so a later setDefaultLoggerConfig does not reach handlers already built.
   */
  public Thread.UncaughtExceptionHandler createExceptionHandler() {
    Application app = this.application;
    return new RestartingExceptionHandler(
        app,
        new ForegroundPackageTracker(app),
        AuthenticationActivity.class,
        Thread.getDefaultUncaughtExceptionHandler(),
        getActionLogger(),
        defaultLoggerConfig);
  }

  public WorkerFactory getWorkerFactory() {
    return workerFactory;
  }

  /**
   * Companion object that mirrors the static accessors for callers written against Companion.
   */
  public static final Companion Companion = new Companion(null);

  private static FeatureFlags defaultLoggerConfig;

  private static AppRoot instance;

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public FeatureFlags getDefaultLoggerConfig() {
      return AppRoot.getDefaultLoggerConfig();
    }

    public void setDefaultLoggerConfig(FeatureFlags config) {
      AppRoot.setDefaultLoggerConfig(config);
    }

    /**
     * The AppRoot built last, or null before the application's onCreate.
     */
    public AppRoot getInstance() {
      return AppRoot.instance;
    }

    /**
     * Dereferences the static instance, so it throws NullPointerException if no AppRoot has been
     * constructed; the result is null until initialize has run.
     */
    public UserPreferences getPreferencesRepository() {
      return AppRoot.instance.getPreferencesRepository();
    }
  }

  static {
    // defaultLoggerConfig starts as FeatureFlags.DEFAULT_FLAGS until setDefaultLoggerConfig
    // replaces it.
    FeatureFlags defaults = FeatureFlags.DEFAULT_FLAGS;
    defaultLoggerConfig = defaults;
  }

  public static FeatureFlags getDefaultLoggerConfig() {
    return defaultLoggerConfig;
  }

  public static void setDefaultLoggerConfig(FeatureFlags config) {
    defaultLoggerConfig = config;
  }
}
