/*
 * Runs an extended speaking step. It loads the step's audio, video and image resources, records
 * the learner with MediaRecorder into "audiorecording.wav" in the app files directory, uploads
 * that file, submits it for expert grading and shows a matching earlier submission with its
 * submission and comment audio. loadData picks one of two paths from userSessionManager.isReady()
 * and connectivity. When the session is not ready and the device is online, submissions and the
 * sequence load first and the base data after them. Otherwise the base data and the sequence load
 * side by side. The recording flag is shared by startRecording, stopRecording and toggleRecording.
 */
package app.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.util.Log;

import app.models.ExpertGradingRequest;

import account.UserAccount;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.VideoResourceSetModel;

import navigation.Navigator;
import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivitySubmissionPair;
import com.galneno.domain.model.activity.ExtendedSpeakingActivityStepModel;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.gaia.ui.player.fragment.SpeechActivityPlayerFragment;

import ea.AudioSource;
import ea.Jukebox;
import ea.JukeboxPool;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;

import app.sequence.model.SequenceModel;

import app.ui.BitmapUtils;

import app.course.GetActivity;
import app.course.GetSequence;
import app.course.GetSubmissions;
import app.course.SubmitForExpertGrading;

import audio.AudioCache;
import audio.AudioRepository;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;

import app.service.AudioUploader;

import activity.player.ActivityStepState;
import activity.player.SequenceActivityContract;

import rx.Scheduler;
import rx.Single;

import com.annimon.stream.Stream;

import app.service.UserPreferences;

