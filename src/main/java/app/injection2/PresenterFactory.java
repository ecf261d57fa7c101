package app.injection2;

import android.media.MediaRecorder;

import androidx.fragment.app.Fragment;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.gaia.ui.player.fragment.ReadingPlayerFragment;
import com.galneno.gaia.ui.player.fragment.ChoiceSpeechFragment;
import com.galneno.gaia.ui.player.fragment.SequencingPlayerFragment;
import com.galneno.gaia.ui.player.fragment.RecognitionPlayerFragment;
import com.galneno.gaia.ui.player.fragment.SpeechPlayerPresenter;
import com.galneno.gaia.ui.player.fragment.ParagraphSortPlayerFragment;
import com.galneno.gaia.ui.player.fragment.SpeechChoicePlayerFragment;
import com.galneno.gaia.ui.player.fragment.VideoPlayerPresenter;
import com.galneno.gaia.ui.player.fragment.FillInTheBlankFragment;
import com.galneno.gaia.ui.player.fragment.VocabularyPlayerPresenter;

import app.auth.AnalyticsListener;
import app.auth.UserSessionManager;

import app.course.GetActivity;

import app.login.SsoLoginPresenter;

import audio.AudioRepository;

import app.lesson.select.ReviewLessonPresenter;

import app.activity.HintPresenter;
import app.activity.RecordingListView;
import app.activity.DialogView;
import app.activity.ScreenView;
import app.activity.GenericView;
import app.activity.SimplePlayerPresenter;
import app.activity.DialogPresenter;
import app.activity.DocumentActivityPresenter;
import app.activity.DocumentActivityListener;
import app.activity.PlayerActivityListener;
import app.activity.DocumentSubmitListener;
import app.activity.FillInBlankListener;
import app.activity.ActivityListListener;
import app.activity.SequencePresenter;
import app.activity.PronunciationPresenter;
import app.activity.ActivityListView2;
import app.activity.ReadingPracticeView;
import app.activity.ListeningView;
import app.activity.ReadingActivityView;
import app.activity.DictionaryListener;
import app.activity.StringListener;
import app.activity.ListenView;
import app.activity.ReviewView;
import app.activity.AudioRecordingPresenter;
import app.activity.ActivityListView3;
import app.activity.ActivityExplanationPresenter;
import app.activity.ExplanationView;
import app.activity.SequencePresenter2;
import app.activity.ActivityPresenter;
import app.activity.PlaybackPresenter;

import rx.Scheduler;

import app.course4.CourseDetailPresenter;
import app.course4.ActivityReviewPresenterImpl;
import app.course4.SequenceActivityPresenterContract;
import app.course4.SequenceActivityPresenter;
import app.course4.CourseListPresenterImpl;

/**
 * Builds presenter and player objects from dependencies the caller passes in. Every create method
 * except createDefaultPresenter ends in new with its arguments forwarded as given, so each call
 * yields a fresh object and this class caches or shares nothing. No argument is checked here; a
 * null reaches the constructor as it is. A method's name does not reliably describe what it
 * builds, so pick one by its return type and the class after new.
 */
public final class PresenterFactory {

    /**
     * The only state. It is final, set once, and read only by createDefaultPresenter. Every other
     * method works from its arguments alone, so they behave the same whatever fragment the factory
     * holds.
     */
    private final Fragment fragment;

    public PresenterFactory(Fragment fragment) {
        // Stored without a null check, so a null fragment is only handed on when
        // createDefaultPresenter builds its PresenterProvider.
        this.fragment = fragment;
    }

