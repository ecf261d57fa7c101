/*
 * Implements AppComponent by building, once in the constructor, a chain of memoized providers from
 * five modules, each provider fed the providers it depends on. Every getter reads one of these
 * DoubleCheck providers, so it returns the same instance for the component's lifetime, created
 * lazily on the first get(). Worker creation runs through a per-worker subcomponent: a fresh
 * builder takes WorkerParameters and yields a class-to-provider map holding DownloadWorker, which
 * the memoized MapWorkerFactory draws on. The nested Builder checks the modules and defaults the
 * two optional ones.
 */
package app.di3;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.galneno.data.authentication.AuthenticationApiMapper;
import com.galneno.data.authentication.api.AuthenticationApiProvider;
import com.galneno.data.resource.fs.ResourceFileManager;
import com.galneno.data.util.ActionLogger;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityManagerWrapper;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.DeviceInfo;
import com.galneno.data.util.resource.ForegroundMonitor;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.DownloadWorker;

import app.auth.AnalyticsListener;
import app.auth.AuthComponentFactory;
import app.auth.DialogPresenter;
import app.auth.DownloadWorkerFactory;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;

import app.auth2.ServiceEnvironmentUseCase;

import app.di.AppModule2;
import app.di.ApiSettingsFactory;
import app.di.AppInfoFactory;
import app.di.AppInfoProviderFactory;
import app.di.ActionLoggerFactory;
import app.di.AudioManagerFactory;
import app.di.AuthenticationApiMapperFactory;
import app.di.AuthenticationApiProviderFactory;
import app.di.ClientConfigFactory;
import app.di.ComputationSchedulerFactory;
import app.di.ConnectivityManagerWrapperFactory;
import app.di.ConnectivityStatusTrackerFactory;
import app.di.ContextFactory;
import app.di.CourseResourceFactory;
import app.di.DeviceInfoFactory;
import app.di.DeviceLoggerFactory;
import app.di.ForegroundMonitorFactory;
import app.di.HandlerFactory;
import app.di.IoSchedulerFactory;
import app.di.LegacyModule;
import app.di.LocalizationUtilsFactory;
import app.di.MainSchedulerFactory;
import app.di.MediaRecorderFactory;
import app.di.ProgressTrackerFactory;
import app.di.ProvideAudioFactory;
import app.di.ProvideClockFactory;
import app.di.ProvideInputMethodManagerFactory;
import app.di.ProvideNetworkUtilsFactory;
import app.di.ProvideResourceAssetsFactory;
import app.di.ProvideResourceFontsFactory;
import app.di.ProvideResourceUtilsFactory;
import app.di.ProvideSettingsFactory;
import app.di.ProvideTelephonyManagerFactory;
import app.di.ProvideViewModelStoreFactory;
import app.di.ProvideWindowManagerFactory;
import app.di.ResourceFileManagerFactory;
import app.di.ResourceProviderModule;
import app.di.ResourcesFactory;
import app.di.SchedulerFactory;
import app.di.SchedulerModule;
import app.di.SchedulerProviderFactory;
import app.di.ServerClientFactory;
import app.di.ServiceModule;
import app.di.StorageFactory;
import app.di.ProviderFactory6;
import app.di.UtilityModule;
import app.di.WorkerThreadFactoryFactory;

import app.service.ServiceEnvironmentManager;
import app.service.UserPreferences;
import app.speech.SpeechEngineFactory;
import com.google.gson.Gson;
import app.ui.BoundsProvider;
import app.ui.PluralFormatter;
import app.ui.TextFormatter;
import app.worker.MapWorkerFactory;
import app.worker.MapWorkerFactoryProvider;
import app.worker.WorkerBindings;

import androidx.work.WorkerFactory;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

