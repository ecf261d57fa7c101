/*
 * Plays a pronunciation step. It loads the step's audio bytes, and its image bytes when an image
 * set exists, through the repository, shows the decoded image, and loads the audio into a single
 * Jukebox that the view receives when the step loads. When the view reports completion, a
 * readiness check on the speech engine runs off the UI thread. A true result starts listening for
 * one phrase, the sreText of the current text model. The final result's overall score is submitted
 * as a level answer and shown only if the phrase is unchanged. currentActivity, subIndex and
 * hasSubSteps come from the parent class and decide which text model is used.
 */
package com.galneno.gaia.ui.player.fragment;

import answerformat.AnswerFormat;
import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.PronunciationActivityStepModel;
import com.galneno.domain.model.activity.PronunciationActivityTextModel;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.speech.ListenForPhrasesFinalResult;
import com.galneno.speech.ListenForPhrasesUpdateResult;
import com.galneno.speech.RSpeechInterfaces;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceModel;
import activity.resource.ImageResourceSetModel;
import app.activity.DocumentActivityListener;
import app.activity.DocumentActivityView;
import audio.AudioRepository;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import ea.AudioSource;
import ea.Jukebox;
import ea.JukeboxPool;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;
import app.ui.BitmapUtils;
import activity.player.SequenceActivityContract;

import rx.Scheduler;
import rx.Single;