public class AudioRecordingPresenter
        extends SpeechActivityPlayerFragment<ActivityScreenView, ExtendedSpeakingActivityStepModel>
        implements ScreenView {

    /**
     * This is the sequence title in the learning language. isDataLoaded stays false until it is
     * set, and submitRecording sends it with the grading request.
     */
    private String languageName;
    private final MediaRecorder recorder;
    /**
     * Set to true in onRecordingStarted and back to false at the end of stopRecording.
     * toggleRecording reads it to choose the action.
     */
    private boolean recording = false;
    private final GetSubmissions activityLoader;
    private final SubmitForExpertGrading activityPrefs;
    /**
     * This field hides the base class's activity. It holds the chosen submission pair, or null
     * when none matches. submitRecording reaches the step list through super.activity explicitly.
     */
    private ActivitySubmissionPair activity;
    private GetSequence videoRepository;
    private AudioUploader audioRepository;
    private UserAccount recordingConfig;
    /**
     * Copied from sequence.version by applyLanguageSettings and sent in the grading request.
     */
    private int unitIndex;
    private final AudioRepository imageRepository;
    private final AudioCache videoLoader;
    private final JukeboxPool mediaDownloader;
    private final AudioCache resourceLoader;

    public AudioRecordingPresenter(
            ConnectivityStatusTracker updater,
            SessionInfo sessionInfo,
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            NetworkUtils networkUtils,
            UserSessionManager sessionManager,
            AnalyticsListener analyticsListener,
            UserPreferences preferences,
            ResourceUtils resources,
            NavigatorHolder navigatorHolder,
            RxProgressManager uiLoader,
            GetActivity activityLoader,
            SpeechEngineLoader speechEngineLoader,
            SpeechAvailabilityChecker speechAvailabilityChecker,
            GetSubmissions loader,
            SubmitForExpertGrading activityPrefs,
            GetSequence videoRepository,
            MediaRecorder recorder,
            UserAccount recordingConfig,
            AudioUploader audioRepository,
            AudioRepository imageRepository,
            AudioCache videoLoader,
            JukeboxPool mediaDownloader,
            MicCalibrationSkipUseCase micCalibrationSkipUseCase,
            SequenceActivityContract sequenceActivityContract,
            LocalizationUtils localizationUtils,
            AudioCache resourceLoader
    ) {
        super(updater,
                subscribeScheduler,
                observeScheduler,
                resources,
                sessionInfo,
                preferences,
                networkUtils,
                sessionManager,
                analyticsListener,
                navigatorHolder,
                uiLoader,
                sequenceActivityContract,
                activityLoader,
                speechEngineLoader,
                speechAvailabilityChecker,
                micCalibrationSkipUseCase,
                localizationUtils
        );
        this.recorder = recorder;
        this.activityLoader = loader;
        this.activityPrefs = activityPrefs;
        this.recordingConfig = recordingConfig;
        this.videoRepository = videoRepository;
        this.audioRepository = audioRepository;
        this.imageRepository = imageRepository;
        this.videoLoader = videoLoader;
        this.mediaDownloader = mediaDownloader;
        this.resourceLoader = resourceLoader;
    }

    private void showRecordingFile(final ActivityScreenView view) {
        view.showTitle(getRecordingPath());
    }

    private static void resetRecordingView(final ActivityScreenView view) {
        view.showEmptyState();
    }

    /**
     * Builds one load per non-empty URI. Submission audio is shown through showDocument, and
     * comment audio through showAudioFile. When neither URI is set, a single TRUE is added so the
     * zip in evaluateRecording always has a source to wait on.
     */
    private List<Single<Boolean>> buildPlaybackSources() {
        final List<Single<Boolean>> sources = new ArrayList<>();
        if (activity != null && activity.getSubmissionModel().submissionAudioUri != null
                && !activity.getSubmissionModel().submissionAudioUri.equals("")) {
            sources.add(loadMediaFile(
                    new AudioResourceModel(activity.getSubmissionModel().submissionAudioUri, AudioResourceModel.AudioFormat.AUDIO_FORMAT_ANY))
                    .map(this::handleVideoFileAsBoolean));
        }
        if (activity.getSubmissionModel().commentAudioUri != null && !activity.getSubmissionModel().commentAudioUri.equals("")) {
            sources.add(loadMediaFile(
                    new AudioResourceModel(activity.getSubmissionModel().commentAudioUri, AudioResourceModel.AudioFormat.AUDIO_FORMAT_ANY))
                    .map(this::handleAudioFileAsBoolean));
        }
        if (sources.isEmpty()) {
            sources.add(Single.just(Boolean.TRUE));
        }
        return sources;
    }

    /**
     * The zipped value is discarded and onFilesLoaded does nothing. The work happens in the
     * per-file handlers, and only a failure, through onError, has a visible effect here.
     */
    private void evaluateRecording() {
        addSubscription(Single.zip(buildPlaybackSources(),
                os -> alwaysTrue2(os))
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(b -> onFilesLoaded(b), e -> onError(e)));
    }

    private boolean handleVideoResource(Jukebox video) {
        withView(view -> applyVideo(video, view));
        return true;
    }

    private boolean handleImageResource(Bitmap bitmap) {
        withView(view -> showImage(bitmap, view));
        return true;
    }

    /**
     * A null path is reported through onError, but true is still returned, so the zip in
     * loadStepData still completes.
     */
    private boolean handleVideoPath(String path) {
        if (path != null) {
            withView(view -> showVideoPath(path, view));
        } else {
            onError(new Throwable("Video not downloaded error"));
        }
        return true;
    }

    private void onFilesLoaded(Boolean files) {
    }

    private boolean handleAudioFile(File file) {
        withView(view -> showAudioFile(file, view));
        return true;
    }

    private void requestActivityLoad() {
        // Ends the current step through the base class once a grading response has been handled.
        finishActivityStep(true, false, false);
    }

    private boolean applyLanguageSettings(SequenceModel sequence) {
        // The title comes from the sequence's localized titles, and the sequence version doubles
        // as the unit index for grading.
        languageName = localizationUtils.getTextForLearningLanguage(sequence.localizedTitles);
        unitIndex = sequence.version;
        return true;
    }

    private Single<File> loadMediaFile(AudioResourceModel audio) {
        // The resource resolves to a local path scoped by sequence id and is wrapped as a File for
        // the view handlers.
        return resourceLoader.getFilePath(audio, this.sequence.getSequenceId())
                .map(AudioRecordingPresenter::toFile)
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler);
    }

    private void setActivities(List<ActivitySubmissionPair> result) {
        // Selects from the grading response. The view updates only when a pair was found, but the
        // retry press and the step finish always follow.
        this.activity = pickActivity(result);
        if (this.activity != null) {
            withView(this::showActivity);
        }
        speechEngineManager.onRetryPressed();
        requestActivityLoad();
    }

    private boolean setActivitiesAsBoolean(List<ActivitySubmissionPair> result) {
        // Same selection as setActivities but with no view or step changes. This is the form
        // loadData uses.
        this.activity = pickActivity(result);
        return true;
    }

    private ActivitySubmissionPair pickActivity(List<ActivitySubmissionPair> result) {
        // Keeps only pairs that have a creation time and match this course, sequence and activity,
        // then takes the one with the smallest createdAt. For example, matching pairs created at
        // t1 < t2 yield t1. The result is null when nothing passes.
        return Stream.of(result)
                .filter(r -> hasMediaSource(r))
                .filter(r -> matchesCurrentActivity(r))
                .min(AudioRecordingPresenter::compareByScore)
                .orElse(null);
    }

    private void submitRecording(String audioPath) {
        // The metadata id is the first step of the base class's activity, so the step list must
        // not be empty.
        String metadataActivityID = super.activity.steps.get(0).activityStepId;
        final ExpertGradingRequest request = new ExpertGradingRequest(metadataActivityID,
                activityId,
                sequence.getSequenceId(),
                sequence.getCourseId(),
                "product.6a1a08c9-7e8d-c5cc-58a8-96e93a35df94",
                recordingConfig.cefrLevel == null ? "B1" : recordingConfig.cefrLevel,
                recordingConfig.locale.getLocaleString(),
                audioPath,
                null,
                unitIndex,
                "extended_speaking",
                recordingConfig.firstName + " " + recordingConfig.lastName,
                languageName
        );
        addSubscription(activityPrefs.submitForExpertGrading(request)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::setActivities, this::onRequestError));
    }

    private Single<Jukebox> fetchAudioResponse(AudioResourceModel audio) {
        // Loads the raw bytes for the step's audio, then turns them into a loaded Jukebox through
        // uploadRecording.
        return imageRepository.loadBytes(audio, this.sequence.getSequenceId())
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .flatMap(b -> uploadRecording(audio, b));
    }

    private boolean handleVideoFile(File file) {
        withView(view -> showFileResult(file, view));
        return true;
    }

    private void onRequestError(Throwable t) {
        // Logs the failure, dismisses any feedback and shows the generic error view.
        Log.e("AudioRecording", "grading request failed", t);
        speechEngineManager.dismissFeedback();
        withView(AudioRecordingPresenter::showRecordError);
    }

    private static File toFile(String path) {
        return new File(path);
    }

    private void stopRecording() {
        // Does nothing unless a recording is running, so deactivate can call it at any time.
        if (!recording) {
            return;
        }
        if (recorder != null) {
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured.
                // That failure is swallowed, so the success UI and the step state are skipped but
                // cleanup still runs.
                recorder.stop();
                withView(this::showRecordingFile);
                speechEngineManager.setStepState(new ActivityStepState.Failed(true));
            } catch (RuntimeException ignored) {
            } finally {
                try {
                    // The reset in finally returns the recorder to its initial state so
                    // startRecording can configure it again, even after a failed stop.
                    recorder.reset();
                } catch (RuntimeException ignored) {
                }
            }
        }
        // The view reset and the flag reset happen whether or not stop succeeded, or a recorder
        // exists at all.
        withView(AudioRecordingPresenter::resetRecordingView);
        recording = false;
    }

    private boolean hasMediaSource(ActivitySubmissionPair r) {
        // A pair needs a creation time because compareByScore compares it, and a sequence because
        // matchesCurrentActivity reads it.
        return r != null && r.getSubmissionModel() != null && sequence != null && r.getSubmissionModel().createdAt != null;
    }

    private boolean matchesCurrentActivity(ActivitySubmissionPair r) {
        // All three ids must be equal. equals is called on the submission's fields.
        return r.getSubmissionModel().courseId.equals(sequence.getCourseId())
                && r.getSubmissionModel().sequenceId.equals(sequence.getSequenceId())
                && r.getSubmissionModel().activityId.equals(activityId);
    }

    private static int compareByScore(ActivitySubmissionPair a, ActivitySubmissionPair b) {
        // Orders pairs by createdAt ascending, so the min in pickActivity is the earliest
        // submission.
        return a.getSubmissionModel().createdAt.compareTo(b.getSubmissionModel().createdAt);
    }

    private Single uploadRecording(AudioResourceModel audio, byte[] audioData) {
        // The audio key is the media URI with every "/" removed; for example "a/b/c.mp3" becomes
        // "abc.mp3". A fresh Jukebox is taken from the pool for each call and is emitted only
        // after its load completes.
        AudioSource audioSource = new AudioSource(audio.mediaUri.replaceAll("\\/", ""), audioData);
        Jukebox media = mediaDownloader.createJukebox();
        return media.load(audioSource).toSingle(() -> AudioRecordingPresenter.identity1(media));
    }

    private static Jukebox identity1(Jukebox value) {
        return value;
    }

    private Boolean applyLanguageAsBoolean(SequenceModel sequence) {
        return AudioRecordingPresenter.this.applyLanguageSettings(sequence);
    }

    private static Boolean alwaysTrue(Boolean a, Boolean b) {
        return Boolean.TRUE;
    }

    private Boolean setActivitiesAsBoolean2(List<ActivitySubmissionPair> result) {
        return setActivitiesAsBoolean(result);
    }

    private Boolean applyLanguageAsBoolean2(SequenceModel sequence) {
        return applyLanguageSettings(sequence);
    }

    private static Boolean alwaysTrueOnline(Boolean a, Boolean b) {
        return Boolean.TRUE;
    }

    private Single loadBaseData(Boolean b) {
        // The zipped flag is ignored. This only defers the base load until submissions and the
        // sequence have both finished.
        return super.loadData();
    }

    private Boolean handleVideoAsBoolean(Jukebox jukebox) {
        return handleVideoResource(jukebox);
    }

    private Boolean handleVideoPathAsBoolean(String path) {
        // The result of handleVideoPath is dropped and TRUE is always returned.
        handleVideoPath(path);
        return Boolean.TRUE;
    }

    private static Bitmap decodeBitmap(byte[] imageBytes) {
        return BitmapUtils.decodeBitmap(imageBytes);
    }

    private Boolean handleImageAsBoolean(Bitmap bitmap) {
        handleImageResource(bitmap);
        return Boolean.TRUE;
    }

    private static Boolean alwaysTrueForStepData(Object[] values) {
        return Boolean.TRUE;
    }

    private Boolean handleVideoFileAsBoolean(File file) {
        return handleVideoFile(file);
    }

    private Boolean handleAudioFileAsBoolean(File file) {
        return handleAudioFile(file);
    }

    private static Boolean alwaysTrue2(Object[] values) {
        return Boolean.TRUE;
    }

    private static void applyVideo(Jukebox video, ActivityScreenView view) {
        view.showAudioPlayer(video);
    }

    private static void showImage(Bitmap imageBytes, ActivityScreenView view) {
        view.showImage(imageBytes);
    }

    private static void showVideoPath(String path, ActivityScreenView view) {
        view.showText(path);
    }

    /**
     * Shows the chosen submission, then loads its audio files.
     */
    private void showActivityAndEvaluate(ActivityScreenView view) {
        view.showVideo(activity.getSubmissionModel());
        evaluateRecording();
    }

    private static void showAudioFile(File file, ActivityScreenView view) {
        view.showAudioFile(file);
    }

    private void toggleRecording() {
        // Each play click flips between starting and stopping, using the recording flag.
        if (recording) {
            stopRecording();
        } else {
            startRecording();
        }
    }

    /**
     * Keeps the screen awake. showProgress turns this on and showEmpty turns it off through
     * disableRecordButton.
     */
    private static void enableRecordButton(ActivityScreenView view) {
        view.setKeepScreenOn(true);
    }

    private static void disableRecordButton(ActivityScreenView view) {
        view.setKeepScreenOn(false);
    }

    private static void showPlaybackComplete(ActivityScreenView view) {
        // Offers a retry once the outro is shown.
        view.showRetry();
    }

    private void showActivity(ActivityScreenView view) {
        view.showVideo(activity.getSubmissionModel());
    }

    private static void showFileResult(File file, ActivityScreenView view) {
        view.showDocument(file);
    }

    private void onRecorderInfo(MediaRecorder mediaRecorder, int what, int extra) {
        // Fires when the limit set in startRecording, 180000 ms or three minutes, is reached, and
        // stops the recording as if the user had pressed stop.
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            stopRecording();
        }
    }

    private static void showRecordError(ActivityScreenView view) {
        view.showError();
    }

    private void onRecordingStarted(ActivityScreenView view) {
        view.showCompleted();
        // The flag is set only here, after start has succeeded.
        recording = true;
    }

    private static void showRecordStartError(ActivityScreenView view) {
        view.showError();
    }

    private static void showPrepareError(ActivityScreenView view) {
        view.showError();
    }

    @Override
    protected boolean isDataLoaded() {
        // Loaded also requires the language title and a chosen submission, which the online path
        // of loadData provides.
        return super.isDataLoaded() && languageName != null && this.activity != null;
    }

    @Override
    protected Single<Boolean> loadStepData(ExtendedSpeakingActivityStepModel step) {
        // Each present resource adds one load, and the zip waits for all of them. Audio becomes a
        // player, video a path shown as text, and an image a decoded bitmap.
        List<Single<Boolean>> calls = new ArrayList<>();
        AudioResourceModel audioResourceModel = step.audioResource;

        if (audioResourceModel != null) {
            calls.add(this.fetchAudioResponse(step.audioResource)
                    .map(this::handleVideoAsBoolean));
        }

        VideoResourceSetModel videoResourceSetModel = step.videoResource;
        if (videoResourceSetModel != null) {
            calls.add(videoLoader.loadVideoPath(resourceUtils.selectVideoResource(videoResourceSetModel), this.sequence.getSequenceId())
                    .observeOn(observeScheduler)
                    .subscribeOn(subscribeScheduler)
                    .map(this::handleVideoPathAsBoolean));
        }

        ImageResourceSetModel imageResourceSetModel = step.imageResource;
        // The image is chosen from the set and may be null, in which case no image load is added.
        ImageResourceModel imageResource = resourceUtils.selectImageResource(imageResourceSetModel);
        if (imageResource != null) {
            calls.add(imageRepository.loadBytes(imageResource, this.sequence.getSequenceId())
                    .observeOn(observeScheduler)
                    .subscribeOn(subscribeScheduler)
                    .map(AudioRecordingPresenter::decodeBitmap)
                    .map(this::handleImageAsBoolean));
        }

        // With no resources, a single TRUE keeps the zip from having an empty source list.
        if (calls.isEmpty()) {
            calls.add(Single.just(Boolean.TRUE));
        }
        return Single.zip(calls, AudioRecordingPresenter::alwaysTrueForStepData);
    }

    @Override
    public void showProgress() {
        withView(AudioRecordingPresenter::enableRecordButton);
    }

    @Override
    public void showIntro() {
        // The condition matches the online branch of loadData. The file uploaded is the same path
        // startRecording writes to, and the upload result becomes the audio path in
        // submitRecording.
        if (!userSessionManager.isReady() && connectivityStatusTracker.isConnected()) {
            Context context = getView().getContext();
            File filesDirectory = context.getFilesDir();
            File file = new File(filesDirectory, "audiorecording.wav");
            addSubscription(audioRepository.uploadAudio(file)
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(this::submitRecording, this::onRequestError));
        } else {
            // In the other case the step is marked failed and the navigator goes back.
            speechEngineManager.setStepState(new ActivityStepState.Failed(false));
            navigatorHolder.withNavigator(Navigator::navigateBack);
        }
    }

    @Override
    protected Single<Boolean> loadData() {
        // In the online branch, submissions pick the submission and the sequence sets the
        // language, both first, then flatMap runs the base load. The other branch runs the base
        // load and the sequence in parallel and leaves the activity field unchanged.
        if (!userSessionManager.isReady() && connectivityStatusTracker.isConnected()) {
            return Single.zip(activityLoader.getSubmissions()
                            .map(this::setActivitiesAsBoolean2),
                    videoRepository.getSequence(sequence.getCourseId(), sequence.getSequenceId())
                            .map(this::applyLanguageAsBoolean2),
                    AudioRecordingPresenter::alwaysTrueOnline)
                    .flatMap(this::loadBaseData);
        } else {
            return Single.zip(
                    super.loadData(),
                    videoRepository.getSequence(sequence.getCourseId(), sequence.getSequenceId())
                            .map(this::applyLanguageAsBoolean), AudioRecordingPresenter::alwaysTrue);
        }
    }

    @Override
    public void onStepLoaded(Boolean data) {
        super.onStepLoaded(data);
    }


    public String getRecordingPath() {
        // Resolved from the view's context on each call, so a view must be attached.
        // startRecording and showIntro both use this same file.
        Context context = getView().getContext();
        File filesDirectory = context.getFilesDir();
        File inFile = new File(filesDirectory, "audiorecording.wav");
        return inFile.getPath();
    }

    @Override
    protected void onDataReady(Boolean result) {
        super.onDataReady(result);
        // The chosen submission and its audio are shown only when loadData found a matching
        // submission.
        if (activity != null) {
            withView(this::showActivityAndEvaluate);
        }
    }

    public void startRecording() {
        try {

            // MediaRecorder requires this order: source, output format, encoder and output file,
            // all before prepare. prepare must come before start.
            recorder.setOnInfoListener(this::onRecorderInfo);
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(getRecordingPath());

        } catch (RuntimeException e) {
            Log.e("AudioSource", "set audio source failed");
            withView(AudioRecordingPresenter::showRecordError);
        }
        try {
            // The limit is in milliseconds: 180000 ms is three minutes, after which onRecorderInfo
            // stops the recording.
            recorder.setMaxDuration(180000);
            recorder.prepare();
            recorder.start();
            withView(this::onRecordingStarted);
        } catch (RuntimeException e) {
            Log.e("AudioRecording", "start recording failed");
            // The reset returns the recorder to its initial state after a failed prepare or start,
            // so a later attempt can configure it again.
            recorder.reset();
            withView(AudioRecordingPresenter::showRecordStartError);
        } catch (IOException e) {
            Log.e("AudioRecording", "prepare recording failed");
            recorder.reset();
            withView(AudioRecordingPresenter::showPrepareError);
        }
    }

    @Override
    public void hideProgress() {
        speechEngineManager.onNextPressed();
    }

    @Override
    public void deactivate() {
        // Stops any recording in progress before the base class deactivates, so the recorder is
        // reset while the presenter is still active.
        stopRecording();
        super.deactivate();
    }

    @Override
    public void showEmpty() {
        withView(AudioRecordingPresenter::disableRecordButton);
    }

    @Override
    public void showOutro() {
        // Returns the step to idle and offers a retry.
        speechEngineManager.setStepState(new ActivityStepState.Idle());
        withView(AudioRecordingPresenter::showPlaybackComplete);
    }

    @Override
    protected boolean isReplayAllowed() {
        // Replay is allowed only once a matching submission has been chosen.
        return activity != null;
    }

    @Override
    public void onPlayClicked() {
        // Toggling is deferred through runWhenLoaded and is not called directly.
        runWhenLoaded(this::toggleRecording);
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
    }

}
