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

import api.ApiClient;

import app.auth.AnalyticsListener;
import app.auth.AuthComponentFactory;
import app.auth.CourseDownloadScheduler;
import app.auth.DialogPresenter;
import app.ProgressRepository;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;

import audio.AudioCache;
import audio.AudioPreferences;
import audio.AudioRepository;
import audio.SyncState;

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

import coursecontent.GetCourseUseCase;

import dagger.internal.DoubleCheck;

import errors.ErrorReporter;

import app.ui.BoundsProvider;
import app.ui.PluralFormatter;
import app.ui.TextFormatter;

import holder.RepositoryHolder;

import http.HttpCache;

import javax.inject.Provider;

import media.MediaRepository;

import app.di.AppModule;
import modules.ProvideActionTrackerFactory;
import app.di.ProvideActivityParserFactory;
import modules.ProvideActivitySubtypeParserFactoryFactory;
import modules.ProvideApiClientFactory;
import modules.ProvideAssignCourseFactory;
import modules.ProvideAudioCacheFactory;
import app.di.ProvideAudioIndexFactory;
import modules.ProvideAudioPreferencesFactory;
import modules.ProvideAudioRepositoryFactory;
import modules.ProvideAuthenticateUseCaseFactory;
import modules.ProvideAuthenticationClientFactory;
import modules.ProvideAuthenticationServiceFactory;
import modules.ProvideCanAddCoursesFactory;
import modules.ProvideCanFetchAssignedCoursesFactory;
import modules.ProvideCefrUiLengthCheckFactory;
import modules.ProvideContentFactory;
import modules.ProvideContentSourceFactory;
import modules.ProvideCourseApiFactory;
import modules.ProvideCourseApiMapperFactory;
import app.di.ProvideCourseDataSourceFactory;
import modules.ProvideCourseDataStoreFactory;
import modules.ProvideCourseDbMapperFactory;
import modules.ProvideCourseDownloadSchedulerFactory;
import modules.ProvideCourseServiceFactory;
import modules.ProvideCourseSourceFactory;
import modules.ProvideDatabaseFactory;
import modules.ProvideDecryptingRemoteResourceApiFactory;
import modules.ProvideDecryptionKeysUseCaseFactory;
import modules.ProvideDeleteCoursesFactory;
import modules.ProvideErrorReporterFactory;
import app.di.ProvideFlagFactory;
import modules.ProvideFontProviderFactory;
import modules.ProvideGetActivityFactory;
import modules.ProvideGetAssignedCoursesFactory;
import modules.ProvideGetAvailableCoursesFactory;
import modules.ProvideGetContentTypeFactory;
import modules.ProvideGetCourseFactory;
import modules.ProvideGetCourseSequencesFactory;
import modules.ProvideGetCourseUseCaseFactory;
import modules.ProvideGetSequenceActivitiesFactory;
import modules.ProvideGetSequenceFactory;
import modules.ProvideGetSubmissionsFactory;
import modules.ProvideHidesVocabDetailFactory;
import modules.ProvideHttpCacheFactory;
import modules.ProvideIsNotQaEnvironmentFactory;
import modules.ProvideIsOjibweUserFactory;
import modules.ProvideLessonServiceFactory;
import modules.ProvideLocaleLanguageMapperFactory;
import modules.ProvideLocalizationUtilsFactory;
import modules.ProvideMediaRepositoryFactory;
import modules.ProvideMicCalibrationPreferencesFactory;
import modules.ProvideMicCalibrationSkipUseCaseFactory;
import modules.ProvideOrdersCoursesByUnitFactory;
import modules.ProvidePlaceholderUseCaseFactory;
import modules.ProvidePlacementTestEligibilityFactory;
import modules.ProvidePrimaryRemoteResourceApiFactory;
import modules.ProvideProgressApiFactory;
import modules.ProvideProgressCallbacksFactory;
import modules.ProvideProgressRepositoryFactory;
import app.di.ProvideProgressStoreFactory;
import app.di.ProvideProgressTrackerFactory;
import modules.ProvideQuaternaryRemoteResourceApiFactory;
import modules.ProvideRefreshTokenUseCaseFactory;
import app.di.ProvideResourceDecrypterFactory;
import modules.ProvideResourceDownloadServiceFactory;
import modules.ProvideResourceStoreFactory;
import modules.ProvideRxProgressManagerFactory;
import modules.ProvideSecondaryRemoteResourceApiFactory;
import modules.ProvideSendLearnerFeedbackFactory;
import modules.ProvideServiceEnvironmentListUseCaseFactory;
import modules.ProvideServiceEnvironmentUseCaseFactory;
import app.di.ProvideSettingsStoreFactory;
import modules.ProvideSpeechAvailabilityCheckerFactory;
import modules.ProvideSpeechConfigUseCaseFactory;
import modules.ProvideSpeechEngineLoaderFactory;
import modules.ProvideSubmitForExpertGradingFactory;
import app.di.ProvideSyncStateFactory;
import modules.ProvideTertiaryRemoteResourceApiFactory;
import modules.ProvideUploadApiFactory;
import modules.ProvideUploadApiMapperFactory;
import modules.ProvideUploadServiceFactory;
import modules.ProvideUserAccountFactory;
import modules.ProvideUserApiFactory;
import modules.ProvideUserFeedbackApiFactory;
import modules.ProvideUserRepositoryHolderFactory;
import modules.ProvideValidateSsoInfoUseCaseFactory;
import modules.ProvideVoiceTypeLoaderFactory;
import modules.ProvideVoiceTypeSaverFactory;
import app.di.ServiceFactoryModule;

