/*
 * Static setters that write the services resolved by AppComponentImpl into AppRoot's public
 * fields, one setter per field. Each assigns its argument as given, null included, and does
 * nothing else; AppComponentImpl.injectMembers calls all eight.
 */
package app.di3;

import androidx.lifecycle.LifecycleObserver;

import androidx.work.WorkerFactory;

import com.galneno.data.util.ActionLogger;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.service.ServiceEnvironmentManager;
import app.service.UserPreferences;

public final class AppInjector {

  public AppInjector() {}

  public static void setPreferencesRepository(AppRoot app, UserPreferences preferencesRepository) {
    app.preferencesRepository = preferencesRepository;
  }

  public static void setActionLogger(AppRoot app, ActionLogger actionLogger) {
    app.actionLogger = actionLogger;
  }

  /**
   * Stores the SessionInfo binding in the field named router.
   */
  public static void setRouter(AppRoot app, SessionInfo router) {
    app.router = router;
  }

  public static void setAnalyticsManager(AppRoot app, AnalyticsListener analyticsManager) {
    app.analyticsManager = analyticsManager;
  }

  public static void setLifecycleObserver(AppRoot app, LifecycleObserver appLifecycleObserver) {
    app.appLifecycleObserver = appLifecycleObserver;
  }

  public static void setDataStore(AppRoot app, UserSessionManager dataStore) {
    app.dataStore = dataStore;
  }

  public static void setPreferencesStore(AppRoot app, ServiceEnvironmentManager preferencesStore) {
    app.preferencesStore = preferencesStore;
  }

  public static void setWorkerFactory(AppRoot app, WorkerFactory workerFactory) {
    app.workerFactory = workerFactory;
  }
}
