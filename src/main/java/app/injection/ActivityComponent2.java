/*
 * Builds and holds the dependency graph for a set of activities. ComponentBuilder collects an
 * ActivityModule, an AppUpdateModule and an AppComponent, and build() checks them before
 * constructing the component, whose constructor runs initialize once to assign every Provider
 * field. Providers wrapped in DoubleCheck create their object on the first get() and return that
 * same object afterwards for the life of this component. The small nested Provider classes forward
 * each get() to a method of the shared AppComponent. Each inject method first sets the five base
 * members common to all activities, then the members its own activity type needs.
 */
package app.injection;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.core.activity.ActivityMemberInjector;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.gaia.ui.authentication.activity.AuthenticationActivity;
import com.galneno.gaia.ui.authentication.activity.AuthenticationActivityInjector;
import com.galneno.gaia.ui.coursemanager.activity.CourseManagerActivity;
import com.galneno.gaia.ui.coursemanager.activity.CourseManagerActivityInjector;
import com.galneno.gaia.ui.feedback.activity.UserFeedbackContainerActivity;
import com.galneno.gaia.ui.feedback.activity.UserFeedbackContainerActivitySetters;
import com.galneno.gaia.ui.player.activity.PlayerActivity;
import com.galneno.gaia.ui.player.activity.PlayerActivityInjector;
import com.galneno.gaia.ui.user.activity.CourseSequencesActivity;
import com.galneno.gaia.ui.user.activity.SequenceSummaryActivity;
import com.galneno.gaia.ui.user.activity.UserActivity;
import com.galneno.gaia.ui.user.activity.UserActivityInjector;
import com.galneno.gaia.ui.voiceconfiguration.activity.VoiceConfigurationActivity;
import com.galneno.gaia.ui.voiceconfiguration.activity.VoiceConfigurationActivityInjector;

import app.auth.AnalyticsListener;
import app.auth.AuthComponentFactory;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;

import app.course.AssignCourse;
import app.course.DeleteCourses;
import app.course.GetSequence;
import app.course.GetSequenceActivities;
import app.course.IsNotQaEnvironment;

import app.course2.CourseSelectionView;
import app.datasource.EventLogger;
import app.di.ActivityModule;
import app.di.ModuleProviderFactory;
import app.di.ProvideActivityFactory;
import app.di.ProvideFragmentFactory;
import app.di.ProvideFragmentManagerFactory;
import app.di.ProviderFactory4;
import app.di.ProviderFactory5;
import app.di.ProviderFactory7;
import app.di.ProviderFactory8;
import app.di.LessonViewFactory;
import app.di.PresenterModule;
import app.di.FeaturePresenterFactory;
import app.di.ProvideLessonEngineFactory;
import app.di.ProvideLessonSourceFactory;
import app.di.ProvideLessonSessionFactory;
import app.di.ProvideLessonNavigatorFactory;
import app.di.ContentRepositoryFactory;
import app.di.LessonRepositoryFactory;
import app.di.LessonCacheFactory;
import app.di3.AppRoot;
import component.AppComponent;
import app.player.ActivityPlayerFactory;
import app.service.ServiceEnvironmentManager;

import activity.player.PlayerActivityPresenter;
import activity.player.SequenceActivityContract;

import appupdate.di.AppUpdateModule;
import appupdate.di.ProvideAppUpdateManagerFactory;
import appupdate.di.ProvideAppUpdateManagerWrapperFactory;
import appupdate.di.ProvideAppUpdateWrapperFactory;
import appupdate.presenter.AppUpdateView;

import navigation.DeepLinkProvider;
import navigation.HomeContentStore;
import navigation.Navigator;

import tracking.ActivityTracker;
import images.ImageLoader;

import voiceconfig.VoiceConfigurationPresenter;

import audio.AudioRepository;
import app.audio.AudioFileStore;

import remoteconfig.RemoteConfigWrapper;

import appupdate.core.AuthenticationRouter;
import appupdate.core.LocalizationSource;

import presenter.ActivityProvider;

import user.CourseSequencesInjector;
import presentation.HomePresenter;
import presentation.ProgressPresenter;
import user.SequenceSummaryInjector;
import app.session.SessionPresenter;

import app.course.GetCourse;

import javax.inject.Provider;
import rx.Scheduler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * One instance exists per build() call, so memoized objects are shared only among activities
 * injected by the same instance, never across components.
 */
public final class ActivityComponent2 implements ActivityComponent {

  /**
   * Holds the memoized AppUpdateView provider; only AuthenticationActivity receives its instance.
   */
  private Provider<AppUpdateView> authenticator;
  /**
   * Memoized AuthenticationRouter provider built from speechRecognizer; only
   * AuthenticationActivity receives it.
   */
  private Provider<AuthenticationRouter> voiceRecognizer;

