/*
 * Assembles the app's object graph: provider chains are built from an AppModule, a
 * ServiceFactoryModule, a RepositoryModule and a core component, and the results are handed out
 * through the AppComponent methods. The Builder collects the inputs, then the constructor runs
 * initialize and then initialize2. Each step passes provider fields that are already assigned into
 * factory create calls, so the order of assignment follows the order of dependency. Most chains
 * are wrapped in DoubleCheck, which builds each object on its first get() and then shares that one
 * instance with every consumer. The nested provider classes instead forward every get() to the
 * core component and reject a null result.
 */
package component;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;
import android.media.MediaRecorder;
import android.view.inputmethod.InputMethodManager;

import com.galneno.data.activity.ActivityParser;
import com.galneno.data.activity.subtype.ActivitySubtypeParserFactory;
import com.galneno.data.authentication.AuthenticationApiMapper;
import com.galneno.data.authentication.api.AuthenticationApiProvider;
import com.galneno.data.course.CourseDataSource;
import com.galneno.data.course.CourseDataStore;
import com.galneno.data.course.api.CourseApi;
import com.galneno.data.course.api.CourseApiMapper;
import com.galneno.data.course.database.CourseDbMapper;
import com.galneno.data.progress.api.ProgressApi;
import com.galneno.data.resource.ResourceDecrypter;
import com.galneno.data.resource.api.RemoteResourceApi;
import com.galneno.data.resource.fs.ResourceFileManager;
import com.galneno.data.upload.UploadApi;
import com.galneno.data.upload.UploadApiMapper;
import com.galneno.data.user.AuthenticationClient;
import com.galneno.data.user.UserApi;
import com.galneno.data.userfeedback.api.UserFeedbackApi;
import com.galneno.data.util.ActionLogger;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.ForegroundMonitor;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.gaia.ui.view.FontProvider;

import account.UserAccount;

import progress.ProgressCallbacks;


import app.auth.AnalyticsListener;
import app.auth.AuthComponentFactory;
import app.auth.CourseDownloadScheduler;
import app.auth.DialogPresenter;
import app.auth.ProgressRepository;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;

import audio.AudioCache;
import audio.AudioRepository;

import app.di3.AppRoot;

import app.course.AssignCourse;
import app.course.CanAddCourses;
import app.course.CanFetchAssignedCourses;
import app.course.CefrUiLengthCheck;
import app.course.DeleteCourses;
import app.course.GetActivity;
import app.course.GetAssignedCourses;
import app.course.GetAvailableCourses;
import app.course.GetContentType;
import app.course.GetCourse;
import app.course.GetCourseSequences;
import app.course.GetSequence;
import app.course.GetSequenceActivities;
import app.course.GetSubmissions;
import app.course.HidesVocabDetail;
import app.course.IsNotQaEnvironment;
import app.course.IsOjibweUser;
import app.course.OrdersCoursesByUnit;
import app.course.PlacementTestEligibility;
import app.course.SendLearnerFeedback;
import app.course.SubmitForExpertGrading;
import app.course.UserRepositoryHolder;


import dagger.internal.DoubleCheck;

import app.logging.ErrorReporter;

import app.ui.BoundsProvider;
import app.ui.PluralFormatter;
import app.ui.TextFormatter;

import repository.Repository;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;


import app.di.AppModule;
import app.di.DataStoreProviderFactory;
import app.di.ProgressStoreFactory;
import app.di.ReminderFactory;
import app.di.ProvideActivityParserFactory;
import app.di.ProvideSubtypeParserFactory;
import app.di.ProvideApolloClientFactory;
import app.di.ProvideCacheFactory;
import app.di.CoreServiceFactory;
import app.di.ProvideAudioIndexFactory;
import app.di.PreferencesFactory;
import app.di.SessionStoreFactory2;
import app.di.ProfileFactory;
import app.di.AuthenticationClientFactory;
import app.di.ApiClientFactory;
import app.di.ProvideCourseStoreFactory;
import app.di.ProvideSessionFactory;
import app.di.ProvideRequestFactory;
import app.di.ContentFactory;
import app.di.ProviderFactory2b;
import app.di.CourseApiFactory;
import app.di.CourseApiMapperFactory;
import app.di.ProvideCourseDataSourceFactory;
import app.di.CourseDataStoreFactory;
import app.di.CourseDbMapperFactory;
import app.di.DatabaseProviderFactory;
import app.di.ProvideActivityStoreFactory;
import app.di.ProviderFactory2e;
import app.di.DatabaseFactory;
import app.di.RemoteResourceApiFactory;
import app.di.ProgressRepositoryFactory;
import app.di.ProviderFactory2d;
import app.di.SyncManagerFactory;
import app.di.ProvideFlagFactory;
import app.di.ViewFactory;
import app.di.SessionStoreFactory;
import app.di.ActivityStoreFactory;
import app.di.ProvideProgressStoreFactory;
import app.di.ProvideProgressTrackerFactory;
import app.di.ProvideStorageFactory2;
import app.di.ProviderFactory2c;
import app.di.AuthTokenFactory;
import app.di.UserRepositoryFactory;
import app.di.SequenceRepositoryFactory;
import app.di.UserProfileProviderFactory;
import app.di.ProvideSaveFactory;
import app.di.CacheFactory;
import app.di.ProviderFactory3;
import app.di.SyncStoreFactory;
import app.di.UserSessionFactory;
import app.di.ResourceLoaderFactory;
import app.di.LocalizationUtilsFactory2;
import app.di.MediaFactory;
import app.di.CourseCatalogFactory;
import app.di.DeviceSettingsFactory;
import app.di.ProvideUserFactory;
import app.di.ConfigFactory;
import app.di.ProviderFactory3b;
import app.di.RemoteResourceApiFactory22;
import app.di.ProgressApiFactory;
import app.di.AnalyticsFactory;
import app.di.ProvideLessonPlayerFactory;
import app.di.ProgressStoreFactory;
import app.di.RemoteResourceApiFactory2;
import app.di.ProvideSessionFactory2;
import app.di.ProvideResourceDecrypterFactory;
import app.di.ProvideResourceRepositoryFactory;
import app.di.ProvideResourceSourceFactory;
import app.di.ProgressManagerFactory;
import app.di.ProvideRemoteApiFactory;
import app.di.SessionProviderFactory;
import app.di.ProvideSceneFactory;
import app.di.ProviderFactory2;
import app.di.ProvideSettingsStoreFactory;
import app.di.ProvideUserProfileFactory;
import app.di.ProviderFactory3c;
import app.di.ProviderFactory3d;
import app.di.ProgressRepositoryFactory2;
import app.di.ProvideSyncStateFactory;
import app.di.ProvideRemoteResourceApiFactory;
import app.di.UploadApiFactory;
import app.di.UploadApiMapperFactory;
import app.di.UploadServiceFactory;
import app.di.ProvideStringCacheFactory;
import app.di.UserApiProviderFactory;
import app.di.UserFeedbackApiFactory;
import app.di.ReviewStoreFactory;
import app.di.LessonFactory;
import app.di.ProviderFactory3e;
import app.di.ReviewFactory;
import app.di.ServiceFactoryModule;

import org.greenrobot.greendao.database.Database;