public class RecognitionPlayerFragment
        extends AbstractSubStepPlayerFragment<PronunciationActivityStepModel, DocumentActivityView>
        implements DocumentActivityListener {

    /**
     * Playback service.
     */
    private final Jukebox recognitionService;

    /**
     * The JukeboxPool goes only to creating this fragment's player; every other dependency is
     * handed to the parent constructor unchanged.
     */
    public RecognitionPlayerFragment(ConnectivityStatusTracker statusTracker,
                                     SessionInfo sessionInfo,
                                     Scheduler subScheduler,
                                     Scheduler obsScheduler,
                                     NetworkUtils networkUtils,
                                     UserSessionManager userSessionManager,
                                     AnalyticsListener analyticsListener,
                                     UserPreferences prefs,
                                     ResourceUtils resourceUtils,
                                     NavigatorHolder navigator,
                                     RxProgressManager progressManager,
                                     GetActivity getActivity,
                                     AudioRepository repository,
                                     SpeechEngineLoader speechEngineLoader,
                                     SpeechAvailabilityChecker speechAvailabilityChecker,
                                     JukeboxPool service,
                                     MicCalibrationSkipUseCase micCalibrationSkipUseCase,
                                     SequenceActivityContract playerActivity,
                                     LocalizationUtils localizationUtils) {
        super(statusTracker, sessionInfo, subScheduler, obsScheduler, networkUtils,
                userSessionManager, analyticsListener, prefs, resourceUtils,
                navigator, progressManager, getActivity, repository, speechEngineLoader,
                speechAvailabilityChecker, micCalibrationSkipUseCase, playerActivity, localizationUtils);
        // One player for the fragment's whole life: every upload method here loads into this same
        // instance, and bindAnswer gives this instance to the view.
        this.recognitionService = service.createJukebox();
    }

    /**
     * With sub-steps the text model at subIndex is used, otherwise the first one. An empty
     * textModels list makes List.get throw IndexOutOfBoundsException.
     */
    private PronunciationActivityTextModel currentItem() {
        return hasSubSteps
                ? currentActivity.textModels.get(subIndex)
                : currentActivity.textModels.get(0);
    }

    /**
     * Nothing to do on a step change; media are loaded through loadStepData and the view is bound
     * in onStepLoaded.
     */
    @Override
    protected void onStepChanged(PronunciationActivityStepModel item, int index) {
        //noop
    }

    /**
     * Used by the audio-only branch of loadStepData to put the view into its loading state before
     * the bytes arrive.
     */
    private static void showReady(DocumentActivityView v) {
        v.showLoading();
    }

    /**
     * Loads the step's audio bytes into the shared player, keyed by the asset's mediaUri; the
     * audio-only branch of loadStepData uses it.
     */
    private Single uploadRecording(AudioResourceModel audioAsset, byte[] answer) {
        return uploadBytes(audioAsset.mediaUri, answer);
    }

    /**
     * Zip combiner for loadStepData: shows the image bytes (tmp) in the view as a side effect and
     * passes the audio bytes on, so the image appears before the audio is loaded into the player.
     */
    private byte[] sendAudioAndReturn(byte[] answer, byte[] tmp) {
        storeAudio(tmp);
        return answer;
    }

    private Single sendRecording(AudioResourceModel audioAsset, byte[] answer) {
        return uploadBytes(audioAsset.mediaUri, answer);
    }

    /**
     * Completable-to-Single mapper: a finished load always becomes true, while a failed load stays
     * an error.
     */
    private static Boolean alwaysTrue() {
        return true;
    }

    private static void showLoading(DocumentActivityView v) {
        v.showLoading();
    }

    /**
     * Audio-only branch of validateAnswer; same upload as uploadRecording.
     */
    private Single uploadScoreRecording(AudioResourceModel audioAsset, byte[] answer) {
        return uploadBytes(audioAsset.mediaUri, answer);
    }

    /**
     * Zip combiner for validateAnswer, with the same role as sendAudioAndReturn: shows the image,
     * then returns the audio bytes.
     */
    private byte[] sendScoreAudio(byte[] answer, byte[] tmp) {
        storeAudio(tmp);
        return answer;
    }

    private Single uploadImageRecording(AudioResourceModel av, byte[] answer) {
        return uploadBytes(av.mediaUri, answer);
    }

    /**
     * Decodes the raw image bytes into a bitmap through BitmapUtils and hands it to the view.
     */
    private static void sendRecordingToView(byte[] tmp, DocumentActivityView v) {
        v.showImage(BitmapUtils.decodeBitmap(tmp));
    }

    /**
     * Gives the view the shared player so it can play whatever audio was loaded into it.
     */
    private void bindAnswer(DocumentActivityView view) {
        view.showVideo(recognitionService);
    }

    private void startListeningIfReady(Boolean ready) {
        if (ready) {
            listenForPhrase();
        }
    }

    /**
     * The readiness check is subscribed on ioScheduler and its result handled on uiScheduler; the
     * subscription is registered through addSubscription with the parent class.
     */
    private void startListening() {
        addSubscription(checkSpeechEngine(true)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(isReady -> startListeningIfReady(isReady)));
    }

    /**
     * Hides the loading indicator and disables input while a listening session is being set up.
     */
    private static void resetView(DocumentActivityView v) {
        v.hideLoading();
        v.setEnabled(false);
    }

    /**
     * Every "/" in the URI is removed to form the source id, for example "audio/step1/a.mp3"
     * becomes "audiostep1a.mp3". The Single emits true once the player finishes loading and fails
     * if the load fails.
     */
    private Single<Boolean> uploadBytes(String uri, byte[] question) {
        AudioSource source = new AudioSource(uri.replaceAll("\\/", ""), question);

        return recognitionService.load(source)
                .toSingle(RecognitionPlayerFragment::alwaysTrue);
    }

    /**
     * Despite the parameter name, the bytes shown here are the image bytes from the zip.
     */
    private void storeAudio(byte[] tmp) {
        withView(view -> sendRecordingToView(tmp, view));
    }

    /**
     * Acts as a toggle: a call while a session is running only interrupts it and returns, so the
     * next call starts a fresh session.
     */
    private void listenForPhrase() {
        if (speechEngine.isSessionRunning()) {
            // Interrupt ongoing session.
            speechEngine.interrupt();
            return;
        }

        withView(RecognitionPlayerFragment::resetView);

        // The model and its phrase are captured before listening begins so that handleResult can
        // later check whether sreText changed in the meantime.
        final PronunciationActivityTextModel textModel = currentItem();
        final String sreText = textModel.sreText;

        speechEngine.listenForOnePhrase(sreText, new RSpeechInterfaces.ListenForPhrasesCallback() {
            @Override
            public void onListenForPhrasesStart() {
                // Loading is hidden only once the engine reports the session has started.
                withView(view -> view.hideLoading());
            }

            @Override
            public void onListenForPhrasesComplete(ListenForPhrasesFinalResult result) {
                // The step is validated before the score is submitted and the result shown.
                validateAndContinue(false);

                // The recognizer's overall score becomes the submitted answer as a level answer.
                speechEngineManager.submitAnswer(new AnswerFormat.LevelAnswerFormat(result.getOverallScore()));

                withView(view -> handleResult(textModel, sreText, result, view));
            }

            @Override
            public void onListenForPhrasesError(int errorCode) {
                // On a recognition error the result area is cleared and input is re-enabled at
                // once; the error view follows after 5000 ms.
                withView(pronunciationActivityView -> {
                    pronunciationActivityView.showResult(null);
                    pronunciationActivityView.setEnabled(true);
                });

                postDelayed(this::showError, 5000L);
            }

            private void showError() {
                withView(DocumentActivityView::showError2);
            }

            @Override
            public void onListenForPhrasesUpdate(ListenForPhrasesUpdateResult result) {
                // Updates are ignored.
            }
        });
    }

    /**
     * Shows the result only while the model's sreText still equals the phrase captured when
     * listening began. The enabled state is reset either way.
     */
    private static void handleResult(PronunciationActivityTextModel textModel,
                                     String sreText,
                                     ListenForPhrasesFinalResult result,
                                     DocumentActivityView v) {
        if (textModel.sreText.equals(sreText)) {
            v.showResult(result);
        }

        v.setEnabled(true);
    }

    /**
     * Returns the number of text models in the current activity, or 0 before an activity is set.
     */
    @Override
    public int getActivityIndex() {
        return currentActivity != null ? currentActivity.textModels.size() : 0;
    }

    /**
     * Order matters: the view receives the player first, then the parent's step-loaded handling
     * runs, then the speech engine is loaded.
     */
    @Override
    public void onStepLoaded(Boolean value) {
        withView(this::bindAnswer);

        super.onStepLoaded(value);

        loadSpeechEngine();
    }

    /**
     * Loads media for textModels[index], while loadStepData always uses the first model. With
     * audio only, the bytes are loaded into the player. With audio and image, both downloads run
     * in parallel, the image is shown, and then the audio is loaded. Without audio, true is
     * returned at once even when an image exists.
     */
    @Override
    public Single<Boolean> validateAnswer(int index) {
        final AudioResourceModel audio = currentActivity.textModels.get(index).audioResource;
        final ImageResourceSetModel image = currentActivity.textModels.get(index).imageResolutionSet;

        if (audio != null && image == null) {
            withView(RecognitionPlayerFragment::showLoading);

            return repository.loadBytes(audio, sequence.getSequenceId())
                    .flatMap(answer -> uploadScoreRecording(audio, answer));
        } else if (audio != null && image != null) {
            ImageResourceModel imageAsset = resourceUtils.selectImageResource(image);

            return Single.zip(repository.loadBytes(audio, sequence.getSequenceId()),
                    repository.loadBytes(imageAsset, sequence.getSequenceId()),
                    this::sendScoreAudio)
                    .flatMap(tmp -> uploadImageRecording(audio, tmp));
        } else {
            return Single.just(true);
        }
    }

    /**
     * Only the first text model's media are loaded here, whatever subIndex is; the branches match
     * those of validateAnswer.
     */
    @Override
    protected Single<Boolean> loadStepData(PronunciationActivityStepModel item) {
        final AudioResourceModel audio = item.textModels.get(0).audioResource;
        final ImageResourceSetModel image = item.textModels.get(0).imageResolutionSet;

        if (audio != null && image == null) {
            withView(RecognitionPlayerFragment::showReady);

            return repository.loadBytes(audio, sequence.getSequenceId())
                    .flatMap(tmp -> uploadRecording(audio, tmp));
        } else if (audio != null && image != null) {
            ImageResourceModel imageData = resourceUtils.selectImageResource(image);

            return Single.zip(repository.loadBytes(audio, sequence.getSequenceId()),
                    repository.loadBytes(imageData, sequence.getSequenceId()),
                    this::sendAudioAndReturn)
                    .flatMap(blob -> sendRecording(audio, blob));
        } else {
            return Single.just(true);
        }
    }

    /**
     * The start of listening goes through runAction from the parent class rather than being called
     * directly.
     */
    @Override
    public void onComplete() {
        runAction(this::startListening);
    }

    /**
     * Adds nothing to the parent's deactivation.
     */
    @Override
    public void deactivate() {
        super.deactivate();
    }
}
