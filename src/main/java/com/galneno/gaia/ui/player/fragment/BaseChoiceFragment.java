/*
 * Drives a choose-and-submit step through a small state machine for speech-enabled player
 * fragments. The runAction-wrapped entry points isPaused, isActive2, isRecording and isListening
 * lead to onSubmit, onRetry, onShowAnswers and onReset. Each of these stops the speech engine,
 * updates submitCount or selectedAnswer and calls applyState, as startListening does. applyState
 * records submitState and submissionResult, sends a matching ActivityStepState to
 * speechEngineManager, then runs one view action that shows the answer, the retry button or the
 * lock. Subclasses supply the default answer, grading through createSubmissionResult and what
 * progress means. The four state fields survive recreation through the Bundle and are re-applied
 * 300 ms after data is ready, while submitSubject carries interaction on/off to the sequence.
 */
package com.galneno.gaia.ui.player.fragment;

import android.os.Bundle;
import android.os.Handler;

import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivityStepModel;
import com.galneno.gaia.support.RxProgressManager;

import java.io.Serializable;

import activity.player.ActivityStepState;
import activity.player.SequenceActivityContract;
import app.activity.PlayerView;
import app.activity.SpeechRecordView;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.resources2.ResourceIdsLarge;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * T is the view type given to runOnView, U the step model, and V the Serializable answer type
 * stored in the Bundle.
 */