    /**
     * Builds a ReadingPlayerFragment that callers see only as ReadingPracticeView. The audio cache
     * is passed before the audio repository, in the order the constructor expects.
     */
    ReadingPracticeView createPlaybackPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            GetActivity getSequenceActivity,
            app.speech2.SpeechEngineLoader speechEngineLoader,
            app.speech2.SpeechAvailabilityChecker speechAvailabilityChecker,
            audio.AudioCache audioCache,
            AudioRepository audioRepository,
            app.speech2.MicCalibrationSkipUseCase micCalibrationSkipUseCase,
            activity.player.SequenceActivityContract presenterProvider,
            LocalizationUtils localizationUtils) {
        // The constructor takes ioScheduler and mainScheduler before networkUtils, while this
        // method lists networkUtils first. The two schedulers share the type Scheduler, so
        // swapping them still compiles and silently gives each role the other scheduler; the
        // compiler only guards arguments of distinct types. Every constructor call in this class
        // keeps io first and main second.
        return new ReadingPlayerFragment(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getSequenceActivity,
                speechEngineLoader,
                speechAvailabilityChecker,
                audioCache,
                audioRepository,
                micCalibrationSkipUseCase,
                presenterProvider,
                localizationUtils);
    }

    /**
     * Builds a SequenceActivityPresenter that callers see only as SequenceActivityPresenterContract. It needs
     * no speech or audio dependencies, only the sequence-activity, course and sequence loaders
     * plus the presenter contract.
     */
    SequenceActivityPresenterContract createProgressPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            app.course.GetSequenceActivities getSequenceActivities,
            app.course.GetCourse getCourseUseCase,
            app.course.GetSequence getSequence,
            activity.player.SequenceActivityContract presenterProvider,
            LocalizationUtils localizationUtils) {
        // Forwards both schedulers ahead of networkUtils, as in createPlaybackPresenter; keep the
        // two Scheduler arguments in io, main order.
        return new SequenceActivityPresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getSequenceActivities,
                getCourseUseCase,
                getSequence,
                presenterProvider,
                localizationUtils);
    }

    /**
     * Builds a SequencingPlayerFragment as ReviewView. On top of the common player set it needs a
     * JukeboxPool and an IsNotQaEnvironment, with the latter passed last.
     */
    ReviewView createRecordingPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            GetActivity getSequenceActivity,
            app.speech2.SpeechEngineLoader speechEngineLoader,
            app.speech2.SpeechAvailabilityChecker speechAvailabilityChecker,
            AudioRepository audioRepository,
            audio.AudioCache audioCache,
            ea.JukeboxPool jukeboxPool,
            app.speech2.MicCalibrationSkipUseCase micCalibrationSkipUseCase,
            activity.player.SequenceActivityContract presenterProvider,
            LocalizationUtils localizationUtils,
            app.course.IsNotQaEnvironment isNotQaEnvironment) {
        return new SequencingPlayerFragment(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getSequenceActivity,
                speechEngineLoader,
                speechAvailabilityChecker,
                audioRepository,
                audioCache,
                jukeboxPool,
                micCalibrationSkipUseCase,
                presenterProvider,
                localizationUtils, isNotQaEnvironment);
    }

    /**
     * Builds an app.login.BaseLoginPresenter as BaseLoginContract from the common base set alone,
     * with no progress manager and no loaders.
     */
    app.login.BaseLoginContract createDialoguePresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            LocalizationUtils localizationUtils) {
        return new app.login.BaseLoginPresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                localizationUtils);
    }

    /**
     * Builds an app.login.LoginPresenter. Compared with the base login set, it adds the service
     * environment list and selection use cases. Both are forwarded in that order just before
     * localizationUtils.
     */
    app.login.LoginContract createSpeechPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            app.auth2.ServiceEnvironmentListUseCase serviceEnvironmentListUseCase,
            app.auth2.ServiceEnvironmentUseCase serviceEnvironmentUseCase,
            LocalizationUtils localizationUtils) {
        return new app.login.LoginPresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                serviceEnvironmentListUseCase,
                serviceEnvironmentUseCase,
                localizationUtils);
    }

    /**
     * Builds an SsoLoginPresenter from the same set as createSpeechPresenter plus a
     * DeepLinkProviderFactory. The constructor expects that factory right after
     * userSessionManager.
     */
    app.login.SsoLoginContract createFeedbackPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            navigation.DeepLinkProviderFactory deepLinkProviderFactory,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            app.auth2.ServiceEnvironmentListUseCase serviceEnvironmentListUseCase,
            app.auth2.ServiceEnvironmentUseCase serviceEnvironmentUseCase,
            LocalizationUtils localizationUtils) {
        return new SsoLoginPresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                deepLinkProviderFactory,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                serviceEnvironmentListUseCase,
                serviceEnvironmentUseCase,
                localizationUtils);
    }

    /**
     * Builds an ActivityReviewPresenterImpl, the submission screen's presenter. The parameters already list the schedulers before
     * networkUtils, so the call keeps their order. Its progressRepository is
     * app.progress.ProgressRepository. That is a different type from the
     * app.course.ProgressRepository2 that createTutorialPresenter takes under the same parameter
     * name.
     */
    course.SubmissionPresenter createReviewPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            NetworkUtils networkUtils,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            app.course.GetSubmissions getSubmissions,
            LocalizationUtils localizationUtils,
            app.progress.ProgressRepository progressRepository) {
        return new ActivityReviewPresenterImpl(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                getSubmissions,
                localizationUtils,
                progressRepository);
    }

    /**
     * Builds an app.feedback.FeedbackPresenterImpl. The feedback, voice, audio, subscription and
     * error screen methods share a different base order, with resourceUtils, sessionInfo and
     * userPreferences straight after the schedulers. Their parameters match their constructors, so
     * arguments pass through in place.
     */
    feedback.UserFeedbackPresenter createSettingsPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            ResourceUtils resourceUtils,
            app.auth.SessionInfo sessionInfo,
            app.service.UserPreferences userPreferences,
            NetworkUtils networkUtils,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            navigation.NavigatorHolder navigatorHolder,
            app.course.SendLearnerFeedback sendLearnerFeedback,
            AppInfo appInfo,
            LocalizationUtils localizationUtils) {
        return new app.feedback.FeedbackPresenterImpl(
                connectivityStatusTracker,
                ioScheduler,
                mainScheduler,
                resourceUtils,
                sessionInfo,
                userPreferences,
                networkUtils,
                userSessionManager,
                analyticsListener,
                navigatorHolder,
                sendLearnerFeedback,
                appInfo,
                localizationUtils);
    }

    /**
     * Builds a SpeechPlayerPresenter as ListeningView. It takes the audio repository, speech
     * loaders and a JukeboxPool, but no AudioCache, and its last argument is a HidesVocabDetail.
     */
    ListeningView createListeningPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            GetActivity getSequenceActivity,
            AudioRepository audioRepository,
            app.speech2.SpeechEngineLoader speechEngineLoader,
            app.speech2.SpeechAvailabilityChecker speechAvailabilityChecker,
            ea.JukeboxPool jukeboxPool,
            app.speech2.MicCalibrationSkipUseCase micCalibrationSkipUseCase,
            activity.player.SequenceActivityContract presenterProvider,
            LocalizationUtils localizationUtils,
            app.course.HidesVocabDetail hidesVocabDetail) {
        return new SpeechPlayerPresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getSequenceActivity,
                audioRepository,
                speechEngineLoader,
                speechAvailabilityChecker,
                jukeboxPool,
                micCalibrationSkipUseCase,
                presenterProvider,
                localizationUtils, hidesVocabDetail);
    }

    /**
     * Builds an ActivityPresenter as ActivityListView2 from the common player set, with no audio
     * or jukebox dependency.
     */
    ActivityListView2 createLessonPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            GetActivity getSequenceActivity,
            app.speech2.SpeechEngineLoader speechEngineLoader,
            app.speech2.SpeechAvailabilityChecker speechAvailabilityChecker,
            app.speech2.MicCalibrationSkipUseCase micCalibrationSkipUseCase,
            activity.player.SequenceActivityContract presenterProvider,
            LocalizationUtils localizationUtils) {
        return new ActivityPresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getSequenceActivity,
                speechEngineLoader,
                speechAvailabilityChecker,
                micCalibrationSkipUseCase,
                presenterProvider,
                localizationUtils);
    }

    /**
     * Builds an app.voice.VoiceSelectionPresenter. The VoiceTypeLoader and VoiceTypeSaver go in as
     * a pair, loader first.
     */
    app.voice.VoiceSelectionContract createProfilePresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            ResourceUtils resourceUtils,
            app.auth.SessionInfo sessionInfo,
            app.service.UserPreferences userPreferences,
            NetworkUtils networkUtils,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            navigation.NavigatorHolder navigatorHolder,
            app.speech2.VoiceTypeLoader voiceTypeLoader,
            app.speech2.VoiceTypeSaver voiceTypeSaver,
            LocalizationUtils localizationUtils) {
        return new app.voice.VoiceSelectionPresenter(
                connectivityStatusTracker,
                ioScheduler,
                mainScheduler,
                resourceUtils,
                sessionInfo,
                userPreferences,
                networkUtils,
                userSessionManager,
                analyticsListener,
                navigatorHolder,
                voiceTypeLoader,
                voiceTypeSaver,
                localizationUtils);
    }

    /**
     * Builds a ParagraphSortPlayerFragment as RecordingListView. GetContentType, IsOjibweUser and
     * IsNotQaEnvironment close the argument list.
     */
    RecordingListView createTutorialPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            GetActivity getSequenceActivity,
            app.speech2.SpeechEngineLoader speechEngineLoader,
            app.speech2.SpeechAvailabilityChecker speechAvailabilityChecker,
            audio.AudioCache audioCache,
            app.speech2.MicCalibrationSkipUseCase micCalibrationSkipUseCase,
            activity.player.SequenceActivityContract presenterProvider,
            LocalizationUtils localizationUtils,
            app.course.GetContentType getContentType,
            app.course.IsOjibweUser isOjibweUser,
            app.course.IsNotQaEnvironment isNotQaEnvironment) {
        return new ParagraphSortPlayerFragment(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getSequenceActivity,
                speechEngineLoader,
                speechAvailabilityChecker,
                audioCache,
                micCalibrationSkipUseCase,
                presenterProvider,
                localizationUtils,
                getContentType,
                isOjibweUser,
                isNotQaEnvironment);
    }

    /**
     * Builds a lessons.LessonPresenter as LessonView. It takes exactly the dependencies of
     * createProgressPresenter, in the same order, so one set of arguments feeds both.
     */
    lessons.LessonView createMainPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            app.course.GetSequenceActivities getSequenceActivities,
            app.course.GetCourse getCourseUseCase,
            app.course.GetSequence getSequence,
            activity.player.SequenceActivityContract presenterProvider,
            LocalizationUtils localizationUtils) {
        return new lessons.LessonPresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getSequenceActivities,
                getCourseUseCase,
                getSequence,
                presenterProvider,
                localizationUtils);
    }

    /**
     * Builds an app.audio.AudioPresenterImpl from the base set alone, with no progress manager or
     * loaders.
     */
    app.audio.AudioPresenter createAudioPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            ResourceUtils resourceUtils,
            app.auth.SessionInfo sessionInfo,
            app.service.UserPreferences userPreferences,
            NetworkUtils networkUtils,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            navigation.NavigatorHolder navigatorHolder,
            LocalizationUtils localizationUtils) {
        return new app.audio.AudioPresenterImpl(
                connectivityStatusTracker,
                ioScheduler,
                mainScheduler,
                resourceUtils,
                sessionInfo,
                userPreferences,
                networkUtils,
                userSessionManager,
                analyticsListener,
                navigatorHolder,
                localizationUtils);
    }

    /**
     * Builds a ReviewLessonPresenter whose only extra dependency over the player-free base set is
     * GetAssignedCourses.
     */
    app.lesson.select.ReviewLessonContract createNavigationPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            app.course.GetAssignedCourses getAssignedCourses,
            LocalizationUtils localizationUtils) {
        return new ReviewLessonPresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getAssignedCourses,
                localizationUtils);
    }

    /**
     * Builds an app.lesson.select.LessonPresenter. Available courses are forwarded
     * before assigned courses, matching the constructor.
     */
    app.lesson.select.LessonSelectionPresenter createHomePresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            app.course.GetAvailableCourses getAvailableCourses,
            app.course.GetAssignedCourses getAssignedCourses,
            LocalizationUtils localizationUtils) {
        return new app.lesson.select.LessonPresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getAvailableCourses,
                getAssignedCourses,
                localizationUtils);
    }

    /**
     * Builds a CourseListPresenterImpl behind the CourseListPresenter interface.
     */
    app.course4.CourseListPresenter createScoringPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            app.course.GetAssignedCourses getAssignedCourses,
            account.UserAccount userAccount,
            app.course.CanAddCourses canAddCourses,
            app.course.CefrUiLengthCheck cefrUiLengthCheck,
            app.course.OrdersCoursesByUnit ordersCoursesByUnit,
            LocalizationUtils localizationUtils,
            app.course.PlacementTestEligibility placementTestEligibility) {
        // The constructor wants localizationUtils before cefrUiLengthCheck and
        // ordersCoursesByUnit, which is not the parameter order. All three have distinct types, so
        // a wrong slot fails to compile, and placementTestEligibility stays last.
        return new CourseListPresenterImpl(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getAssignedCourses,
                userAccount,
                canAddCourses,
                localizationUtils,
                cefrUiLengthCheck,
                ordersCoursesByUnit,
                placementTestEligibility);
    }

    /**
     * Builds a CourseDetailPresenter as CourseDetailContract. The argument named
     * getCanFetchAssignedCourses has the type CanFetchAssignedCourses. GetCourse and
     * CourseDownloadScheduler close the list.
     */
    app.course4.CourseDetailContract createPronunciationPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            app.auth.ProgressRepository progressTracker,
            app.course.GetCourseSequences getCourseSequences,
            app.course.GetAssignedCourses getAssignedCourses,
            app.course.CefrUiLengthCheck cefrUiLengthCheck,
            LocalizationUtils localizationUtils,
            app.course.CanFetchAssignedCourses getCanFetchAssignedCourses,
            app.course.GetCourse getCourse,
            app.auth.CourseDownloadScheduler courseDownloadScheduler) {
        return new CourseDetailPresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                progressTracker,
                getCourseSequences,
                getAssignedCourses,
                cefrUiLengthCheck,
                localizationUtils,
                getCanFetchAssignedCourses,
                getCourse,
                courseDownloadScheduler);
    }

    /**
     * Builds an app.lesson.select.FilteredLessonPresenter. It has no progress manager and needs
     * only GetAvailableCourses on top of the base set.
     */
    app.lesson.select.FilteredLessonContract createLoginPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            app.course.GetAvailableCourses getAvailableCourses,
            LocalizationUtils localizationUtils) {
        return new app.lesson.select.FilteredLessonPresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                getAvailableCourses,
                localizationUtils);
    }

    /**
     * Builds a PlaybackPresenter as PlayerActivityListener. This is one of two methods that take
     * an AudioPlayer, forwarded between the audio repository and the audio cache.
     */
    PlayerActivityListener createVideoPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            GetActivity getSequenceActivity,
            AudioRepository audioRepository,
            media.LocalizedVideoProvider audioPlayer,
            audio.AudioCache audioCache,
            app.speech2.SpeechEngineLoader speechEngineLoader,
            app.speech2.SpeechAvailabilityChecker speechAvailabilityChecker,
            app.speech2.MicCalibrationSkipUseCase micCalibrationSkipUseCase,
            activity.player.SequenceActivityContract presenterProvider,
            LocalizationUtils localizationUtils) {
        return new PlaybackPresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getSequenceActivity,
                audioRepository,
                audioPlayer,
                audioCache,
                speechEngineLoader,
                speechAvailabilityChecker,
                micCalibrationSkipUseCase,
                presenterProvider,
                localizationUtils);
    }

    /**
     * Builds a StringPlayerPresenter as StringListener. It needs both a JukeboxPool and a
     * JukeboxSequencer. The sequencer goes after localizationUtils and before IsNotQaEnvironment.
     */
    StringListener createHintPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            GetActivity getSequenceActivity,
            app.speech2.SpeechEngineLoader speechEngineLoader,
            app.speech2.SpeechAvailabilityChecker speechAvailabilityChecker,
            AudioRepository audioRepository,
            audio.AudioCache audioCache,
            ea.JukeboxPool jukeboxPool,
            app.speech2.MicCalibrationSkipUseCase micCalibrationSkipUseCase,
            activity.player.SequenceActivityContract presenterProvider,
            LocalizationUtils localizationUtils,
            ea.JukeboxSequencer jukeboxSequencer,
            app.course.IsNotQaEnvironment isNotQaEnvironment) {
        return new SpeechChoicePlayerFragment(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getSequenceActivity,
                speechEngineLoader,
                speechAvailabilityChecker,
                audioRepository,
                audioCache,
                jukeboxPool,
                micCalibrationSkipUseCase,
                presenterProvider,
                localizationUtils,
                jukeboxSequencer,
                isNotQaEnvironment);
    }

    /**
     * Builds a DialogPresenter as DialogView from the common player set plus an AudioRepository.
     */
    DialogView createQuizPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            GetActivity getActivity,
            AudioRepository audioRepository,
            app.speech2.SpeechEngineLoader speechEngineLoader,
            app.speech2.SpeechAvailabilityChecker speechAvailabilityChecker,
            app.speech2.MicCalibrationSkipUseCase micCalibrationSkipUseCase,
            activity.player.SequenceActivityContract presenterProvider,
            LocalizationUtils localizationUtils) {
        // audioRepository comes early in the parameter list, but the constructor takes it last,
        // after localizationUtils. It is the only AudioRepository argument, so a wrong slot will
        // not compile.
        return new DialogPresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getActivity,
                speechEngineLoader,
                speechAvailabilityChecker,
                micCalibrationSkipUseCase,
                presenterProvider,
                localizationUtils,
                audioRepository);
    }

    /**
     * Builds a VideoPlayerPresenter as DocumentSubmitListener. The JukeboxPool, TextFormatter and
     * AudioPlayer follow localizationUtils in that order.
     */
    DocumentSubmitListener createActivityPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            GetActivity getSequenceActivity,
            AudioRepository audioRepository,
            audio.AudioCache audioCache,
            app.speech2.SpeechEngineLoader speechEngineLoader,
            app.speech2.SpeechAvailabilityChecker speechAvailabilityChecker,
            app.speech2.MicCalibrationSkipUseCase micCalibrationSkipUseCase,
            activity.player.SequenceActivityContract presenterProvider,
            LocalizationUtils localizationUtils,
            ea.JukeboxPool jukeboxPool,
            app.ui.TextFormatter textFormatter,
            media.LocalizedVideoProvider audioPlayer) {
        return new VideoPlayerPresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getSequenceActivity,
                audioRepository,
                audioCache,
                speechEngineLoader,
                speechAvailabilityChecker,
                micCalibrationSkipUseCase,
                presenterProvider,
                localizationUtils,
                jukeboxPool,
                textFormatter,
                audioPlayer);
    }

    /**
     * Builds an ActivityExplanationPresenter as ActivityListListener from the common player set.
     */
    ActivityListListener createMenuPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            activity.player.SequenceActivityContract presenterProvider,
            GetActivity getSequenceActivity,
            app.speech2.SpeechEngineLoader speechEngineLoader,
            app.speech2.SpeechAvailabilityChecker speechAvailabilityChecker,
            app.speech2.MicCalibrationSkipUseCase micCalibrationSkipUseCase,
            LocalizationUtils localizationUtils) {
        // presenterProvider comes before getSequenceActivity in the parameters. The call passes it
        // after micCalibrationSkipUseCase, the same slot every other player constructor here uses.
        return new ActivityExplanationPresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getSequenceActivity,
                speechEngineLoader,
                speechAvailabilityChecker,
                micCalibrationSkipUseCase,
                presenterProvider,
                localizationUtils);
    }

    /**
     * Builds an AudioRecordingPresenter as ScreenView. The MediaRecorder comes from the caller and
     * this factory creates none, so whether presenters share one is the caller's choice. Its
     * progressRepository is the app.progress type.
     */
    ScreenView createVoicePresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            GetActivity getActivity,
            app.speech2.SpeechEngineLoader speechEngineLoader,
            app.speech2.SpeechAvailabilityChecker speechAvailabilityChecker,
            app.course.GetSubmissions getSubmissions,
            app.course.SubmitForExpertGrading submitRecording,
            app.course.GetSequence getSequence,
            MediaRecorder recorder,
            account.UserAccount userAccount,
            app.service.AudioUploader recordingStore,
            AudioRepository audioRepository,
            audio.AudioCache audioCache,
            ea.JukeboxPool jukeboxPool,
            app.speech2.MicCalibrationSkipUseCase micCalibrationSkipUseCase,
            activity.player.SequenceActivityContract presenterProvider,
            LocalizationUtils localizationUtils,
            audio.AudioCache progressRepository) {
        // Twenty-seven arguments, and only the two Scheduler arguments share a type. Any other
        // argument in the wrong slot fails to compile, but the io and main schedulers do not.
        return new AudioRecordingPresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getActivity,
                speechEngineLoader,
                speechAvailabilityChecker,
                getSubmissions,
                submitRecording,
                getSequence,
                recorder,
                userAccount,
                recordingStore,
                audioRepository,
                audioCache,
                jukeboxPool,
                micCalibrationSkipUseCase,
                presenterProvider,
                localizationUtils,
                progressRepository);
    }

    /**
     * Builds a DocumentActivityPresenter as ExplanationView. It takes the argument list of
     * createVoicePresenter without the recorder and recording store, plus a trailing
     * UserRepositoryHolder. The shared arguments keep the same relative order.
     */
    ExplanationView createSpeakingPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            GetActivity getActivity,
            app.speech2.SpeechEngineLoader speechEngineLoader,
            app.speech2.SpeechAvailabilityChecker speechAvailabilityChecker,
            app.course.GetSubmissions getSubmissions,
            app.course.SubmitForExpertGrading submitRecording,
            app.course.GetSequence getSequence,
            account.UserAccount userAccount,
            AudioRepository audioRepository,
            audio.AudioCache audioCache,
            ea.JukeboxPool jukeboxPool,
            app.speech2.MicCalibrationSkipUseCase micCalibrationSkipUseCase,
            activity.player.SequenceActivityContract presenterProvider,
            LocalizationUtils localizationUtils,
            audio.AudioCache progressRepository,
            app.course.UserRepositoryHolder userRepositoryHolder) {
        return new DocumentActivityPresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getActivity,
                speechEngineLoader,
                speechAvailabilityChecker,
                getSubmissions,
                submitRecording,
                getSequence,
                userAccount,
                audioRepository,
                audioCache,
                jukeboxPool,
                micCalibrationSkipUseCase,
                presenterProvider,
                localizationUtils,
                progressRepository,
                userRepositoryHolder);
    }

    /**
     * Builds a FillInBlankPresenter as FillInBlankListener from the common player set, with
     * IsNotQaEnvironment last.
     */
    FillInBlankListener createReplayPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            GetActivity getActivity,
            app.speech2.SpeechEngineLoader speechEngineLoader,
            app.speech2.SpeechAvailabilityChecker speechAvailabilityChecker,
            app.speech2.MicCalibrationSkipUseCase micCalibrationSkipUseCase,
            activity.player.SequenceActivityContract presenterProvider,
            LocalizationUtils localizationUtils,
            app.course.IsNotQaEnvironment isNotQaEnvironment) {
        return new FillInTheBlankFragment(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getActivity,
                speechEngineLoader,
                speechAvailabilityChecker,
                micCalibrationSkipUseCase,
                presenterProvider,
                localizationUtils,
                isNotQaEnvironment);
    }

    /**
     * Builds a SequencePresenter as HintPresenter. Here getSequence is forwarded before
     * rxProgressManager, and GetCourseUseCase comes after localizationUtils, both as the
     * parameters list them.
     */
    HintPresenter createDownloadPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            NetworkUtils networkUtils,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            app.course.GetSequence getSequence,
            RxProgressManager rxProgressManager,
            LocalizationUtils localizationUtils,
            app.course.GetCourse getCourseUseCase) {
        return new SequencePresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                getSequence,
                rxProgressManager,
                localizationUtils,
                getCourseUseCase);
    }

    /**
     * Builds a DictionaryListenerImpl as DictionaryListener. It needs the audio repository and a
     * JukeboxPool but no AudioCache.
     */
    DictionaryListener createSummaryPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            GetActivity getActivity,
            app.speech2.SpeechEngineLoader speechEngineLoader,
            app.speech2.SpeechAvailabilityChecker speechAvailabilityChecker,
            AudioRepository audioRepository,
            ea.JukeboxPool jukeboxPool,
            app.speech2.MicCalibrationSkipUseCase micCalibrationSkipUseCase,
            activity.player.SequenceActivityContract presenterProvider,
            LocalizationUtils localizationUtils,
            app.course.IsNotQaEnvironment isNotQaEnvironment) {
        return new VocabularyPlayerPresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getActivity,
                speechEngineLoader,
                speechAvailabilityChecker,
                audioRepository,
                jukeboxPool,
                micCalibrationSkipUseCase,
                presenterProvider,
                localizationUtils,
                isNotQaEnvironment);
    }

    /**
     * Builds an app.subscription.SubscriptionPresenter. It is the only method in the
     * resourceUtils-after-schedulers group that takes an RxProgressManager, placed after
     * userSessionManager. SpeechEngineLoader and SpeechResourceManager follow navigatorHolder.
     */
    app.subscription.SubscriptionContract createSubscriptionPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            ResourceUtils resourceUtils,
            app.auth.SessionInfo sessionInfo,
            app.service.UserPreferences userPreferences,
            NetworkUtils networkUtils,
            UserSessionManager userSessionManager,
            RxProgressManager rxProgressManager,
            AnalyticsListener analyticsListener,
            navigation.NavigatorHolder navigatorHolder,
            app.speech2.SpeechEngineLoader speechEngineLoader,
            app.speech2.SpeechResourceManager speechResourceManager,
            LocalizationUtils localizationUtils) {
        return new app.subscription.SubscriptionPresenter(
                connectivityStatusTracker,
                ioScheduler,
                mainScheduler,
                resourceUtils,
                sessionInfo,
                userPreferences,
                networkUtils,
                userSessionManager,
                rxProgressManager,
                analyticsListener,
                navigatorHolder,
                speechEngineLoader,
                speechResourceManager,
                localizationUtils);
    }

    /**
     * Builds an app.errors.ErrorScreenPresenterImpl from the base set alone, in the same order as
     * createAudioPresenter.
     */
    app.errors.ErrorScreenPresenter createSupportPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            ResourceUtils resourceUtils,
            app.auth.SessionInfo sessionInfo,
            app.service.UserPreferences userPreferences,
            NetworkUtils networkUtils,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            navigation.NavigatorHolder navigatorHolder,
            LocalizationUtils localizationUtils) {
        return new app.errors.ErrorScreenPresenterImpl(
                connectivityStatusTracker,
                ioScheduler,
                mainScheduler,
                resourceUtils,
                sessionInfo,
                userPreferences,
                networkUtils,
                userSessionManager,
                analyticsListener,
                navigatorHolder,
                localizationUtils);
    }

    /**
     * Builds a ChoiceSpeechFragment as ListenView. It takes the same arguments, in the same order,
     * as createHintPresenter.
     */
    ListenView createPreviewPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            GetActivity getSequenceActivity,
            app.speech2.SpeechEngineLoader speechEngineLoader,
            app.speech2.SpeechAvailabilityChecker speechAvailabilityChecker,
            AudioRepository audioRepository,
            audio.AudioCache audioCache,
            ea.JukeboxPool jukeboxPool,
            app.speech2.MicCalibrationSkipUseCase micCalibrationSkipUseCase,
            activity.player.SequenceActivityContract presenterProvider,
            LocalizationUtils localizationUtils,
            ea.JukeboxSequencer jukeboxSequencer,
            app.course.IsNotQaEnvironment isNotQaEnvironment) {
        return new ChoiceSpeechFragment(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getSequenceActivity,
                speechEngineLoader,
                speechAvailabilityChecker,
                audioRepository,
                audioCache,
                jukeboxPool,
                micCalibrationSkipUseCase,
                presenterProvider,
                localizationUtils,
                jukeboxSequencer,
                isNotQaEnvironment);
    }

    /**
     * Builds a SequencePresenter2 as ReadingActivityView. It takes no progress manager, and the
     * sequence, assigned-course and sequence-activity loaders are forwarded in that order.
     */
    ReadingActivityView createCatalogPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            NetworkUtils networkUtils,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            app.course.GetSequence getSequence,
            app.course.GetAssignedCourses getAssignedCourses,
            app.course.GetSequenceActivities getSequenceActivities,
            LocalizationUtils localizationUtils) {
        return new SequencePresenter2(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                getSequence,
                getAssignedCourses,
                getSequenceActivities,
                localizationUtils);
    }

    /**
     * Builds a SimplePlayerPresenter as GenericView from the common player set, with no audio
     * dependency. Its list matches createLessonPresenter and createSessionPresenter.
     */
    GenericView createAccountPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            GetActivity getActivity,
            app.speech2.SpeechEngineLoader speechEngineLoader,
            app.speech2.SpeechAvailabilityChecker speechAvailabilityChecker,
            app.speech2.MicCalibrationSkipUseCase micCalibrationSkipUseCase,
            activity.player.SequenceActivityContract presenterProvider,
            LocalizationUtils localizationUtils) {
        return new SimplePlayerPresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getActivity,
                speechEngineLoader,
                speechAvailabilityChecker,
                micCalibrationSkipUseCase,
                presenterProvider,
                localizationUtils);
    }

    /**
     * Its return type is the same SequenceActivityContract that most player methods below take as
     * presenterProvider, so its result can be passed straight into them. Nothing here ties the two
     * together; the caller decides which contract each object gets.
     */
    activity.player.SequenceActivityContract createDefaultPresenter() {
        // A new PresenterProvider is built around the stored fragment on each call. Whether
        // repeated calls return the same presenter is up to getPresenter, not this factory.
        return new activity.player.PresenterProvider(fragment).getPresenter();
    }

    /**
     * Builds a settings.SettingsPresenterImpl. It reuses the VoiceTypeLoader type given to
     * createProfilePresenter but takes no saver.
     */
    settings.SettingsPresenter createRoutePresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            NetworkUtils networkUtils,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            account.UserAccount userAccount,
            AppInfo appInfo,
            app.speech2.VoiceTypeLoader voiceTypeLoader,
            app.course.CefrUiLengthCheck cefrUiLengthCheck,
            LocalizationUtils localizationUtils) {
        return new settings.SettingsPresenterImpl(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                userAccount,
                appInfo,
                voiceTypeLoader,
                cefrUiLengthCheck,
                localizationUtils);
    }

    /**
     * Builds a RecognitionPlayerFragment as DocumentActivityListener. The audio repository is
     * forwarded before the speech loaders and the JukeboxPool after them.
     */
    DocumentActivityListener createGamePresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            GetActivity getActivity,
            AudioRepository audioRepository,
            app.speech2.SpeechEngineLoader speechEngineLoader,
            app.speech2.SpeechAvailabilityChecker speechAvailabilityChecker,
            ea.JukeboxPool jukeboxPool,
            app.speech2.MicCalibrationSkipUseCase micCalibrationSkipUseCase,
            activity.player.SequenceActivityContract presenterProvider,
            LocalizationUtils localizationUtils) {
        return new RecognitionPlayerFragment(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getActivity,
                audioRepository,
                speechEngineLoader,
                speechAvailabilityChecker,
                jukeboxPool,
                micCalibrationSkipUseCase,
                presenterProvider,
                localizationUtils);
    }

    /**
     * Builds a PronunciationPresenter as ActivityListView3 from the common player set only.
     */
    ActivityListView3 createSessionPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            app.auth.SessionInfo sessionInfo,
            NetworkUtils networkUtils,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            app.service.UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            navigation.NavigatorHolder navigatorHolder,
            RxProgressManager rxProgressManager,
            GetActivity getActivity,
            app.speech2.SpeechEngineLoader speechEngineLoader,
            app.speech2.SpeechAvailabilityChecker speechAvailabilityChecker,
            app.speech2.MicCalibrationSkipUseCase micCalibrationSkipUseCase,
            activity.player.SequenceActivityContract presenterProvider,
            LocalizationUtils localizationUtils) {
        return new PronunciationPresenter(
                connectivityStatusTracker,
                sessionInfo,
                ioScheduler,
                mainScheduler,
                networkUtils,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                rxProgressManager,
                getActivity,
                speechEngineLoader,
                speechAvailabilityChecker,
                micCalibrationSkipUseCase,
                presenterProvider,
                localizationUtils);
    }
    /**
     * Builds a MicCalibrationPresenter as MicCalibrationPresenterContract. Like every presenter
     * here it takes the UI scheduler in the first scheduler slot.
     */
    app.calibration.MicCalibrationPresenterContract createCalibrationPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            Scheduler mainScheduler,
            Scheduler ioScheduler,
            ResourceUtils resourceUtils,
            app.auth.SessionInfo sessionInfo,
            app.service.UserPreferences userPreferences,
            NetworkUtils networkUtils,
            UserSessionManager userSessionManager,
            com.galneno.gaia.support.RxProgressManager progressManager,
            AnalyticsListener analyticsListener,
            navigation.NavigatorHolder navigatorHolder,
            app.speech2.SpeechEngineLoader speechEngineLoader,
            app.speech2.MicCalibrationPreferences micCalibrationPreferences,
            LocalizationUtils localizationUtils) {
        return new app.calibration.MicCalibrationPresenter(
                connectivityStatusTracker,
                mainScheduler,
                ioScheduler,
                resourceUtils,
                sessionInfo,
                userPreferences,
                networkUtils,
                userSessionManager,
                progressManager,
                analyticsListener,
                navigatorHolder,
                speechEngineLoader,
                micCalibrationPreferences,
                localizationUtils);
    }
}