  /**
   * Memoized ProgressPresenter provider; only UserActivity receives it.
   */
  private Provider<ProgressPresenter> userPresenter;


  /**
   * Memoized ActivityTracker provider from appModule; only PlayerActivity receives it.
   */
  private Provider<ActivityTracker> eventLogger;
  /**
   * Memoized ActivityPlayerFactory provider; it is an input to router and is also handed to
   * PlayerActivity.
   */
  private Provider<ActivityPlayerFactory> pushNotifier;
  /**
   * Memoized EventLogger provider; only UserFeedbackContainerActivity receives it.
   */
  private Provider<EventLogger> feedbackSender;
  private Provider<VoiceConfigurationPresenter> voiceConfigurer;
  private Provider<CourseSelectionView> courseManagerPresenter;
  private Provider<HomePresenter> courseSequencesPresenter;
  private Provider<SessionPresenter> sequenceSummaryPresenter;
  /**
   * Memoized Navigator provider. It is set as presenter on every activity, passed to the eight
   * feature-module factories and ProviderFactory5, and returned by getRouter.
   */
  private Provider<Navigator> router;
  /**
   * Memoized DeepLinkProvider provider, reached only through getBackStack.
   */
  private Provider<DeepLinkProvider> fragmentCallbacks;

  /**
   * Memoized FragmentManager provider; every activity receives it as a base member, and three
   * activities receive it a second time.
   */
  private Provider<androidx.fragment.app.FragmentManager> fragmentActivity;
  private Provider<ServiceEnvironmentManager> appStorage;
  private Provider<AuthComponentFactory> localStore;
  private Provider<HomeContentStore> navigator;

  /**
   * Memoized ActivityProvider provider, set as lifecycle helper on every activity.
   */
  private Provider<ActivityProvider> sessionManager;
  /**
   * The three scheduler providers are plain forwarders to AppComponent and are not memoized.
   */
  private Provider<Scheduler> ioScheduler;
  private Provider<Scheduler> computationScheduler;
  private Provider<ResourceUtils> resourceUtils;
  private Provider<AppRoot> configProvider;
  private Provider<SessionInfo> courseRepository;
  private Provider<AnalyticsListener> authRepository;
  private Provider<UserSessionManager> cacheProvider;
  private Provider<LocalizationUtils> localizationUtils;
  private Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManager;
  private Provider<RemoteConfigWrapper> sharedPrefs;
  private Provider<LocalizationSource> speechRecognizer;
  private Provider<RxProgressManager> progressManager;
  private Provider<GetSequenceActivities> featureFlags;
  private Provider<GetSequence> userSession;
  private Provider<SequenceActivityContract> analyticsHandler;
  private Provider<ConnectivityStatusTracker> connectivityStatusTracker;
  private Provider<IsNotQaEnvironment> serviceStatus;
  private Provider<PlayerActivityPresenter> pbController;
  private Provider<AudioRepository> recordingStore;
  private Provider<AudioFileStore> settingsStore;
  private Provider<Scheduler> mainScheduler;
  private Provider<ImageLoader> courseManagerHelper;
  private Provider<AssignCourse> dataManager;
  private Provider<DeleteCourses> dataStore;

  /**
   * Copied from the builder in initialize; the inject methods call it directly for values that
   * have no Provider field here.
   */
  private AppComponent appComponent;
  private Provider<GetCourse> userProvider;

