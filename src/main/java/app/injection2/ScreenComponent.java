/*
 * Wires the dependencies each fragment needs and hands them over through one inject method per
 * fragment type. The Builder collects a session AppComponent, a FragmentModule and a
 * PresenterFactory; the private constructor stores them and runs initialize, which fills each
 * Provider field once, in dependency order. The providers are of three kinds: lambdas forwarding
 * to the session component, factories over fragmentModule, and DoubleCheck-wrapped presenter
 * factories fed by presenterFactory and other providers. The inject methods only call get() on
 * these fields and pass the results to static setter classes, so changing a presenter's inputs
 * means editing initialize alone.
 */
package app.injection2;

import account.UserAccount;
import activity.player.SequenceActivityContract;
import android.content.Context;
import android.media.MediaRecorder;
import android.view.inputmethod.InputMethodManager;
import app.activity.ActivityListListener;
import app.activity.ActivityListView2;
import app.activity.ActivityListView3;
import app.activity.DictionaryListener;
import app.activity.DocumentActivityListener;
import app.activity.DialogView;
import app.activity.DocumentSubmitListener;
import app.activity.ExplanationView;
import app.activity.FillInBlankListener;
import app.activity.FragmentInjector;
import app.activity.GenericView;
import app.activity.HintPresenter;
import app.activity.ListenView;
import app.activity.ListeningView;
import app.activity.PlayerActivityListener;
import app.activity.ReadingActivityView;
import app.activity.ReadingPracticeView;
import app.activity.RecordingListView;
import app.activity.ReviewView;
import app.activity.ScreenView;
import app.activity.StringListener;
import audio.AudioCache;
import app.auth.AnalyticsListener;
import app.auth.DialogPresenter;
import app.auth.MicrophonePermissionRequester;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.auth2.ServiceEnvironmentListUseCase;
import app.auth2.ServiceEnvironmentUseCase;
import app.calibration.CalibrationInjector;
import app.calibration.MicCalibrationFragment;
import app.calibration.MicCalibrationPresenterContract;
import app.auth.CourseDownloadScheduler;
import app.course.CanAddCourses;
import app.course.CanFetchAssignedCourses;
import app.course.CefrUiLengthCheck;
import app.course.GetActivity;
import app.course.GetAssignedCourses;
import app.course.GetAvailableCourses;
import app.course.GetContentType;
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
import app.course4.CourseDetailContract;
import app.course4.CourseInjectors;
import app.course4.CourseListPresenter;
import app.course4.SequenceActivityFragment;
import app.course4.SequenceActivityPresenterContract;
import audio.AudioRepository;
import app.audio.AudioFileStore;
import app.di.DomainServiceFactory;
import app.di.EventLoggerFactory;
import app.di.FragmentModule;
import app.di.InputMethodHelperFactory;
import app.di.ProvideEventBusFactory;
import app.di.ProvideLessonFactory;
import app.di.ProvideNavigatorFactory;
import app.di.ProvideStorageFactory;
import app.di.ReminderFactory2;
import app.di.SyncFactory;
import app.di.TimerFactory;
import tracking.ActivityTracker;
import images.ImageLoader;
import app.errors.ErrorScreenFragment;
import feedback.UserFeedbackPresenter;
import app.info.FeatureFlags;
import app.lesson.select.FilteredLessonContract;
import app.lesson.select.LessonSelectionPresenter;
import app.lesson.select.ReviewLessonContract;
import app.login.BaseLoginContract;
import app.login.LoginContract;
import app.login.SsoLoginContract;
import app.service.ServiceEnvironmentManager;
import app.service.UserPreferences;
import app.speech2.MicCalibrationPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;
import app.speech2.VoiceTypeLoader;
import app.speech2.VoiceTypeSaver;
import app.ui.BoundsProvider;
import app.ui.KeyboardHider;
import app.ui.PluralFormatter;
import app.ui.TextFormatter;
import app.course.GetCourse;
import app.voice.VoiceSelectionContract;
import media.LocalizedVideoProvider;
import media.LocalizedVideoProviderImpl;
import app.service.AudioUploader;
import com.galneno.data.util.ActionLogger;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.gaia.ui.authentication.fragment.SignInForgotPasswordFragment;
import com.galneno.gaia.ui.authentication.fragment.SignInForgotPasswordFragmentInjector;
import com.galneno.gaia.ui.authentication.fragment.SignInFragment;
import com.galneno.gaia.ui.authentication.fragment.SignInFragmentInjector;
import com.galneno.gaia.ui.authentication.fragment.SignInSelectionFragment;
import com.galneno.gaia.ui.authentication.fragment.SignInSelectionFragmentInjector;
import com.galneno.gaia.ui.coursemanager.fragment.AddCourseFragment;
import com.galneno.gaia.ui.coursemanager.fragment.AddCourseFragmentSetters;
import com.galneno.gaia.ui.coursemanager.fragment.AddCourseTopicsFragment;
import com.galneno.gaia.ui.coursemanager.fragment.AddCourseTopicsFragmentSetters;
import com.galneno.gaia.ui.coursemanager.fragment.CheckoutFragment;
import com.galneno.gaia.ui.coursemanager.fragment.CheckoutFragmentSetters;
import com.galneno.gaia.ui.feedback.fragment.UserFeedbackFragment;
import com.galneno.gaia.ui.feedback.fragment.UserFeedbackFragmentSetters;
import com.galneno.gaia.ui.player.drawer.ActivityMapFragment;
import com.galneno.gaia.ui.player.drawer.ActivityMapFragmentInjector;
import com.galneno.gaia.ui.player.fragment.CardStackFragmentInjector;
import com.galneno.gaia.ui.player.fragment.DemonstrationPlayerFragment;
import com.galneno.gaia.ui.player.fragment.DemonstrationPlayerFragmentInjector;
import com.galneno.gaia.ui.player.fragment.DialoguePlayerFragment;
import com.galneno.gaia.ui.player.fragment.DialoguePlayerFragmentInjector;
import com.galneno.gaia.ui.player.fragment.DocumentPlayerFragment;
import com.galneno.gaia.ui.player.fragment.ExplanationCardFragment;
import com.galneno.gaia.ui.player.fragment.ExplanationPlayerFragment;
import com.galneno.gaia.ui.player.fragment.ExplanationPlayerMembersInjector;
import com.galneno.gaia.ui.player.fragment.ExtendedSpeakingPlayerFragment;
import com.galneno.gaia.ui.player.fragment.ExtendedSpeakingPlayerFragmentInjector;
import com.galneno.gaia.ui.player.fragment.ExtendedWritingPlayerFragment;
import com.galneno.gaia.ui.player.fragment.ExtendedWritingPlayerFragmentInjector;
import com.galneno.gaia.ui.player.fragment.FillInTheBlankPlayerFragment;
import com.galneno.gaia.ui.player.fragment.LessonObjectivesFragment;
import com.galneno.gaia.ui.player.fragment.LessonObjectivesFragmentInjector;
import com.galneno.gaia.ui.player.fragment.LessonSummaryFragment;
import com.galneno.gaia.ui.player.fragment.LessonSummaryFragmentInjector;
import com.galneno.gaia.ui.player.fragment.MatchingFragment;
import com.galneno.gaia.ui.player.fragment.MatchingPlayerInjector;
import com.galneno.gaia.ui.player.fragment.MatchingPlayerOneToOneFragment;
import com.galneno.gaia.ui.player.fragment.MatchingPlayerSortParagraphFragment;
import com.galneno.gaia.ui.player.fragment.MatchingPlayerSortParagraphFragmentInjector;
import com.galneno.gaia.ui.player.fragment.MatchingPlayerSortWordFragment;
import com.galneno.gaia.ui.player.fragment.MatchingPlayerSortWordFragmentInjector;
import com.galneno.gaia.ui.player.fragment.MultipleChoicePlayerFragment;
import com.galneno.gaia.ui.player.fragment.MultipleChoicePlayerFragmentInjector;
import com.galneno.gaia.ui.player.fragment.PlaceholderPlayerFragment;
import com.galneno.gaia.ui.player.fragment.PlaceholderPlayerFragmentInjector;
import com.galneno.gaia.ui.player.fragment.PlayerFragmentInjector;
import com.galneno.gaia.ui.player.fragment.PlayerFragmentInjector2;
import com.galneno.gaia.ui.player.fragment.PronunciationPlayerFragment;
import com.galneno.gaia.ui.player.fragment.PronunciationPlayerFragment2;
import com.galneno.gaia.ui.player.fragment.PronunciationPlayerFragmentMembersInjector;
import com.galneno.gaia.ui.player.fragment.ReadAloudPlayerFragment;
import com.galneno.gaia.ui.player.fragment.ReadAloudPlayerMembersInjector;
import com.galneno.gaia.ui.player.fragment.SequencingHorizontalPlayerFragment;
import com.galneno.gaia.ui.player.fragment.SequencingHorizontalPlayerFragmentInjector;
import com.galneno.gaia.ui.player.fragment.SequencingVerticalPlayerFragment;
import com.galneno.gaia.ui.player.fragment.SequencingVerticalPlayerFragmentInjector;
import com.galneno.gaia.ui.player.fragment.VocabularyCardFragment;
import com.galneno.gaia.ui.player.fragment.VocabularyCardFragmentInjector;
import com.galneno.gaia.ui.player.fragment.VocabularyPlayerFragment;
import com.galneno.gaia.ui.player.fragment.VocabularyPlayerMembersInjector;
import com.galneno.gaia.ui.player.fragment.WritingPlayerFragment;
import com.galneno.gaia.ui.player.fragment.WritingPlayerMembersInjector;
import com.galneno.gaia.ui.user.fragment.CourseHomeFragment;
import com.galneno.gaia.ui.user.fragment.CourseHomeFragmentInjector;
import com.galneno.gaia.ui.user.fragment.CourseSequencesFragment;
import com.galneno.gaia.ui.user.fragment.CourseSequencesFragmentInjector;
import com.galneno.gaia.ui.user.fragment.SubmissionFragment;
import course.SubmissionPresenter;
import com.galneno.gaia.ui.user.fragment.SubmissionFragmentInjector;
import com.galneno.gaia.ui.user.fragment.profile.ProfileFragment;
import com.galneno.gaia.ui.user.fragment.profile.ProfileFragmentInjector;
import com.galneno.gaia.ui.view.FontProvider;
import com.galneno.gaia.ui.voiceconfiguration.voicetype.VoiceTypeFragment;
import com.galneno.gaia.ui.voiceconfiguration.voicetype.VoiceTypeFragmentInjector;
import component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ea.JukeboxPool;
import ea.JukeboxSequencer;
import javax.inject.Provider;
import lessons.LessonView;
import navigation.DeepLinkProviderFactory;
import navigation.NavigatorHolder;
import presenter.ActivityProvider;
import app.progress.ProgressRepository;
import rx.Scheduler;
import settings.SettingsPresenter;