import org.greenrobot.greendao.database.Database;

import repository.ProvideRepositoryHolderFactory;
import app.di2.RepositoryModule;

import resource.AudioIndex;
import resource.Content;
import resource.ContentSource;
import resource.CourseSource;
import app.progress.ProgressStore;
import resource.ProgressTracker;
import resource.SettingsStore;

import rx.Scheduler;

import service.AuthenticationService;
import app.service.CourseService;
import app.service.LessonService;
import service.ResourceDownloadService;
import app.service.ResourceStore;
import app.service.ServiceEnvironmentManager;
import service.UploadService;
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

import tracking.ActionTracker;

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
   * Source of every value this component forwards instead of building. It is set first in
   * initialize because the adapter providers created right after it wrap the same core component.
   */
  private app.di3.AppComponent coreComponent;
  /**
   * Fields filled from the nested adapter classes are never wrapped in DoubleCheck. Each get()
   * asks the core component again, so any caching is up to the core component.
   */
  private Provider<Context> context;
  private Provider<ApiClient> apiClientProvider;
  private Provider<CourseApi> courseApiProvider;
  private Provider<ActivitySubtypeParserFactory>
      activitySubtypeParserFactoryProvider;
  private Provider<ActivityParser> activityParserProvider;
  private Provider<CourseApiMapper> courseApiMapperProvider;
  private Provider<CourseDataSource> courseDataSourceProvider;
  private Provider<Database> databaseProvider;
  private Provider<CourseDbMapper> courseDbMapperProvider;
  private Provider<CourseDataStore> courseDataStoreProvider;
  /**
   * Three Scheduler fields share one type. This one reads coreComponent.getScheduler(),
   * ioSchedulerProvider reads ioScheduler() and uiSchedulerProvider reads uiScheduler(). Mixing
   * them up compiles but gives a consumer a different scheduler.
   */
  private Provider<Scheduler> schedulerProvider;
  private Provider<CourseService> courseServiceProvider;
  private Provider<UserApi> userApiProvider;
  private Provider<UserFeedbackApi> userFeedbackApiProvider;
  private Provider<UserPreferences> userPreferencesProvider;
  private Provider<LessonService> lessonServiceProvider;
  private Provider<AppInfo> appInfoProvider;
  private Provider<ActionLogger> actionLoggerProvider;
  private Provider<ActionTracker> actionTrackerProvider;
  private Provider<ErrorReporter> errorReporterProvider;
  private Provider<ProgressCallbacks> progressCallbacksProvider;
  private Provider<RxProgressManager> rxProgressManagerProvider;
  private Provider<Boolean> flagProvider;
  private Provider<UserAccount> userAccountProvider;
  private Provider<ProgressApi> progressApiProvider;
  private Provider<LocalizationUtils> localizationUtilsProvider;
  private Provider<FontProvider> fontProvider;
  private Provider<GetSequenceActivities> getSequenceActivitiesProvider;
  private Provider<ResourceFileManager> resourceFileManagerProvider;
  private Provider<HttpCache> httpCacheProvider;
  /**
   * Five fields share the RemoteResourceApi type and differ only by the factory that fills them.
   * Nothing in the type system keeps them apart, so take care when passing them on.
   */
  private Provider<RemoteResourceApi>
      primaryRemoteResourceApiProvider;
  private Provider<RemoteResourceApi>
      secondaryRemoteResourceApiProvider;
  private Provider<RemoteResourceApi>
      tertiaryRemoteResourceApiProvider;
  private Provider<ResourceDecrypter>
      resourceDecrypterProvider;
  private Provider<DecryptionKeysUseCase>
      decryptionKeysUseCaseProvider;
  private Provider<RemoteResourceApi>
      decryptingRemoteResourceApiProvider;
  private Provider<RemoteResourceApi>
      quaternaryRemoteResourceApiProvider;
  private Provider<ResourceStore>
      resourceStoreProvider;
  private Provider<ResourceDownloadService>
      resourceDownloadServiceProvider;
  private Provider<SpeechEngineFactory>
      speechEngineFactoryProvider;
  private Provider<LocaleLanguageMapper> localeLanguageMapperProvider;
  private Provider<SpeechConfigUseCase> speechConfigUseCaseProvider;
  private Provider<SpeechEngineLoader> speechEngineLoaderProvider;
  private Provider<ProgressStore> progressStoreProvider;
  private Provider<AudioIndex> audioIndexProvider;
  private Provider<SettingsStore> settingsStoreProvider;
  private Provider<Content> contentProvider;
  private Provider<ContentSource> contentSourceProvider;
  private Provider<CourseSource> courseSourceProvider;
  private Provider<Scheduler> ioSchedulerProvider;
  private Provider<Scheduler> uiSchedulerProvider;
  private Provider<ProgressRepository> progressRepositoryProvider;
  private Provider<CourseDownloadScheduler> courseDownloadSchedulerProvider;
  private Provider<PlaceholderUseCase> placeholderUseCaseProvider;
  private Provider<SyncState> syncStateProvider;
  private Provider<AudioRepository> audioRepositoryProvider;
  private Provider<AudioPreferences> audioPreferencesProvider;
  private Provider<AudioCache> audioCacheProvider;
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
  private Provider<ServiceEnvironmentManager> serviceEnvironmentManagerProvider;
  private Provider<ServiceEnvironmentListUseCase> serviceEnvironmentListUseCaseProvider;
  private Provider<ServiceEnvironmentUseCase> serviceEnvironmentUseCaseProvider;
  private Provider<ProgressTracker> progressTrackerProvider;
  private Provider<SpeechAvailabilityChecker> speechAvailabilityCheckerProvider;
  private Provider<GetSubmissions> getSubmissionsProvider;
  private Provider<SubmitForExpertGrading> submitForExpertGradingProvider;
  private Provider<UploadApi> uploadApiProvider;
  private Provider<UploadApiMapper> uploadApiMapperProvider;
  private Provider<UploadService> uploadServiceProvider;
  private Provider<MediaRepository> mediaRepositoryProvider;
  private Provider<SendLearnerFeedback> sendLearnerFeedbackProvider;
  private Provider<VoiceTypeLoader> voiceTypeLoaderProvider;
  private Provider<VoiceTypeSaver> voiceTypeSaverProvider;
  private Provider<AuthenticationApiProvider> authenticationApiProviderProvider;
  private Provider<AuthenticationApiMapper> authenticationApiMapperProvider;
  private Provider<AuthenticationClient> authenticationClientProvider;
  private Provider<AuthenticationService> authenticationServiceProvider;
  private Provider<ValidateSsoInfoUseCase> validateSsoInfoUseCaseProvider;
  private Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;
  private Provider<AuthenticateUseCase> authenticateUseCaseProvider;
  private Provider<MicCalibrationSkipUseCase> micCalibrationSkipUseCaseProvider;
  private Provider<MicCalibrationPreferences> micCalibrationPreferencesProvider;
  private Provider<GetCourseUseCase> getCourseUseCaseProvider;
  private Provider<GetCourse> getCourseProvider;
  private Provider<CanFetchAssignedCourses> canFetchAssignedCoursesProvider;
  private Provider<PlacementTestEligibility> placementTestEligibilityProvider;
  private Provider<IsNotQaEnvironment> isNotQaEnvironmentProvider;
  private Provider<GetContentType> getContentTypeProvider;
  private Provider<RepositoryHolder> repositoryHolderProvider;

  /**
   * Both phases run before the constructor returns, so every field is set before any component
   * method can be called. initialize2 must run second because it reads lessonServiceProvider,
   * which initialize assigns.
   */
  private DaggerAppComponent(Builder builder) {

    initialize(builder);
    initialize2(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field. Each create(...) call receives the provider fields as they stand
   * at that moment, so a field must be assigned before any line that passes it on. Moving a line
   * above one of its dependencies would pass null to the factory in place of the provider. No
   * dependency object is built here. DoubleCheck.provider only wraps a factory, and the factory
   * first runs on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.coreComponent = builder.coreComponent;
    // Unscoped. databaseProvider, courseServiceProvider and courseDownloadSchedulerProvider each
    // keep the Context they received at their own first get().
    this.context = new ContextProvider(builder.coreComponent);
    // DoubleCheck.provider caches the first result and returns it on every later get(). It uses
    // double-checked locking, so concurrent first calls still yield one instance per component.
    // Every field wrapped this way follows that rule, so all of its consumers share one object.
    this.apiClientProvider =
        DoubleCheck.provider(
            ProvideApiClientFactory.create(
                builder.appModule));
    // Built from the single cached ApiClient, like the user and user-feedback APIs below, so
    // apiClientProvider must be assigned first.
    this.courseApiProvider =
        DoubleCheck.provider(
            ProvideCourseApiFactory.create(
                builder.appModule, apiClientProvider));
    this.activitySubtypeParserFactoryProvider =
        DoubleCheck.provider(
            ProvideActivitySubtypeParserFactoryFactory.create(
                builder.appModule));
    // One cached ActivityParser is shared by the course API mapper, the course DB mapper and the
    // course service. All three must be assigned after this line.
    this.activityParserProvider =
        DoubleCheck.provider(
            ProvideActivityParserFactory.create(
                builder.appModule,
                activitySubtypeParserFactoryProvider));
    this.courseApiMapperProvider =
        DoubleCheck.provider(
            ProvideCourseApiMapperFactory.create(
                builder.appModule, activityParserProvider));
    this.courseDataSourceProvider =
        DoubleCheck.provider(
            ProvideCourseDataSourceFactory.create(
                builder.appModule,
                courseApiProvider,
                courseApiMapperProvider));
    // Created on first get() from the Context the core component returns at that time, then kept
    // for the life of this component.
    this.databaseProvider =
        DoubleCheck.provider(
            ProvideDatabaseFactory.create(builder.appModule, context));
    this.courseDbMapperProvider =
        DoubleCheck.provider(
            ProvideCourseDbMapperFactory.create(
                builder.appModule, activityParserProvider));
    // Needs both databaseProvider and courseDbMapperProvider assigned above.
    this.courseDataStoreProvider =
        DoubleCheck.provider(
            ProvideCourseDataStoreFactory.create(
                builder.appModule, databaseProvider, courseDbMapperProvider));
    // Reads coreComponent.getScheduler(), not ioScheduler() or uiScheduler(). In this component only
    // the course service consumes it.
    this.schedulerProvider = new SchedulerProvider(builder.coreComponent);
    // Needs the data source, data store, activity parser, Context and scheduler providers assigned
    // above. The cached CourseService keeps the Context and Scheduler returned when it was first
    // created.
    this.courseServiceProvider =
        DoubleCheck.provider(
            ProvideCourseServiceFactory.create(
                builder.appModule,
                courseDataSourceProvider,
                courseDataStoreProvider,
                activityParserProvider,
                context,
                schedulerProvider));
    this.userApiProvider =
        DoubleCheck.provider(
            ProvideUserApiFactory.create(
                builder.appModule, apiClientProvider));
    this.userFeedbackApiProvider =
        DoubleCheck.provider(
            ProvideUserFeedbackApiFactory.create(
                builder.appModule, apiClientProvider));
    // Unscoped. Cached consumers such as the lesson service, learner feedback and the mic
    // calibration use cases keep the UserPreferences instance they obtained when first built. They
    // do not see a later, different instance from the core component.
    this.userPreferencesProvider =
        new UserPreferencesProvider(builder.coreComponent);
    // Most use-case providers below take lessonServiceProvider, so they all share one cached
    // LessonService. It must stay above all of them, including getContentTypeProvider in
    // initialize2. The cached service holds the Context and UserPreferences returned at its first
    // creation.
    this.lessonServiceProvider =
        DoubleCheck.provider(
            ProvideLessonServiceFactory.create(
                builder.appModule,
                context,
                courseServiceProvider,
                userApiProvider,
                userFeedbackApiProvider,
                userPreferencesProvider));
    this.appInfoProvider = new AppInfoProvider(builder.coreComponent);
    // Shared by the action tracker and the error reporter. Because it is unscoped, each of them
    // receives its own call result from the core component.
    this.actionLoggerProvider = new ActionLoggerProvider(
        builder.coreComponent);
    this.actionTrackerProvider =
        DoubleCheck.provider(
            ProvideActionTrackerFactory.create(
                builder.appModule, actionLoggerProvider));
    this.errorReporterProvider =
        DoubleCheck.provider(
            ProvideErrorReporterFactory.create(
                builder.appModule, actionLoggerProvider));
    // Needs appInfoProvider, actionTrackerProvider and errorReporterProvider assigned first.
    // rxProgressManagerProvider right below depends on it.
    this.progressCallbacksProvider =
        DoubleCheck.provider(
            ProvideProgressCallbacksFactory.create(
                builder.appModule,
                appInfoProvider,
                actionTrackerProvider,
                errorReporterProvider));
    this.rxProgressManagerProvider =
        DoubleCheck.provider(
            ProvideRxProgressManagerFactory.create(
                builder.appModule, progressCallbacksProvider));
    this.flagProvider =
        DoubleCheck.provider(
            ProvideFlagFactory.create(builder.appModule));
    this.userAccountProvider =
        DoubleCheck.provider(
            ProvideUserAccountFactory.create(
                builder.appModule));
    this.progressApiProvider =
        DoubleCheck.provider(
            ProvideProgressApiFactory.create(
                builder.appModule, apiClientProvider));
    this.localizationUtilsProvider =
        DoubleCheck.provider(
            ProvideLocalizationUtilsFactory.create(
                builder.appModule));
    this.fontProvider =
        DoubleCheck.provider(
            ProvideFontProviderFactory.create(
                builder.appModule));
    // Assigned this early because progressRepositoryProvider, further down, takes it as its first
    // dependency.
    this.getSequenceActivitiesProvider =
        DoubleCheck.provider(
            ProvideGetSequenceActivitiesFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    // Unscoped. The resource store and the download service each ask the core component for their
    // own ResourceFileManager on first creation.
    this.resourceFileManagerProvider =
        new ResourceFileManagerProvider(builder.coreComponent);
    // One cached HttpCache is shared by all five remote resource APIs and by the upload API.
    this.httpCacheProvider =
        DoubleCheck.provider(
            ProvideHttpCacheFactory.create(builder.appModule));
    this.primaryRemoteResourceApiProvider =
        DoubleCheck.provider(
            ProvidePrimaryRemoteResourceApiFactory.create(
                builder.appModule, httpCacheProvider));
    this.secondaryRemoteResourceApiProvider =
        DoubleCheck.provider(
            ProvideSecondaryRemoteResourceApiFactory.create(
                builder.appModule, httpCacheProvider));
    this.tertiaryRemoteResourceApiProvider =
        DoubleCheck.provider(
            ProvideTertiaryRemoteResourceApiFactory.create(
                builder.appModule, httpCacheProvider));
    this.resourceDecrypterProvider =
        DoubleCheck.provider(
            ProvideResourceDecrypterFactory.create(
                builder.appModule));
    // The decrypting resource API needs both resourceDecrypterProvider and this provider, so both
    // sit above it. This provider in turn needs the lesson service.
    this.decryptionKeysUseCaseProvider =
        DoubleCheck.provider(
            ProvideDecryptionKeysUseCaseFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.decryptingRemoteResourceApiProvider =
        DoubleCheck.provider(
            ProvideDecryptingRemoteResourceApiFactory.create(
                builder.appModule,
                httpCacheProvider,
                resourceDecrypterProvider,
                decryptionKeysUseCaseProvider));
    this.quaternaryRemoteResourceApiProvider =
        DoubleCheck.provider(
            ProvideQuaternaryRemoteResourceApiFactory.create(
                builder.appModule, httpCacheProvider));
    // The arguments are positional, and five of them are the same RemoteResourceApi type.
    // Reordering them still compiles but wires a different API into each parameter, so keep this
    // order matched to the factory.
    this.resourceStoreProvider =
        DoubleCheck.provider(
            ProvideResourceStoreFactory.create(
                builder.appModule,
                primaryRemoteResourceApiProvider,
                secondaryRemoteResourceApiProvider,
                tertiaryRemoteResourceApiProvider,
                decryptingRemoteResourceApiProvider,
                quaternaryRemoteResourceApiProvider,
                resourceFileManagerProvider));
    // Must follow resourceStoreProvider. This cached service feeds the progress store, audio
    // index, settings store, content, content source, course source, sync state and progress
    // tracker, so all of them come after it.
    this.resourceDownloadServiceProvider =
        DoubleCheck.provider(
            ProvideResourceDownloadServiceFactory.create(
                builder.appModule,
                resourceFileManagerProvider,
                resourceStoreProvider));
    // Unscoped. The speech engine loader and the speech availability checker each obtain it from
    // the core component separately.
    this.speechEngineFactoryProvider =
        new SpeechEngineFactoryProvider(builder.coreComponent);
    this.localeLanguageMapperProvider =
        DoubleCheck.provider(ProvideLocaleLanguageMapperFactory.create(
            builder.serviceFactoryModule));
    // Needs both lessonServiceProvider and localeLanguageMapperProvider assigned first.
    this.speechConfigUseCaseProvider =
        DoubleCheck.provider(
            ProvideSpeechConfigUseCaseFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider,
                localeLanguageMapperProvider));
    // Needs speechEngineFactoryProvider and speechConfigUseCaseProvider assigned above.
    // progressStoreProvider consumes it right below.
    this.speechEngineLoaderProvider =
        DoubleCheck.provider(
            ProvideSpeechEngineLoaderFactory.create(
                builder.serviceFactoryModule,
                speechEngineFactoryProvider,
                speechConfigUseCaseProvider));
    // Depends on both the download-service chain and the speech-loader chain, so it can only be
    // assigned after both.
    this.progressStoreProvider =
        DoubleCheck.provider(
            ProvideProgressStoreFactory.create(
                builder.serviceFactoryModule,
                resourceDownloadServiceProvider,
                speechEngineLoaderProvider));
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
            ProvideContentFactory.create(
                builder.serviceFactoryModule,
                resourceDownloadServiceProvider));
    this.contentSourceProvider =
        DoubleCheck.provider(
            ProvideContentSourceFactory.create(
                builder.serviceFactoryModule,
                resourceDownloadServiceProvider));
    this.courseSourceProvider =
        DoubleCheck.provider(
            ProvideCourseSourceFactory.create(
                builder.serviceFactoryModule,
                resourceDownloadServiceProvider));
    // Passed to the progress repository right before uiSchedulerProvider. Both are Scheduler, so
    // swapping the two arguments compiles but changes which scheduler each parameter gets.
    this.ioSchedulerProvider =
        new IoSchedulerProvider(builder.coreComponent);
    this.uiSchedulerProvider =
        new UiSchedulerProvider(builder.coreComponent);
    // Takes nine providers, so everything from getSequenceActivitiesProvider through
    // uiSchedulerProvider must already be assigned. courseDownloadSchedulerProvider depends on
    // this one.
    this.progressRepositoryProvider =
        DoubleCheck.provider(
            ProvideProgressRepositoryFactory.create(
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
    // Keeps the Context returned at its first creation, together with the cached progress
    // repository.
    this.courseDownloadSchedulerProvider =
        DoubleCheck.provider(
            ProvideCourseDownloadSchedulerFactory.create(
                builder.appModule,
                context,
                progressRepositoryProvider));
    this.placeholderUseCaseProvider =
        DoubleCheck.provider(
            ProvidePlaceholderUseCaseFactory.create(
                builder.serviceFactoryModule));
    this.syncStateProvider =
        DoubleCheck.provider(
            ProvideSyncStateFactory.create(
                builder.serviceFactoryModule,
                resourceDownloadServiceProvider));
    // The audio repository, audio preferences and audio cache all share the one cached resource
    // store.
    this.audioRepositoryProvider =
        DoubleCheck.provider(
            ProvideAudioRepositoryFactory.create(
                builder.serviceFactoryModule,
                resourceStoreProvider));
    this.audioPreferencesProvider =
        DoubleCheck.provider(
            ProvideAudioPreferencesFactory.create(
                builder.serviceFactoryModule,
                resourceStoreProvider));
    this.audioCacheProvider =
        DoubleCheck.provider(
            ProvideAudioCacheFactory.create(
                builder.serviceFactoryModule,
                resourceStoreProvider));
    this.canAddCoursesProvider =
        DoubleCheck.provider(
            ProvideCanAddCoursesFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.cefrUiLengthCheckProvider =
        DoubleCheck.provider(
            ProvideCefrUiLengthCheckFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.userRepositoryHolderProvider =
        DoubleCheck.provider(
            ProvideUserRepositoryHolderFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.isOjibweUserProvider =
        DoubleCheck.provider(
            ProvideIsOjibweUserFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.ordersCoursesByUnitProvider =
        DoubleCheck.provider(
            ProvideOrdersCoursesByUnitFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.hidesVocabDetailProvider =
        DoubleCheck.provider(
            ProvideHidesVocabDetailFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.getAssignedCoursesProvider =
        DoubleCheck.provider(
            ProvideGetAssignedCoursesFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.assignCourseProvider =
        DoubleCheck.provider(
            ProvideAssignCourseFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.deleteCoursesProvider =
        DoubleCheck.provider(
            ProvideDeleteCoursesFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.getAvailableCoursesProvider =
        DoubleCheck.provider(
            ProvideGetAvailableCoursesFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.getCourseSequencesProvider =
        DoubleCheck.provider(
            ProvideGetCourseSequencesFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.getSequenceProvider =
        DoubleCheck.provider(
            ProvideGetSequenceFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.getActivityProvider =
        DoubleCheck.provider(
            ProvideGetActivityFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    // Unscoped. The two service-environment use cases and isNotQaEnvironmentProvider each fetch it
    // from the core component when they are first created.
    this.serviceEnvironmentManagerProvider =
        new ServiceEnvironmentManagerProvider(builder.coreComponent);
    this.serviceEnvironmentListUseCaseProvider =
        DoubleCheck.provider(
            ProvideServiceEnvironmentListUseCaseFactory.create(
                builder.serviceFactoryModule,
                serviceEnvironmentManagerProvider));
    this.serviceEnvironmentUseCaseProvider =
        DoubleCheck.provider(
            ProvideServiceEnvironmentUseCaseFactory.create(
                builder.serviceFactoryModule,
                serviceEnvironmentManagerProvider));
    this.progressTrackerProvider =
        DoubleCheck.provider(
            ProvideProgressTrackerFactory.create(
                builder.serviceFactoryModule,
                resourceDownloadServiceProvider));
    this.speechAvailabilityCheckerProvider =
        DoubleCheck.provider(
            ProvideSpeechAvailabilityCheckerFactory.create(
                builder.serviceFactoryModule,
                speechEngineFactoryProvider));
    this.getSubmissionsProvider =
        DoubleCheck.provider(
            ProvideGetSubmissionsFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.submitForExpertGradingProvider =
        DoubleCheck.provider(
            ProvideSubmitForExpertGradingFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    // Reuses the HttpCache built for the remote resource APIs rather than a separate one.
    this.uploadApiProvider =
        DoubleCheck.provider(
            ProvideUploadApiFactory.create(builder.appModule, httpCacheProvider));
    this.uploadApiMapperProvider =
        DoubleCheck.provider(
            ProvideUploadApiMapperFactory.create(builder.appModule));
    // Needs uploadApiProvider and uploadApiMapperProvider assigned above. mediaRepositoryProvider
    // depends on it.
    this.uploadServiceProvider =
        DoubleCheck.provider(
            ProvideUploadServiceFactory.create(
                builder.appModule,
                uploadApiProvider,
                uploadApiMapperProvider));
    this.mediaRepositoryProvider =
        DoubleCheck.provider(
            ProvideMediaRepositoryFactory.create(
                builder.serviceFactoryModule,
                uploadServiceProvider));
    this.sendLearnerFeedbackProvider =
        DoubleCheck.provider(
            ProvideSendLearnerFeedbackFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider,
                userPreferencesProvider));
    this.voiceTypeLoaderProvider =
        DoubleCheck.provider(
            ProvideVoiceTypeLoaderFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.voiceTypeSaverProvider =
        DoubleCheck.provider(
            ProvideVoiceTypeSaverFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    // The first link of the authentication chain: this and the mapper feed the client, the client
    // feeds the service, and the service feeds three use cases.
    this.authenticationApiProviderProvider =
        new AuthenticationApiProviderProvider(builder.coreComponent);
    this.authenticationApiMapperProvider =
        new AuthenticationApiMapperProvider(
            builder.coreComponent);
    this.authenticationClientProvider =
        DoubleCheck.provider(
            ProvideAuthenticationClientFactory.create(
                builder.appModule,
                authenticationApiProviderProvider,
                authenticationApiMapperProvider));
    // validateSsoInfoUseCaseProvider, refreshTokenUseCaseProvider and authenticateUseCaseProvider
    // all share this cached AuthenticationService.
    this.authenticationServiceProvider =
        DoubleCheck.provider(
            ProvideAuthenticationServiceFactory.create(
                builder.appModule,
                authenticationClientProvider));
    this.validateSsoInfoUseCaseProvider =
        DoubleCheck.provider(
            ProvideValidateSsoInfoUseCaseFactory.create(
                builder.serviceFactoryModule,
                authenticationServiceProvider));
    this.refreshTokenUseCaseProvider =
        DoubleCheck.provider(
            ProvideRefreshTokenUseCaseFactory.create(
                builder.serviceFactoryModule,
                authenticationServiceProvider));
    this.authenticateUseCaseProvider =
        DoubleCheck.provider(
            ProvideAuthenticateUseCaseFactory.create(
                builder.serviceFactoryModule,
                authenticationServiceProvider));
    this.micCalibrationSkipUseCaseProvider =
        DoubleCheck.provider(
            ProvideMicCalibrationSkipUseCaseFactory.create(
                builder.serviceFactoryModule,
                userPreferencesProvider));
    this.micCalibrationPreferencesProvider =
        DoubleCheck.provider(
            ProvideMicCalibrationPreferencesFactory.create(
                builder.serviceFactoryModule,
                userPreferencesProvider));
    this.getCourseUseCaseProvider =
        DoubleCheck.provider(
            ProvideGetCourseUseCaseFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.getCourseProvider =
        DoubleCheck.provider(
            ProvideGetCourseFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.canFetchAssignedCoursesProvider =
        DoubleCheck.provider(
            ProvideCanFetchAssignedCoursesFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.placementTestEligibilityProvider =
        DoubleCheck.provider(
            ProvidePlacementTestEligibilityFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    this.isNotQaEnvironmentProvider =
        DoubleCheck.provider(
            ProvideIsNotQaEnvironmentFactory.create(
                builder.serviceFactoryModule,
                serviceEnvironmentManagerProvider));
  }

  /**
   * Runs after initialize and relies on lessonServiceProvider already being set there. Moving a
   * provider between the two methods is only valid if its dependencies are still assigned first.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    this.getContentTypeProvider =
        DoubleCheck.provider(
            ProvideGetContentTypeFactory.create(
                builder.serviceFactoryModule,
                lessonServiceProvider));
    // Uses only repositoryModule, which build() fills with a default when none was set.
    this.repositoryHolderProvider =
        DoubleCheck.provider(
            ProvideRepositoryHolderFactory.create(builder.repositoryModule));
  }

  /**
   * Forwards to the core component on every call, with no caching here. checkNotNull throws
   * NullPointerException with this message if the core component returns null. Every forwarding
   * method below behaves the same way.
   */
  @Override
  public ActionLogger actionLogger() {
    return checkNotNull(coreComponent.getActionLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SyncState syncState() {
    return syncStateProvider.get();
  }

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

  @Override
  public ProgressTracker progressTracker() {
    return progressTrackerProvider.get();
  }

  @Override
  public AudioPreferences audioPreferences() {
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

  @Override
  public MediaRepository mediaRepository() {
    return mediaRepositoryProvider.get();
  }

  @Override
  public LocalizationUtils localizationUtils() {
    return localizationUtilsProvider.get();
  }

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

  @Override
  public ProgressRepository progressRepository() {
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

  @Override
  public RepositoryHolder repositoryHolder() {
    return repositoryHolderProvider.get();
  }

  @Override
  public IsNotQaEnvironment isNotQaEnvironment() {
    return isNotQaEnvironmentProvider.get();
  }

  @Override
  public CourseDownloadScheduler courseDownloadScheduler() {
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
   * scheduler(), computationScheduler(), mainScheduler() and ioScheduler() all return Scheduler,
   * but each forwards to a different core component method.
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

  @Override
  public Scheduler mainScheduler() {
    return checkNotNull(coreComponent.getMainScheduler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FontProvider fontProvider() {
    // The field and this method share the name fontProvider. The field holds the cached
    // Provider<FontProvider>, and this method returns its single instance.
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

  @Override
  public UserPreferences userPreferences() {
    return checkNotNull(coreComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IsOjibweUser isOjibweUser() {
    return isOjibweUserProvider.get();
  }

  @Override
  public GetCourseUseCase getCourseUseCase() {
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
   * appModule and coreComponent are required, and the other two modules fall back to defaults in
   * build(). Every setter rejects null through checkNotNull, so a missing value is reported when
   * it is set, not later. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private AppModule appModule;
    private ServiceFactoryModule serviceFactoryModule;
    private RepositoryModule repositoryModule;
    private app.di3.AppComponent coreComponent;

    private Builder() {
    }

    /**
     * checkNotNull without a message throws NullPointerException here rather than letting build()
     * report the value as unset.
     */
    public Builder coreComponent(app.di3.AppComponent coreComponent) {
      this.coreComponent = checkNotNull(coreComponent);
      return this;
    }

    /**
     * appModule is checked before coreComponent, so if both are missing the exception names only
     * AppModule. Unset serviceFactoryModule and repositoryModule are replaced with fresh
     * instances. Each call returns a new component with its own cached instances; two components
     * built from one Builder share only the module objects.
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

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = checkNotNull(repositoryModule);
      return this;
    }

    public Builder serviceFactoryModule(ServiceFactoryModule serviceFactoryModule) {
      this.serviceFactoryModule = checkNotNull(serviceFactoryModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Adapts one core component method to a Provider. Each get() calls the method again and rejects
   * null; nothing is cached. The classes below follow the same pattern for other methods.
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
   * Reads scheduler(). IoSchedulerProvider and UiSchedulerProvider read ioScheduler() and
   * uiScheduler() instead.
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
