/*
 * Declares the session-scope object graph as a Dagger component: each no-argument method is a
 * provision method that returns the binding for its return type. Factory builds an instance on top
 * of the application-level app.di3.AppComponent. create uses an empty UserSession, and
 * createWithConfig takes the session to build for. Each call builds a fresh graph with new
 * modules, so objects scoped to one graph are not shared with a graph built by another call.
 */
package component;

import account.UserAccount;
import account.UserSession;
import android.content.Context;
import android.media.MediaRecorder;
import android.view.inputmethod.InputMethodManager;
import app.auth.ProgressRepository;
import app.auth.AnalyticsListener;
import app.auth.AuthComponentFactory;
import app.auth.CourseDownloadScheduler;
import app.auth.DialogPresenter;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.auth2.AuthenticateUseCase;
import app.auth2.PlaceholderUseCase;
import app.auth2.RefreshTokenUseCase;
import app.auth2.ServiceEnvironmentListUseCase;
import app.auth2.ServiceEnvironmentUseCase;
import app.auth2.ValidateSsoInfoUseCase;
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
import app.di.AppModule;
import app.di.ServiceFactoryModule;
import app.di2.RepositoryModule;
import app.di3.AppRoot;
import app.service.ServiceEnvironmentManager;
import app.service.UserPreferences;
import app.speech2.MicCalibrationPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;
import app.speech2.VoiceTypeLoader;
import app.speech2.VoiceTypeSaver;
import app.ui.BoundsProvider;
import app.ui.PluralFormatter;
import app.ui.TextFormatter;
import audio.AudioCache;
import audio.AudioRepository;
import com.galneno.data.util.ActionLogger;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.ForegroundMonitor;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.gaia.ui.view.FontProvider;
import repository.Repository;
import progress.ProgressCallbacks;
import rx.Scheduler;

/**
 * The user session component: the session-scope objects built on the application component for
 * one signed-in (or empty) user session. DaggerAppComponent implements it.
 */
public interface AppComponent {

  ActionLogger actionLogger();

  /**
   * The return type is app.audio.AudioDownloader; Dagger resolves the binding by that type, not by
   * the method name.
   */
  app.audio.AudioDownloader syncState();

  ServiceEnvironmentManager serviceEnvironmentManager();

  UserRepositoryHolder userRepositoryHolder();

  PlaceholderUseCase placeholderUseCase();

  /**
   * This returns app.progress.ProgressRepository. The imported short name ProgressRepository
   * refers to the app.auth type, so both repository methods spell out their package.
   */
  app.progress.ProgressRepository progressTracker();

  /**
   * The return type is app.audio.AudioFileStore, whatever the method name suggests.
   */
  app.audio.AudioFileStore audioPreferences();

  AuthenticateUseCase authenticateUseCase();

  AssignCourse assignCourse();

  CanAddCourses canAddCourses();

  app.upload.AudioUploadRepository mediaRepository();

  app.service.AudioUploader audioUploader();

  LocalizationUtils localizationUtils();

  NetworkUtils networkUtils();

  ProgressCallbacks progressCallbacks();

  AudioCache audioCache();

  ConnectivityStatusTracker connectivityStatusTracker();

  HidesVocabDetail hidesVocabDetail();

  AppRoot appRoot();

  VoiceTypeSaver voiceTypeSaver();

  AuthComponentFactory authComponentFactory();

  VoiceTypeLoader voiceTypeLoader();

  CefrUiLengthCheck cefrUiLengthCheck();

  GetAssignedCourses getAssignedCourses();

  OrdersCoursesByUnit ordersCoursesByUnit();

  /**
   * This is a different type from the one progressTracker returns, so the two are separate
   * bindings.
   */
  app.auth.ProgressRepository progressRepository();

  UserAccount userAccount();

  PluralFormatter pluralFormatter();

  Repository repositoryHolder();

  IsNotQaEnvironment isNotQaEnvironment();

  CourseDownloadScheduler courseDownloadScheduler();

  GetSequence getSequence();

  TextFormatter textFormatter();

  RxProgressManager rxProgressManager();

  ResourceUtils resourceUtils();

  MediaRecorder mediaRecorder();

  Scheduler scheduler();

  GetCourseSequences getCourseSequences();

  Scheduler computationScheduler();

  SendLearnerFeedback sendLearnerFeedback();

  ForegroundMonitor foregroundMonitor();

  ServiceEnvironmentUseCase serviceEnvironmentUseCase();

  SpeechEngineLoader speechEngineLoader();

  AppInfo appInfo();

  GetSubmissions getSubmissions();

  /**
   * The Context comes from the graph's bindings; this interface does not say whether it is the
   * application context.
   */
  Context context();

  MicCalibrationSkipUseCase micCalibrationSkipUseCase();

  Scheduler mainScheduler();

  FontProvider fontProvider();

  ValidateSsoInfoUseCase validateSsoInfoUseCase();

  DialogPresenter dialogPresenter();

  UserSessionManager userSessionManager();

  /**
   * Dagger picks a binding by return type and qualifier only, so getCourse and getCourseUseCase
   * resolve to the same GetCourse binding.
   */
  GetCourse getCourse();

  PlacementTestEligibility placementTestEligibility();

  GetSequenceActivities getSequenceActivities();

  SubmitForExpertGrading submitForExpertGrading();

  BoundsProvider boundsProvider();

  UserPreferences userPreferences();

  IsOjibweUser isOjibweUser();

  GetCourse getCourseUseCase();

  CanFetchAssignedCourses canFetchAssignedCourses();

  AudioRepository audioRepository();

  AnalyticsListener analyticsListener();

  GetActivity getActivity();

  Scheduler ioScheduler();

  GetAvailableCourses getAvailableCourses();

  InputMethodManager inputMethodManager();

  SessionInfo sessionInfo();

  MicCalibrationPreferences micCalibrationPreferences();

  GetContentType getContentType();

  DeleteCourses deleteCourses();

  SpeechAvailabilityChecker speechAvailabilityChecker();

  ServiceEnvironmentListUseCase serviceEnvironmentListUseCase();

  RefreshTokenUseCase refreshTokenUseCase();

  /**
   * The get prefix has no effect in Dagger; this is a provision method like the others.
   */
  StartupUseCase getStartupUseCase();


  /**
   * Both methods build the component from the application-level app.di3.AppComponent, which is a
   * different type from this interface.
   */
  public static final class Factory {
    /**
     * UserSession.EMPTY gives a graph for the case where no user is signed in.
     */
    public static AppComponent create(app.di3.AppComponent coreComponent) {
      return createWithConfig(coreComponent, UserSession.EMPTY);
    }

    /**
     * The core component must already be built, because its environment manager and AppRoot are
     * read here before the builder runs.
     */
    public static AppComponent createWithConfig(app.di3.AppComponent coreComponent, UserSession userSession) {
      // AppModule takes the environment manager and the AppRoot from the application component,
      // plus the given session and the runtime configuration.
      return DaggerAppComponent.builder().coreComponent(coreComponent).appModule(new AppModule(coreComponent.getServiceEnvironmentManager(), userSession, AppRoot.getDefaultLoggerConfig(), coreComponent.getAppRoot())).serviceFactoryModule(new ServiceFactoryModule()).repositoryModule(new RepositoryModule()).build();
    }
  }
}