  /**
   * Private, so instances come only from ComponentBuilder.build(), which has already checked the
   * required inputs.
   */
  private ActivityComponent2(ComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Each new builder yields an independent component with its own memoized objects.
   */
  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Assigns the Provider fields in dependency order. Java passes a field's current value, so a
   * field handed to a factory must be assigned above that call, or the factory would receive null.
   * DoubleCheck.provider defers the wrapped factory's get() to first use and caches the result
   * from then on.
   */
  private void initialize(final ComponentBuilder builder) {

    // Built from appModule alone and memoized, so each activity injected here, including the
    // second injection into CourseManager, Player and User activities, gets the same
    // FragmentManager.
    this.fragmentActivity =
        DoubleCheck.provider(ProvideFragmentManagerFactory.create(builder.appModule));
    // appStorage, localStore and navigator must be assigned before router, which takes all three.
    this.appStorage = new AppStorageProvider(builder.appComponent);
    this.localStore = new LocalStoreProvider(builder.appComponent);
    this.navigator =
        DoubleCheck.provider(ModuleProviderFactory.create(builder.appModule));
    // Also an input to router. The same memoized instance later reaches PlayerActivity.
    this.pushNotifier =
        DoubleCheck.provider(ProviderFactory7.create(builder.appModule));
    // Takes the five providers assigned above, in this argument order. It must stay ahead of every
    // factory below that receives router.
    this.router = DoubleCheck.provider(LessonViewFactory.create(builder.appModule,
        fragmentActivity,
        appStorage,
        localStore,
        navigator,
        pushNotifier));
    // Must be set before any inject method runs; those methods dereference it directly.
    this.appComponent = builder.appComponent;
    // Memoized from appModule and needed only by the inject methods, so its position has no
    // ordering constraint.
    this.sessionManager =
        DoubleCheck.provider(ProviderFactory8.create(builder.appModule));
    // This provider and the forwarders below for schedulers, resources, config, session and
    // analytics call AppComponent again on every get(). They are assigned before authenticator,
    // the first presenter factory, which takes most of them.
    this.ioScheduler = new IoSchedulerProvider(builder.appComponent);
    this.computationScheduler = new ComputationSchedulerProvider(builder.appComponent);
    // The presenters observe on their first scheduler, so they take the main-thread one there.
    this.mainScheduler = new MainSchedulerProvider(builder.appComponent);
    // resourceUtils through localizationUtils form the shared argument set that the presenter
    // factories below take.
    this.resourceUtils = new ResourceUtilsProvider(builder.appComponent);
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.courseRepository = new CourseRepositoryProvider(builder.appComponent);
    this.authRepository = new AuthRepositoryProvider(builder.appComponent);
    this.cacheProvider = new AnalyticsProvider(builder.appComponent);
    this.localizationUtils = new LocalizationProvider(builder.appComponent);
    // Built from the AppUpdateModule given to the builder and memoized; speechRecognizer is its
    // only consumer.
    this.appUpdateManager =
        DoubleCheck.provider(
            ProvideAppUpdateManagerFactory.create(builder.networkModule));
    // speechRecognizer is the only consumer of this provider; see SharedPrefsProvider for what
    // each get() returns.
    this.sharedPrefs = new SharedPrefsProvider(builder.appComponent);
    // Needs appUpdateManager and sharedPrefs from the lines above, and feeds both authenticator
    // and voiceRecognizer, so it must precede both.
    this.speechRecognizer = DoubleCheck.provider(
        ProvideAppUpdateManagerWrapperFactory.create(builder.networkModule,
            appUpdateManager,
            sharedPrefs));
    // First feature-module factory. The shared order is mainScheduler, computationScheduler,
    // resourceUtils, configProvider, courseRepository, authRepository, router and cacheProvider,
    // followed by extras. The two scheduler arguments have the same type, Provider<Scheduler>, so
    // swapping them would still compile.
    this.authenticator = DoubleCheck.provider(FeaturePresenterFactory.create(builder.featureModule,
        mainScheduler,
        computationScheduler,
        resourceUtils,
        configProvider,
        courseRepository,
        authRepository,
        router,
        cacheProvider,
        localizationUtils,
        speechRecognizer));
    // Wraps the same memoized speechRecognizer that authenticator receives.
    this.voiceRecognizer = DoubleCheck.provider(
        ProvideAppUpdateWrapperFactory.create(builder.networkModule,
            speechRecognizer));
    // Takes the shared arguments plus navigator and localizationUtils; UserActivity receives the
    // result as its ProgressPresenter.
    this.userPresenter = DoubleCheck.provider(
        ContentRepositoryFactory.create(builder.featureModule,
            mainScheduler,
            computationScheduler,
            resourceUtils,
            configProvider,
            courseRepository,
            authRepository,
            router,
            cacheProvider,
            navigator,
            localizationUtils));
    // Assigned here because both pbController and courseManagerPresenter take it, and it must
    // precede the earlier of the two.
    this.progressManager = new ProgressManagerProvider(builder.appComponent);
    this.featureFlags = new FeatureFlagsProvider(builder.appComponent);
    this.userSession = new UserSessionProvider(builder.appComponent);
    // Memoized and built from router, so router must be assigned first. pbController receives this
    // same provider, and getActivityCoordinator returns its instance.
    this.analyticsHandler =
        DoubleCheck.provider(ProviderFactory5.create(builder.appModule, router));
    // userProvider, connectivityStatusTracker and serviceStatus are extra inputs used only by
    // pbController.
    this.userProvider = new UserProvider(builder.appComponent);
    this.connectivityStatusTracker =
        new ConnectivityProvider(builder.appComponent);
    this.serviceStatus = new ServiceStatusProvider(builder.appComponent);
    // Has the longest input list: the shared arguments plus progressManager, featureFlags,
    // userSession, analyticsHandler, localizationUtils, userProvider, connectivityStatusTracker
    // and serviceStatus, all assigned above. Only PlayerActivity receives the result.
    this.pbController = DoubleCheck.provider(ProvideLessonSessionFactory.create(
        builder.featureModule,
        mainScheduler,
        computationScheduler,
        resourceUtils,
        configProvider,
        courseRepository,
        authRepository,
        router,
        cacheProvider,
        progressManager,
        featureFlags,
        userSession,
        analyticsHandler,
        localizationUtils,
        userProvider,
        connectivityStatusTracker,
        serviceStatus));
    // Takes only appModule, so its position has no ordering constraint.
    this.eventLogger =
        DoubleCheck.provider(ProvideActivityFactory.create(builder.appModule));
    // Produces the EventLogger for UserFeedbackContainerActivity from the shared arguments and
    // localizationUtils.
    this.feedbackSender =
        DoubleCheck.provider(LessonRepositoryFactory.create(builder.featureModule,
            mainScheduler,
            computationScheduler,
            resourceUtils,
            configProvider,
            courseRepository,
            authRepository,
            router,
            cacheProvider,
            localizationUtils));
    // Produces the VoiceConfigurationPresenter. Its argument list is the same as userPresenter's,
    // ending with navigator and localizationUtils.
    this.voiceConfigurer =
        DoubleCheck.provider(LessonCacheFactory.create(builder.featureModule,
            mainScheduler,
            computationScheduler,
            resourceUtils,
            configProvider,
            courseRepository,
            authRepository,
            router,
            cacheProvider,
            navigator,
            localizationUtils));
    // recordingStore and settingsStore are set up here because courseManagerHelper is their only
    // user.
    this.recordingStore = new AppEventSourceProvider(builder.appComponent);
    // Forwards to AppComponent.audioPreferences() on every get().
    this.settingsStore = new SettingsStoreProvider(builder.appComponent);
    // Memoized ImageLoader for CourseManagerActivity. Its scheduler order is ioScheduler then
    // mainScheduler, unlike the main-first order of the presenter factories.
    this.courseManagerHelper =
        DoubleCheck.provider(ProviderFactory4.create(builder.appModule,
            recordingStore,
            settingsStore,
            ioScheduler,
            mainScheduler));
    // dataManager and dataStore are used only by courseManagerPresenter below, so they must be
    // assigned before it.
    this.dataManager = new DataManagerProvider(builder.appComponent);
    this.dataStore = new DataStoreProvider(builder.appComponent);
    // CourseSelectionView for CourseManagerActivity. Besides the shared arguments it takes
    // dataManager, dataStore, localizationUtils and progressManager.
    this.courseManagerPresenter =
        DoubleCheck.provider(ProvideLessonEngineFactory.create(builder.featureModule,
            mainScheduler,
            computationScheduler,
            resourceUtils,
            configProvider,
            courseRepository,
            authRepository,
            router,
            cacheProvider,
            dataManager,
            dataStore,
            localizationUtils,
            progressManager));
    // This factory and the next take a shorter list without configProvider and cacheProvider, with
    // localizationUtils placed before authRepository.
    this.courseSequencesPresenter =
        DoubleCheck.provider(ProvideLessonSourceFactory.create(builder.featureModule,
            mainScheduler,
            computationScheduler,
            resourceUtils,
            courseRepository,
            localizationUtils,
            authRepository,
            router));
    this.sequenceSummaryPresenter =
        DoubleCheck.provider(ProvideLessonNavigatorFactory.create(builder.featureModule,
            mainScheduler,
            computationScheduler,
            resourceUtils,
            courseRepository,
            localizationUtils,
            authRepository,
            router));
    // Takes only appModule and is read only by getBackStack, so placing it last breaks nothing.
    this.fragmentCallbacks =
        DoubleCheck.provider(ProvideFragmentFactory.create(builder.appModule));
  }

  /**
   * Sets the five base members through ActivityMemberInjector, then the two AuthenticationActivity
   * members. actionLogger() and dialogPresenter() are fetched from AppComponent on each injection,
   * and a null result throws NullPointerException here with the given message.
   */
  private AuthenticationActivity injectMembersAuthenticationActivity(
      AuthenticationActivity instance) {

    // router.get() returns the single memoized Navigator, the same for every activity this
    // component injects.
    ActivityMemberInjector.setPresenter(instance, router.get());
    ActivityMemberInjector.setActionLogger(instance, Preconditions.checkNotNull(appComponent.actionLogger(),
        "Cannot return null from a non-@Nullable component method"));
    ActivityMemberInjector.setDialogHelper(instance, Preconditions.checkNotNull(appComponent.dialogPresenter(),
        "Cannot return null from a non-@Nullable component method"));
    // Base members end with the memoized FragmentManager and ActivityProvider; every activity type
    // below repeats these five calls in the same order.
    ActivityMemberInjector.setFragmentManager(instance, fragmentActivity.get());
    ActivityMemberInjector.setLifecycleHelper(instance, sessionManager.get());
    AuthenticationActivityInjector.injectAppUpdateView(instance, authenticator.get());
    AuthenticationActivityInjector.injectAuthenticationRouter(instance, voiceRecognizer.get());
    return instance;
  }

  /**
   * After the base members, CourseManagerActivity receives the same FragmentManager again through
   * its own injector, then the ImageLoader and the CourseSelectionView.
   */
  private CourseManagerActivity injectMembersCourseManagerActivity(
      CourseManagerActivity instance) {

    ActivityMemberInjector.setPresenter(instance, router.get());
    ActivityMemberInjector.setActionLogger(instance, Preconditions.checkNotNull(appComponent.actionLogger(),
        "Cannot return null from a non-@Nullable component method"));
    ActivityMemberInjector.setDialogHelper(instance, Preconditions.checkNotNull(appComponent.dialogPresenter(),
        "Cannot return null from a non-@Nullable component method"));
    ActivityMemberInjector.setFragmentManager(instance, fragmentActivity.get());
    ActivityMemberInjector.setLifecycleHelper(instance, sessionManager.get());
    CourseManagerActivityInjector.injectFragmentActivity(instance, fragmentActivity.get());
    CourseManagerActivityInjector.injectImageLoader(instance, courseManagerHelper.get());
    CourseManagerActivityInjector.injectCourseSelectionView(instance, courseManagerPresenter.get());
    return instance;
  }

  /**
   * Base members plus the HomePresenter from courseSequencesPresenter.
   */
  private CourseSequencesActivity injectMembersCourseSequencesActivity(
      CourseSequencesActivity instance) {

    ActivityMemberInjector.setPresenter(instance, router.get());
    ActivityMemberInjector.setActionLogger(instance, Preconditions.checkNotNull(appComponent.actionLogger(),
        "Cannot return null from a non-@Nullable component method"));
    ActivityMemberInjector.setDialogHelper(instance, Preconditions.checkNotNull(appComponent.dialogPresenter(),
        "Cannot return null from a non-@Nullable component method"));
    ActivityMemberInjector.setFragmentManager(instance, fragmentActivity.get());
    ActivityMemberInjector.setLifecycleHelper(instance, sessionManager.get());
    CourseSequencesInjector.injectHomePresenter(instance, courseSequencesPresenter.get());
    return instance;
  }

  /**
   * After the base members, PlayerActivity receives the FragmentManager again, then the memoized
   * presenter, player factory and tracker. Four further values are read straight from AppComponent
   * instead of through this component's provider fields.
   */
  private PlayerActivity injectMembersPlayerActivity(PlayerActivity instance) {

    ActivityMemberInjector.setPresenter(instance, router.get());
    ActivityMemberInjector.setActionLogger(instance, Preconditions.checkNotNull(appComponent.actionLogger(),
        "Cannot return null from a non-@Nullable component method"));
    ActivityMemberInjector.setDialogHelper(instance, Preconditions.checkNotNull(appComponent.dialogPresenter(),
        "Cannot return null from a non-@Nullable component method"));
    ActivityMemberInjector.setFragmentManager(instance, fragmentActivity.get());
    ActivityMemberInjector.setLifecycleHelper(instance, sessionManager.get());
    PlayerActivityInjector.injectFragmentActivity(instance, fragmentActivity.get());
    PlayerActivityInjector.injectPlayerActivityPresenter(instance, pbController.get());
    PlayerActivityInjector.injectActivityPlayerFactory(instance, pushNotifier.get());
    PlayerActivityInjector.injectActivityTracker(instance, eventLogger.get());
    // Calls the same AppComponent method that the ioScheduler field forwards to, so either route
    // gives whatever AppComponent returns.
    PlayerActivityInjector.injectScheduler(instance, Preconditions.checkNotNull(appComponent.ioScheduler(),
        "Cannot return null from a non-@Nullable component method"));
    PlayerActivityInjector.injectLocalizationUtils(instance, Preconditions.checkNotNull(appComponent.localizationUtils(),
        "Cannot return null from a non-@Nullable component method"));
    PlayerActivityInjector.injectResourceUtils(instance, Preconditions.checkNotNull(appComponent.resourceUtils(),
        "Cannot return null from a non-@Nullable component method"));
    // dialogPresenter() is called a second time here, this time for PlayerActivityInjector.
    PlayerActivityInjector.injectSharedDependency(instance, Preconditions.checkNotNull(appComponent.dialogPresenter(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base members plus the SessionPresenter from sequenceSummaryPresenter.
   */
  private SequenceSummaryActivity injectMembersSequenceSummaryActivity(
      SequenceSummaryActivity instance) {

    ActivityMemberInjector.setPresenter(instance, router.get());
    ActivityMemberInjector.setActionLogger(instance, Preconditions.checkNotNull(appComponent.actionLogger(),
        "Cannot return null from a non-@Nullable component method"));
    ActivityMemberInjector.setDialogHelper(instance, Preconditions.checkNotNull(appComponent.dialogPresenter(),
        "Cannot return null from a non-@Nullable component method"));
    ActivityMemberInjector.setFragmentManager(instance, fragmentActivity.get());
    ActivityMemberInjector.setLifecycleHelper(instance, sessionManager.get());
    SequenceSummaryInjector.injectSessionPresenter(instance, sequenceSummaryPresenter.get());
    return instance;
  }

  /**
   * Base members, the FragmentManager again, the ProgressPresenter, and an AnalyticsListener
   * fetched from AppComponent on each call.
   */
  private UserActivity injectMembersUserActivity(UserActivity instance) {

    ActivityMemberInjector.setPresenter(instance, router.get());
    ActivityMemberInjector.setActionLogger(instance, Preconditions.checkNotNull(appComponent.actionLogger(),
        "Cannot return null from a non-@Nullable component method"));
    ActivityMemberInjector.setDialogHelper(instance, Preconditions.checkNotNull(appComponent.dialogPresenter(),
        "Cannot return null from a non-@Nullable component method"));
    ActivityMemberInjector.setFragmentManager(instance, fragmentActivity.get());
    ActivityMemberInjector.setLifecycleHelper(instance, sessionManager.get());
    UserActivityInjector.injectFragmentActivity(instance, fragmentActivity.get());
    UserActivityInjector.injectProgressPresenter(instance, userPresenter.get());
    UserActivityInjector.injectAnalyticsListener(instance, Preconditions.checkNotNull(appComponent.analyticsListener(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base members plus the memoized EventLogger from feedbackSender.
   */
  private UserFeedbackContainerActivity injectMembersUserFeedbackContainerActivity(
      UserFeedbackContainerActivity instance) {

    ActivityMemberInjector.setPresenter(instance, router.get());
    ActivityMemberInjector.setActionLogger(instance, Preconditions.checkNotNull(appComponent.actionLogger(),
        "Cannot return null from a non-@Nullable component method"));
    ActivityMemberInjector.setDialogHelper(instance, Preconditions.checkNotNull(appComponent.dialogPresenter(),
        "Cannot return null from a non-@Nullable component method"));
    ActivityMemberInjector.setFragmentManager(instance, fragmentActivity.get());
    ActivityMemberInjector.setLifecycleHelper(instance, sessionManager.get());
    UserFeedbackContainerActivitySetters.injectEventLogger(instance, feedbackSender.get());
    return instance;
  }

  /**
   * Base members plus the memoized VoiceConfigurationPresenter from voiceConfigurer.
   */
  private VoiceConfigurationActivity injectMembersVoiceConfigurationActivity(
      VoiceConfigurationActivity instance) {

    ActivityMemberInjector.setPresenter(instance, router.get());
    ActivityMemberInjector.setActionLogger(instance, Preconditions.checkNotNull(appComponent.actionLogger(),
        "Cannot return null from a non-@Nullable component method"));
    ActivityMemberInjector.setDialogHelper(instance, Preconditions.checkNotNull(appComponent.dialogPresenter(),
        "Cannot return null from a non-@Nullable component method"));
    ActivityMemberInjector.setFragmentManager(instance, fragmentActivity.get());
    ActivityMemberInjector.setLifecycleHelper(instance, sessionManager.get());
    VoiceConfigurationActivityInjector.injectActivityPresenter(instance, voiceConfigurer.get());
    return instance;
  }

  /**
   * Fills the activity in place; the instance returned by the helper is discarded.
   */
  @Override
  public void injectUserFeedbackContainer(
      UserFeedbackContainerActivity activity) {

    injectMembersUserFeedbackContainerActivity(activity);
  }

  @Override
  public void injectUserActivity(UserActivity activity) {

    injectMembersUserActivity(activity);
  }

  @Override
  public void injectVoiceConfiguration(VoiceConfigurationActivity activity) {

    injectMembersVoiceConfigurationActivity(activity);
  }

  /**
   * Returns the memoized SequenceActivityContract, the same object whether it is called before or
   * after any injection.
   */
  @Override
  public SequenceActivityContract getActivityCoordinator() {

    return analyticsHandler.get();
  }

  @Override
  public void injectCourseSequencesActivity(CourseSequencesActivity activity) {

    injectMembersCourseSequencesActivity(activity);
  }

  /**
   * Returns the memoized DeepLinkProvider; the first call creates it.
   */
  @Override
  public DeepLinkProvider getBackStack() {

    return fragmentCallbacks.get();
  }

  /**
   * Returns the same Navigator that every injected activity received as its presenter.
   */
  @Override
  public Navigator getRouter() {

    return router.get();
  }

  @Override
  public void injectAuthenticationActivity(AuthenticationActivity activity) {

    injectMembersAuthenticationActivity(activity);
  }

  /**
   * The three inject overloads are chosen by the argument's static type at compile time.
   */
  @Override
  public void inject(CourseManagerActivity activity) {

    injectMembersCourseManagerActivity(activity);
  }

  @Override
  public void inject(PlayerActivity activity) {

    injectMembersPlayerActivity(activity);
  }

  @Override
  public void inject(SequenceSummaryActivity activity) {

    injectMembersSequenceSummaryActivity(activity);
  }

  /**
   * Collects the inputs for one component. Setters reject null at once with NullPointerException,
   * and build() then checks that each required input was set.
   */
  public static final class ComponentBuilder {

    /**
     * Passed to every builder.appModule factory in initialize; required.
     */
    private ActivityModule appModule;
    /**
     * Passed to the three app-update factories; required.
     */
    private AppUpdateModule networkModule;
    /**
     * No setter exists for it, so build() fills it with a new PresenterModule.
     */
    private PresenterModule featureModule;
    /**
     * Source for every AppComponent forwarder and for the direct reads in the inject methods;
     * required.
     */
    private AppComponent appComponent;

    private ComponentBuilder() {}

    public ComponentBuilder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);

      return this;
    }

    /**
     * Checks run in the order appModule, networkModule, appComponent, so when several are missing
     * only the first one is reported. Calling build() twice on one builder gives two separate
     * components that share the PresenterModule created by the first call.
     */
    public ActivityComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(
            AppUpdateModule.class.getCanonicalName() + " must be set");
      }
      // The presenter module has no required state, so a default one is created
      if (featureModule == null) {
        this.featureModule = new PresenterModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed along, and initialize reads its four fields.
      return new ActivityComponent2(this);
    }

    /**
     * Must be called before build(); otherwise build() throws IllegalStateException.
     */
    public ComponentBuilder setNetworkModule(AppUpdateModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);

      return this;
    }

    /**
     * Must be called before build(); otherwise build() throws IllegalStateException.
     */
    public ComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);

      return this;
    }
  }

  /**
   * Forwards to AppComponent.deleteCourses() on each get() and rejects null; used only by
   * courseManagerPresenter as dataStore.
   */
  private static class DataStoreProvider implements Provider<DeleteCourses> {

    private final AppComponent appComponent;

    DataStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeleteCourses get() {
      return Preconditions.checkNotNull(appComponent.deleteCourses(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.assignCourse() on each get(); used only by courseManagerPresenter as
   * dataManager.
   */
  private static class DataManagerProvider implements Provider<AssignCourse> {

    private final AppComponent appComponent;

    DataManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AssignCourse get() {
      return Preconditions.checkNotNull(appComponent.assignCourse(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the presenters (their first scheduler) and courseManagerHelper. Each get() calls
   * mainScheduler() again.
   */
  private static class MainSchedulerProvider implements Provider<Scheduler> {

    private final AppComponent appComponent;

    MainSchedulerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(appComponent.mainScheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Maps AppComponent.audioPreferences() to AudioFileStore; used only by courseManagerHelper.
   */
  private static class SettingsStoreProvider implements Provider<AudioFileStore> {

    private final AppComponent appComponent;

    SettingsStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AudioFileStore get() {
      return Preconditions.checkNotNull(appComponent.audioPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.audioRepository(); used only by courseManagerHelper as
   * recordingStore.
   */
  private static class AppEventSourceProvider implements Provider<AudioRepository> {

    private final AppComponent appComponent;

    AppEventSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AudioRepository get() {
      return Preconditions.checkNotNull(appComponent.audioRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.isNotQaEnvironment(); used only by pbController.
   */
  private static class ServiceStatusProvider implements Provider<IsNotQaEnvironment> {

    private final AppComponent appComponent;

    ServiceStatusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IsNotQaEnvironment get() {
      return Preconditions.checkNotNull(appComponent.isNotQaEnvironment(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.connectivityStatusTracker(); used only by pbController.
   */
  private static class ConnectivityProvider
      implements Provider<ConnectivityStatusTracker> {

    private final AppComponent appComponent;

    ConnectivityProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConnectivityStatusTracker get() {
      return Preconditions.checkNotNull(appComponent.connectivityStatusTracker(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.getCourseUseCase(); used only by pbController as userProvider.
   */
  private static class UserProvider implements Provider<GetCourse> {

    private final AppComponent appComponent;

    UserProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetCourse get() {
      return Preconditions.checkNotNull(appComponent.getCourseUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.getSequence(); used only by pbController as userSession.
   */
  private static class UserSessionProvider implements Provider<GetSequence> {

    private final AppComponent appComponent;

    UserSessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetSequence get() {
      return Preconditions.checkNotNull(appComponent.getSequence(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.getSequenceActivities(); used only by pbController as featureFlags.
   */
  private static class FeatureFlagsProvider implements Provider<GetSequenceActivities> {

    private final AppComponent appComponent;

    FeatureFlagsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetSequenceActivities get() {
      return Preconditions.checkNotNull(appComponent.getSequenceActivities(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.rxProgressManager(); shared by pbController and
   * courseManagerPresenter.
   */
  private static class ProgressManagerProvider implements Provider<RxProgressManager> {

    private final AppComponent appComponent;

    ProgressManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxProgressManager get() {
      return Preconditions.checkNotNull(appComponent.rxProgressManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() returns a newly constructed RemoteConfigWrapper, and nothing in this class caches
   * it.
   */
  private static class SharedPrefsProvider implements Provider<RemoteConfigWrapper> {

    private final AppComponent appComponent;

    SharedPrefsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RemoteConfigWrapper get() {
      // The session component has no remote config binding; the wrapper has a no-argument
      // constructor, so it is built here as an injectable type would be.
      return new RemoteConfigWrapper();
    }
  }

  /**
   * Forwards to AppComponent.localizationUtils(); PlayerActivity injection also calls that method
   * directly.
   */
  private static class LocalizationProvider implements Provider<LocalizationUtils> {

    private final AppComponent appComponent;

    LocalizationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocalizationUtils get() {
      return Preconditions.checkNotNull(appComponent.localizationUtils(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.userSessionManager(); backs the cacheProvider field.
   */
  private static class AnalyticsProvider implements Provider<UserSessionManager> {

    private final AppComponent appComponent;

    AnalyticsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserSessionManager get() {
      return Preconditions.checkNotNull(appComponent.userSessionManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.analyticsListener(); backs the authRepository field, and UserActivity
   * injection also calls the method directly.
   */
  private static class AuthRepositoryProvider implements Provider<AnalyticsListener> {

    private final AppComponent appComponent;

    AuthRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsListener get() {
      return Preconditions.checkNotNull(appComponent.analyticsListener(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.sessionInfo(); backs the courseRepository field passed to every
   * presenter factory.
   */
  private static class CourseRepositoryProvider implements Provider<SessionInfo> {

    private final AppComponent appComponent;

    CourseRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionInfo get() {
      return Preconditions.checkNotNull(appComponent.sessionInfo(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.appRoot(); backs the configProvider field.
   */
  private static class ConfigProvider implements Provider<AppRoot> {

    private final AppComponent appComponent;

    ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRoot get() {
      return Preconditions.checkNotNull(appComponent.appRoot(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.resourceUtils(); every presenter factory takes it as the third
   * argument.
   */
  private static class ResourceUtilsProvider implements Provider<ResourceUtils> {

    private final AppComponent appComponent;

    ResourceUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResourceUtils get() {
      return Preconditions.checkNotNull(appComponent.resourceUtils(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.computationScheduler(); every presenter factory takes it as the
   * second argument.
   */
  private static class ComputationSchedulerProvider implements Provider<Scheduler> {

    private final AppComponent appComponent;

    ComputationSchedulerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(appComponent.computationScheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.ioScheduler(); used only by courseManagerHelper.
   */
  private static class IoSchedulerProvider implements Provider<Scheduler> {

    private final AppComponent appComponent;

    IoSchedulerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(appComponent.ioScheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.authComponentFactory(); backs localStore, an input to router.
   */
  private static class LocalStoreProvider implements Provider<AuthComponentFactory> {

    private final AppComponent appComponent;

    LocalStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthComponentFactory get() {
      return Preconditions.checkNotNull(appComponent.authComponentFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.serviceEnvironmentManager(); backs appStorage, an input to router.
   */
  private static class AppStorageProvider implements Provider<ServiceEnvironmentManager> {

    private final AppComponent appComponent;

    AppStorageProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceEnvironmentManager get() {
      return Preconditions.checkNotNull(appComponent.serviceEnvironmentManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