import rx.Scheduler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class AppComponentImpl implements AppComponent {
  /**
   * Gson instance from the settings factory; only provideSettingsProvider consumes it, building
   * UserPreferences on top of it.
   */
  private Provider<Gson> settingsStorageProvider;

  private Provider<UserPreferences> provideSettingsProvider;

  private Provider<Context> getContextProvider;

  private Provider<AppInfo> appInfoProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<ActionLogger> actionLoggerProvider;

  /**
   * Typed SessionInfo and built from device info and the action logger. It is injected as
   * AppRoot.router and also passed to the speech engine factory provider.
   */
  private Provider<SessionInfo> deviceLoggerProvider;

  private Provider<ThreadFactory> workerThreadFactoryProvider;

  /**
   * Scheduler built on workerThreadFactoryProvider. It is what getIoScheduler returns and what
   * AppRoot's startup sync subscribes on.
   */
  private Provider<Scheduler> schedulerProvider;

  /**
   * Scheduler from SchedulerFactory, returned by getMainScheduler. It is also passed as the second
   * scheduler to the analytics listener and session manager factories.
   */
  private Provider<Scheduler> schedulerProvider2;

  private Provider<LocalizationUtils> providesLocalizationUtilsProvider;

  private Provider<AnalyticsListener> apiSettingsProvider;

  private Provider<androidx.lifecycle.LifecycleObserver> provideViewModelStoreProvider;

  private Provider<ConnectivityManagerWrapper> connectivityManagerWrapperProvider;

  private Provider<NetworkUtils> networkUtilsProvider;

  /**
   * ServiceEnvironmentManager binding; it feeds progressTrackerProvider, the authentication API
   * provider, getServiceEnvironmentManager and AppRoot.preferencesStore.
   */
  private Provider<ServiceEnvironmentManager> appInfoProvider2;

  private Provider<ServiceEnvironmentUseCase> progressTrackerProvider;

  private Provider<ConnectivityStatusTracker> connectivityStatusTrackerProvider;

  private Provider<UserSessionManager> clientConfigProvider;

  /**
   * The memoized wrapper of workerRegistryProvider. It is injected into AppRoot, which hands it to
   * WorkManager, so one MapWorkerFactory instance is shared.
   */
  private Provider<MapWorkerFactory> workerFactoryProvider;

  private Provider<AppRoot> storageProvider;

  private Provider<AuthenticationApiProvider> authenticationApiProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<AuthComponentFactory> provideAudioProvider;

  private Provider<WindowManager> provideWindowManagerProvider;

  private Provider<InputMethodManager> provideInputMethodManagerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<MediaRecorder> mediaRecorderProvider;

  private Provider<DialogPresenter> courseResourceProvider;

  private Provider<TelephonyManager> provideTelephonyManagerProvider;

  private Provider<ResourceFileManager> resourceFileManagerProvider;

  private Provider<SpeechEngineFactory> serverClientProvider;

  private Provider<BoundsProvider> provideClockProvider;

  /**
   * Raw MapWorkerFactory provider, not memoized itself; the component only uses it through
   * workerFactoryProvider.
   */
  private Provider<MapWorkerFactory> workerRegistryProvider;

  /**
   * Returns a new WorkerSubcomponentBuilder on every get(), so builders never share parameters
   * between requests.
   */
  private Provider<WorkerBindings.Builder> workerSubcomponentBuilderProvider;

  private Provider<ResourceUtils> provideResourceUtilsProvider;

  private Provider<PluralFormatter> provideResourceFontsProvider;

  private Provider<TextFormatter> provideResourceAssetsProvider;

  /**
   * Built by MainSchedulerFactory but returned by getScheduler, not by getMainScheduler.
   */
  private Provider<Scheduler> schedulerProvider3;

  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<Scheduler> computationSchedulerProvider;

  private Provider<Handler> handlerProvider;

  private Provider<ForegroundMonitor> foregroundMonitorProvider;

  private Provider<AuthenticationApiMapper> authenticationApiMapperProvider;

  /**
   * Private, so Builder.build is the only way in; all wiring happens here, before any getter can
   * run.
   */
  private AppComponentImpl(Builder builder) {
    this.initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements run in dependency order because each factory receives the provider fields as they
   * are at that moment; moving a line above the lines that assign its inputs would hand the
   * factory a null provider. Every binding except the worker builder and registry is wrapped in
   * DoubleCheck.provider, which builds the instance on the first get() and returns that same
   * instance afterwards.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.settingsStorageProvider =
        DoubleCheck.provider(ProvideSettingsFactory.create(builder.userModule));
    this.provideSettingsProvider =
        DoubleCheck.provider(ProviderFactory6.create(builder.userModule, settingsStorageProvider));
    this.getContextProvider = DoubleCheck.provider(ContextFactory.create(builder.userModule));
    this.appInfoProvider = DoubleCheck.provider(AppInfoFactory.create(builder.dataModule));
    // Needs getContextProvider and appInfoProvider, which is why those two are assigned just
    // above.
    this.deviceInfoProvider =
        DoubleCheck.provider(
            DeviceInfoFactory.create(builder.dataModule, getContextProvider, appInfoProvider));
    this.actionLoggerProvider =
        DoubleCheck.provider(ActionLoggerFactory.create(builder.networkModule));
    // Depends on deviceInfoProvider and actionLoggerProvider, both already assigned, and is itself
    // an input to serverClientProvider further down.
    this.deviceLoggerProvider =
        DoubleCheck.provider(
            DeviceLoggerFactory.create(
                builder.networkModule, deviceInfoProvider, actionLoggerProvider));
    this.workerThreadFactoryProvider =
        DoubleCheck.provider(WorkerThreadFactoryFactory.create(builder.resourceModule));
    // The worker thread factory must exist first, since this scheduler is built on top of it.
    this.schedulerProvider =
        DoubleCheck.provider(
            SchedulerProviderFactory.create(builder.resourceModule, workerThreadFactoryProvider));
    this.schedulerProvider2 = DoubleCheck.provider(SchedulerFactory.create(builder.resourceModule));
    this.providesLocalizationUtilsProvider =
        DoubleCheck.provider(LocalizationUtilsFactory.create(builder.userModule));
    // The AnalyticsListener binding takes five providers: both schedulers, app info, localization
    // utils and device info. All five must be set before this line.
    this.apiSettingsProvider =
        DoubleCheck.provider(
            ApiSettingsFactory.create(
                builder.userModule,
                schedulerProvider,
                schedulerProvider2,
                appInfoProvider,
                providesLocalizationUtilsProvider,
                deviceInfoProvider));
    // Built from the analytics listener provider, so it has to follow it; AppRoot registers the
    // result with the process lifecycle.
    this.provideViewModelStoreProvider =
        DoubleCheck.provider(
            ProvideViewModelStoreFactory.create(builder.userModule, apiSettingsProvider));
    this.connectivityManagerWrapperProvider =
        DoubleCheck.provider(ConnectivityManagerWrapperFactory.create(builder.networkModule));
    this.networkUtilsProvider =
        DoubleCheck.provider(
            ProvideNetworkUtilsFactory.create(
                builder.networkModule, connectivityManagerWrapperProvider));
    this.appInfoProvider2 =
        DoubleCheck.provider(
            AppInfoProviderFactory.create(
                builder.userModule, provideSettingsProvider, appInfoProvider));
    // Wraps the ServiceEnvironmentManager provider into the use case that the session manager
    // below depends on.
    this.progressTrackerProvider =
        DoubleCheck.provider(ProgressTrackerFactory.create(builder.appModule, appInfoProvider2));
    this.connectivityStatusTrackerProvider =
        DoubleCheck.provider(
            ConnectivityStatusTrackerFactory.create(
                builder.userModule, getContextProvider, networkUtilsProvider, schedulerProvider));
    // UserSessionManager with the widest dependency list here: eight providers, including the
    // progress and connectivity trackers. It therefore comes after all of them.
    this.clientConfigProvider =
        DoubleCheck.provider(
            ClientConfigFactory.create(
                builder.userModule,
                schedulerProvider,
                schedulerProvider2,
                apiSettingsProvider,
                actionLoggerProvider,
                networkUtilsProvider,
                provideSettingsProvider,
                progressTrackerProvider,
                connectivityStatusTrackerProvider));
    // Reads the ServiceEnvironmentManager provider, so it must follow that assignment.
    this.authenticationApiProvider =
        DoubleCheck.provider(
            AuthenticationApiProviderFactory.create(builder.dataModule, appInfoProvider2));
    // An anonymous provider rather than a memoized one. Each call yields an unconfigured builder
    // that still needs withParameters before build.
    this.workerSubcomponentBuilderProvider =
        new Provider<app.worker.WorkerBindings.Builder>() {
          @Override
          public app.worker.WorkerBindings.Builder get() {
            return new WorkerSubcomponentBuilder();
          }
        };
    // The registry is built from the builder provider, then wrapped on the next line so the
    // component keeps a single MapWorkerFactory.
    this.workerRegistryProvider =
        MapWorkerFactoryProvider.create(workerSubcomponentBuilderProvider);
    this.workerFactoryProvider = DoubleCheck.provider(workerRegistryProvider);
    // Supplies AppRoot from the user module; getAppRoot, the foreground monitor and DownloadWorker
    // all read AppRoot from this provider.
    this.storageProvider = DoubleCheck.provider(StorageFactory.create(builder.userModule));
    this.provideAudioProvider = DoubleCheck.provider(ProvideAudioFactory.create(builder.userModule));
    this.resourcesProvider = DoubleCheck.provider(ResourcesFactory.create(builder.userModule));
    this.provideWindowManagerProvider =
        DoubleCheck.provider(ProvideWindowManagerFactory.create(builder.userModule, getContextProvider));
    this.provideInputMethodManagerProvider =
        DoubleCheck.provider(
            ProvideInputMethodManagerFactory.create(builder.userModule, getContextProvider));
    this.audioManagerProvider =
        DoubleCheck.provider(AudioManagerFactory.create(builder.userModule, getContextProvider));
    this.mediaRecorderProvider = DoubleCheck.provider(MediaRecorderFactory.create(builder.userModule));
    this.courseResourceProvider = DoubleCheck.provider(CourseResourceFactory.create(builder.userModule));
    this.provideTelephonyManagerProvider =
        DoubleCheck.provider(
            ProvideTelephonyManagerFactory.create(builder.userModule, getContextProvider));
    this.resourceFileManagerProvider =
        DoubleCheck.provider(ResourceFileManagerFactory.create(builder.userModule, getContextProvider));
    // Speech engine factory built from the context and the SessionInfo provider, both assigned
    // earlier.
    this.serverClientProvider =
        DoubleCheck.provider(
            ServerClientFactory.create(builder.userModule, getContextProvider, deviceLoggerProvider));
    this.authenticationApiMapperProvider =
        DoubleCheck.provider(AuthenticationApiMapperFactory.create(builder.userModule));
    this.provideClockProvider = DoubleCheck.provider(ProvideClockFactory.create(builder.userModule));
    // Resource utils are built on the window manager provider, and the plural and text formatters
    // below are built on them in turn.
    this.provideResourceUtilsProvider =
        DoubleCheck.provider(
            ProvideResourceUtilsFactory.create(
                builder.networkModule, provideWindowManagerProvider));
    this.provideResourceFontsProvider =
        DoubleCheck.provider(
            ProvideResourceFontsFactory.create(builder.networkModule, provideResourceUtilsProvider));
    this.provideResourceAssetsProvider =
        DoubleCheck.provider(
            ProvideResourceAssetsFactory.create(builder.networkModule, provideResourceUtilsProvider));
    this.schedulerProvider3 = DoubleCheck.provider(MainSchedulerFactory.create(builder.resourceModule));
    this.ioSchedulerProvider = DoubleCheck.provider(IoSchedulerFactory.create(builder.resourceModule));
    this.computationSchedulerProvider =
        DoubleCheck.provider(ComputationSchedulerFactory.create(builder.resourceModule));
    this.handlerProvider = DoubleCheck.provider(HandlerFactory.create(builder.resourceModule));
    // Assigned last; it depends on storageProvider, which was set further up.
    this.foregroundMonitorProvider =
        DoubleCheck.provider(ForegroundMonitorFactory.create(builder.dataModule, storageProvider));
  }

  /**
   * Calling get() on each provider creates that service on first use, so this is where the
   * injected services are built unless a getter reached them earlier. Returns the same instance it
   * was given.
   */
  @SuppressWarnings("unchecked")
  private AppRoot injectMembers(AppRoot instance) {
    AppInjector.setPreferencesRepository(instance, provideSettingsProvider.get());
    AppInjector.setRouter(instance, deviceLoggerProvider.get());
    AppInjector.setActionLogger(instance, actionLoggerProvider.get());
    AppInjector.setAnalyticsManager(instance, apiSettingsProvider.get());
    AppInjector.setLifecycleObserver(instance, provideViewModelStoreProvider.get());
    AppInjector.setDataStore(instance, clientConfigProvider.get());
    AppInjector.setPreferencesStore(instance, appInfoProvider2.get());
    // The memoized worker factory; AppRoot passes this same object into WorkManager's
    // configuration.
    AppInjector.setWorkerFactory(instance, workerFactoryProvider.get());
    return instance;
  }

  @Override
  public ActionLogger getActionLogger() {
    return actionLoggerProvider.get();
  }

  @Override
  public ServiceEnvironmentManager getServiceEnvironmentManager() {
    return appInfoProvider2.get();
  }

  @Override
  public NetworkUtils getNetworkUtils() {
    return networkUtilsProvider.get();
  }

  @Override
  public ConnectivityStatusTracker getConnectivityStatusTracker() {
    return connectivityStatusTrackerProvider.get();
  }

  @Override
  public AppRoot getAppRoot() {
    return storageProvider.get();
  }

  @Override
  public ResourceFileManager getResourceFileManager() {
    return resourceFileManagerProvider.get();
  }

  @Override
  public AuthComponentFactory getAuthEnvironmentMapper() {
    return provideAudioProvider.get();
  }

  /**
   * Reads ioSchedulerProvider, which is not the scheduler that getIoScheduler returns.
   */
  @Override
  public Scheduler getIoThreadScheduler() {
    return ioSchedulerProvider.get();
  }

  @Override
  public PluralFormatter getPluralFormatter() {
    return provideResourceFontsProvider.get();
  }

  @Override
  public AuthenticationApiMapper getAuthenticationApiMapper() {
    return authenticationApiMapperProvider.get();
  }

  @Override
  public TextFormatter getTextFormatter() {
    return provideResourceAssetsProvider.get();
  }

  @Override
  public ResourceUtils getResourceUtils() {
    return provideResourceUtilsProvider.get();
  }

  @Override
  public MediaRecorder getMediaRecorder() {
    return mediaRecorderProvider.get();
  }

  /**
   * Reads schedulerProvider, the scheduler built on the worker thread factory.
   */
  @Override
  public Scheduler getIoScheduler() {
    return schedulerProvider.get();
  }

  @Override
  public void inject(AppRoot application) {
    injectMembers(application);
  }

  @Override
  public Scheduler getComputationScheduler() {
    return computationSchedulerProvider.get();
  }

  @Override
  public SpeechEngineFactory getSpeechEngineFactory() {
    return serverClientProvider.get();
  }

  @Override
  public ForegroundMonitor getForegroundMonitor() {
    return foregroundMonitorProvider.get();
  }

  @Override
  public AppInfo getAppInfo() {
    return appInfoProvider.get();
  }

  @Override
  public Context getContext() {
    return getContextProvider.get();
  }

  @Override
  public Scheduler getMainScheduler() {
    return schedulerProvider2.get();
  }

  @Override
  public DialogPresenter getDialogPresenter() {
    return courseResourceProvider.get();
  }

  @Override
  public UserSessionManager getUserSessionManager() {
    return clientConfigProvider.get();
  }

  @Override
  public BoundsProvider getBoundsProvider() {
    return provideClockProvider.get();
  }

  @Override
  public UserPreferences getUserPreferences() {
    return provideSettingsProvider.get();
  }

  @Override
  public AnalyticsListener getAnalyticsListener() {
    return apiSettingsProvider.get();
  }

  /**
   * The background scheduler (MainSchedulerFactory builds SchedulerModule.backgroundScheduler);
   * getMainScheduler gives the main-thread one from SchedulerFactory.
   */
  @Override
  public Scheduler getScheduler() {
    return schedulerProvider3.get();
  }

  @Override
  public InputMethodManager getInputMethodManager() {
    return provideInputMethodManagerProvider.get();
  }

  @Override
  public AuthenticationApiProvider getAuthenticationApiProvider() {
    return authenticationApiProvider.get();
  }

  @Override
  public SessionInfo getSessionInfo() {
    return deviceLoggerProvider.get();
  }

  /**
   * Collects the WorkerParameters for one worker. withParameters rejects null and build throws if
   * it was never called, so every subcomponent it builds has parameters.
   */
  private final class WorkerSubcomponentBuilder implements WorkerBindings.Builder {
    private WorkerParameters parameters;

    @Override
    public WorkerSubcomponentBuilder withParameters(WorkerParameters parameters) {
      this.parameters = Preconditions.checkNotNull(parameters);
      return this;
    }

    @Override
    public WorkerBindings build() {
      if (this.parameters == null) {
        throw new IllegalStateException(
            WorkerParameters.class.getCanonicalName() + " must be set");
      }
      return new WorkerSubcomponent(this);
    }
  }

  /**
   * Per-worker graph: it wraps the given parameters as a provider and combines them with the outer
   * component's context and AppRoot providers to build DownloadWorker. It is an inner class so it
   * can reach those outer fields.
   */
  private final class WorkerSubcomponent implements WorkerBindings {
    private Provider<WorkerParameters> parametersProvider;

    private Provider<DownloadWorker> downloadWorkerProvider;

    private WorkerSubcomponent(WorkerSubcomponentBuilder builder) {
      this.initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WorkerSubcomponentBuilder builder) {
      // InstanceFactory hands back this same parameters object on every get().
      this.parametersProvider = InstanceFactory.create(builder.parameters);
      // Not wrapped in DoubleCheck here, so whether workers are reused is left to
      // DownloadWorkerFactory.
      this.downloadWorkerProvider =
          DownloadWorkerFactory.create(
              AppComponentImpl.this.getContextProvider,
              parametersProvider,
              AppComponentImpl.this.storageProvider);
    }

    /**
     * Returns a one-entry map keyed by DownloadWorker.class, so no other worker class has a
     * provider here. The raw cast is needed because, under Java generics, Provider<DownloadWorker>
     * is not a subtype of Provider<RxWorker>.
     */
    @Override
    public Map<Class<? extends RxWorker>, Provider<RxWorker>> getWorkerProviders() {
      return Collections.<Class<? extends RxWorker>, Provider<RxWorker>>singletonMap(
          DownloadWorker.class, (Provider<RxWorker>) (Provider) downloadWorkerProvider);
    }
  }

  /**
   * Collects the modules for the component. Each setter rejects null through
   * Preconditions.checkNotNull, and build checks that the required modules are present.
   */
  public static final class Builder {
    private AppModule2 userModule;

    private ResourceProviderModule dataModule;

    private UtilityModule networkModule;

    private SchedulerModule resourceModule;

    private ServiceModule appModule;

    private Builder() {}

    public Builder setUserModule(AppModule2 userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder setDataModule(ResourceProviderModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder setNetworkModule(UtilityModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * The module is null-checked and then discarded; no field keeps it.
     */
    @Deprecated
    public Builder setDeprecatedModule(LegacyModule deprecatedModule) {
      Preconditions.checkNotNull(deprecatedModule);
      return this;
    }

    public Builder setResourceModule(SchedulerModule resourceModule) {
      this.resourceModule = Preconditions.checkNotNull(resourceModule);
      return this;
    }

    public Builder setAppModule(ServiceModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class when AppModule2,
     * ResourceProviderModule or UtilityModule is unset, checked in that order. SchedulerModule and
     * ServiceModule default to new instances. Example: a builder with only setUserModule called
     * fails on ResourceProviderModule.
     */
    public AppComponent build() {
      if (userModule == null) {
        throw new IllegalStateException(AppModule2.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(
            ResourceProviderModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(
            UtilityModule.class.getCanonicalName() + " must be set");
      }
      if (resourceModule == null) {
        this.resourceModule = new SchedulerModule();
      }
      if (appModule == null) {
        this.appModule = new ServiceModule();
      }
      return new AppComponentImpl(this);
    }
  }
}
