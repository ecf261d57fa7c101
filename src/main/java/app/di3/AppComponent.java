/*
 * Declares the application-wide dependency graph: one method fills AppRoot's fields, and the
 * remaining getters hand out shared services, five of them Rx schedulers. The nested factory
 * assembles AppComponentImpl from modules built around the given AppRoot and analytics listener,
 * so callers get a finished graph without touching the builder.
 */
package app.di3;

import android.content.Context;
import android.media.MediaRecorder;
import android.view.inputmethod.InputMethodManager;

import com.galneno.data.authentication.AuthenticationApiMapper;
import com.galneno.data.authentication.api.AuthenticationApiProvider;
import com.galneno.data.resource.fs.ResourceFileManager;
import com.galneno.data.util.ActionLogger;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.ForegroundMonitor;
import com.galneno.data.util.resource.ResourceUtils;

import app.auth.AnalyticsListener;
import app.auth.AuthComponentFactory;
import app.auth.DialogPresenter;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.di.AppModule2;
import app.di.LegacyModule;
import app.di.ResourceProviderModule;
import app.di.SchedulerModule;
import app.di.ServiceModule;
import app.di.UtilityModule;
import app.service.ServiceEnvironmentManager;
import app.service.UserPreferences;
import app.speech.SpeechEngineFactory;
import app.ui.BoundsProvider;
import app.ui.PluralFormatter;
import app.ui.TextFormatter;

import rx.Scheduler;

/**
 * The application-scope component: what AppComponentImpl provides to AppRoot and to the user
 * session component (component.DaggerAppComponent reads it as its core component).
 */
public interface AppComponent {

  /**
   * Sets AppRoot's public service fields; AppRoot.initialize calls this before it reads any of
   * them.
   */
  void inject(AppRoot application);

  ActionLogger getActionLogger();

  ServiceEnvironmentManager getServiceEnvironmentManager();

  NetworkUtils getNetworkUtils();

  ConnectivityStatusTracker getConnectivityStatusTracker();

  AppRoot getAppRoot();

  ResourceFileManager getResourceFileManager();

  AuthComponentFactory getAuthEnvironmentMapper();

  /**
   * Backed by IoSchedulerFactory, a different binding from getIoScheduler, which is built on the
   * worker thread factory; the two need not return the same scheduler.
   */
  Scheduler getIoThreadScheduler();

  PluralFormatter getPluralFormatter();

  AuthenticationApiMapper getAuthenticationApiMapper();

  TextFormatter getTextFormatter();

  ResourceUtils getResourceUtils();

  MediaRecorder getMediaRecorder();

  Scheduler getIoScheduler();

  Scheduler getComputationScheduler();

  SpeechEngineFactory getSpeechEngineFactory();

  ForegroundMonitor getForegroundMonitor();

  AppInfo getAppInfo();

  Context getContext();

  /**
   * Comes from SchedulerFactory; the background scheduler is served by getScheduler instead.
   */
  Scheduler getMainScheduler();

  DialogPresenter getDialogPresenter();

  UserSessionManager getUserSessionManager();

  BoundsProvider getBoundsProvider();

  UserPreferences getUserPreferences();

  AnalyticsListener getAnalyticsListener();

  Scheduler getScheduler();

  InputMethodManager getInputMethodManager();

  AuthenticationApiProvider getAuthenticationApiProvider();

  SessionInfo getSessionInfo();

  final class AppComponentFactory {
    /**
     * Each setter takes its module by type; for example, setUserModule takes AppModule2. The
     * LegacyModule is only null-checked by the builder and then dropped. AppModule2, UtilityModule
     * and ResourceProviderModule are required, while the scheduler and service modules would be
     * defaulted if left out.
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