/**
 * The fragment component: one per fragment, built on the user session component. Each inject
 * method sets the BaseFragment members first, then the fragment's own. Providers backed by the
 * session component call it again on every get(); the presenter providers are scoped to this
 * component, so a fragment gets one presenter for its life. Every presenter takes the main-thread
 * scheduler in its first scheduler slot (DataLoadingPresenter observes on it) and the background
 * one in the second, whatever the factories name those parameters.
 */
public final class ScreenComponent implements FragmentComponent {
  /**
   * The session component that every forwarding lambda calls. It is set once by the constructor
   * and is not null, because Builder.build refuses to construct without it.
   */
  private final AppComponent appComponent;
  /**
   * Passed to every module-backed factory in initialize, such as EventLoggerFactory, SyncFactory
   * and TimerFactory. None of the presenter factories takes it.
   */
  private final FragmentModule fragmentModule;
  /**
   * First argument of every DoubleCheck-wrapped presenter factory; SettingsProviderFactory takes
   * it and nothing else.
   */
  private final PresenterFactory presenterFactory;

  /**
   * The provider fields below are written only by initialize. None of them is final, so a field
   * read before its assignment in initialize is still null.
   */
  private Provider<ActionLogger> actionLoggerProvider;
  private Provider<AnalyticsListener> analyticsListenerProvider;
  private Provider<AppInfo> appInfoProvider;
  private Provider<SessionInfo> sessionInfoProvider;
  private Provider<DialogPresenter> dialogPresenterProvider;
  private Provider<Context> contextProvider;
  private Provider<JukeboxPool> jukeboxPoolProvider;
  private Provider<UserPreferences> userPreferencesProvider;
  private Provider<ActivityProvider> activityProviderProvider;
  private Provider<FeatureFlags> featureFlagsProvider;
  /**
   * The main-thread and background schedulers share the type Provider<Scheduler>, so only the
   * field names tell them apart, and swapping them in a factory call still compiles.
   */
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<ConnectivityStatusTracker> connectivityStatusTrackerProvider;
  private Provider<Scheduler> ioSchedulerProvider;
  private Provider<ResourceUtils> resourceUtilsProvider;
  private Provider<NetworkUtils> networkUtilsProvider;
  private Provider<UserSessionManager> userSessionManagerProvider;
  private Provider<RxProgressManager> rxProgressManagerProvider;
  private Provider<NavigatorHolder> navigatorHolderProvider;
  private Provider<SpeechEngineLoader> speechEngineLoaderProvider;
  private Provider<MicCalibrationPreferences> micCalibrationPreferencesProvider;
  private Provider<LocalizationUtils> localizationUtilsProvider;
  private Provider<MicCalibrationPresenterContract> micCalibrationPresenterContractProvider;
  private Provider<TextFormatter> textFormatterProvider;
  private Provider<AudioRepository> audioRepositoryProvider;
  /**
   * Holds the AudioFileStore returned by the session component's audioPreferences(); its only
   * consumer is the SyncFactory that builds the image loader.
   */
  private Provider<AudioFileStore> storageProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<GetActivity> getActivityProvider;
  private Provider<SpeechAvailabilityChecker> speechAvailabilityCheckerProvider;
  private Provider<AudioCache> audioCacheProvider;
  private Provider<MicCalibrationSkipUseCase> micCalibrationSkipUseCaseProvider;
  private Provider<SequenceActivityContract> sequenceActivityContractProvider;
  private Provider<JukeboxSequencer> jukeboxSequencerProvider;
  private Provider<IsNotQaEnvironment> isNotQaEnvironmentProvider;
  private Provider<ListenView> listenViewProvider;
  private Provider<MicrophonePermissionRequester> microphonePermissionRequesterProvider;
  private Provider<GetSubmissions> getSubmissionsProvider;
  private Provider<SubmitForExpertGrading> submitForExpertGradingProvider;
  private Provider<GetSequence> getSequenceProvider;
  private Provider<MediaRecorder> mediaRecorderProvider;
  private Provider<UserAccount> userAccountProvider;
  /**
   * Holds the AudioUploader returned by appComponent.audioUploader(); it is passed only to
   * VoicePresenterFactory.
   */
  private Provider<AudioUploader> cacheStoreProvider;
  /**
   * The app.progress ProgressRepository, taken from appComponent.progressTracker(); its only
   * consumer is the submission presenter factory.
   */
  private Provider<ProgressRepository> progressRepositoryProvider;
  private Provider<SubmissionPresenter> submissionPresenterProvider;
  private Provider<ScreenView> screenViewProvider;
  private Provider<ActivityTracker> activityTrackerProvider;
  private Provider<DictionaryListener> dictionaryListenerProvider;
  private Provider<BoundsProvider> boundsProviderProvider;
  private Provider<ReviewView> reviewViewProvider;
  private Provider<UserRepositoryHolder> userRepositoryHolderProvider;
  private Provider<ExplanationView> explanationViewProvider;
  private Provider<InputMethodManager> inputMethodManagerProvider;
  private Provider<KeyboardHider> keyboardHiderProvider;
  private Provider<GetContentType> getContentTypeProvider;
  private Provider<IsOjibweUser> isOjibweUserProvider;
  private Provider<RecordingListView> recordingListViewProvider;
  private Provider<ActivityListListener> activityListListenerProvider;
  private Provider<FontProvider> fontProviderProvider;
  private Provider<StringListener> stringListenerProvider;
  private Provider<GenericView> genericViewProvider;
  /**
   * Unlike the other provider fields it is not backed by a factory: its lambda builds a new
   * LocalizedVideoProviderImpl on every get(). It feeds only ActivityPresenterFactory.
   */
  private Provider<LocalizedVideoProvider> audioSinkProvider;
  private Provider<DocumentSubmitListener> documentSubmitListenerProvider;
  private Provider<DialogView> dialogViewProvider;
  private Provider<FillInBlankListener> fillInBlankListenerProvider;
  private Provider<SequenceActivityPresenterContract> sequenceActivityPresenterProvider;
  private Provider<ActivityListView2> activityListView2Provider;
  private Provider<HidesVocabDetail> hidesVocabDetailProvider;
  private Provider<ListeningView> listeningViewProvider;
  private Provider<PluralFormatter> pluralFormatterProvider;
  private Provider<GetAssignedCourses> getAssignedCoursesProvider;
  private Provider<GetSequenceActivities> getSequenceActivitiesProvider;
  private Provider<ReadingActivityView> readingActivityViewProvider;
  private Provider<GetCourse> getCourseProvider;
  private Provider<HintPresenter> hintPresenterProvider;
  private Provider<ServiceEnvironmentListUseCase> serviceEnvironmentListUseCaseProvider;
  private Provider<ServiceEnvironmentUseCase> serviceEnvironmentUseCaseProvider;
  private Provider<LoginContract> loginContractProvider;
  private Provider<DeepLinkProviderFactory> deepLinkProviderFactoryProvider;
  private Provider<SsoLoginContract> ssoLoginContractProvider;
  private Provider<BaseLoginContract> baseLoginContractProvider;
  private Provider<ServiceEnvironmentManager> serviceEnvironmentManagerProvider;
  private Provider<CanAddCourses> canAddCoursesProvider;
  private Provider<CefrUiLengthCheck> cefrUiLengthCheckProvider;
  /**
   * An app.auth.ProgressRepository, a different type from the app.progress one above with the same
   * simple name, hence the qualified name. It comes from appComponent.progressRepository() and
   * feeds only the course-detail factory.
   */
  private Provider<app.auth.ProgressRepository> downloadProgressRepositoryProvider;
  private Provider<GetCourseSequences> getCourseSequencesProvider;
  private Provider<CanFetchAssignedCourses> canFetchAssignedCoursesProvider;
  private Provider<CourseDownloadScheduler> courseDownloadSchedulerProvider;
  private Provider<CourseDetailContract> courseDetailContractProvider;
  private Provider<OrdersCoursesByUnit> ordersCoursesByUnitProvider;
  private Provider<PlacementTestEligibility> placementTestEligibilityProvider;
  private Provider<CourseListPresenter> courseListPresenterProvider;
  private Provider<ActivityListView3> activityListView3Provider;
  private Provider<DocumentActivityListener> documentActivityListenerProvider;
  private Provider<ReadingPracticeView> readingPracticeViewProvider;
  private Provider<VoiceTypeLoader> voiceTypeLoaderProvider;
  private Provider<VoiceTypeSaver> voiceTypeSaverProvider;
  private Provider<VoiceSelectionContract> voiceSelectionContractProvider;
  private Provider<SendLearnerFeedback> sendLearnerFeedbackProvider;
  private Provider<UserFeedbackPresenter> feedbackPresenterProvider;
  private Provider<LessonView> lessonViewProvider;
  private Provider<GetAvailableCourses> getAvailableCoursesProvider;
  private Provider<LessonSelectionPresenter> lessonSelectionPresenterProvider;
  private Provider<FilteredLessonContract> filteredLessonContractProvider;
  private Provider<SettingsPresenter> settingsPresenterProvider;
  private Provider<ReviewLessonContract> reviewLessonContractProvider;
  /**
   * Built the same way as audioSinkProvider, but as a separate field; only
   * ExtendedComponentFactory reads it.
   */
  private Provider<LocalizedVideoProvider> mediaCacheProvider;
  private Provider<PlayerActivityListener> playerActivityListenerProvider;