import app.di2.RepositoryModuleFactory;
import app.di2.RepositoryModule;

import app.progress.DownloadStatusSource;

import rx.Scheduler;

import app.service.AuthService;
import app.service.CourseService;
import app.service.LessonService;
import app.service.ResourceStore;
import app.service.ServiceEnvironmentManager;
import app.service.UserPreferences;

import app.speech2.MicCalibrationPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechConfigUseCase;
import app.speech2.SpeechEngineLoader;
import app.speech2.VoiceTypeLoader;
import app.speech2.VoiceTypeSaver;

import app.speech.LocaleLanguageMapper;
import app.speech.SpeechEngineFactory;


import app.auth2.AuthenticateUseCase;
import app.auth2.DecryptionKeysUseCase;
import app.auth2.PlaceholderUseCase;
import app.auth2.RefreshTokenUseCase;
import app.auth2.ServiceEnvironmentListUseCase;
import app.auth2.ServiceEnvironmentUseCase;
import app.auth2.ValidateSsoInfoUseCase;

/**
 * Dagger component that creates and holds the scoped providers of the
 * dependencies used throughout the app.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Held for the accessor methods, which call its getters directly on every call. The nested
   * provider classes each keep their own reference, taken from builder.coreComponent, so both
   * paths read the same core component.
   */
  private app.di3.AppComponent coreComponent;
  /**
   * Not cached here: each get() goes back to coreComponent.getContext(). It is read by the
   * database, course service, lesson service and course download scheduler factories.
   */
  private Provider<Context> context;
  /**
   * One cached Apollo client backs the course, user, user-feedback and progress APIs, so all four
   * are built on the same instance.
   */
  private Provider<com.apollographql.apollo.ApolloClient> apiClientProvider;
  private Provider<CourseApi> courseApiProvider;
  private Provider<ActivitySubtypeParserFactory>
      activitySubtypeParserFactoryProvider;
  /**
   * A single cached parser serves the API mapper, the database mapper and the course service.
   * Activities mapped from network results and from local rows therefore go through the same
   * object.
   */
  private Provider<ActivityParser> activityParserProvider;
  private Provider<CourseApiMapper> courseApiMapperProvider;
  /**
   * Remote half of course data: the course API plus its mapper. It is paired with
   * courseDataStoreProvider when the course service is built.
   */
  private Provider<CourseDataSource> courseDataSourceProvider;
  /**
   * The greenDAO Database is built from the context on first get(). In this component only the
   * course data store reads it.
   */
  private Provider<org.greenrobot.greendao.database.Database> databaseProvider;
  private Provider<CourseDbMapper> courseDbMapperProvider;
  /**
   * Local half of course data, built from the database and the database mapper.
   */
  private Provider<CourseDataStore> courseDataStoreProvider;
  /**
   * Three Scheduler fields share one type. This one reads coreComponent.getScheduler(),
   * ioSchedulerProvider reads ioScheduler() and uiSchedulerProvider reads uiScheduler(). Mixing
   * them up compiles but gives a consumer a different scheduler.
   */
  private Provider<Scheduler> schedulerProvider;
  /**
   * Built by ProvideActivityStoreFactory from both data halves, the shared parser, the context and
   * schedulerProvider. Its only consumer here is the lesson service.
   */
  private Provider<CourseService> courseServiceProvider;
  private Provider<UserApi> userApiProvider;
  private Provider<UserFeedbackApi> userFeedbackApiProvider;
  /**
   * Unscoped bridge to coreComponent.getUserPreferences(). It is read by the lesson service,
   * learner feedback and both mic calibration providers, while userPreferences() asks the core
   * component directly.
   */
  private Provider<UserPreferences> userPreferencesProvider;
  /**
   * Hub of most use cases: a cached LessonService from UserSessionFactory, built from the context,
   * course service, user API, user-feedback API and user preferences. Every provider built from it
   * shares this one instance, so any state it keeps is common to all of them.
   */
  private Provider<LessonService> lessonServiceProvider;
  private Provider<AppInfo> appInfoProvider;
  private Provider<ActionLogger> actionLoggerProvider;
  /**
   * Typed as app.util.CoroutineDispatchers and built by ReminderFactory from the action logger.
   * Its only use is as an input to progressCallbacksProvider.
   */
  private Provider<app.util.CoroutineDispatchers> actionTrackerProvider;
  /**
   * Built by SyncManagerFactory from the action logger. Its only consumer is
   * progressCallbacksProvider.
   */
  private Provider<ErrorReporter> errorReporterProvider;
  /**
   * Joins app info, the action tracker and the error reporter into one cached ProgressCallbacks.
   * Both progressCallbacks() and the progress manager receive that same instance.
   */
  private Provider<ProgressCallbacks> progressCallbacksProvider;
  /**
   * Cached manager built on the progress callbacks. getStartupUseCase() hands over this provider
   * itself rather than an instance.
   */
  private Provider<RxProgressManager> rxProgressManagerProvider;
  private Provider<Boolean> flagProvider;
  /**
   * Built by ProvideStringCacheFactory from the module alone. userAccount() returns the cached
   * instance.
   */
  private Provider<UserAccount> userAccountProvider;
  private Provider<ProgressApi> progressApiProvider;
  private Provider<LocalizationUtils> localizationUtilsProvider;
  private Provider<FontProvider> fontProvider;
  /**
   * Built by UserRepositoryFactory from the lesson service. It is also the first argument to the
   * progress repository factory.
   */
  private Provider<GetSequenceActivities> getSequenceActivitiesProvider;
  /**
   * Unscoped bridge to the core component's ResourceFileManager. It is given to both the resource
   * store and the download service.
   */
  private Provider<ResourceFileManager> resourceFileManagerProvider;
  private Provider<okhttp3.logging.HttpLoggingInterceptor> httpCacheProvider;
  /**
   * Several RemoteResourceApi providers share one type and differ only by factory. The resource
   * store receives them by position, so their order in its create call fixes which API fills which
   * role.
   */
  private Provider<RemoteResourceApi>
      primaryRemoteResourceApiProvider;
  private Provider<RemoteResourceApi>
      secondaryRemoteResourceApiProvider;
  private Provider<RemoteResourceApi>
      tertiaryRemoteResourceApiProvider;
  /**
   * Read only by the decrypting remote API, together with the decryption keys use case.
   */
  private Provider<ResourceDecrypter>
      resourceDecrypterProvider;
  /**
   * Built by ProgressRepositoryFactory from the lesson service. This ties the decrypting remote
   * API, and through it the resource store and download service, to the lesson service chain.
   */
  private Provider<DecryptionKeysUseCase>
      decryptionKeysUseCaseProvider;
  private Provider<RemoteResourceApi>
      decryptingRemoteResourceApiProvider;
  private Provider<RemoteResourceApi>
      quaternaryRemoteResourceApiProvider;
  /**
   * Resource store assembled from the remote APIs and the file manager. It feeds the download
   * service and the three audio providers.
   */
  private Provider<ResourceStore>
      resourceStoreProvider;
  /**
   * Cached SequenceDownloadService. The progress store, audio index, settings store, content,
   * content source, course source, sync state and progress tracker providers are all built from
   * it.
   */
  private Provider<app.service.SequenceDownloadService>
      resourceDownloadServiceProvider;
  /**
   * Unscoped bridge to the core's speech engine factory. It is read by the engine loader and the
   * speech availability checker.
   */
  private Provider<SpeechEngineFactory>
      speechEngineFactoryProvider;
  private Provider<LocaleLanguageMapper> localeLanguageMapperProvider;
  /**
   * Built from the lesson service and the locale language mapper, and passed on to the speech
   * engine loader.
   */
  private Provider<SpeechConfigUseCase> speechConfigUseCaseProvider;
  private Provider<SpeechEngineLoader> speechEngineLoaderProvider;
  /**
   * The next six fields are built from the download service and all six go into the progress
   * repository. Their types are DownloadStatusSource, LocalStore, Downloader, ProgressSummary,
   * RegistrationChecker and ResourceRemover, in field order, and the type is what identifies each.
   * This first one also takes the speech engine loader.
   */
  private Provider<DownloadStatusSource> progressStoreProvider;
  private Provider<app.progress.LocalStore> audioIndexProvider;
  private Provider<app.progress.Downloader> settingsStoreProvider;
  private Provider<app.progress.ProgressSummary> contentProvider;
  private Provider<app.progress.RegistrationChecker> contentSourceProvider;
  private Provider<app.progress.ResourceRemover> courseSourceProvider;
  private Provider<Scheduler> ioSchedulerProvider;
  private Provider<Scheduler> uiSchedulerProvider;
  /**
   * Holds an app.auth.ProgressRepository. progressTrackerProvider holds
   * app.progress.ProgressRepository, a separate type with the same simple name and a separate
   * cached object.
   */
  private Provider<app.auth.ProgressRepository> progressRepositoryProvider;
  /**
   * Built from the context and the progress repository, so requesting it first pulls in the whole
   * download and progress chain.
   */
  private Provider<CourseDownloadScheduler> courseDownloadSchedulerProvider;
  private Provider<PlaceholderUseCase> placeholderUseCaseProvider;
  /**
   * Typed as app.audio.AudioDownloader and built from the download service. syncState() returns
   * it.
   */
  private Provider<app.audio.AudioDownloader> syncStateProvider;
  private Provider<AudioRepository> audioRepositoryProvider;
  /**
   * Typed as app.audio.AudioFileStore. Like audioRepositoryProvider and audioCacheProvider, it is
   * built from the resource store rather than the download service.
   */
  private Provider<app.audio.AudioFileStore> audioPreferencesProvider;
  private Provider<AudioCache> audioCacheProvider;
  /**
   * From here through getActivityProvider, each use case is a separate cached object built from
   * the lesson service alone, so they all work against one LessonService.
   */
  private Provider<CanAddCourses> canAddCoursesProvider;
  private Provider<CefrUiLengthCheck> cefrUiLengthCheckProvider;
  private Provider<UserRepositoryHolder> userRepositoryHolderProvider;
  private Provider<IsOjibweUser> isOjibweUserProvider;
  private Provider<OrdersCoursesByUnit> ordersCoursesByUnitProvider;
  private Provider<HidesVocabDetail> hidesVocabDetailProvider;
  private Provider<GetAssignedCourses> getAssignedCoursesProvider;
  private Provider<AssignCourse> assignCourseProvider;
  private Provider<DeleteCourses> deleteCoursesProvider;
  private Provider<GetAvailableCourses> getAvailableCoursesProvider;
  private Provider<GetCourseSequences> getCourseSequencesProvider;
  private Provider<GetSequence> getSequenceProvider;
  private Provider<GetActivity> getActivityProvider;
  /**
   * Unscoped bridge to the core's ServiceEnvironmentManager. It is shared by the environment list,
   * environment and not-QA providers.
   */
  private Provider<ServiceEnvironmentManager> serviceEnvironmentManagerProvider;
  private Provider<ServiceEnvironmentListUseCase> serviceEnvironmentListUseCaseProvider;
  private Provider<ServiceEnvironmentUseCase> serviceEnvironmentUseCaseProvider;
  /**
   * Built by ProgressStoreFactory from the download service. progressTracker() returns it.
   */
  private Provider<app.progress.ProgressRepository> progressTrackerProvider;
  private Provider<SpeechAvailabilityChecker> speechAvailabilityCheckerProvider;
  private Provider<GetSubmissions> getSubmissionsProvider;
  private Provider<SubmitForExpertGrading> submitForExpertGradingProvider;
  /**
   * Upload chain: the upload API and its mapper feed the AudioUploader, which in turn feeds the
   * AudioUploadRepository.
   */
  private Provider<UploadApi> uploadApiProvider;
  private Provider<UploadApiMapper> uploadApiMapperProvider;
  private Provider<app.service.AudioUploader> uploadServiceProvider;
  private Provider<app.upload.AudioUploadRepository> mediaRepositoryProvider;
  private Provider<SendLearnerFeedback> sendLearnerFeedbackProvider;
  private Provider<VoiceTypeLoader> voiceTypeLoaderProvider;
  private Provider<VoiceTypeSaver> voiceTypeSaverProvider;
  /**
   * Authentication chain: the core supplies the API provider and the mapper,
   * AuthenticationClientFactory joins them, ApiClientFactory turns the client into an AuthService,
   * and three use cases read that service.
   */
  private Provider<AuthenticationApiProvider> authenticationApiProviderProvider;
  private Provider<AuthenticationApiMapper> authenticationApiMapperProvider;
  private Provider<AuthenticationClient> authenticationClientProvider;
  private Provider<app.service.AuthService> authenticationServiceProvider;
  private Provider<ValidateSsoInfoUseCase> validateSsoInfoUseCaseProvider;
  private Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;
  private Provider<AuthenticateUseCase> authenticateUseCaseProvider;
  /**
   * Both mic calibration providers read user preferences only.
   */
  private Provider<MicCalibrationSkipUseCase> micCalibrationSkipUseCaseProvider;
  private Provider<MicCalibrationPreferences> micCalibrationPreferencesProvider;
  /**
   * Two GetCourse providers come from different factories, AuthTokenFactory here and
   * ProvideStorageFactory2 on the next field, both fed by the lesson service. getCourseUseCase()
   * and getCourse() therefore return two distinct cached objects.
   */
  private Provider<GetCourse> getCourseUseCaseProvider;
  private Provider<GetCourse> getCourseProvider;
  private Provider<CanFetchAssignedCourses> canFetchAssignedCoursesProvider;
  private Provider<PlacementTestEligibility> placementTestEligibilityProvider;
  /**
   * Built from the service environment manager rather than from the lesson service.
   */
  private Provider<IsNotQaEnvironment> isNotQaEnvironmentProvider;
  /**
   * Assigned in initialize2, like repositoryHolderProvider.
   */
  private Provider<GetContentType> getContentTypeProvider;
  /**
   * Built from the RepositoryModule alone; no other provider reads that module.
   */
  private Provider<Repository> repositoryHolderProvider;

  /**
   * initialize2 must run after initialize because getContentTypeProvider takes
   * lessonServiceProvider. Reversing the two calls would hand its factory a null provider.
   */
  private DaggerAppComponent(Builder builder) {

    initialize(builder);
    initialize2(builder);
  }

  /**
   * Entry point for building the component: set appModule and coreComponent, optionally the other
   * two modules, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields strictly in dependency order. Every create call reads provider fields at that
   * moment, so a field used before its own assignment would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Stored for the accessor methods. The nested providers below receive builder.coreComponent
    // directly, which is the same reference.
    this.coreComponent = builder.coreComponent;
    this.context = new ContextProvider(builder.coreComponent);
    // Built from the module alone, with no other provider as input, so it can come first among the
    // cached chains.
    this.apiClientProvider =
        DoubleCheck.provider(
            ProvideApolloClientFactory.create(
                builder.appModule));
    // Built from the single cached com.apollographql.apollo.ApolloClient, like the user and user-feedback APIs below, so
    // apiClientProvider must be assigned first.
    this.courseApiProvider =
        DoubleCheck.provider(
            CourseApiFactory.create(
                builder.appModule, apiClientProvider));
    // Placed first in the parser chain because the activity parser factory takes it.
    this.activitySubtypeParserFactoryProvider =
        DoubleCheck.provider(
            ProvideSubtypeParserFactory.create(
                builder.appModule));
    // Input to the API mapper, the DB mapper and the course service, so it is assigned before all
    // three.
    this.activityParserProvider =
        DoubleCheck.provider(
            ProvideActivityParserFactory.create(
                builder.appModule,
                activitySubtypeParserFactoryProvider));
    this.courseApiMapperProvider =
        DoubleCheck.provider(
            CourseApiMapperFactory.create(
                builder.appModule, activityParserProvider));
    // Needs both the course API and its mapper, which are assigned just above.
    this.courseDataSourceProvider =
        DoubleCheck.provider(
            ProvideCourseDataSourceFactory.create(
                builder.appModule,
                courseApiProvider,
                courseApiMapperProvider));
    // DatabaseFactory takes the unscoped context provider, while DoubleCheck still makes the
    // resulting Database one cached object.
    this.databaseProvider =
        DoubleCheck.provider(
            DatabaseFactory.create(builder.appModule, context));
    // Shares the activity parser with the API mapper.
    this.courseDbMapperProvider =
        DoubleCheck.provider(
            CourseDbMapperFactory.create(
                builder.appModule, activityParserProvider));
    this.courseDataStoreProvider =
        DoubleCheck.provider(
            CourseDataStoreFactory.create(
                builder.appModule, databaseProvider, courseDbMapperProvider));
    // Reads coreComponent.getScheduler(), not ioScheduler() or uiScheduler(). In this component only
    // the course service consumes it.
    this.schedulerProvider = new SchedulerProvider(builder.coreComponent);
    // Last step of the course chain. It needs the data source, data store, parser, context and
    // schedulerProvider, so it comes after all of them.
    this.courseServiceProvider =
        DoubleCheck.provider(
            ProvideActivityStoreFactory.create(
                builder.appModule,
                courseDataSourceProvider,
                courseDataStoreProvider,
                activityParserProvider,
                context,
                schedulerProvider));
    // The user and user-feedback APIs reuse the cached Apollo client and must exist before the
    // lesson service below.
    this.userApiProvider =
        DoubleCheck.provider(
            UserApiProviderFactory.create(
                builder.appModule, apiClientProvider));
    this.userFeedbackApiProvider =
        DoubleCheck.provider(
            UserFeedbackApiFactory.create(
                builder.appModule, apiClientProvider));
    // Plain forwarder, not wrapped in DoubleCheck, so each get() asks the core component again.
    this.userPreferencesProvider =
        new UserPreferencesProvider(builder.coreComponent);
    // Placed after the course service, both APIs and preferences because it takes all of them.
    // Every provider built from lessonServiceProvider further down depends on it being assigned
    // here.
    this.lessonServiceProvider =
        DoubleCheck.provider(
            UserSessionFactory.create(
                builder.appModule,
                context,
                courseServiceProvider,
                userApiProvider,
                userFeedbackApiProvider,
                userPreferencesProvider));
    // Forwarders for app info and the action logger; both feed the analytics chain that follows.
    this.appInfoProvider = new AppInfoProvider(builder.coreComponent);
    this.actionLoggerProvider = new ActionLoggerProvider(
        builder.coreComponent);
    // The action tracker and the error reporter each take the action logger, and both must exist
    // before AnalyticsFactory runs.
    this.actionTrackerProvider =
        DoubleCheck.provider(
            ReminderFactory.create(
                builder.appModule, actionLoggerProvider));
    this.errorReporterProvider =
        DoubleCheck.provider(
            SyncManagerFactory.create(
                builder.appModule, actionLoggerProvider));
    // AnalyticsFactory takes app info, the tracker and the reporter in that order.
    this.progressCallbacksProvider =
        DoubleCheck.provider(
            AnalyticsFactory.create(
                builder.appModule,
                appInfoProvider,
                actionTrackerProvider,
                errorReporterProvider));
    // Must follow progressCallbacksProvider, its only input besides the module.
    this.rxProgressManagerProvider =
        DoubleCheck.provider(
            ProgressManagerFactory.create(
                builder.appModule, progressCallbacksProvider));
    this.flagProvider =
        DoubleCheck.provider(
            ProvideFlagFactory.create(builder.appModule));
    // Takes only the module, so its position in the sequence does not matter.
    this.userAccountProvider =
        DoubleCheck.provider(
            ProvideStringCacheFactory.create(
                builder.appModule));
    // The progress API is a fourth user of the shared Apollo client.
    this.progressApiProvider =
        DoubleCheck.provider(
            ProgressApiFactory.create(
                builder.appModule, apiClientProvider));
    // The localization utils and the font provider need only the module.
    this.localizationUtilsProvider =
        DoubleCheck.provider(
            LocalizationUtilsFactory2.create(
                builder.appModule));
    this.fontProvider =
        DoubleCheck.provider(
            ViewFactory.create(
                builder.appModule));
    // First provider built from the ServiceFactoryModule. It needs lessonServiceProvider, as most
    // service-module providers below do, so they all come after the lesson service.
    this.getSequenceActivitiesProvider =
        DoubleCheck.provider(
            UserRepositoryFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    // Forwarder created before the resource store and the download service, which both take it.
    this.resourceFileManagerProvider =
        new ResourceFileManagerProvider(builder.coreComponent);
    // One cached HttpLoggingInterceptor is shared by all five remote resource APIs and by the upload API.
    this.httpCacheProvider =
        DoubleCheck.provider(
            CacheFactory.create(builder.appModule));
    // The primary, secondary, tertiary and quaternary APIs each take only the shared logging
    // interceptor.
    this.primaryRemoteResourceApiProvider =
        DoubleCheck.provider(
            RemoteResourceApiFactory22.create(
                builder.appModule, httpCacheProvider));
    this.secondaryRemoteResourceApiProvider =
        DoubleCheck.provider(
            ProvideRemoteApiFactory.create(
                builder.appModule, httpCacheProvider));
    this.tertiaryRemoteResourceApiProvider =
        DoubleCheck.provider(
            ProvideRemoteResourceApiFactory.create(
                builder.appModule, httpCacheProvider));
    // Needs only the module; its one consumer is the decrypting API.
    this.resourceDecrypterProvider =
        DoubleCheck.provider(
            ProvideResourceDecrypterFactory.create(
                builder.appModule));
    // The keys come from the lesson service, so the decrypting API below cannot be built before
    // lessonServiceProvider is assigned.
    this.decryptionKeysUseCaseProvider =
        DoubleCheck.provider(
            ProgressRepositoryFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    // The only remote API with extra inputs: the interceptor, the decrypter and the keys use case.
    this.decryptingRemoteResourceApiProvider =
        DoubleCheck.provider(
            RemoteResourceApiFactory.create(
                builder.appModule,
                httpCacheProvider,
                resourceDecrypterProvider,
                decryptionKeysUseCaseProvider));
    this.quaternaryRemoteResourceApiProvider =
        DoubleCheck.provider(
            RemoteResourceApiFactory2.create(
                builder.appModule, httpCacheProvider));
    // Takes five RemoteResourceApi arguments of one type in fixed order: primary, secondary,
    // tertiary, decrypting, quaternary. Swapping two of them compiles but changes which API serves
    // which role.
    this.resourceStoreProvider =
        DoubleCheck.provider(
            ProvideResourceSourceFactory.create(
                builder.appModule,
                primaryRemoteResourceApiProvider,
                secondaryRemoteResourceApiProvider,
                tertiaryRemoteResourceApiProvider,
                decryptingRemoteResourceApiProvider,
                quaternaryRemoteResourceApiProvider,
                resourceFileManagerProvider));
    // The download service combines the file manager with the resource store; eight providers
    // below are built from it.
    this.resourceDownloadServiceProvider =
        DoubleCheck.provider(
            ProvideResourceRepositoryFactory.create(
                builder.appModule,
                resourceFileManagerProvider,
                resourceStoreProvider));
    // Forwarder for the core's speech engine factory, needed by the loader and the availability
    // checker.
    this.speechEngineFactoryProvider =
        new SpeechEngineFactoryProvider(builder.coreComponent);
    // The locale mapper needs only the service module.
    this.localeLanguageMapperProvider =
        DoubleCheck.provider(ResourceLoaderFactory.create(
            builder.serviceFactoryModule));
    // Needs the lesson service and the locale mapper, both assigned above.
    this.speechConfigUseCaseProvider =
        DoubleCheck.provider(
            ProviderFactory3c.create(
                builder.serviceFactoryModule,
                lessonServiceProvider,
                localeLanguageMapperProvider));
    // The loader combines the core's engine factory with the speech config use case.
    this.speechEngineLoaderProvider =
        DoubleCheck.provider(
            ProviderFactory3d.create(
                builder.serviceFactoryModule,
                speechEngineFactoryProvider,
                speechConfigUseCaseProvider));
    // Needs both the download service and the speech engine loader, so it waits until both exist.
    this.progressStoreProvider =
        DoubleCheck.provider(
            DataStoreProviderFactory.create(
                builder.serviceFactoryModule,
                resourceDownloadServiceProvider,
                speechEngineLoaderProvider));
    // The audio index, settings store, content, content source and course source each take only
    // the download service.
    this.audioIndexProvider =
        DoubleCheck.provider(
            ProvideAudioIndexFactory.create(
                builder.serviceFactoryModule,
                resourceDownloadServiceProvider));
    this.settingsStoreProvider =
        DoubleCheck.provider(
            ProvideSettingsStoreFactory.create(
                builder.serviceFactoryModule,
                resourceDownloadServiceProvider));
    this.contentProvider =
        DoubleCheck.provider(
            ContentFactory.create(
                builder.serviceFactoryModule,
                resourceDownloadServiceProvider));
    this.contentSourceProvider =
        DoubleCheck.provider(
            ProviderFactory2b.create(
                builder.serviceFactoryModule,
                resourceDownloadServiceProvider));
    this.courseSourceProvider =
        DoubleCheck.provider(
            ProviderFactory2e.create(
                builder.serviceFactoryModule,
                resourceDownloadServiceProvider));
    // Both scheduler bridges are created just before their only consumer, the progress repository.
    this.ioSchedulerProvider =
        new IoSchedulerProvider(builder.coreComponent);
    this.uiSchedulerProvider =
        new UiSchedulerProvider(builder.coreComponent);
    // Takes nine providers. The last two are both Scheduler, io first and ui second; swapping them
    // compiles but moves work onto the other scheduler.
    this.progressRepositoryProvider =
        DoubleCheck.provider(
            ProvideLessonPlayerFactory.create(
                builder.appModule,
                getSequenceActivitiesProvider,
                progressStoreProvider,
                audioIndexProvider,
                settingsStoreProvider,
                contentProvider,
                contentSourceProvider,
                courseSourceProvider,
                ioSchedulerProvider,
                uiSchedulerProvider));
    // Needs the context and the progress repository just built.
    this.courseDownloadSchedulerProvider =
        DoubleCheck.provider(
            DatabaseProviderFactory.create(
                builder.appModule,
                context,
                progressRepositoryProvider));
    // The placeholder use case needs only the service module.
    this.placeholderUseCaseProvider =
        DoubleCheck.provider(
            ConfigFactory.create(
                builder.serviceFactoryModule));
    // Built from the download service, like the six views that feed the progress repository.
    this.syncStateProvider =
        DoubleCheck.provider(
            ProvideSyncStateFactory.create(
                builder.serviceFactoryModule,
                resourceDownloadServiceProvider));
    // The three audio providers take the resource store, not the download service.
    this.audioRepositoryProvider =
        DoubleCheck.provider(
            SessionStoreFactory2.create(
                builder.serviceFactoryModule,
                resourceStoreProvider));
    this.audioPreferencesProvider =
        DoubleCheck.provider(
            PreferencesFactory.create(
                builder.serviceFactoryModule,
                resourceStoreProvider));
    this.audioCacheProvider =
        DoubleCheck.provider(
            CoreServiceFactory.create(
                builder.serviceFactoryModule,
                resourceStoreProvider));
    // Each factory here is matched to its field by type. The factory names do not follow the use
    // case names, so check the field type before changing a line.
    this.canAddCoursesProvider =
        DoubleCheck.provider(
            ProvideCourseStoreFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.cefrUiLengthCheckProvider =
        DoubleCheck.provider(
            ProvideRequestFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.userRepositoryHolderProvider =
        DoubleCheck.provider(
            ReviewStoreFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.isOjibweUserProvider =
        DoubleCheck.provider(
            SyncStoreFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.ordersCoursesByUnitProvider =
        DoubleCheck.provider(
            ProvideUserFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.hidesVocabDetailProvider =
        DoubleCheck.provider(
            ProvideSaveFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.getAssignedCoursesProvider =
        DoubleCheck.provider(
            ActivityStoreFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    // Another lesson-service-only use case; the create call takes the service module and the
    // lesson service.
    this.assignCourseProvider =
        DoubleCheck.provider(
            ProvideCacheFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.deleteCoursesProvider =
        DoubleCheck.provider(
            ProviderFactory2d.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.getAvailableCoursesProvider =
        DoubleCheck.provider(
            ProvideProgressStoreFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.getCourseSequencesProvider =
        DoubleCheck.provider(
            ProviderFactory2c.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.getSequenceProvider =
        DoubleCheck.provider(
            SequenceRepositoryFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.getActivityProvider =
        DoubleCheck.provider(
            SessionStoreFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    // Service environment manager bridge, created just before its three consumers.
    this.serviceEnvironmentManagerProvider =
        new ServiceEnvironmentManagerProvider(builder.coreComponent);
    // The environment list and single-environment use cases both read the same manager forwarder.
    this.serviceEnvironmentListUseCaseProvider =
        DoubleCheck.provider(
            ProvideSceneFactory.create(
                builder.serviceFactoryModule,
                serviceEnvironmentManagerProvider));
    this.serviceEnvironmentUseCaseProvider =
        DoubleCheck.provider(
            ProviderFactory2.create(
                builder.serviceFactoryModule,
                serviceEnvironmentManagerProvider));
    // Built from the download service and returned by progressTracker().
    this.progressTrackerProvider =
        DoubleCheck.provider(
            ProgressStoreFactory.create(
                builder.serviceFactoryModule,
                resourceDownloadServiceProvider));
    // Speech availability reads the core's engine factory directly, not the loader.
    this.speechAvailabilityCheckerProvider =
        DoubleCheck.provider(
            ProvideUserProfileFactory.create(
                builder.serviceFactoryModule,
                speechEngineFactoryProvider));
    // The submissions and expert grading use cases both take only the lesson service.
    this.getSubmissionsProvider =
        DoubleCheck.provider(
            UserProfileProviderFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.submitForExpertGradingProvider =
        DoubleCheck.provider(
            ProgressRepositoryFactory2.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    // Reuses the HttpLoggingInterceptor built for the remote resource APIs rather than a separate one.
    this.uploadApiProvider =
        DoubleCheck.provider(
            UploadApiFactory.create(builder.appModule, httpCacheProvider));
    // The mapper needs only the app module.
    this.uploadApiMapperProvider =
        DoubleCheck.provider(
            UploadApiMapperFactory.create(builder.appModule));
    // AudioUploader joins the upload API and the mapper; the media repository below is built from
    // it.
    this.uploadServiceProvider =
        DoubleCheck.provider(
            UploadServiceFactory.create(
                builder.appModule,
                uploadApiProvider,
                uploadApiMapperProvider));
    this.mediaRepositoryProvider =
        DoubleCheck.provider(
            MediaFactory.create(
                builder.serviceFactoryModule,
                uploadServiceProvider));
    // Learner feedback is the only course use case here that also takes user preferences.
    this.sendLearnerFeedbackProvider =
        DoubleCheck.provider(
            SessionProviderFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider,
                userPreferencesProvider));
    // The voice type loader and saver both read the lesson service.
    this.voiceTypeLoaderProvider =
        DoubleCheck.provider(
            ProviderFactory3e.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.voiceTypeSaverProvider =
        DoubleCheck.provider(
            ReviewFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    // Both authentication inputs come from the core component, unscoped.
    this.authenticationApiProviderProvider =
        new AuthenticationApiProviderProvider(builder.coreComponent);
    this.authenticationApiMapperProvider =
        new AuthenticationApiMapperProvider(
            builder.coreComponent);
    // The client joins the core's API provider and mapper into one cached object.
    this.authenticationClientProvider =
        DoubleCheck.provider(
            AuthenticationClientFactory.create(
                builder.appModule,
                authenticationApiProviderProvider,
                authenticationApiMapperProvider));
    // validateSsoInfoUseCaseProvider, refreshTokenUseCaseProvider and authenticateUseCaseProvider
    // all share this cached AuthService.
    this.authenticationServiceProvider =
        DoubleCheck.provider(
            ApiClientFactory.create(
                builder.appModule,
                authenticationClientProvider));
    // The three auth use cases share the one cached AuthService.
    this.validateSsoInfoUseCaseProvider =
        DoubleCheck.provider(
            LessonFactory.create(
                builder.serviceFactoryModule,
                authenticationServiceProvider));
    this.refreshTokenUseCaseProvider =
        DoubleCheck.provider(
            ProvideSessionFactory2.create(
                builder.serviceFactoryModule,
                authenticationServiceProvider));
    this.authenticateUseCaseProvider =
        DoubleCheck.provider(
            ProfileFactory.create(
                builder.serviceFactoryModule,
                authenticationServiceProvider));
    // Both mic calibration use cases take the user preferences forwarder.
    this.micCalibrationSkipUseCaseProvider =
        DoubleCheck.provider(
            DeviceSettingsFactory.create(
                builder.serviceFactoryModule,
                userPreferencesProvider));
    this.micCalibrationPreferencesProvider =
        DoubleCheck.provider(
            CourseCatalogFactory.create(
                builder.serviceFactoryModule,
                userPreferencesProvider));
    // AuthTokenFactory yields the GetCourse that getCourseUseCase() returns.
    this.getCourseUseCaseProvider =
        DoubleCheck.provider(
            AuthTokenFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    // ProvideStorageFactory2 yields the separate GetCourse that getCourse() returns.
    this.getCourseProvider =
        DoubleCheck.provider(
            ProvideStorageFactory2.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    // The assigned-course fetch and placement test checks take only the lesson service.
    this.canFetchAssignedCoursesProvider =
        DoubleCheck.provider(
            ProvideSessionFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.placementTestEligibilityProvider =
        DoubleCheck.provider(
            ProviderFactory3b.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    // The not-QA check reads the service environment manager. This is the last provider assigned
    // in initialize.
    this.isNotQaEnvironmentProvider =
        DoubleCheck.provider(
            ProviderFactory3.create(
                builder.serviceFactoryModule,
                serviceEnvironmentManagerProvider));
  }

  /**
   * Relies on lessonServiceProvider already assigned by initialize.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Takes only the service module and the lesson service.
    this.getContentTypeProvider =
        DoubleCheck.provider(
            ProvideProgressTrackerFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    // Uses builder.repositoryModule, which build() fills with a new RepositoryModule when none was
    // set.
    this.repositoryHolderProvider =
        DoubleCheck.provider(
            RepositoryModuleFactory.create(builder.repositoryModule));
  }

  /**
   * Accessors of this form call the core component each time and wrap the result in checkNotNull,
   * which throws NullPointerException with the given message if the core returns null. Nothing is
   * cached here.
   */
  @Override
  public ActionLogger actionLogger() {
    return checkNotNull(coreComponent.getActionLogger(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Accessors of this form return the DoubleCheck-cached object: the first call builds it and any
   * inputs not built yet, and later calls return the same instance.
   */
  @Override
  public app.audio.AudioDownloader syncState() {
    return syncStateProvider.get();
  }

  /**
   * Calls the same getter as serviceEnvironmentManagerProvider, but directly.
   */
  @Override
  public ServiceEnvironmentManager serviceEnvironmentManager() {
    return checkNotNull(coreComponent.getServiceEnvironmentManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserRepositoryHolder userRepositoryHolder() {
    return userRepositoryHolderProvider.get();
  }

  @Override
  public PlaceholderUseCase placeholderUseCase() {
    return placeholderUseCaseProvider.get();
  }

  /**
   * Returns app.progress.ProgressRepository; progressRepository() returns the app.auth one.
   */
  @Override
  public app.progress.ProgressRepository progressTracker() {
    return progressTrackerProvider.get();
  }

  @Override
  public app.audio.AudioFileStore audioPreferences() {
    return audioPreferencesProvider.get();
  }

  @Override
  public AuthenticateUseCase authenticateUseCase() {
    return authenticateUseCaseProvider.get();
  }

  @Override
  public AssignCourse assignCourse() {
    return assignCourseProvider.get();
  }

  @Override
  public CanAddCourses canAddCourses() {
    return canAddCoursesProvider.get();
  }

  /**
   * mediaRepository() and audioUploader() return the two ends of the upload chain, and the
   * repository is built on top of that same uploader.
   */
  @Override
  public app.upload.AudioUploadRepository mediaRepository() {
    return mediaRepositoryProvider.get();
  }

  @Override
  public app.service.AudioUploader audioUploader() {
    return uploadServiceProvider.get();
  }

  @Override
  public LocalizationUtils localizationUtils() {
    return localizationUtilsProvider.get();
  }

  /**
   * NetworkUtils has no provider field; only this accessor exposes it.
   */
  @Override
  public NetworkUtils networkUtils() {
    return checkNotNull(coreComponent.getNetworkUtils(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProgressCallbacks progressCallbacks() {
    return progressCallbacksProvider.get();
  }

  @Override
  public AudioCache audioCache() {
    return audioCacheProvider.get();
  }

  @Override
  public ConnectivityStatusTracker connectivityStatusTracker() {
    return checkNotNull(coreComponent.getConnectivityStatusTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public HidesVocabDetail hidesVocabDetail() {
    return hidesVocabDetailProvider.get();
  }

  @Override
  public AppRoot appRoot() {
    return checkNotNull(coreComponent.getAppRoot(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VoiceTypeSaver voiceTypeSaver() {
    return voiceTypeSaverProvider.get();
  }

  /**
   * Returns coreComponent.getAuthEnvironmentMapper(), typed as AuthComponentFactory.
   */
  @Override
  public AuthComponentFactory authComponentFactory() {
    return checkNotNull(coreComponent.getAuthEnvironmentMapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public VoiceTypeLoader voiceTypeLoader() {
    return voiceTypeLoaderProvider.get();
  }

  @Override
  public CefrUiLengthCheck cefrUiLengthCheck() {
    return cefrUiLengthCheckProvider.get();
  }

  @Override
  public GetAssignedCourses getAssignedCourses() {
    return getAssignedCoursesProvider.get();
  }

  @Override
  public OrdersCoursesByUnit ordersCoursesByUnit() {
    return ordersCoursesByUnitProvider.get();
  }

  /**
   * Pulls in the download service, the speech loader and both scheduler forwarders on the first
   * call.
   */
  @Override
  public app.auth.ProgressRepository progressRepository() {
    return progressRepositoryProvider.get();
  }

  @Override
  public UserAccount userAccount() {
    return userAccountProvider.get();
  }

  @Override
  public PluralFormatter pluralFormatter() {
    return checkNotNull(coreComponent.getPluralFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the object built from the RepositoryModule alone.
   */
  @Override
  public Repository repositoryHolder() {
    return repositoryHolderProvider.get();
  }

  @Override
  public IsNotQaEnvironment isNotQaEnvironment() {
    return isNotQaEnvironmentProvider.get();
  }

  @Override
  public CourseDownloadScheduler courseDownloadScheduler() {
    // The first call builds the progress repository as well, since the scheduler depends on it.
    return courseDownloadSchedulerProvider.get();
  }

  @Override
  public GetSequence getSequence() {
    return getSequenceProvider.get();
  }

  @Override
  public TextFormatter textFormatter() {
    return checkNotNull(coreComponent.getTextFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxProgressManager rxProgressManager() {
    return rxProgressManagerProvider.get();
  }

  @Override
  public ResourceUtils resourceUtils() {
    return checkNotNull(coreComponent.getResourceUtils(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MediaRecorder mediaRecorder() {
    return checkNotNull(coreComponent.getMediaRecorder(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * scheduler(), computationScheduler(), mainScheduler() and ioScheduler() each read a different
   * core getter. scheduler() reads the same one as schedulerProvider.
   */
  @Override
  public Scheduler scheduler() {
    return checkNotNull(coreComponent.getScheduler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetCourseSequences getCourseSequences() {
    return getCourseSequencesProvider.get();
  }

  @Override
  public Scheduler computationScheduler() {
    return checkNotNull(coreComponent.getComputationScheduler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SendLearnerFeedback sendLearnerFeedback() {
    return sendLearnerFeedbackProvider.get();
  }

  @Override
  public ForegroundMonitor foregroundMonitor() {
    return checkNotNull(coreComponent.getForegroundMonitor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ServiceEnvironmentUseCase serviceEnvironmentUseCase() {
    return serviceEnvironmentUseCaseProvider.get();
  }

  @Override
  public SpeechEngineLoader speechEngineLoader() {
    return speechEngineLoaderProvider.get();
  }

  @Override
  public AppInfo appInfo() {
    return checkNotNull(coreComponent.getAppInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetSubmissions getSubmissions() {
    return getSubmissionsProvider.get();
  }

  /**
   * Calls the core component directly rather than going through the context field. Both paths end
   * in coreComponent.getContext().
   */
  @Override
  public Context context() {
    return checkNotNull(coreComponent.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MicCalibrationSkipUseCase micCalibrationSkipUseCase() {
    return micCalibrationSkipUseCaseProvider.get();
  }

  /**
   * Returns the same core value that uiSchedulerProvider forwards.
   */
  @Override
  public Scheduler mainScheduler() {
    return checkNotNull(coreComponent.getMainScheduler(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the cached FontProvider built by ViewFactory.
   */
  @Override
  public FontProvider fontProvider() {
    return fontProvider.get();
  }

  @Override
  public ValidateSsoInfoUseCase validateSsoInfoUseCase() {
    return validateSsoInfoUseCaseProvider.get();
  }

  @Override
  public DialogPresenter dialogPresenter() {
    return checkNotNull(coreComponent.getDialogPresenter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserSessionManager userSessionManager() {
    return checkNotNull(coreComponent.getUserSessionManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the ProvideStorageFactory2 instance; getCourseUseCase() returns the other one.
   */
  @Override
  public GetCourse getCourse() {
    return getCourseProvider.get();
  }

  @Override
  public PlacementTestEligibility placementTestEligibility() {
    return placementTestEligibilityProvider.get();
  }

  @Override
  public GetSequenceActivities getSequenceActivities() {
    return getSequenceActivitiesProvider.get();
  }

  @Override
  public SubmitForExpertGrading submitForExpertGrading() {
    return submitForExpertGradingProvider.get();
  }

  @Override
  public BoundsProvider boundsProvider() {
    return checkNotNull(coreComponent.getBoundsProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Asks the core directly on each call, giving the value userPreferencesProvider forwards without
   * going through it.
   */
  @Override
  public UserPreferences userPreferences() {
    return checkNotNull(coreComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IsOjibweUser isOjibweUser() {
    return isOjibweUserProvider.get();
  }

  /**
   * Returns the AuthTokenFactory instance, distinct from getCourse().
   */
  @Override
  public GetCourse getCourseUseCase() {
    return getCourseUseCaseProvider.get();
  }

  @Override
  public CanFetchAssignedCourses canFetchAssignedCourses() {
    return canFetchAssignedCoursesProvider.get();
  }

  @Override
  public AudioRepository audioRepository() {
    return audioRepositoryProvider.get();
  }

  @Override
  public AnalyticsListener analyticsListener() {
    return checkNotNull(coreComponent.getAnalyticsListener(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetActivity getActivity() {
    return getActivityProvider.get();
  }

  /**
   * Reads the same core getter that ioSchedulerProvider forwards.
   */
  @Override
  public Scheduler ioScheduler() {
    return checkNotNull(coreComponent.getIoScheduler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetAvailableCourses getAvailableCourses() {
    return getAvailableCoursesProvider.get();
  }

  @Override
  public InputMethodManager inputMethodManager() {
    return checkNotNull(coreComponent.getInputMethodManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionInfo sessionInfo() {
    return checkNotNull(coreComponent.getSessionInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MicCalibrationPreferences micCalibrationPreferences() {
    return micCalibrationPreferencesProvider.get();
  }

  @Override
  public GetContentType getContentType() {
    return getContentTypeProvider.get();
  }

  @Override
  public DeleteCourses deleteCourses() {
    return deleteCoursesProvider.get();
  }

  @Override
  public SpeechAvailabilityChecker speechAvailabilityChecker() {
    return speechAvailabilityCheckerProvider.get();
  }

  @Override
  public ServiceEnvironmentListUseCase serviceEnvironmentListUseCase() {
    return serviceEnvironmentListUseCaseProvider.get();
  }

  @Override
  public RefreshTokenUseCase refreshTokenUseCase() {
    return refreshTokenUseCaseProvider.get();
  }

  /**
   * Builds a new StartupUseCase on every call, unlike the cached accessors. It receives the
   * provider, so whenever the manager is fetched through it, the shared cached RxProgressManager
   * is what comes back.
   */
  @Override
  public StartupUseCase getStartupUseCase() {
    return new StartupUseCase(rxProgressManagerProvider);
  }

  /**
   * Collects the modules and the core component. Each setter rejects null, returns this for
   * chaining, and replaces any earlier value.
   */
  public static final class Builder {
    private AppModule appModule;
    private ServiceFactoryModule serviceFactoryModule;
    private RepositoryModule repositoryModule;
    private app.di3.AppComponent coreComponent;

    private Builder() {
    }

    /**
     * Required: build() throws if this was never called.
     */
    public Builder coreComponent(app.di3.AppComponent coreComponent) {
      this.coreComponent = checkNotNull(coreComponent);
      return this;
    }

    /**
     * Checks in order: appModule required, service and repository modules defaulted, core
     * component required. For example, with only appModule set, two new modules are stored in the
     * builder and then IllegalStateException is thrown for the missing core component.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (serviceFactoryModule == null) {
        this.serviceFactoryModule = new ServiceFactoryModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (coreComponent == null) {
        throw new IllegalStateException(app.di3.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Optional; build() creates a new RepositoryModule if this is not called.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Optional; build() creates a new ServiceFactoryModule if this is not called.
     */
    public Builder serviceFactoryModule(ServiceFactoryModule serviceFactoryModule) {
      this.serviceFactoryModule = checkNotNull(serviceFactoryModule);
      return this;
    }

    /**
     * Required: build() throws IllegalStateException without it.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Forwarders like this one keep the core component and call its getter on every get(), with no
   * caching here. A null from the core becomes a NullPointerException where the value is
   * requested.
   */
  private static class ContextProvider implements Provider<Context> {
    private final app.di3.AppComponent coreComponent;

    ContextProvider(app.di3.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return checkNotNull(coreComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Forwards getScheduler(), the same value scheduler() returns.
   */
  private static class SchedulerProvider implements Provider<Scheduler> {
    private final app.di3.AppComponent coreComponent;

    SchedulerProvider(app.di3.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Scheduler get() {
      return checkNotNull(coreComponent.getScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Feeds the lesson service, learner feedback and mic calibration providers.
   */
  private static class UserPreferencesProvider implements Provider<UserPreferences> {
    private final app.di3.AppComponent coreComponent;

    UserPreferencesProvider(app.di3.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public UserPreferences get() {
      return checkNotNull(coreComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Only input it feeds is the analytics chain.
   */
  private static class AppInfoProvider implements Provider<AppInfo> {
    private final app.di3.AppComponent coreComponent;

    AppInfoProvider(app.di3.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppInfo get() {
      return checkNotNull(coreComponent.getAppInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Feeds both the action tracker and the error reporter.
   */
  private static class ActionLoggerProvider implements Provider<ActionLogger> {
    private final app.di3.AppComponent coreComponent;

    ActionLoggerProvider(app.di3.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ActionLogger get() {
      return checkNotNull(coreComponent.getActionLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Feeds the resource store and the download service.
   */
  private static class ResourceFileManagerProvider implements Provider<ResourceFileManager> {
    private final app.di3.AppComponent coreComponent;

    ResourceFileManagerProvider(app.di3.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ResourceFileManager get() {
      return checkNotNull(coreComponent.getResourceFileManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Feeds the speech engine loader and the availability checker.
   */
  private static class SpeechEngineFactoryProvider implements Provider<SpeechEngineFactory> {
    private final app.di3.AppComponent coreComponent;

    SpeechEngineFactoryProvider(app.di3.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SpeechEngineFactory get() {
      return checkNotNull(coreComponent.getSpeechEngineFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Forwards getIoScheduler() for the progress repository.
   */
  private static class IoSchedulerProvider implements Provider<Scheduler> {
    private final app.di3.AppComponent coreComponent;

    IoSchedulerProvider(app.di3.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Scheduler get() {
      return checkNotNull(coreComponent.getIoScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Forwards getMainScheduler(), so uiSchedulerProvider and mainScheduler() yield the same core
   * value.
   */
  private static class UiSchedulerProvider implements Provider<Scheduler> {
    private final app.di3.AppComponent coreComponent;

    UiSchedulerProvider(app.di3.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Scheduler get() {
      return checkNotNull(coreComponent.getMainScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Feeds the environment list, environment and not-QA use cases.
   */
  private static class ServiceEnvironmentManagerProvider implements Provider<ServiceEnvironmentManager> {
    private final app.di3.AppComponent coreComponent;

    ServiceEnvironmentManagerProvider(app.di3.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ServiceEnvironmentManager get() {
      return checkNotNull(coreComponent.getServiceEnvironmentManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * First input of the authentication client.
   */
  private static class AuthenticationApiProviderProvider implements Provider<AuthenticationApiProvider> {
    private final app.di3.AppComponent coreComponent;

    AuthenticationApiProviderProvider(app.di3.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthenticationApiProvider get() {
      return checkNotNull(coreComponent.getAuthenticationApiProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Second input of the authentication client, passed after the API provider.
   */
  private static class AuthenticationApiMapperProvider implements Provider<AuthenticationApiMapper> {
    private final app.di3.AppComponent coreComponent;

    AuthenticationApiMapperProvider(app.di3.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthenticationApiMapper get() {
      return checkNotNull(coreComponent.getAuthenticationApiMapper(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
