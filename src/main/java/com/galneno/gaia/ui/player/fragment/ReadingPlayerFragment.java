/*
 * Plays a read-aloud step. It shows the passage text, image and timed audio, highlights the word
 * range for the current audio or score time, and records the learner through the speech engine's
 * reading tracker. loadStepData tokenizes the text and builds the voicing indexer that maps times
 * to word ranges, then combines the image and audio loads into one Single; the highlighter is
 * built on the view from that indexer. When tracking completes, the result is kept, highlighted
 * and submitted through the base submit path. That path always grades as correct and, because
 * isFinalOnCorrect is true, locks selection and finishes the step. playbackPosition survives
 * recreation.
 */
package com.galneno.gaia.ui.player.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;

import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ReadAloudActivityStepModel;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.speech.RSpeechInterfaces;
import com.galneno.speech.ReadingTrackerFinalResult;
import com.galneno.speech.ReadingTrackerUpdateResult;

import activity.player.ActivityStepState;
import activity.resource.ImageResourceModel;
import app.activity.ReadingPracticeView;
import app.activity.ReadingResultView;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.resources2.ResourceIdsLarge;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;
import app.ui.BitmapUtils;
import app.ui.SimpleTokenizer;
import app.ui.StoryHighlighter;
import app.ui.StoryVoicingIndexer;
import app.ui.TextTokenizer;
import answerformat.AnswerFormat;
import activity.player.SequenceActivityContract;
import audio.AudioCache;
import audio.AudioRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Scheduler;
import rx.Single;

/**
 * Answers are Float values that are never examined: any value is ready and no recognizer format is
 * used.
 */