  /**
   * Reached only through Builder.build after its null checks, so all three fields are non-null
   * before initialize runs. initialize must come last, because its factory calls read these
   * fields.
   */
  private ScreenComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.fragmentModule = builder.fragmentModule;
    this.presenterFactory = builder.presenterFactory;
    initialize();
  }

  /**
   * The three Builder setters may be called in any order, but build() throws unless every one of
   * them was called.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * A provider field must be assigned before any factory that takes it.
   */
  private void initialize() {
    // A typical forwarding provider: nothing is cached here, so each get() calls
    // appComponent.actionLogger() again. A null result throws NullPointerException with this
    // message instead of reaching a fragment, and two get() calls return whatever the session
    // component returns each time.
    this.actionLoggerProvider = () -> Preconditions.checkNotNull(appComponent.actionLogger(),
        "Cannot return null from a non-@Nullable component method");
    this.analyticsListenerProvider = () -> Preconditions.checkNotNull(appComponent.analyticsListener(),
        "Cannot return null from a non-@Nullable component method");
    this.appInfoProvider = () -> Preconditions.checkNotNull(appComponent.appInfo(),
        "Cannot return null from a non-@Nullable component method");
    this.sessionInfoProvider = () -> Preconditions.checkNotNull(appComponent.sessionInfo(),
        "Cannot return null from a non-@Nullable component method");
    this.dialogPresenterProvider = () -> Preconditions.checkNotNull(appComponent.dialogPresenter(),
        "Cannot return null from a non-@Nullable component method");
    this.contextProvider = () -> Preconditions.checkNotNull(appComponent.context(),
        "Cannot return null from a non-@Nullable component method");
    // The JukeboxPool comes from EventLoggerFactory over the module, the context provider and the
    // action-logger provider. create() receives the provider fields as they are now, so moving
    // this line above the two lambdas it takes would pass it null. It is not wrapped in
    // DoubleCheck here.
    this.jukeboxPoolProvider = EventLoggerFactory.create(fragmentModule, contextProvider, actionLoggerProvider);
    this.userPreferencesProvider = () -> Preconditions.checkNotNull(appComponent.userPreferences(),
        "Cannot return null from a non-@Nullable component method");
    // Module-backed: ProvideNavigatorFactory supplies the ActivityProvider, and the next line's
    // ProvideEventBusFactory supplies FeatureFlags. Every inject method except injectError reads
    // both in its shared block.
    this.activityProviderProvider = ProvideNavigatorFactory.create(fragmentModule);
    this.featureFlagsProvider = ProvideEventBusFactory.create(fragmentModule);
    this.mainSchedulerProvider = () -> Preconditions.checkNotNull(appComponent.mainScheduler(),
        "Cannot return null from a non-@Nullable component method");
    this.connectivityStatusTrackerProvider = () -> Preconditions.checkNotNull(appComponent.connectivityStatusTracker(),
        "Cannot return null from a non-@Nullable component method");
    this.ioSchedulerProvider = () -> Preconditions.checkNotNull(appComponent.ioScheduler(),
        "Cannot return null from a non-@Nullable component method");
    this.resourceUtilsProvider = () -> Preconditions.checkNotNull(appComponent.resourceUtils(),
        "Cannot return null from a non-@Nullable component method");
    this.networkUtilsProvider = () -> Preconditions.checkNotNull(appComponent.networkUtils(),
        "Cannot return null from a non-@Nullable component method");
    this.userSessionManagerProvider = () -> Preconditions.checkNotNull(appComponent.userSessionManager(),
        "Cannot return null from a non-@Nullable component method");
    this.rxProgressManagerProvider = () -> Preconditions.checkNotNull(appComponent.rxProgressManager(),
        "Cannot return null from a non-@Nullable component method");
    // The NavigatorHolder comes from the fragment module's ProvideStorageFactory, not from the
    // session component. Every presenter factory below except SettingsProviderFactory takes it, so
    // it has to be assigned before the first of them.
    this.navigatorHolderProvider = ProvideStorageFactory.create(fragmentModule);
    this.speechEngineLoaderProvider = () -> Preconditions.checkNotNull(appComponent.speechEngineLoader(),
        "Cannot return null from a non-@Nullable component method");
    this.micCalibrationPreferencesProvider = () -> Preconditions.checkNotNull(appComponent.micCalibrationPreferences(),
        "Cannot return null from a non-@Nullable component method");
    this.localizationUtilsProvider = () -> Preconditions.checkNotNull(appComponent.localizationUtils(),
        "Cannot return null from a non-@Nullable component method");
    // DoubleCheck makes the first get() build the calibration presenter, and every later get() on
    // this component returns that same object. This factory takes both schedulers right after the
    // connectivity tracker, main first. It is the only factory given MicCalibrationPreferences.
    this.micCalibrationPresenterContractProvider = DoubleCheck.provider(ServiceProviderFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        resourceUtilsProvider,
        sessionInfoProvider,
        userPreferencesProvider,
        networkUtilsProvider,
        userSessionManagerProvider,
        rxProgressManagerProvider,
        analyticsListenerProvider,
        navigatorHolderProvider,
        speechEngineLoaderProvider,
        micCalibrationPreferencesProvider,
        localizationUtilsProvider));
    this.textFormatterProvider = () -> Preconditions.checkNotNull(appComponent.textFormatter(),
        "Cannot return null from a non-@Nullable component method");
    this.audioRepositoryProvider = () -> Preconditions.checkNotNull(appComponent.audioRepository(),
        "Cannot return null from a non-@Nullable component method");
    this.storageProvider = () -> Preconditions.checkNotNull(appComponent.audioPreferences(),
        "Cannot return null from a non-@Nullable component method");
    // The ImageLoader comes from SyncFactory over the audio repository and file store. Its
    // scheduler arguments come background first, then main. It is not wrapped in DoubleCheck, and
    // many inject methods below read it.
    this.imageLoaderProvider = SyncFactory.create(fragmentModule, audioRepositoryProvider, storageProvider, ioSchedulerProvider, mainSchedulerProvider);
    this.getActivityProvider = () -> Preconditions.checkNotNull(appComponent.getActivity(),
        "Cannot return null from a non-@Nullable component method");
    this.speechAvailabilityCheckerProvider = () -> Preconditions.checkNotNull(appComponent.speechAvailabilityChecker(),
        "Cannot return null from a non-@Nullable component method");
    this.audioCacheProvider = () -> Preconditions.checkNotNull(appComponent.audioCache(),
        "Cannot return null from a non-@Nullable component method");
    this.micCalibrationSkipUseCaseProvider = () -> Preconditions.checkNotNull(appComponent.micCalibrationSkipUseCase(),
        "Cannot return null from a non-@Nullable component method");
    // Built from presenterFactory alone. Because it is DoubleCheck-scoped, any get() on it, from
    // any of the many factories below that take this provider, returns the same
    // SequenceActivityContract instance.
    this.sequenceActivityContractProvider = DoubleCheck.provider(SettingsProviderFactory.create(presenterFactory));
    // The JukeboxSequencer is built by ReminderFactory2 from the module and the background
    // scheduler only. Two presenter factories read it: DataSourceProviderFactory and
    // FullComponentFactory.
    this.jukeboxSequencerProvider = ReminderFactory2.create(fragmentModule, ioSchedulerProvider);
    this.isNotQaEnvironmentProvider = () -> Preconditions.checkNotNull(appComponent.isNotQaEnvironment(),
        "Cannot return null from a non-@Nullable component method");
    // The multiple-choice player's presenter. The argument list starts with connectivity, session
    // info and network utils, then the main and background schedulers. That order differs from the
    // calibration factory above, so each call has to follow its own factory's parameter list.
    this.listenViewProvider = DoubleCheck.provider(DataSourceProviderFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getActivityProvider,
        speechEngineLoaderProvider,
        speechAvailabilityCheckerProvider,
        audioRepositoryProvider,
        audioCacheProvider,
        jukeboxPoolProvider,
        micCalibrationSkipUseCaseProvider,
        sequenceActivityContractProvider,
        localizationUtilsProvider,
        jukeboxSequencerProvider,
        isNotQaEnvironmentProvider));
    // A module-backed, unscoped provider built from the dialog presenter, user preferences and
    // navigator holder. Its value is the event tracker handed to each player and card fragment.
    this.microphonePermissionRequesterProvider = ProvideLessonFactory.create(fragmentModule, dialogPresenterProvider, userPreferencesProvider, navigatorHolderProvider);
    this.getSubmissionsProvider = () -> Preconditions.checkNotNull(appComponent.getSubmissions(),
        "Cannot return null from a non-@Nullable component method");
    this.submitForExpertGradingProvider = () -> Preconditions.checkNotNull(appComponent.submitForExpertGrading(),
        "Cannot return null from a non-@Nullable component method");
    this.getSequenceProvider = () -> Preconditions.checkNotNull(appComponent.getSequence(),
        "Cannot return null from a non-@Nullable component method");
    this.mediaRecorderProvider = () -> Preconditions.checkNotNull(appComponent.mediaRecorder(),
        "Cannot return null from a non-@Nullable component method");
    this.userAccountProvider = () -> Preconditions.checkNotNull(appComponent.userAccount(),
        "Cannot return null from a non-@Nullable component method");
    this.cacheStoreProvider = () -> Preconditions.checkNotNull(appComponent.audioUploader(),
        "Cannot return null from a non-@Nullable component method");
    this.progressRepositoryProvider = () -> Preconditions.checkNotNull(appComponent.progressTracker(),
        "Cannot return null from a non-@Nullable component method");
    // Presenter for SubmissionFragment. In this list session info comes before the schedulers and
    // network utils after them. It is the only factory given the ProgressRepository from
    // progressTracker().
    this.submissionPresenterProvider = DoubleCheck.provider(ModuleProviderFactoryF.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        networkUtilsProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        getSubmissionsProvider,
        localizationUtilsProvider,
        progressRepositoryProvider));
    // Presenter for the extended-speaking player, with the widest set of inputs here. It is the
    // only factory given the MediaRecorder and the AudioUploader, and one of the factories given
    // the UserAccount.
    this.screenViewProvider = DoubleCheck.provider(VoicePresenterFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getActivityProvider,
        speechEngineLoaderProvider,
        speechAvailabilityCheckerProvider,
        getSubmissionsProvider,
        submitForExpertGradingProvider,
        getSequenceProvider,
        mediaRecorderProvider,
        userAccountProvider,
        cacheStoreProvider,
        audioRepositoryProvider,
        audioCacheProvider,
        jukeboxPoolProvider,
        micCalibrationSkipUseCaseProvider,
        sequenceActivityContractProvider,
        localizationUtilsProvider,
        audioCacheProvider));
    // The ActivityTracker is built by DomainServiceFactory from the fragment module alone. It is
    // unscoped and read by the matching, sequencing, activity-map and sequence-activity inject
    // methods.
    this.activityTrackerProvider = DomainServiceFactory.create(fragmentModule);
    // One presenter serves all four matching inject methods: one-to-one, sort paragraph, sort word
    // and MatchingFragment. A component that injects more than one of them gives each the same
    // object.
    this.dictionaryListenerProvider = DoubleCheck.provider(ContentServiceFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getActivityProvider,
        speechEngineLoaderProvider,
        speechAvailabilityCheckerProvider,
        audioRepositoryProvider,
        jukeboxPoolProvider,
        micCalibrationSkipUseCaseProvider,
        sequenceActivityContractProvider,
        localizationUtilsProvider,
        isNotQaEnvironmentProvider));
    this.boundsProviderProvider = () -> Preconditions.checkNotNull(appComponent.boundsProvider(),
        "Cannot return null from a non-@Nullable component method");
    // Presenter shared by both sequencing players, vertical and horizontal, through this single
    // DoubleCheck.
    this.reviewViewProvider = DoubleCheck.provider(RecordingPresenterFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getActivityProvider,
        speechEngineLoaderProvider,
        speechAvailabilityCheckerProvider,
        audioRepositoryProvider,
        audioCacheProvider,
        jukeboxPoolProvider,
        micCalibrationSkipUseCaseProvider,
        sequenceActivityContractProvider,
        localizationUtilsProvider,
        isNotQaEnvironmentProvider));
    this.userRepositoryHolderProvider = () -> Preconditions.checkNotNull(appComponent.userRepositoryHolder(),
        "Cannot return null from a non-@Nullable component method");
    // The extended-writing player's presenter. It needs the UserRepositoryHolder assigned on the
    // line before, and that holder reaches no other factory.
    this.explanationViewProvider = DoubleCheck.provider(AppComponentFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getActivityProvider,
        speechEngineLoaderProvider,
        speechAvailabilityCheckerProvider,
        getSubmissionsProvider,
        submitForExpertGradingProvider,
        getSequenceProvider,
        userAccountProvider,
        audioRepositoryProvider,
        audioCacheProvider,
        jukeboxPoolProvider,
        micCalibrationSkipUseCaseProvider,
        sequenceActivityContractProvider,
        localizationUtilsProvider,
        audioCacheProvider,
        userRepositoryHolderProvider));
    this.inputMethodManagerProvider = () -> Preconditions.checkNotNull(appComponent.inputMethodManager(),
        "Cannot return null from a non-@Nullable component method");
    // The KeyboardHider is built from the InputMethodManager provider assigned just above. It is
    // read by the writing player, sign-in and user-feedback inject methods.
    this.keyboardHiderProvider = InputMethodHelperFactory.create(fragmentModule, inputMethodManagerProvider);
    this.getContentTypeProvider = () -> Preconditions.checkNotNull(appComponent.getContentType(),
        "Cannot return null from a non-@Nullable component method");
    this.isOjibweUserProvider = () -> Preconditions.checkNotNull(appComponent.isOjibweUser(),
        "Cannot return null from a non-@Nullable component method");
    // The writing player's presenter. It is the only factory given GetContentType and
    // IsOjibweUser, which are assigned on the two lines above it.
    this.recordingListViewProvider = DoubleCheck.provider(TutorialPresenterFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getActivityProvider,
        speechEngineLoaderProvider,
        speechAvailabilityCheckerProvider,
        audioCacheProvider,
        micCalibrationSkipUseCaseProvider,
        sequenceActivityContractProvider,
        localizationUtilsProvider,
        getContentTypeProvider,
        isOjibweUserProvider,
        isNotQaEnvironmentProvider));
    // The explanation player's presenter. Its list puts the SequenceActivityContract provider
    // right after RxProgressManager, ahead of GetActivity, where the similar factories around it
    // place it near the end.
    this.activityListListenerProvider = DoubleCheck.provider(MenuPresenterFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        sequenceActivityContractProvider,
        getActivityProvider,
        speechEngineLoaderProvider,
        speechAvailabilityCheckerProvider,
        micCalibrationSkipUseCaseProvider,
        localizationUtilsProvider));
    this.fontProviderProvider = () -> Preconditions.checkNotNull(appComponent.fontProvider(),
        "Cannot return null from a non-@Nullable component method");
    // The dialogue player's presenter. Its arguments match the DataSourceProviderFactory call one
    // for one, but it has a separate DoubleCheck, so it never shares an instance with the
    // multiple-choice presenter.
    this.stringListenerProvider = DoubleCheck.provider(FullComponentFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getActivityProvider,
        speechEngineLoaderProvider,
        speechAvailabilityCheckerProvider,
        audioRepositoryProvider,
        audioCacheProvider,
        jukeboxPoolProvider,
        micCalibrationSkipUseCaseProvider,
        sequenceActivityContractProvider,
        localizationUtilsProvider,
        jukeboxSequencerProvider,
        isNotQaEnvironmentProvider));
    // The placeholder player's presenter. Its argument list is identical to those of
    // SyncComponentFactory and PlayerProviderFactory2 further down, and each of the three keeps
    // its own instance.
    this.genericViewProvider = DoubleCheck.provider(ServiceProviderFactory2.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getActivityProvider,
        speechEngineLoaderProvider,
        speechAvailabilityCheckerProvider,
        micCalibrationSkipUseCaseProvider,
        sequenceActivityContractProvider,
        localizationUtilsProvider));
    // The lambda reads audioRepositoryProvider only when get() runs, so unlike the factory calls
    // it does not depend on assignment order. Each call wraps the repository current at that
    // moment in a new LocalizedVideoProviderImpl.
    this.audioSinkProvider = () -> new LocalizedVideoProviderImpl(audioRepositoryProvider.get());
    // The explanation card's presenter. It is the only factory given the TextFormatter and the
    // audio sink, and it lists the audio repository and audio cache before the speech providers.
    this.documentSubmitListenerProvider = DoubleCheck.provider(ActivityPresenterFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getActivityProvider,
        audioRepositoryProvider,
        audioCacheProvider,
        speechEngineLoaderProvider,
        speechAvailabilityCheckerProvider,
        micCalibrationSkipUseCaseProvider,
        sequenceActivityContractProvider,
        localizationUtilsProvider,
        jukeboxPoolProvider,
        textFormatterProvider,
        audioSinkProvider));
    // The document player's presenter. It is given the audio repository but not the audio cache or
    // the JukeboxPool.
    this.dialogViewProvider = DoubleCheck.provider(LessonComponentFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getActivityProvider,
        audioRepositoryProvider,
        speechEngineLoaderProvider,
        speechAvailabilityCheckerProvider,
        micCalibrationSkipUseCaseProvider,
        sequenceActivityContractProvider,
        localizationUtilsProvider));
    // The fill-in-the-blank player's presenter. It is built from the common list plus
    // IsNotQaEnvironment as the last argument.
    this.fillInBlankListenerProvider = DoubleCheck.provider(SessionServiceFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getActivityProvider,
        speechEngineLoaderProvider,
        speechAvailabilityCheckerProvider,
        micCalibrationSkipUseCaseProvider,
        sequenceActivityContractProvider,
        localizationUtilsProvider,
        isNotQaEnvironmentProvider));
    // The vocabulary player's presenter. It has the same argument list as ServiceProviderFactory2
    // above but its own instance.
    this.activityListView2Provider = DoubleCheck.provider(SyncComponentFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getActivityProvider,
        speechEngineLoaderProvider,
        speechAvailabilityCheckerProvider,
        micCalibrationSkipUseCaseProvider,
        sequenceActivityContractProvider,
        localizationUtilsProvider));
    this.hidesVocabDetailProvider = () -> Preconditions.checkNotNull(appComponent.hidesVocabDetail(),
        "Cannot return null from a non-@Nullable component method");
    // The vocabulary card's presenter. It is the only factory given HidesVocabDetail, which is
    // assigned on the line before it.
    this.listeningViewProvider = DoubleCheck.provider(ReviewComponentFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getActivityProvider,
        audioRepositoryProvider,
        speechEngineLoaderProvider,
        speechAvailabilityCheckerProvider,
        jukeboxPoolProvider,
        micCalibrationSkipUseCaseProvider,
        sequenceActivityContractProvider,
        localizationUtilsProvider,
        hidesVocabDetailProvider));
    this.pluralFormatterProvider = () -> Preconditions.checkNotNull(appComponent.pluralFormatter(),
        "Cannot return null from a non-@Nullable component method");
    this.getAssignedCoursesProvider = () -> Preconditions.checkNotNull(appComponent.getAssignedCourses(),
        "Cannot return null from a non-@Nullable component method");
    this.getSequenceActivitiesProvider = () -> Preconditions.checkNotNull(appComponent.getSequenceActivities(),
        "Cannot return null from a non-@Nullable component method");
    // The lesson-objectives presenter. Here the background scheduler comes right after session
    // info, ahead of the main scheduler and network utils. The factory's own parameter order
    // decides which scheduler the presenter uses for what.
    this.readingActivityViewProvider = DoubleCheck.provider(ManagerProviderFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        ioSchedulerProvider,
        mainSchedulerProvider,
        networkUtilsProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        getSequenceProvider,
        getAssignedCoursesProvider,
        getSequenceActivitiesProvider,
        localizationUtilsProvider));
    this.getCourseProvider = () -> Preconditions.checkNotNull(appComponent.getCourse(),
        "Cannot return null from a non-@Nullable component method");
    // Presenter for SequenceActivityFragment. MainPresenterFactory for the activity map receives
    // the same seventeen arguments in the same order, but each has its own DoubleCheck, so the two
    // screens never share a presenter.
    this.sequenceActivityPresenterProvider = DoubleCheck.provider(ProgressPresenterFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getSequenceActivitiesProvider,
        getCourseProvider,
        getSequenceProvider,
        sequenceActivityContractProvider,
        localizationUtilsProvider));
    // The lesson-summary presenter. The background scheduler again comes before the main one,
    // GetSequence comes before RxProgressManager, and GetCourse comes last.
    this.hintPresenterProvider = DoubleCheck.provider(SyncServiceFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        ioSchedulerProvider,
        mainSchedulerProvider,
        networkUtilsProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        getSequenceProvider,
        rxProgressManagerProvider,
        localizationUtilsProvider,
        getCourseProvider));
    this.serviceEnvironmentListUseCaseProvider = () -> Preconditions.checkNotNull(appComponent.serviceEnvironmentListUseCase(),
        "Cannot return null from a non-@Nullable component method");
    this.serviceEnvironmentUseCaseProvider = () -> Preconditions.checkNotNull(appComponent.serviceEnvironmentUseCase(),
        "Cannot return null from a non-@Nullable component method");
    // The sign-in presenter, built from the common list plus the two service-environment use cases
    // assigned just above.
    this.loginContractProvider = DoubleCheck.provider(ModuleProviderFactoryB.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        serviceEnvironmentListUseCaseProvider,
        serviceEnvironmentUseCaseProvider,
        localizationUtilsProvider));
    // Built by TimerFactory from the fragment module. It must be assigned before the next line,
    // the only factory that takes it.
    this.deepLinkProviderFactoryProvider = TimerFactory.create(fragmentModule);
    // The sign-in-selection presenter. It has the same inputs as the sign-in presenter, plus the
    // deep-link provider factory placed between the user-session manager and the analytics
    // listener.
    this.ssoLoginContractProvider = DoubleCheck.provider(ModuleProviderFactoryD.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        deepLinkProviderFactoryProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        serviceEnvironmentListUseCaseProvider,
        serviceEnvironmentUseCaseProvider,
        localizationUtilsProvider));
    // The forgot-password presenter, built from the eleven common providers only, with nothing
    // specific to its screen.
    this.baseLoginContractProvider = DoubleCheck.provider(DialoguePresenterFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        localizationUtilsProvider));
    this.serviceEnvironmentManagerProvider = () -> Preconditions.checkNotNull(appComponent.serviceEnvironmentManager(),
        "Cannot return null from a non-@Nullable component method");
    this.canAddCoursesProvider = () -> Preconditions.checkNotNull(appComponent.canAddCourses(),
        "Cannot return null from a non-@Nullable component method");
    this.cefrUiLengthCheckProvider = () -> Preconditions.checkNotNull(appComponent.cefrUiLengthCheck(),
        "Cannot return null from a non-@Nullable component method");
    this.downloadProgressRepositoryProvider = () -> Preconditions.checkNotNull(appComponent.progressRepository(),
        "Cannot return null from a non-@Nullable component method");
    this.getCourseSequencesProvider = () -> Preconditions.checkNotNull(appComponent.getCourseSequences(),
        "Cannot return null from a non-@Nullable component method");
    this.canFetchAssignedCoursesProvider = () -> Preconditions.checkNotNull(appComponent.canFetchAssignedCourses(),
        "Cannot return null from a non-@Nullable component method");
    this.courseDownloadSchedulerProvider = () -> Preconditions.checkNotNull(appComponent.courseDownloadScheduler(),
        "Cannot return null from a non-@Nullable component method");
    // The course-sequences presenter and the largest course factory. The background scheduler
    // comes ahead of the main one. Its inputs include the app.auth download ProgressRepository,
    // GetCourseSequences, CanFetchAssignedCourses and CourseDownloadScheduler, none of which
    // reaches any other factory.
    this.courseDetailContractProvider = DoubleCheck.provider(ModuleProviderFactoryE.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        ioSchedulerProvider,
        mainSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        downloadProgressRepositoryProvider,
        getCourseSequencesProvider,
        getAssignedCoursesProvider,
        cefrUiLengthCheckProvider,
        localizationUtilsProvider,
        canFetchAssignedCoursesProvider,
        getCourseProvider,
        courseDownloadSchedulerProvider));
    this.ordersCoursesByUnitProvider = () -> Preconditions.checkNotNull(appComponent.ordersCoursesByUnit(),
        "Cannot return null from a non-@Nullable component method");
    this.placementTestEligibilityProvider = () -> Preconditions.checkNotNull(appComponent.placementTestEligibility(),
        "Cannot return null from a non-@Nullable component method");
    // The course-home presenter. Its schedulers come background first. Its inputs include the
    // UserAccount, CanAddCourses, OrdersCoursesByUnit and PlacementTestEligibility, the last three
    // appearing in no other factory.
    this.courseListPresenterProvider = DoubleCheck.provider(ModuleProviderFactoryC.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        ioSchedulerProvider,
        mainSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getAssignedCoursesProvider,
        userAccountProvider,
        canAddCoursesProvider,
        cefrUiLengthCheckProvider,
        ordersCoursesByUnitProvider,
        localizationUtilsProvider,
        placementTestEligibilityProvider));
    // Presenter for PronunciationPlayerFragment, set through that fragment's setSpeechService.
    this.activityListView3Provider = DoubleCheck.provider(PlayerProviderFactory2.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getActivityProvider,
        speechEngineLoaderProvider,
        speechAvailabilityCheckerProvider,
        micCalibrationSkipUseCaseProvider,
        sequenceActivityContractProvider,
        localizationUtilsProvider));
    // Presenter for PronunciationPlayerFragment2. It differs from the list above by taking the
    // audio repository and the JukeboxPool.
    this.documentActivityListenerProvider = DoubleCheck.provider(PlayerProviderFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getActivityProvider,
        audioRepositoryProvider,
        speechEngineLoaderProvider,
        speechAvailabilityCheckerProvider,
        jukeboxPoolProvider,
        micCalibrationSkipUseCaseProvider,
        sequenceActivityContractProvider,
        localizationUtilsProvider));
    // The read-aloud player's presenter. It takes the audio cache before the audio repository, the
    // reverse of the neighbouring audio factories.
    this.readingPracticeViewProvider = DoubleCheck.provider(PlaybackPresenterFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getActivityProvider,
        speechEngineLoaderProvider,
        speechAvailabilityCheckerProvider,
        audioCacheProvider,
        audioRepositoryProvider,
        micCalibrationSkipUseCaseProvider,
        sequenceActivityContractProvider,
        localizationUtilsProvider));
    this.voiceTypeLoaderProvider = () -> Preconditions.checkNotNull(appComponent.voiceTypeLoader(),
        "Cannot return null from a non-@Nullable component method");
    this.voiceTypeSaverProvider = () -> Preconditions.checkNotNull(appComponent.voiceTypeSaver(),
        "Cannot return null from a non-@Nullable component method");
    // The voice-type presenter. It puts both schedulers right after the connectivity tracker and
    // ends with the voice-type loader and saver, the saver reaching no other factory.
    this.voiceSelectionContractProvider = DoubleCheck.provider(ProfilePresenterFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        resourceUtilsProvider,
        sessionInfoProvider,
        userPreferencesProvider,
        networkUtilsProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        navigatorHolderProvider,
        voiceTypeLoaderProvider,
        voiceTypeSaverProvider,
        localizationUtilsProvider));
    this.sendLearnerFeedbackProvider = () -> Preconditions.checkNotNull(appComponent.sendLearnerFeedback(),
        "Cannot return null from a non-@Nullable component method");
    // The user-feedback presenter. Its thirteen arguments follow the order of
    // FeedbackPresenterImpl's constructor parameter for parameter, including the
    // SendLearnerFeedback and AppInfo providers.
    this.feedbackPresenterProvider = DoubleCheck.provider(CoreComponentFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        resourceUtilsProvider,
        sessionInfoProvider,
        userPreferencesProvider,
        networkUtilsProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        navigatorHolderProvider,
        sendLearnerFeedbackProvider,
        appInfoProvider,
        localizationUtilsProvider));
    // The activity map's presenter. See the ProgressPresenterFactory call above for the shared
    // argument list.
    this.lessonViewProvider = DoubleCheck.provider(MainPresenterFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getSequenceActivitiesProvider,
        getCourseProvider,
        getSequenceProvider,
        sequenceActivityContractProvider,
        localizationUtilsProvider));
    this.getAvailableCoursesProvider = () -> Preconditions.checkNotNull(appComponent.getAvailableCourses(),
        "Cannot return null from a non-@Nullable component method");
    // The add-course presenter. Its schedulers come background first, and it is given both
    // GetAvailableCourses and GetAssignedCourses.
    this.lessonSelectionPresenterProvider = DoubleCheck.provider(ModuleProviderFactoryA.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        ioSchedulerProvider,
        mainSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getAvailableCoursesProvider,
        getAssignedCoursesProvider,
        localizationUtilsProvider));
    // The add-course-topics presenter. Its schedulers come background first, and it is given
    // GetAvailableCourses but not the assigned courses.
    this.filteredLessonContractProvider = DoubleCheck.provider(ModuleProviderFactoryG.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        ioSchedulerProvider,
        mainSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        getAvailableCoursesProvider,
        localizationUtilsProvider));
    // The profile presenter. Its schedulers come after session info, main first, and it takes the
    // UserAccount, AppInfo, VoiceTypeLoader and CefrUiLengthCheck.
    this.settingsPresenterProvider = DoubleCheck.provider(ActionProviderFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        networkUtilsProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        userAccountProvider,
        appInfoProvider,
        voiceTypeLoaderProvider,
        cefrUiLengthCheckProvider,
        localizationUtilsProvider));
    // The checkout presenter, built from the common providers plus GetAssignedCourses.
    this.reviewLessonContractProvider = DoubleCheck.provider(NavigationPresenterFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getAssignedCoursesProvider,
        localizationUtilsProvider));
    // Same construction as audioSinkProvider, repeated for the demonstration player's factory on
    // the next line.
    this.mediaCacheProvider = () -> new LocalizedVideoProviderImpl(audioRepositoryProvider.get());
    // The demonstration player's presenter. It takes mediaCacheProvider right after the audio
    // repository, and that provider reaches no other factory.
    this.playerActivityListenerProvider = DoubleCheck.provider(ExtendedComponentFactory.create(presenterFactory,
        connectivityStatusTrackerProvider,
        sessionInfoProvider,
        networkUtilsProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        userSessionManagerProvider,
        analyticsListenerProvider,
        userPreferencesProvider,
        resourceUtilsProvider,
        navigatorHolderProvider,
        rxProgressManagerProvider,
        getActivityProvider,
        audioRepositoryProvider,
        mediaCacheProvider,
        audioCacheProvider,
        speechEngineLoaderProvider,
        speechAvailabilityCheckerProvider,
        micCalibrationSkipUseCaseProvider,
        sequenceActivityContractProvider,
        localizationUtilsProvider));
  }

  /**
   * Gets the shared block but not the microphone-permission event tracker, then the main scheduler
   * for observing and the scoped calibration presenter.
   */
  @Override
  public void inject(MicCalibrationFragment instance) {
    // These nine calls, repeated in every method below except injectError, fill the shared
    // base-fragment fields. Go by the value passed, not the setter's name: injectSettings gets the
    // AnalyticsListener, injectSpeechRecognizer the DialogPresenter, injectPlayerUtils the
    // JukeboxPool, injectNavigator the UserPreferences, injectVoiceRecorder the ActivityProvider
    // and injectAnalytics the FeatureFlags.
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    CalibrationInjector.setObserveScheduler(instance, mainSchedulerProvider.get());
    CalibrationInjector.setPresenter(instance, micCalibrationPresenterContractProvider.get());
  }

  /**
   * A player fragment: after the shared block it also gets the microphone-permission event
   * tracker, then the ImageLoader, its scoped presenter and ResourceUtils through
   * app.activity.FillInTheBlankInjector.
   */
  @Override
  public void injectFillInTheBlankPlayer(FillInTheBlankPlayerFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    // Given in the methods for the player and card fragments. Calibration, sign-in, course, lesson
    // objectives and summary, profile, feedback, submission and checkout screens do not get it.
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    app.activity.FillInTheBlankInjector.setStrings(instance, imageLoaderProvider.get());
    app.activity.FillInTheBlankInjector.setListener(instance, fillInBlankListenerProvider.get());
    app.activity.FillInTheBlankInjector.setResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * The TextFormatter goes to injectEventHandler and the ImageLoader to injectSettings; the scoped
   * presenter comes from listenViewProvider.
   */
  @Override
  public void injectMultipleChoicePlayer(MultipleChoicePlayerFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    MultipleChoicePlayerFragmentInjector.injectEventHandler(instance, textFormatterProvider.get());
    MultipleChoicePlayerFragmentInjector.injectSettings(instance, imageLoaderProvider.get());
    MultipleChoicePlayerFragmentInjector.injectView(instance, listenViewProvider.get());
    MultipleChoicePlayerFragmentInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * Besides its presenter from screenViewProvider, this fragment gets both schedulers directly:
   * the main one through setScheduler, the background one through setBackgroundScheduler. Its
   * AppInfo is set twice, once in the shared block and once here.
   */
  @Override
  public void injectExtendedSpeakingPlayer(ExtendedSpeakingPlayerFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    ExtendedSpeakingPlayerFragmentInjector.setAppInfo(instance, appInfoProvider.get());
    ExtendedSpeakingPlayerFragmentInjector.setScheduler(instance, mainSchedulerProvider.get());
    ExtendedSpeakingPlayerFragmentInjector.setSpeechService(instance, screenViewProvider.get());
    ExtendedSpeakingPlayerFragmentInjector.setResourceUtils(instance, resourceUtilsProvider.get());
    ExtendedSpeakingPlayerFragmentInjector.setBackgroundScheduler(instance, ioSchedulerProvider.get());
  }

  /**
   * The ActivityTracker, ImageLoader, shared matching presenter, ResourceUtils and BoundsProvider,
   * in that order. Unlike the two sort variants below, it gets no LocalizationUtils.
   */
  @Override
  public void injectMatchingOneToOnePlayer(MatchingPlayerOneToOneFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    MatchingPlayerInjector.injectActivityTracker(instance, activityTrackerProvider.get());
    MatchingPlayerInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MatchingPlayerInjector.injectPresenter(instance, dictionaryListenerProvider.get());
    MatchingPlayerInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
    MatchingPlayerInjector.injectBoundsProvider(instance, boundsProviderProvider.get());
  }

  /**
   * Gets the same six values in the same order as the sort-word method below, including the shared
   * matching presenter; the setter names differ, the values do not.
   */
  @Override
  public void injectMatchingSortParagraphPlayer(MatchingPlayerSortParagraphFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    MatchingPlayerSortParagraphFragmentInjector.setPlayerListener(instance, activityTrackerProvider.get());
    MatchingPlayerSortParagraphFragmentInjector.setAudioPlayer(instance, imageLoaderProvider.get());
    MatchingPlayerSortParagraphFragmentInjector.setLocalizationUtils(instance, localizationUtilsProvider.get());
    MatchingPlayerSortParagraphFragmentInjector.setNavigator(instance, dictionaryListenerProvider.get());
    MatchingPlayerSortParagraphFragmentInjector.setResourceUtils(instance, resourceUtilsProvider.get());
    MatchingPlayerSortParagraphFragmentInjector.setSoundPlayer(instance, boundsProviderProvider.get());
  }

  /**
   * The values match the sort-paragraph method above; the shared matching presenter goes through
   * injectSortWordPresenter.
   */
  @Override
  public void injectMatchingSortWordPlayer(MatchingPlayerSortWordFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    MatchingPlayerSortWordFragmentInjector.injectPlaybackHelper(instance, activityTrackerProvider.get());
    MatchingPlayerSortWordFragmentInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MatchingPlayerSortWordFragmentInjector.injectLocalizationUtils(instance, localizationUtilsProvider.get());
    MatchingPlayerSortWordFragmentInjector.injectSortWordPresenter(instance, dictionaryListenerProvider.get());
    MatchingPlayerSortWordFragmentInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
    MatchingPlayerSortWordFragmentInjector.injectViewBoundsHelper(instance, boundsProviderProvider.get());
  }

  /**
   * After the tracker it gets the TextFormatter, the ImageLoader and the sequencing presenter
   * shared with the horizontal player.
   */
  @Override
  public void injectSequencingVerticalPlayer(SequencingVerticalPlayerFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    SequencingVerticalPlayerFragmentInjector.setSequencingNavigator(instance, activityTrackerProvider.get());
    SequencingVerticalPlayerFragmentInjector.setVoiceRecorder(instance, textFormatterProvider.get());
    SequencingVerticalPlayerFragmentInjector.setNavigator(instance, imageLoaderProvider.get());
    SequencingVerticalPlayerFragmentInjector.setSequencingListener(instance, reviewViewProvider.get());
    SequencingVerticalPlayerFragmentInjector.setResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * The same values in the same order as the vertical sequencing player, including the presenter
   * from reviewViewProvider.
   */
  @Override
  public void inject(SequencingHorizontalPlayerFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    SequencingHorizontalPlayerFragmentInjector.injectTracker(instance, activityTrackerProvider.get());
    SequencingHorizontalPlayerFragmentInjector.injectEventHandler(instance, textFormatterProvider.get());
    SequencingHorizontalPlayerFragmentInjector.injectSettings(instance, imageLoaderProvider.get());
    SequencingHorizontalPlayerFragmentInjector.injectSpeechView(instance, reviewViewProvider.get());
    SequencingHorizontalPlayerFragmentInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * AppInfo again, then the presenter from explanationViewProvider and ResourceUtils.
   */
  @Override
  public void injectExtendedWritingPlayer(ExtendedWritingPlayerFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    ExtendedWritingPlayerFragmentInjector.setAppInfo(instance, appInfoProvider.get());
    ExtendedWritingPlayerFragmentInjector.setPlaybackService(instance, explanationViewProvider.get());
    ExtendedWritingPlayerFragmentInjector.setResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * The TextFormatter goes to injectImageLoader, the ImageLoader to injectAudioPlayer and the
   * KeyboardHider to injectWritingModel, before the presenter from recordingListViewProvider.
   */
  @Override
  public void injectWritingPlayer(WritingPlayerFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    WritingPlayerMembersInjector.injectImageLoader(instance, textFormatterProvider.get());
    WritingPlayerMembersInjector.injectAudioPlayer(instance, imageLoaderProvider.get());
    WritingPlayerMembersInjector.injectWritingModel(instance, keyboardHiderProvider.get());
    WritingPlayerMembersInjector.injectPresenter(instance, recordingListViewProvider.get());
    WritingPlayerMembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * LocalizationUtils, the presenter from activityListListenerProvider and ResourceUtils.
   */
  @Override
  public void injectExplanationPlayer(ExplanationPlayerFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    ExplanationPlayerMembersInjector.injectLocalizationUtils(instance, localizationUtilsProvider.get());
    ExplanationPlayerMembersInjector.injectPresenter(instance, activityListListenerProvider.get());
    ExplanationPlayerMembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * The FontProvider goes to setView and the ImageLoader to setNavigator; the presenter comes from
   * stringListenerProvider.
   */
  @Override
  public void injectDialoguePlayer(DialoguePlayerFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    DialoguePlayerFragmentInjector.setAppInfo(instance, appInfoProvider.get());
    DialoguePlayerFragmentInjector.setView(instance, fontProviderProvider.get());
    DialoguePlayerFragmentInjector.setNavigator(instance, imageLoaderProvider.get());
    DialoguePlayerFragmentInjector.setPresenter(instance, stringListenerProvider.get());
    DialoguePlayerFragmentInjector.setResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * Only the placeholder presenter and ResourceUtils follow the event tracker.
   */
  @Override
  public void injectPlaceholderPlayer(PlaceholderPlayerFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    PlaceholderPlayerFragmentInjector.setPresenter(instance, genericViewProvider.get());
    PlaceholderPlayerFragmentInjector.setResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * Receives ResourceUtils three times (CardStackFragmentInjector, then twice more) and AppInfo
   * twice, each a separate get().
   */
  @Override
  public void injectExplanationCard(ExplanationCardFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    CardStackFragmentInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
    // The fully qualified class is not the unqualified PlayerFragmentMembersInjector used in the
    // shared block; the name resolves to a different package, so it has to be spelled out.
    com.galneno.gaia.ui.player.fragment.PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    com.galneno.gaia.ui.player.fragment.PlayerFragmentMembersInjector.injectImageLoader(instance, textFormatterProvider.get());
    com.galneno.gaia.ui.player.fragment.PlayerFragmentMembersInjector.injectLocalizationUtils(instance, localizationUtilsProvider.get());
    com.galneno.gaia.ui.player.fragment.PlayerFragmentMembersInjector.injectPresenter(instance, documentSubmitListenerProvider.get());
    com.galneno.gaia.ui.player.fragment.PlayerFragmentMembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * Presenter from activityListView2Provider and ResourceUtils only.
   */
  @Override
  public void injectVocabularyPlayer(VocabularyPlayerFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    VocabularyPlayerMembersInjector.injectPresenter(instance, activityListView2Provider.get());
    VocabularyPlayerMembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * FragmentInjector gets ResourceUtils first, then the shared matching presenter and the
   * ImageLoader.
   */
  @Override
  public void injectMatchingFragment(MatchingFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    FragmentInjector.setResources(instance, resourceUtilsProvider.get());
    FragmentInjector.setListener(instance, dictionaryListenerProvider.get());
    FragmentInjector.setSequence(instance, imageLoaderProvider.get());
  }

  /**
   * ResourceUtils goes in both through CardStackFragmentInjector and through the card's own
   * setter. The TextFormatter goes to setImageLoader.
   */
  @Override
  public void injectVocabularyCardFragment(VocabularyCardFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    CardStackFragmentInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
    VocabularyCardFragmentInjector.setPresenter(instance, listeningViewProvider.get());
    VocabularyCardFragmentInjector.setResourceUtils(instance, resourceUtilsProvider.get());
    VocabularyCardFragmentInjector.setImageLoader(instance, textFormatterProvider.get());
    VocabularyCardFragmentInjector.setLocalizationUtils(instance, localizationUtilsProvider.get());
  }

  /**
   * No event tracker. The PluralFormatter goes to setNavigator, the ImageLoader to
   * setImageResourceLoader and the TextFormatter to setImageLoader.
   */
  @Override
  public void injectLessonObjectives(LessonObjectivesFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    LessonObjectivesFragmentInjector.setLocalizationUtils(instance, localizationUtilsProvider.get());
    LessonObjectivesFragmentInjector.setImageResourceLoader(instance, imageLoaderProvider.get());
    LessonObjectivesFragmentInjector.setNavigator(instance, pluralFormatterProvider.get());
    LessonObjectivesFragmentInjector.setPresenter(instance, readingActivityViewProvider.get());
    LessonObjectivesFragmentInjector.setResourceUtils(instance, resourceUtilsProvider.get());
    LessonObjectivesFragmentInjector.setImageLoader(instance, textFormatterProvider.get());
  }

  /**
   * No event tracker; the presenter comes from hintPresenterProvider.
   */
  @Override
  public void injectLessonSummary(LessonSummaryFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    LessonSummaryFragmentInjector.setLocalizationUtils(instance, localizationUtilsProvider.get());
    LessonSummaryFragmentInjector.setImageResourceLoader(instance, imageLoaderProvider.get());
    LessonSummaryFragmentInjector.setPresenter(instance, hintPresenterProvider.get());
    LessonSummaryFragmentInjector.setResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * The FeatureFlags provider is read a second time for injectRuntimeConfiguration, after the
   * shared block's injectAnalytics has already received a value from it.
   */
  @Override
  public void injectSignIn(SignInFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    SignInFragmentInjector.injectKeyboardHelper(instance, keyboardHiderProvider.get());
    SignInFragmentInjector.injectPresenter(instance, loginContractProvider.get());
    SignInFragmentInjector.injectRuntimeConfiguration(instance, featureFlagsProvider.get());
  }

  /**
   * The SSO presenter and a second FeatureFlags value; no keyboard helper here.
   */
  @Override
  public void injectSignInSelection(SignInSelectionFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    SignInSelectionFragmentInjector.injectPresenter(instance, ssoLoginContractProvider.get());
    SignInSelectionFragmentInjector.injectRuntimeConfiguration(instance, featureFlagsProvider.get());
  }

  /**
   * It also gets the ServiceEnvironmentManager, which only the profile method receives as well.
   */
  @Override
  public void injectSignInForgotPassword(SignInForgotPasswordFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    SignInForgotPasswordFragmentInjector.injectPresenter(instance, baseLoginContractProvider.get());
    SignInForgotPasswordFragmentInjector.injectRuntimeConfiguration(instance, featureFlagsProvider.get());
    SignInForgotPasswordFragmentInjector.injectEnvironmentProvider(instance, serviceEnvironmentManagerProvider.get());
  }

  /**
   * The PluralFormatter goes to setSessionStore and the course-home presenter to
   * setCourseRepository.
   */
  @Override
  public void injectCourseHomeFragment(CourseHomeFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    CourseHomeFragmentInjector.setNavigator(instance, imageLoaderProvider.get());
    CourseHomeFragmentInjector.setLocalizationUtils(instance, localizationUtilsProvider.get());
    CourseHomeFragmentInjector.setSessionStore(instance, pluralFormatterProvider.get());
    CourseHomeFragmentInjector.setCourseRepository(instance, courseListPresenterProvider.get());
    CourseHomeFragmentInjector.setResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * Presenter from activityListView3Provider through setSpeechService.
   */
  @Override
  public void inject(PronunciationPlayerFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    PronunciationPlayerFragmentMembersInjector.setLocalizationUtils(instance, localizationUtilsProvider.get());
    PronunciationPlayerFragmentMembersInjector.setSpeechService(instance, activityListView3Provider.get());
    PronunciationPlayerFragmentMembersInjector.setResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * Besides the event tracker it gets ResourceUtils through CardStackFragmentInjector and again
   * through PlayerFragmentInjector2.
   */
  @Override
  public void inject(PronunciationPlayerFragment2 instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    CardStackFragmentInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
    PlayerFragmentInjector2.setPresenter(instance, documentActivityListenerProvider.get());
    PlayerFragmentInjector2.setResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * Presenter from readingPracticeViewProvider and ResourceUtils.
   */
  @Override
  public void inject(ReadAloudPlayerFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    ReadAloudPlayerMembersInjector.injectPresenter(instance, readingPracticeViewProvider.get());
    ReadAloudPlayerMembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * Leaves the instance untouched, not even the shared base members: ErrorScreenFragment builds
   * its view from its arguments bundle alone.
   */
  @Override
  public void injectError(ErrorScreenFragment instance) {
  }

  /**
   * The shared block and the voice-type presenter, nothing else.
   */
  @Override
  public void injectVoiceType(VoiceTypeFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    VoiceTypeFragmentInjector.injectPresenter(instance, voiceSelectionContractProvider.get());
  }

  /**
   * app.activity.PlayerFragmentInjector is qualified because the simple name
   * PlayerFragmentInjector already refers to the imported class of the same name used for the
   * event tracker.
   */
  @Override
  public void injectDocumentPlayer(DocumentPlayerFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    app.activity.PlayerFragmentInjector.injectLocalizationUtils(instance, localizationUtilsProvider.get());
    app.activity.PlayerFragmentInjector.injectPresenter(instance, dialogViewProvider.get());
    app.activity.PlayerFragmentInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * The ImageLoader goes to setNavigator; the presenter comes from submissionPresenterProvider.
   */
  @Override
  public void injectSubmission(SubmissionFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    SubmissionFragmentInjector.setNavigator(instance, imageLoaderProvider.get());
    SubmissionFragmentInjector.setLocalizationUtils(instance, localizationUtilsProvider.get());
    SubmissionFragmentInjector.setResourceUtils(instance, resourceUtilsProvider.get());
    SubmissionFragmentInjector.setPresenter(instance, submissionPresenterProvider.get());
  }

  /**
   * The KeyboardHider and the scoped feedback presenter built by CoreComponentFactory.
   */
  @Override
  public void injectUserFeedback(UserFeedbackFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    UserFeedbackFragmentSetters.setKeyboardHelper(instance, keyboardHiderProvider.get());
    UserFeedbackFragmentSetters.setPresenter(instance, feedbackPresenterProvider.get());
  }

  /**
   * The DialogPresenter is passed again through setSequencePresenter, the TextFormatter through
   * setSequenceDataSource and the course-detail presenter through setCourseRepository.
   */
  @Override
  public void injectCourseSequences(CourseSequencesFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    CourseSequencesFragmentInjector.setSequencePresenter(instance, dialogPresenterProvider.get());
    CourseSequencesFragmentInjector.setSequenceDataSource(instance, textFormatterProvider.get());
    CourseSequencesFragmentInjector.setNavigator(instance, imageLoaderProvider.get());
    CourseSequencesFragmentInjector.setLocalizationUtils(instance, localizationUtilsProvider.get());
    CourseSequencesFragmentInjector.setSessionStore(instance, pluralFormatterProvider.get());
    CourseSequencesFragmentInjector.setResourceUtils(instance, resourceUtilsProvider.get());
    CourseSequencesFragmentInjector.setCourseRepository(instance, courseDetailContractProvider.get());
  }

  /**
   * The ActivityTracker goes to setTitleProvider; the presenter comes from lessonViewProvider.
   */
  @Override
  public void injectActivityMap(ActivityMapFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    ActivityMapFragmentInjector.setTitleProvider(instance, activityTrackerProvider.get());
    ActivityMapFragmentInjector.setImageLoader(instance, imageLoaderProvider.get());
    ActivityMapFragmentInjector.setLocalizationUtils(instance, localizationUtilsProvider.get());
    ActivityMapFragmentInjector.setPresenter(instance, lessonViewProvider.get());
    ActivityMapFragmentInjector.setResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * The TextFormatter goes to setFragmentService and the PluralFormatter to setPluralFormatter,
   * before the add-course presenter.
   */
  @Override
  public void injectAddCourse(AddCourseFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    AddCourseFragmentSetters.setFragmentService(instance, textFormatterProvider.get());
    AddCourseFragmentSetters.setLocalizationUtils(instance, localizationUtilsProvider.get());
    AddCourseFragmentSetters.setPluralFormatter(instance, pluralFormatterProvider.get());
    AddCourseFragmentSetters.setPresenter(instance, lessonSelectionPresenterProvider.get());
    AddCourseFragmentSetters.setResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * The ImageLoader, the filtered-lesson presenter and ResourceUtils.
   */
  @Override
  public void injectAddCourseTopics(AddCourseTopicsFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    AddCourseTopicsFragmentSetters.setImageLoader(instance, imageLoaderProvider.get());
    AddCourseTopicsFragmentSetters.setPresenter(instance, filteredLessonContractProvider.get());
    AddCourseTopicsFragmentSetters.setResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * The profile presenter and the ServiceEnvironmentManager through setAppConfig.
   */
  @Override
  public void injectProfile(ProfileFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    ProfileFragmentInjector.setPresenter(instance, settingsPresenterProvider.get());
    ProfileFragmentInjector.setAppConfig(instance, serviceEnvironmentManagerProvider.get());
  }

  /**
   * The ImageLoader goes to setCheckoutPresenter, the PluralFormatter to setCheckoutRouter and the
   * checkout presenter to setCheckoutOrder.
   */
  @Override
  public void injectCheckout(CheckoutFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    CheckoutFragmentSetters.setCheckoutPresenter(instance, imageLoaderProvider.get());
    CheckoutFragmentSetters.setLocalization(instance, localizationUtilsProvider.get());
    CheckoutFragmentSetters.setCheckoutRouter(instance, pluralFormatterProvider.get());
    CheckoutFragmentSetters.setCheckoutOrder(instance, reviewLessonContractProvider.get());
    CheckoutFragmentSetters.setResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * The scoped presenter from sequenceActivityPresenterProvider goes to injectTracker.
   */
  @Override
  public void inject(SequenceActivityFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    CourseInjectors.injectCallbacks(instance, activityTrackerProvider.get());
    CourseInjectors.injectNavigator(instance, imageLoaderProvider.get());
    CourseInjectors.injectLocalization(instance, localizationUtilsProvider.get());
    CourseInjectors.injectTracker(instance, sequenceActivityPresenterProvider.get());
    CourseInjectors.injectResources(instance, resourceUtilsProvider.get());
  }

  /**
   * Gets both schedulers directly, main for observing and background for subscribing, and the
   * demonstration presenter through injectNavigator.
   */
  @Override
  public void injectDemonstrationPlayer(DemonstrationPlayerFragment instance) {
    PlayerFragmentMembersInjector.injectActionLogger(instance, actionLoggerProvider.get());
    PlayerFragmentMembersInjector.injectSettings(instance, analyticsListenerProvider.get());
    PlayerFragmentMembersInjector.injectAppInfo(instance, appInfoProvider.get());
    PlayerFragmentMembersInjector.injectSessionManager(instance, sessionInfoProvider.get());
    PlayerFragmentMembersInjector.injectSpeechRecognizer(instance, dialogPresenterProvider.get());
    PlayerFragmentMembersInjector.injectPlayerUtils(instance, jukeboxPoolProvider.get());
    PlayerFragmentMembersInjector.injectNavigator(instance, userPreferencesProvider.get());
    PlayerFragmentMembersInjector.injectVoiceRecorder(instance, activityProviderProvider.get());
    PlayerFragmentMembersInjector.injectAnalytics(instance, featureFlagsProvider.get());
    PlayerFragmentInjector.injectEventTracker(instance, microphonePermissionRequesterProvider.get());
    DemonstrationPlayerFragmentInjector.injectAppInfo(instance, appInfoProvider.get());
    DemonstrationPlayerFragmentInjector.injectObserveScheduler(instance, mainSchedulerProvider.get());
    DemonstrationPlayerFragmentInjector.injectSubscribeScheduler(instance, ioSchedulerProvider.get());
    DemonstrationPlayerFragmentInjector.injectNavigator(instance, playerActivityListenerProvider.get());
    DemonstrationPlayerFragmentInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  /**
   * Collects the three inputs; a setter called twice keeps the later value.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private FragmentModule fragmentModule;
    private PresenterFactory presenterFactory;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once, so a null is caught at the setter rather
      // than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder presenterFactory(PresenterFactory presenterFactory) {
      this.presenterFactory = Preconditions.checkNotNull(presenterFactory);
      return this;
    }

    /**
     * Each missing input is reported by the canonical name of its type. With no presenter factory
     * set, for example, the message is "app.injection2.PresenterFactory must be set".
     */
    public FragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (presenterFactory == null) {
        throw new IllegalStateException(PresenterFactory.class.getCanonicalName() + " must be set");
      }
      // Returned as the FragmentComponent interface; the construction also runs initialize, so
      // every provider is wired before the first inject call.
      return new ScreenComponent(this);
    }
  }
}
