/*
 * Drives an extended-writing step. It loads the step's audio, video path and image into the view,
 * reads the sequence's learning-language title and version, and submits the learner's text for
 * expert grading. Text passed to showTitle is kept as feedbackText and moves the step state
 * between Failed and Idle. showIntro builds the grading request from the activity, sequence, user
 * account and stored language info. The returned submissions are filtered down to the earliest
 * matching one, which is shown, and any comment audio attached to it is fetched as a file.
 */
package app.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;

import activity.player.ActivityStepState;
import activity.player.SequenceActivityContract;
import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.VideoResourceSetModel;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.course.GetSequence;
import app.course.GetSubmissions;
import app.course.SubmitForExpertGrading;
import app.course.UserRepositoryHolder;
import app.models.ExpertGradingRequest;
import app.sequence.model.SequenceModel;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;
import app.ui.BitmapUtils;

import account.UserAccount;

import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivitySubmissionPair;
import com.galneno.domain.model.activity.ExtendedWritingActivityStepModel;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.gaia.ui.player.fragment.SpeechActivityPlayerFragment;

import ea.AudioSource;
import ea.Jukebox;
import ea.JukeboxPool;

import audio.AudioCache;
import audio.AudioRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Scheduler;
import rx.Single;

public class DocumentActivityPresenter
    extends SpeechActivityPlayerFragment<ActivityView, ExtendedWritingActivityStepModel>
    implements ExplanationView {

  private final GetSubmissions activityRepository;
  private final SubmitForExpertGrading activityService;
  private GetSequence settingsRepository;
  private UserAccount activityModel;
  private final AudioRepository audioRepository;
  private final AudioCache videoRepository;
  private final JukeboxPool downloadService;
  private final AudioCache fileRepository;
  private final UserRepositoryHolder imageRepository;
  /**
   * The submission picked by selectActivity, or null when none matched or none has been loaded.
   * Replay, showing the document and fetching comment audio all wait for it to be non-null.
   */
  private ActivitySubmissionPair currentActivity2;
  /**
   * Learning-language title and sequence version stored by setLanguageInfo. The grading request
   * sends both, so they are null and 0 until the sequence lookup in loadData succeeds.
   */
  private String learningLanguageText;
  private int learningLanguageIndex;
  /**
   * Last text given to showTitle and sent as the grading request's text; it starts empty.
   */
  private String feedbackText = "";
  /**
   * Whether feedbackText was non-empty after the previous showTitle call, so the step state
   * changes only when that flips.
   */
  private boolean hasFeedback;

  public DocumentActivityPresenter(
      final ConnectivityStatusTracker connectivityTracker,
      final SessionInfo sessionInfo,
      final Scheduler mainScheduler,
      final Scheduler ioScheduler,
      final NetworkUtils networkUtils,
      final UserSessionManager sessionManager,
      final AnalyticsListener analyticsListener,
      final UserPreferences preferences,
      final ResourceUtils resourceUtils,
      final NavigatorHolder activityContract,
      final RxProgressManager progressRepository,
      final GetActivity activityScorer,
      final SpeechEngineLoader speechEngineLoader,
      final SpeechAvailabilityChecker speechAvailabilityChecker,
      final GetSubmissions activityRepository,
      final SubmitForExpertGrading activityService,
      final GetSequence settingsRepository,
      final UserAccount activityModel,
      final AudioRepository audioRepository,
      final AudioCache videoRepository,
      final JukeboxPool downloadService,
      final MicCalibrationSkipUseCase micCalibrationSkipUseCase,
      final SequenceActivityContract speechEngineManager,
      final LocalizationUtils localizationUtils,
      final AudioCache fileRepository,
      final UserRepositoryHolder imageRepository) {
    // Only the shared dependencies go to the parent; the repositories, caches, account and grading
    // service are kept in this class's own fields.
    super(
        connectivityTracker,
        mainScheduler,
        ioScheduler,
        resourceUtils,
        sessionInfo,
        preferences,
        networkUtils,
        sessionManager,
        analyticsListener,
        activityContract,
        progressRepository, speechEngineManager, activityScorer, speechEngineLoader,
        speechAvailabilityChecker, micCalibrationSkipUseCase,
        localizationUtils
    );
    this.activityRepository = activityRepository;
    this.activityService = activityService;
    this.settingsRepository = settingsRepository;
    this.activityModel = activityModel;
    this.audioRepository = audioRepository;
    this.videoRepository = videoRepository;
    this.downloadService = downloadService;
    this.fileRepository = fileRepository;
    this.imageRepository = imageRepository;
  }

  @Override
  protected boolean isReplayAllowed() {
    // Replay is offered only after a submission has been chosen.
    return currentActivity2 != null;
  }

  private void onSubmitError(final Throwable error) {
    // A failed grading submission dismisses feedback and reports the error. The matched submission
    // and the step state stay as they were.
    speechEngineManager.dismissFeedback();
    handleError(error);
  }

  @Override
  public void onCompleted() {
    // Completing the step is forwarded to speechEngineManager as a Next press.
    speechEngineManager.onNextPressed();
  }

  private boolean onActivityListLoaded(List<ActivitySubmissionPair> activityList) {
    // Returns true only so the result can take part in loadData's zip; the chosen submission may
    // still be null.
    currentActivity2 = selectActivity(activityList);
    return true;
  }

  private void onActivitiesLoaded(List<ActivitySubmissionPair> activitiesList) {
    // Runs with the list returned by the grading submission. The retry press and refreshUi run
    // whether or not a matching submission was found; only the document display depends on one.
    currentActivity2 = selectActivity(activitiesList);
    if (currentActivity2 != null) {
      withView(view -> {
        showDocument(view);
      });
    }
    speechEngineManager.onRetryPressed();
    refreshUi();
  }

  private void refreshUi() {
    finishActivityStep(true, false, false);
  }

  private Single<Jukebox> loadAudioFile(AudioResourceModel audioResource) {
    // Fetches the raw audio bytes on the io scheduler. Because observeOn comes before flatMap,
    // saveAudioAndSubmit runs on the ui scheduler.
    return audioRepository.load(audioResource, sequence.getSequenceId())
        .observeOn(this.uiScheduler)
        .subscribeOn(this.ioScheduler)
        .flatMap(audioData -> saveAudioAndSubmit(audioResource, audioData));
  }

  private static File toFile(String it) {
    return new File(it);
  }

  private static Jukebox toJukebox(Jukebox it) {
    return it;
  }

  // Earliest-started submission that matches the current language, locale and activity.
  private ActivitySubmissionPair selectActivity(final List<ActivitySubmissionPair> activityList) {
    // Keeps the matching submission with the smallest createdAt: if two match, created at t1
    // before t2, the one from t1 wins. An empty list or no match gives null.
    return (ActivitySubmissionPair) com.annimon.stream.Stream.of(activityList)
        .filter(x -> isPlayableActivity(x))
        .min((f, s) -> {
          return f.getSubmissionModel().createdAt.compareTo(s.getSubmissionModel().createdAt);
        })
        .orElse(null);
  }

  private boolean isPlayableActivity(ActivitySubmissionPair it) {
    // Matches the player's course, sequence and activity ids. Requiring a non-null createdAt keeps
    // the min in selectActivity from calling compareTo on null. The ids are compared by calling
    // equals on the submission's own values, so a submission with a null id throws instead of
    // being skipped.
    return it.getSubmissionModel().courseId.equals(sequence.getCourseId())
        && it.getSubmissionModel().sequenceId.equals(sequence.getSequenceId())
        && it.getSubmissionModel().activityId.equals(activityId)
        && it.getSubmissionModel().createdAt != null;
  }

  private Single<File> fetchAudioFile(AudioResourceModel audioResourceModel) {
    // Resolves the local path of the given audio resource and wraps it in a File; nothing here
    // checks that the file exists.
    return fileRepository.getFilePath(audioResourceModel, sequence.getSequenceId())
        .map(path -> {
          return toFile(path);
        })
        .observeOn(this.uiScheduler)
        .subscribeOn(this.ioScheduler);
  }

  @Override
  protected Single<Boolean> loadStepData(final ExtendedWritingActivityStepModel step) {
    // Adds one load per resource the step carries. Each load maps to true after pushing its result
    // to the view, and zip emits true once all succeed, or fails if any fails.
    List<Single<Boolean>> loads = new ArrayList<>();
    final AudioResourceModel audioResourceSet = step.audioResource;
    if (audioResourceSet != null) {
      loads.add(loadAudioFile(audioResourceSet)
          .map(audio -> this.onAudioReady(audio)));
    }
    final VideoResourceSetModel videoResourceSet = step.videoResource;
    if (videoResourceSet != null) {
      loads.add(videoRepository
          .getLocalPath(resourceUtils.selectVideoResource(videoResourceSet), sequence.getSequenceId())
          .observeOn(uiScheduler)
          .subscribeOn(ioScheduler)
          .map(x -> onVideoPathReady(x)));
    }
    final ImageResourceSetModel imageResourceSet = step.imageResource;
    // The image chosen from the set is fetched as bytes through the same audioRepository.load used
    // for audio, then decoded into a Bitmap.
    final ImageResourceModel selectedImage = resourceUtils.selectImageResource(imageResourceSet);
    if (selectedImage != null) {
      loads.add(audioRepository.load(selectedImage, sequence.getSequenceId())
          .observeOn(this.uiScheduler)
          .subscribeOn(this.ioScheduler)
          .map(it -> {
            return decodeImage(it);
          })
          .map(x -> onImageDecoded(x)));
    }
    // A step with no audio, video or image still needs one source, so a ready true stands in and
    // the step finishes loading at once.
    if (loads.isEmpty()) {
      loads.add(Single.just(true));
    }
    return Single.zip(loads, result -> true);
  }

  private void showImage(Bitmap image, ActivityView view) {
    view.showImage(image);
  }

  private Bitmap decodeImage(final byte[] data) {
    return BitmapUtils.decodeBitmap(data);
  }

  private Boolean onImageDecoded(final Bitmap image) {
    withView(view -> showImage(image, view));
    return true;
  }

  /**
   * A null path reports an error but still returns true, so a missing video does not fail the
   * other loads in the zip.
   */
  private boolean onVideoPathReady(final String path) {
    if (path != null) {
      withView(view -> showText(path, view));
    } else {
      handleError(new Throwable("Video not downloaded error"));
    }
    return true;
  }

  private void showText(final String path, final ActivityView view) {
    view.showText(path);
  }

  private void showDocument(final ActivityView view) {
    // Callers check currentActivity2 for null first; the view receives the submission model
    // itself.
    view.showVideo(currentActivity2.getSubmissionModel());
  }

  private Single saveAudioAndSubmit(AudioResourceModel audioResourceModel, byte[] audioFile) {
    // The source id is the media URI with every slash removed, so "audio/clip/1.mp3" becomes
    // "audioclip1.mp3".
    AudioSource build = new AudioSource(
        audioResourceModel.mediaUri.replaceAll("\\/", ""),
        audioFile
    );
    // A new Jukebox is taken from the pool on each call. The Single emits that same Jukebox once
    // its load completes, or fails if the load fails.
    Jukebox jukebox = downloadService.createJukebox();
    return jukebox.load(build)
        .toSingle(() -> { return toJukebox(jukebox); });
  }

  private boolean onAudioReady(final Jukebox audio) {
    withView(view -> showAudioPlayer(audio, view));
    return true;
  }

  private void showAudioPlayer(final Jukebox audio, final ActivityView view) {
    view.showAudioPlayer(audio);
  }

  private Boolean saveFile(File audioFile) {
    withView(view -> showAudioFile(audioFile, view));
    return true;
  }

  private void showAudioFile(File audioFile, ActivityView view) {
    view.showAudioFile(audioFile);
  }

  @Override
  protected void onDataReady(final Boolean result) {
    // The parent handles the result first. Then, if a submission is chosen, it is shown and its
    // comment audio starts loading.
    super.onDataReady(result);
    if (currentActivity2 != null) {
      withView(view -> {
        showDocument(view);
      });
      loadMedia();
    }
  }

  @Override
  protected Single<Boolean> loadData() {
    // When the session manager reports ready or the device is offline, the parent load and the
    // sequence lookup run side by side. Submissions are not fetched in that case, so
    // currentActivity2 keeps whatever it already held.
    if (userSessionManager.isReady() || !connectivityStatusTracker.isConnected()) {
      return Single.zip(super.loadData(),
          settingsRepository.getSequence(sequence.getCourseId(), sequence.getSequenceId())
              .map(sequenceModel -> {
                return setLanguageInfo(sequenceModel);
              }),
          (activitiesLoaded, languageLoaded) -> {
            return true;
          });
    } else {
      // Otherwise submissions and sequence load in parallel. The parent load starts only after
      // both succeed, so onDataReady sees the chosen submission.
      return Single.zip(
          activityRepository.getSubmissions()
              .map(it -> {
                return onActivityListLoaded(it);
              }),
          settingsRepository.getSequence(sequence.getCourseId(), sequence.getSequenceId())
              .map(sequenceModel -> {
                return setLanguageInfo(sequenceModel);
              }),
          (activitiesLoaded, languageLoaded) -> {
            return true;
          }
      ).flatMap(result -> {
        return super.loadData();
      });
    }
  }

  private boolean setLanguageInfo(SequenceModel sequence) {
    // Keeps the sequence's title in the learning language and its version number. The parameter
    // shadows the sequence field used elsewhere in this class.
    learningLanguageText = localizationUtils.getTextForLearningLanguage(
        sequence.localizedTitles);
    learningLanguageIndex = sequence.version;
    return true;
  }

  @Override
  public void showTitle(final String text) {
    feedbackText = text;
    // A null text throws here. The step state is set only when emptiness changes: "" then "abc"
    // sets Failed(false), "abc" then "def" sets nothing, and "def" then "" sets Idle.
    boolean textIsVisible = !text.isEmpty();
    if (textIsVisible != hasFeedback) {
      speechEngineManager
          .setStepState(textIsVisible ? new ActivityStepState.Failed(false) : new ActivityStepState.Idle());
    }
    hasFeedback = textIsVisible;
  }

  @Override
  public void onStepLoaded(final Boolean result) {
    super.onStepLoaded(result);
  }

  private void loadMedia() {
    // Loads run on io and results arrive on the ui scheduler. The subscription is registered
    // through addSubscription, any failure goes to handleError, and onAudioLoaded ignores the
    // success value.
    addSubscription(
        Single.zip(buildAudioLoads(), result -> true)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                this::onAudioLoaded,
                this::handleError
            )
    );
  }

  private void onAudioLoaded(final Boolean result) {

  }

  private List<Single<Boolean>> buildAudioLoads() {
    List<Single<Boolean>> loads = new ArrayList<>();
    // Fetches only a non-null, non-empty comment audio URI on the chosen submission, accepting any
    // audio format. Otherwise a ready true keeps the zip in loadMedia from having no source.
    if (currentActivity2 != null && currentActivity2.getSubmissionModel().commentAudioUri != null
        && !currentActivity2.getSubmissionModel().commentAudioUri.equals("")) {
      loads.add(fetchAudioFile(new AudioResourceModel(
          currentActivity2.getSubmissionModel().commentAudioUri, AudioResourceModel.AudioFormat.AUDIO_FORMAT_ANY))
          .map(audio -> saveFile(audio)));
    }
    if (loads.isEmpty()) {
      loads.add(Single.just(true));
    }
    return loads;
  }

  @Override
  public void onCreate(@Nullable final Bundle arguments,
      @Nullable final Bundle savedInstanceState) {
    super.onCreate(arguments, savedInstanceState);
  }

  @Override
  public void showOutro() {
  }

  @Override
  public void onRetry() {
    // Retry only shows the placeholder; it does not resubmit anything.
    withView(view -> {
      showPlaceholderForRetry(view);
    });
  }

  private void showPlaceholderForRetry(final ActivityView view) {
    view.showPlaceholder();
  }

  @Override
  public void deactivate() {
    super.deactivate();
  }

  @Override
  public void showIntro() {
    // Nothing is submitted until the activity has been loaded.
    if (activity == null) {
      return;
    }
    // Same condition as in loadData: with a ready session or no connection, the step is marked
    // Failed(false) and a connection error is shown instead of submitting.
    if (userSessionManager.isReady() || !connectivityStatusTracker.isConnected()) {
      speechEngineManager
          .setStepState(new ActivityStepState.Failed(false));
      showConnectionError();
      return;
    }
    withView(view -> {
      showPlaceholderForStart(view);
    });
    if (userSessionManager.isReady() || !connectivityStatusTracker.isConnected()) {
      speechEngineManager
          .setStepState(new ActivityStepState.Failed(false));
      showConnectionError();
    } else {
      // Uses the first activity step's id, so an activity with no steps throws here. A null CEFR level
      // falls back to "B1". feedbackText is the last text passed to showTitle and is empty until
      // then.
      ExpertGradingRequest request = new ExpertGradingRequest(
          activity.steps.get(0).activityStepId,
          activityId,
          sequence.getSequenceId(),
          sequence.getCourseId(),
          "product.6a1a08c9-7e8d-c5cc-58a8-96e93a35df94",
          activityModel.cefrLevel == null ? "B1" : activityModel.cefrLevel,
          activityModel.locale.getLocaleString(),
          null,
          feedbackText,
          learningLanguageIndex,
          "extended_writing",
          activityModel.firstName + " " + activityModel.lastName,
          learningLanguageText
      );
      // Success passes the returned submissions to onActivitiesLoaded, and failure goes to
      // onSubmitError. The full name is built by string concatenation, so a null first or last
      // name appears as "null" in the request.
      addSubscription(
          activityService.submitForExpertGrading(request)
              .subscribeOn(ioScheduler)
              .observeOn(uiScheduler)
              .subscribe(
                  activitiesList -> {
                    onActivitiesLoaded(activitiesList);
                  },
                  error -> {
                    onSubmitError(error);
                  }
              )
      );
    }
  }

  private void showPlaceholderForStart(final ActivityView view) {
    view.showPlaceholder();
  }
}