public abstract class BaseChoiceFragment<T extends PlayerView, U extends ActivityStepModel, V extends Serializable>
    extends SpeechActivityPlayerFragment<T, U> implements SpeechRecordView<T, V> {
    /**
     * Retry is offered while fewer than two submissions have been made. After the first submit
     * submitCount is 1 and this is true; after the second it is 2 and this is false. onRetry keeps
     * the count; only onReset clears it.
     */
    protected final boolean canRetry() {
        return submitCount < 2;
    }

    /**
     * When true, a correct submission only locks answer selection instead of showing the graded
     * answer, and the flag is passed into the Answered step state.
     */
    protected boolean isFinalOnCorrect() {
        return false;
    }

    /**
     * Value put back into selectedAnswer when the learner retries.
     */
    protected abstract V defaultAnswer();

    /**
     * Called with 1.0 after a correct submission and with 0 when answers are shown; subclasses
     * decide what it does.
     */
    protected abstract void updateProgress(float progress);

    /**
     * Where the step is in its submit cycle; stored in the Bundle and re-applied by refreshState.
     */
    public enum SubmitState {
        SUBMIT_STATE_IDLE,
        SUBMIT_STATE_SELECTED_ANSWER,
        SUBMIT_STATE_SUBMITTED_INCORRECT,
        SUBMIT_STATE_SUBMITTED_CORRECT,
        SUBMIT_STATE_SHOWING_ANSWERS,
        SUBMIT_STATE_PRACTICE
    }

    /**
     * Grading outcome of one submission; attempts and remaining feed the incorrect-answer message.
     * It is Serializable so it can be kept in the saved Bundle.
     */
    public static class ProgressState implements Serializable {
        public boolean correct;
        public int attempts;
        public int remaining;

        /**
         * Single-try result: attempts and remaining are both 1, so an incorrect answer gets the
         * plain message, because attempts is not above 1.
         */
        public ProgressState(boolean correct) {
            this.correct = correct;
            this.attempts = 1;
            this.remaining = 1;
        }

        public ProgressState(boolean correct, int attempts, int remaining) {
            this.correct = correct;
            this.attempts = attempts;
            this.remaining = remaining;
        }
    }

    /**
     * Submissions since the last reset; read by canRetry.
     */
    protected int submitCount;
    /**
     * Each boolean sent here is forwarded to sequenceActivityContract.setInteractionEnabled by the
     * subscription made in the constructor.
     */
    private PublishSubject<Boolean> submitSubject = PublishSubject.create();
    protected SubmitState submitState = SubmitState.SUBMIT_STATE_IDLE;
    protected ProgressState submissionResult;
    /**
     * Kept so deactivate can end the submitSubject subscription.
     */
    private final Subscription subscription;
    /**
     * Answer chosen in the view; replaced by defaultAnswer on retry.
     */
    protected V selectedAnswer;

    public BaseChoiceFragment(ConnectivityStatusTracker connectivityStatusTracker, Scheduler subscribeScheduler,
                              Scheduler observeScheduler, ResourceUtils resourceUtils,
                              SessionInfo sessionInfo, UserPreferences userPreferences, NetworkUtils networkUtils,
                              UserSessionManager userSessionManager, AnalyticsListener analyticsListener,
                              NavigatorHolder navigatorHolder, RxProgressManager rxProgressManager,
                              GetActivity getActivityUseCase, SpeechEngineLoader speechEngineLoader,
                              SpeechAvailabilityChecker speechAvailabilityChecker,
                              MicCalibrationSkipUseCase micCalibrationSkipUseCase,
                              SequenceActivityContract sequenceActivityContract, LocalizationUtils localizationUtils) {
        super(connectivityStatusTracker, subscribeScheduler, observeScheduler, resourceUtils, sessionInfo,
            userPreferences, networkUtils, userSessionManager, analyticsListener, navigatorHolder, rxProgressManager,
            sequenceActivityContract, getActivityUseCase, speechEngineLoader, speechAvailabilityChecker,
            micCalibrationSkipUseCase, localizationUtils);
        // Subscribed at construction, so publishEnabled already works on the first lifecycle call;
        // errors go to handleError.
        subscription = submitSubject
            .subscribe(sequenceActivityContract::setInteractionEnabled, this::handleError);
    }

    /**
     * Fields are restored before super.onCreate so that the saved state is already in place when
     * the superclass runs. The keys must match those written in onSaveFragmentState.
     */
    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The count falls back to 0 when the key is absent.
            submitCount = savedInstanceState.getInt("submit_count", 0);
            submitState = (SubmitState) savedInstanceState.getSerializable("submit_state");
            submissionResult = (ProgressState) savedInstanceState.getSerializable("answer_submission_result");
            selectedAnswer = (V) savedInstanceState.getSerializable("selected_answer");
        }
        super.onCreate(arguments, savedInstanceState);
    }

    @Override
    public void onStop() {
        // After the superclass stops, interaction is re-enabled so the sequence is not left
        // locked.
        super.onStop();
        publishEnabled(true);
    }

    /**
     * A PublishSubject delivers only to its current subscribers, so values sent after deactivate
     * reach no one.
     */
    protected void publishEnabled(boolean b) {
        submitSubject.onNext(b);
    }

    @Override
    public void onSaveFragmentState(Bundle outState) {
        // Same keys as read back in onCreate.
        outState.putInt("submit_count", submitCount);
        outState.putSerializable("submit_state", submitState);
        outState.putSerializable("selected_answer", selectedAnswer);
        outState.putSerializable("answer_submission_result", submissionResult);
        super.onSaveFragmentState(outState);
    }

    /**
     * Handler() binds to the calling thread's Looper, so refreshStateAfterDelay runs on that
     * thread and re-applies the restored state without animation.
     */
    @Override
    protected void onDataReady(Boolean success) {
        super.onDataReady(success);
        // Re-apply the current state after a short delay
        new Handler().postDelayed(this::refreshStateAfterDelay, 300);
    }

    @Override
    protected boolean shouldSaveProgress() {
        // Progress saving is turned off for choice steps.
        return false;
    }

    protected abstract ProgressState createSubmissionResult();

    @Override
    public boolean isListening() {
        // Runs onReset through runAction and returns runAction's result.
        return runAction(this::handleNext);
    }

    @Override
    public boolean isRecording() {
        // Runs onShowAnswers through runAction and returns its result.
        return runAction(this::handleShowAnswers);
    }

    @Override
    public void deactivate() {
        // The guard keeps a second deactivate from unsubscribing again.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.deactivate();
    }

    @Override
    public boolean isPaused() {
        // Runs onSubmit through runAction and returns its result.
        return runAction(this::handleSubmit);
    }

    @Override
    public boolean isActive2() {
        // Runs onRetry through runAction and returns its result.
        return runAction(this::handleRetry);
    }

    @Override
    public void startListening(V newAnswer) {
        // Any new selection moves back to SELECTED_ANSWER with animation and drops the stored
        // submission result.
        selectedAnswer = newAnswer;
        applyState(SubmitState.SUBMIT_STATE_SELECTED_ANSWER, null, true);
    }

    /**
     * submitCount grows before createSubmissionResult, so subclasses and canRetry see a count that
     * includes this attempt. In practice mode the state becomes PRACTICE, although
     * updateProgress(1.0f) has already run for a correct answer.
     */
    private void onSubmit() {
        stopSpeechEngine();
        submitCount += 1;
        final ProgressState answerSubmissionResult = createSubmissionResult();
        final SubmitState newState = answerSubmissionResult.correct ?
            SubmitState.SUBMIT_STATE_SUBMITTED_CORRECT :
            SubmitState.SUBMIT_STATE_SUBMITTED_INCORRECT;
        if (newState == SubmitState.SUBMIT_STATE_SUBMITTED_CORRECT) {
            updateProgress(1.0f);
        }
        applyState(sequence.isPractice() ? SubmitState.SUBMIT_STATE_PRACTICE : newState, answerSubmissionResult,
            true);
    }

    /**
     * Resets the answer to defaultAnswer and redraws it, but keeps submitCount, so a second wrong
     * submission turns retry off.
     */
    private void onRetry() {
        stopSpeechEngine();
        selectedAnswer = defaultAnswer();
        runOnView(this::showSelectedAnswer);
        applyState(SubmitState.SUBMIT_STATE_IDLE, null, true);
    }

    /**
     * updateProgress(0) runs only after the Finished step state has been sent.
     */
    private void onShowAnswers() {
        stopSpeechEngine();
        applyState(SubmitState.SUBMIT_STATE_SHOWING_ANSWERS, null, true);
        updateProgress(0);
    }

    /**
     * Clears submitCount so the next attempt starts with retry allowed again.
     */
    private void onReset() {
        stopSpeechEngine();
        submitCount = 0;
        applyState(SubmitState.SUBMIT_STATE_IDLE, null, true);
    }

    /**
     * Re-applies the stored state and result without animation; keeping the result lets the
     * incorrect message be rebuilt.
     */
    private void refreshState() {
        applyState(submitState, submissionResult, false);
    }

    /**
     * State and result are stored first, so what onSaveFragmentState writes matches even the
     * early-return PRACTICE path. Each case sets the speech step state and picks one view action,
     * which is run once at the end.
     */
    private void applyState(SubmitState newState, ProgressState answerSubmissionResult, boolean animate) {
        submitState = newState;
        submissionResult = answerSubmissionResult;
        Action1<PlayerView> action = null;
        switch (newState) {
            // No step state or view action is set here. The last step advances with onNextPressed,
            // and other steps replay audio.
            case SUBMIT_STATE_PRACTICE:
                /* In practice mode the answer is not graded */
                if (isLastStep()) {
                    speechEngineManager.onNextPressed();
                } else {
                    speechEngineManager.playAudio();
                }
                return;
            case SUBMIT_STATE_IDLE:
                // Idle, with selection unlocked and retry hidden.
                speechEngineManager.setStepState(new ActivityStepState.Idle());
                action = BaseChoiceFragment::disableRetry;
                break;
            case SUBMIT_STATE_SELECTED_ANSWER:
                // isReady decides whether the selection is complete enough to give the engine a
                // recognizer for it.
                if (isReady(selectedAnswer)) {
                    speechEngineManager.setStepState(new ActivityStepState.Submitted(getRecognizer(selectedAnswer)));
                } else {
                    speechEngineManager.setStepState(new ActivityStepState.Idle());
                }
                action = pv -> showAnswerState(animate, pv);
                break;
            case SUBMIT_STATE_SHOWING_ANSWERS:
                // Finished carries whether this is the last step; the view locks selection and
                // shows retry.
                speechEngineManager.setStepState(new ActivityStepState.Finished(isLastStep()));
                action = BaseChoiceFragment::showRetryEnabled;
                break;
            case SUBMIT_STATE_SUBMITTED_CORRECT:
                speechEngineManager.setStepState(new ActivityStepState.Answered(isFinalOnCorrect(), isLastStep()));
                if (isFinalOnCorrect()) {
                    action = BaseChoiceFragment::lockAnswerSelection;
                } else {
                    action = pv -> showCorrectResult(animate, pv);
                }
                break;
            case SUBMIT_STATE_SUBMITTED_INCORRECT:
                // Example: attempts 3 and remaining 2 choose incorrectAttemptsMessage with 2 and 3
                // as arguments, while attempts 1 chooses incorrectMessage. answerSubmissionResult
                // must be non-null on this path.
                boolean showAttempts = (answerSubmissionResult.attempts > 1);
                String message = showAttempts ? resourceUtils.getString(
                    ResourceIdsLarge.incorrectAttemptsMessage,
                    answerSubmissionResult.remaining,
                    answerSubmissionResult.attempts
                ) : resourceUtils.getString(ResourceIdsLarge.incorrectMessage);

                // canRetry reads the already incremented submitCount, so the retry option is gone
                // after the second wrong answer.
                speechEngineManager.setStepState(
                    new ActivityStepState.ErrorState(
                        message,
                        showAttempts,
                        canRetry(),
                        isLastStep()
                    )
                );
                action = pv -> showIncorrectResult(animate, pv);
                break;
            default:
                return;
        }

        // The raw cast lets a PlayerView action run where runOnView expects an action on T; this
        // holds because T extends PlayerView.
        runOnView((Action1<T>) (Action1) action);
    }

    /**
     * Used for IDLE: unlocks selection and hides retry.
     */
    private static void disableRetry(PlayerView pv) {
        pv.setAnswerSelectionLocked(false);
        pv.hideRetry();
    }

    private void showAnswerState(boolean animate, PlayerView pv) {
        pv.showAnswerState(selectedAnswer, animate);
    }

    /**
     * Used for SHOWING_ANSWERS: shows retry and locks selection.
     */
    private static void showRetryEnabled(PlayerView pv) {
        pv.showRetry();
        pv.setAnswerSelectionLocked(true);
    }

    private static void lockAnswerSelection(PlayerView pv) {
        pv.setAnswerSelectionLocked(true);
    }

    /**
     * Both result helpers show the answer, lock selection and call showEmpty; only the order of
     * the calls differs.
     */
    private void showCorrectResult(boolean animate, PlayerView pv) {
        pv.showAnswerState(selectedAnswer, animate);
        pv.setAnswerSelectionLocked(true);
        pv.showEmpty();
    }

    private void showIncorrectResult(boolean animate, PlayerView pv) {
        pv.showAnswerState(selectedAnswer, animate);
        pv.showEmpty();
        pv.setAnswerSelectionLocked(true);
    }

    /**
     * Target of the delayed post in onDataReady.
     */
    private void refreshStateAfterDelay() {
        refreshState();
    }

    private void handleNext() {
        onReset();
    }

    private void handleShowAnswers() {
        onShowAnswers();
    }

    private void handleSubmit() {
        onSubmit();
    }

    private void handleRetry() {
        onRetry();
    }

    /**
     * Used by onRetry to redraw the reset default answer with animation.
     */
    private void showSelectedAnswer(PlayerView playerView) {
        playerView.showAnswerState(selectedAnswer, true);
    }
}