public class ReadingPlayerFragment
    extends BaseChoiceFragment<ReadingResultView, ReadAloudActivityStepModel, Float> implements ReadingPracticeView, StoryHighlighter.Listener {

    /**
     * Supplies the audio file path, while audioRepository supplies image bytes.
     */
    private final AudioCache audioCache;
    private final AudioRepository audioRepository;

    /**
     * Built in loadStepData; maps a time divided by 10 to a word range and feeds the highlighter.
     */
    private StoryVoicingIndexer voicingIndexer;
    private TextTokenizer tokenizer;
    private StoryHighlighter highlighter;

    /**
     * Last time passed to showScore or showProgress. It is saved in the Bundle and handed to
     * showTimedText, so a restored view gets the earlier position.
     */
    private long playbackPosition;
    /**
     * Range last seen, which rangeChanged uses to skip redrawing the same range.
     */
    private int[] lastWordRange;
    /**
     * Non-null once tracking has completed; read by onStop and setMicrophoneEnabled.
     */
    private ReadingTrackerFinalResult finalResult;

    public ReadingPlayerFragment(
        final ConnectivityStatusTracker connectivityStatusTracker,
        final SessionInfo sessionInfo,
        final Scheduler subscribeScheduler,
        final Scheduler observeScheduler,
        final NetworkUtils networkUtils,
        final UserSessionManager userSessionManager,
        final AnalyticsListener analyticsListener,
        final UserPreferences userPreferences,
        final ResourceUtils resourceUtils,
        final NavigatorHolder navigatorHolder,
        final RxProgressManager rxProgressManager,
        final GetActivity getActivityUseCase,
        final SpeechEngineLoader speechEngineLoader,
        final SpeechAvailabilityChecker speechAvailabilityChecker,
        final AudioCache audioCache,
        final AudioRepository audioRepository,
        final MicCalibrationSkipUseCase micCalibrationSkipUseCase,
        final SequenceActivityContract sequenceActivityContract,
        final LocalizationUtils localizationUtils
    ) {
        super(connectivityStatusTracker, subscribeScheduler, observeScheduler, resourceUtils, sessionInfo,
            userPreferences, networkUtils, userSessionManager, analyticsListener, navigatorHolder, rxProgressManager,
            getActivityUseCase, speechEngineLoader, speechAvailabilityChecker, micCalibrationSkipUseCase,
            sequenceActivityContract, localizationUtils);
        this.audioCache = audioCache;
        this.audioRepository = audioRepository;
    }

    @Override
    public boolean isReady(Float newAnswer) {
        // Any Float counts as ready, so SELECTED_ANSWER always gives the engine a Submitted state.
        return true;
    }

    @Override
    public void showStart() {
        runOnView(ReadingPlayerFragment::enableView);
    }

    @Override
    public void showLoading() {
        // The toggle waits for runWhenReady instead of running at once.
        runWhenReady(this::toggleRecording);
    }

    @Override
    public void showError() {
        runOnView(ReadingPlayerFragment::enableReading);
    }

    @Override
    public void showRecording() {
        runOnView(ReadingPlayerFragment::disableAfterError);
    }

    @Override
    public void showScore(int time, int total) {
        // Example: time 1234 looks up the range for 123. A null range is not drawn but is still
        // stored, so the next non-null range always counts as changed.
        int[] newWordRange = voicingIndexer.getWordRange(time / 10);
        if (newWordRange != null && rangeChanged(lastWordRange, newWordRange)) {
            runOnView(playerView -> ReadingPlayerFragment.showRangeAnswer(newWordRange, playerView));
        }
        playbackPosition = time;
        lastWordRange = newWordRange;
    }

    @Override
    public void showHighlight(int time, int length) {
    }

    @Override
    public void refreshList() {
        runOnView(ReadingPlayerFragment::resetWaiting);
    }

    @Override
    public void showProgress(int time, int total) {
        // Same range tracking as showScore, drawn through showCurrentRange.
        final int[] newWordRange = voicingIndexer.getWordRange(time / 10);
        if (newWordRange != null && rangeChanged(lastWordRange, newWordRange)) {
            runOnView(playerView -> ReadingPlayerFragment.showCurrentRange(newWordRange, playerView));
        }
        playbackPosition = time;
        lastWordRange = newWordRange;
    }

    @Override
    public void showUpdate(int time, ReadingTrackerUpdateResult update) {
        // A negative start means there is no word to mark. Otherwise end is start plus length; for
        // example, start 5 and length 4 give 5 to 9.
        final int start = update.getWordStartIndex();
        if (start >= 0) {
            final int end = start + update.getWordLength();
            runOnView(playerView -> ReadingPlayerFragment.showWordScore(start, end, playerView));
        }
    }

    private void toggleRecording() {
        // A running session is interrupted. Otherwise the engine check runs on subscribeScheduler,
        // its result arrives on observeScheduler, and reading starts only if the check reports
        // true.
        if (speechEngine != null && speechEngine.isSessionRunning()) {
            speechEngine.interrupt();
        } else {
            addSubscription(checkSpeechEngine(true)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::onSpeechChecked)
            );
        }
    }

    private void onSpeechChecked(final Boolean isPermissionGranted) {
        if (isPermissionGranted) {
            startReading();
        }
    }

    private void startReading() {
        // The view is reset to unscored text before tracking starts; with no engine, the reset is
        // all that happens.
        runOnView(this::resetForRecording);
        if (speechEngine != null) {
            speechEngine.readingTracker(currentActivity.text, new RSpeechInterfaces.ReadingTrackerCallback() {
                @Override
                public void onReadingTrackerStart() {
                    runOnView(ReadingPlayerFragment::onStartView);
                }

                @Override
                public void onReadingTrackerUpdate(final ReadingTrackerUpdateResult value) {
                    final int start = value.getWordStartIndex();
                    if (start >= 0) {
                        final int end = start + value.getWordLength();
                        runOnView(playerView -> ReadingPlayerFragment.onWordUpdate(start, end, playerView));
                    }
                }

                @Override
                public void onReadingTrackerError(final int value) {
                    // The error code is ignored; the view shows a null final result, unlocks
                    // selection and sets recording on.
                    runOnView(ReadingPlayerFragment::onErrorView);
                }

                @Override
                public void onReadingTrackerComplete(final ReadingTrackerFinalResult value) {
                    onFinalResult(value);
                    // The final score is multiplied by 10 and truncated to int for the progress
                    // position.
                    speechEngineManager.setProgressPosition((int) (value.getScore().get_final() * 10));
                    runOnView(ReadingPlayerFragment::onCompleteView);
                }
            });
        }
    }

    /**
     * The first parameter is the previous range and may be null, which counts as a change. The
     * second must be non-null, as both callers check, and ranges compare by start and end only.
     */
    private boolean rangeChanged(final int[] newWordRange, final int[] newWordRange1) {
        if (newWordRange == null) {
            return true;
        } else return newWordRange[0] != newWordRange1[0] || newWordRange[1] != newWordRange1[1];
    }

    /**
     * The result is kept so that onStop can replay it. isPaused (submit) leads to updateProgress,
     * which finishes the step. The Answered state is set afterwards so it is the last state sent.
     */
    private void onFinalResult(final ReadingTrackerFinalResult result) {
        finalResult = result;
        // highlighter must already exist, so initHighlighter has to have run on the view before a
        // result arrives.
        SpannableStringBuilder builder = highlighter.highlight(result, false);
        runOnView(playerView -> showFinalState(result, builder, playerView));
        isPaused();
        speechEngineManager.setStepState(new ActivityStepState.Answered(true, true));
    }

    private void showFinalState(final ReadingTrackerFinalResult result, final SpannableStringBuilder builder,
                                final ReadingResultView playerView) {
        playerView.showFinalResult(result);
        playerView.showHighlightedText(builder);
        playerView.showSpeechEngine(speechEngine);
    }

    /**
     * After super re-enables interaction, a stored result is replayed. This calls isPaused (submit)
     * again, so submitCount grows with each stop.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (finalResult != null) {
            onFinalResult(finalResult);
        }
    }

    /**
     * A null path goes to reportError, but onAudioLoaded still returns true, so the load Single
     * does not fail.
     */
    private void setAudioUrl(String filePath) {
        if (filePath != null) {
            runOnView(playerView -> showTimedText(filePath, playerView));
        } else {
            reportError(new Throwable("Audio not downloaded error"));
        }
    }

    private void setImageBytes(byte[] bytes) {
        runOnView(playerView -> showImage(bytes, playerView));
    }

    private void initHighlighter(ReadingResultView playerView) {
        // Needs the view's prompt, so it is built inside runOnView; registering this fragment
        // routes span changes to onSpanStateChanged.
        highlighter = new StoryHighlighter(voicingIndexer, playerView.getPrompt());
        highlighter.addListener(this);
    }

    @Override
    protected void updateProgress(float progress) {
        // The progress value is ignored: the 1.0 from a correct submit and the 0 from showing
        // answers finish the step the same way.
        finishActivityStep(true, false, true);
    }

    @Override
    protected Single<Boolean> loadStepData(ReadAloudActivityStepModel readAloudActivityStepModel) {
        // The tokenizer's words and offsets give the indexer positions inside the text.
        tokenizer = new SimpleTokenizer(readAloudActivityStepModel.text);
        // A failure while building the indexer fails the returned Single instead of throwing.
        try {
            voicingIndexer = new StoryVoicingIndexer(readAloudActivityStepModel.readAloudDataModel,
                readAloudActivityStepModel.text, tokenizer.getWords(), tokenizer.getOffsets());
        } catch (Exception e) {
            return Single.error(e);
        }

        runOnView(this::initHighlighter);

        final List<Single<Boolean>> zip = new ArrayList<>();
        ImageResourceModel imageResource =
            resourceUtils.selectImageResource(readAloudActivityStepModel.imageResolutionSet);
        // The image is optional and is loaded only when a resolution is selected, while audio is
        // always loaded. Each load maps its result to true, and both are passed together to
        // zipSingles.
        if (imageResource != null) {
            zip.add(audioRepository.loadImage(imageResource, sequence.getSequenceId())
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .map(this::onImageLoaded)
            );
        }
        zip.add(audioCache.loadAudio(readAloudActivityStepModel.audioResource, sequence.getSequenceId())
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
            .map(this::onAudioLoaded)
        );
        return zipSingles(zip);
    }

    private Boolean onImageLoaded(final byte[] bytes) {
        setImageBytes(bytes);
        return true;
    }

    private Boolean onAudioLoaded(final String filePath) {
        setAudioUrl(filePath);
        return true;
    }

    @Override
    protected Single<Boolean> loadData() {
        return super.loadData();
    }

    @Override
    public void onStepLoaded(final Boolean success) {
        // Engine loading and the prompt text start only after the base class has handled the
        // loaded step.
        super.onStepLoaded(success);
        loadSpeechEngine();
        runOnView(this::showPrompt);
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        // Here super runs first; playbackPosition falls back to 0 when the key is absent, and the
        // key matches onSaveFragmentState.
        super.onCreate(arguments, savedInstanceState);
        if (savedInstanceState != null) {
            playbackPosition = savedInstanceState.getLong("audio_playback", 0);
        }
    }

    @Override
    public void onSaveFragmentState(Bundle outState) {
        outState.putLong("audio_playback", playbackPosition);
        super.onSaveFragmentState(outState);
    }

    @Override
    public void showEnd() {
        runOnView(ReadingPlayerFragment::disableAfterError);
    }

    @Override
    protected void onDataReady(Boolean success) {
        super.onDataReady(success);
    }

    @Override
    public boolean isListening() {
        // After the base reset, the engine manager is also told to move to the next step.
        boolean result = super.isListening();
        speechEngineManager.onNextPressed();
        return result;
    }

    @Override
    protected boolean isFinalOnCorrect() {
        // A correct submit therefore only locks selection and marks Answered as final.
        return true;
    }

    @Override
    public void onSpanStateChanged(final StoryHighlighter.Span span, final StoryHighlighter.SpanType type) {
        // Types without a message pass null to the view; the span range is shown either way.
        String message;
        switch (type) {
            case STORY_SPAN_TYPE_MISSING:
                message = resourceUtils.getString(ResourceIdsLarge.spanMissingMessage);
                break;
            case STORY_SPAN_TYPE_INCORRECT:
                message = resourceUtils.getString(ResourceIdsLarge.spanIncorrectMessage);
                break;
            case STORY_SPAN_TYPE_PAUSE:
                message = resourceUtils.getString(ResourceIdsLarge.spanPauseMessage);
                break;
            default:
                message = null;
        }

        runOnView(playerView -> showSpanResult(span, message, playerView));
    }

    private void showPrompt(final ReadingResultView playerView) {
        playerView.showText(currentActivity.text);
    }

    @Override
    protected Float defaultAnswer() {
        // Starting answer after retry; isReady and getRecognizer ignore its value.
        return new Float(0);
    }

    @Override
    public AnswerFormat getRecognizer(Float newAnswer) {
        return AnswerFormat.NoAnswerFormat.INSTANCE;
    }

    @Override
    public boolean isActive2() {
        // Clears the shown result only when runAction reports success.
        boolean result = super.isActive2();
        if (result) {
            runOnView(ReadingPlayerFragment::resetResult);
        }
        return result;
    }

    @Override
    public void setMicrophoneEnabled(boolean enabled) {
        // Turning the microphone on shows Answered when a final result exists and Idle otherwise;
        // turning it off always gives Idle.
        stopSpeechEngine();
        speechEngineManager.setStepState(!enabled ? new ActivityStepState.Idle() :
            (finalResult != null ? new ActivityStepState.Answered(true, true) : new ActivityStepState.Idle()));
    }

    @Override
    protected ProgressState createSubmissionResult() {
        // Always correct with one attempt, so the incorrect branch of applyState is not reached
        // for this step.
        return new ProgressState(true);
    }

    @Override
    protected boolean isLastStep() {
        // Never the last step, so a practice submit replays audio and applyState sends Answered
        // with false for last step; onFinalResult then sets Answered(true, true) itself.
        return false;
    }

    @Override
    public void hideSpinner() {
        runOnView(ReadingPlayerFragment::resetAndDisable);
    }

    @Override
    public void showSpinner() {
        runOnView(ReadingPlayerFragment::setDisabled);
    }

    private static void disableAfterError(ReadingResultView playerView) {
        playerView.setAnswerSelectionLocked(false);
    }

    private static void enableReading(ReadingResultView playerView) {
        playerView.setAnswerSelectionLocked(true);
    }

    private static void showWordScore(final int begin, final int end, final ReadingResultView playerView) {
        playerView.showWordScore(begin, end, true);
    }

    private static void resetWaiting(ReadingResultView playerView) {
        playerView.showWaiting();
        playerView.setAnswerSelectionLocked(false);
    }

    private static void setDisabled(ReadingResultView playerView) {
        playerView.setAnswerSelectionLocked(false);
    }

    private static void enableView(ReadingResultView playerView) {
        playerView.setAnswerSelectionLocked(true);
    }

    private static void showCurrentRange(final int[] newWordRange, final ReadingResultView playerView) {
        playerView.showAnswer(newWordRange[0], newWordRange[1], true);
    }

    private static void showRangeAnswer(final int[] newWordRange, final ReadingResultView playerView) {
        playerView.showAnswer(newWordRange[0], newWordRange[1], true);
    }

    private static void onCompleteView(ReadingResultView playerView) {
        playerView.setAnswerSelectionLocked(false);
        playerView.setRecording(true);
    }

    private static void onWordUpdate(final int start, final int end, final ReadingResultView playerView) {
        playerView.showWordScore(start, end, true);
    }

    private void showTimedText(String filePath, ReadingResultView playerView) {
        // Passes the restored playbackPosition along with the audio file path.
        playerView.showTimedText(filePath, playbackPosition);
    }

    private static void resetAndDisable(ReadingResultView playerView) {
        playerView.resetView();
        playerView.setAnswerSelectionLocked(false);
    }

    private static void showImage(byte[] imageBytes, ReadingResultView playerView) {
        playerView.showBitmap(BitmapUtils.decodeBitmap(imageBytes));
    }

    private static void onErrorView(ReadingResultView playerView) {
        playerView.showFinalResult(null);
        playerView.setAnswerSelectionLocked(false);
        playerView.setRecording(true);
    }

    private static void showSpanResult(StoryHighlighter.Span span, String string, ReadingResultView playerView) {
        playerView.showPhraseResult(span.start, span.end, string);
    }

    /**
     * Clears the previous attempt: the text is redrawn, idle and waiting are shown, and the engine
     * is detached from the view.
     */
    private void resetForRecording(ReadingResultView playerView) {
        playerView.setRecording(false);
        playerView.showText(currentActivity.text);
        playerView.showIdle();
        playerView.showWaiting();
        playerView.showSpeechEngine(null);
    }

    private static void resetResult(ReadingResultView playerView) {
        playerView.showWaiting();
        playerView.showSpeechEngine(null);
    }

    private static void onStartView(ReadingResultView playerView) {
        playerView.setAnswerSelectionLocked(true);
    }
}
