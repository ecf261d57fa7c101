/*
 * Base fragment that plays an activity either as a flat list of steps or as the items (sub-steps)
 * inside one step, tracking position in activityStepIndex and subIndex. onCreate reads the start
 * step id, sub-step mode and saved indices from the bundles. loadData then waits for both the base
 * data and this activity's progress rollup, storing the rollup in evaluation. onDataReady can
 * resolve the start position and always subscribes to later progress updates, which overwrite
 * evaluation and refresh feedback. onReady and onFinished move forward or back via moveToPosition,
 * guarded by canMove, and completion checks read evaluation.
 */
package com.galneno.gaia.ui.player.fragment;

import app.progress6.ActivityIdentifier;
import com.annimon.stream.Stream;
import android.os.Bundle;

import app.activity.ActivityControlView;
import app.activity.ActivityPresenterView;
import app.activity.SwipeDirection;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;
import activity.player.SequenceActivityContract;
import activity.progress.ActivityProgressRollupModel;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.BaseActivityStepModel;
import com.galneno.gaia.support.RxProgressManager;

import ea.AudioSource;
import ea.Jukebox;

import audio.AudioRepository;

import navigation.NavigatorHolder;


import rx.Observable;
import rx.Scheduler;
import rx.Single;

public abstract class AbstractSubStepPlayerFragment<T extends BaseActivityStepModel, U extends ActivityPresenterView<T>> extends SpeechActivityPlayerFragment<U, T>
        implements ActivityControlView<U> {

    /**
     * Id of the step to open first, from the bundle; resolveStartPosition clears it to null after
     * use, so a later resolution falls back to activityStepIndex.
     */
    protected String startStepId;
    protected boolean hasSubSteps;
    /**
     * -1 means no sub-step position; onCreate sets it to 0 in sub-step mode, and saved state can
     * override it.
     */
    protected int subIndex = -1;
    protected final AudioRepository repository;
    /**
     * Latest progress rollup, written by loadData's combiner and by the progress stream;
     * isLastStep and continueWithValidation dereference it without a null check.
     */
    protected ActivityProgressRollupModel evaluation;
    /**
     * Set only by moveToPosition, so it stays null until the first navigation and is passed as-is
     * to the view.
     */
    private SwipeDirection lastDirection;
    /**
     * Sub-step start index from the bundle; resolveStartPosition consumes it once and resets it to
     * -1.
     */
    private int pendingSubIndex = -1;

    public AbstractSubStepPlayerFragment(final ConnectivityStatusTracker connectivityTracker,
                                         final SessionInfo sessionInfo,
                                         final Scheduler observeScheduler,
                                         final Scheduler subscribeScheduler,
                                         final NetworkUtils networkUtils,
                                         final UserSessionManager sessionManager,
                                         final AnalyticsListener analyticsListener,
                                         final UserPreferences userPreferences,
                                         final ResourceUtils resourceUtils,
                                         final NavigatorHolder navigatorHolder,
                                         final RxProgressManager progressManager,
                                         final GetActivity getActivity,
                                         final AudioRepository repository,
                                         final SpeechEngineLoader speechEngineLoader,
                                         final SpeechAvailabilityChecker speechAvailabilityChecker,
                                         final MicCalibrationSkipUseCase micCalibrationSkipUseCase,
                                         final SequenceActivityContract sequence,
                                         final LocalizationUtils localizationUtils) {
        super(
                connectivityTracker,
                observeScheduler,
                subscribeScheduler,
                resourceUtils,
                sessionInfo,
                userPreferences,
                networkUtils,
                sessionManager,
                analyticsListener,
                navigatorHolder,
                progressManager,
                sequence,
                getActivity,
                speechEngineLoader,
                speechAvailabilityChecker,
                micCalibrationSkipUseCase,
                localizationUtils);

        this.repository = repository;
    }

    /**
     * Unlike the one-shot progress read in loadData, this stays subscribed: every emission
     * replaces evaluation and pushes feedback to the view, and errors go to handleError.
     */
    private void subscribeStepUpdates() {
        addSubscription(progressManager.observeActivityProgress(new ActivityIdentifier(sequence.getCourseId(), sequence.getSequenceId(), sequence.getSequenceVersion(), activityId))
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::onEvaluationReceived, this::handleError));
    }

    /**
     * The start step is the first step whose id equals startStepId, or 0 when none matches;
     * without an id it is activityStepIndex. Example: step ids [a, b, c] with startStepId "b"
     * gives startIndex 1.
     */
    private void resolveStartPosition() {
        if (hasSubSteps) {
            int startIndex = activityStepIndex;

            if (startStepId != null) {
                startIndex = Stream.range(0, activity.steps.size())
                        .filter(this::matchesStartStepWithSub)
                        .findFirst()
                        .orElse(0);

                startStepId = null;
            }

            // Chooses which item text is loaded: the pending index when set, otherwise item 0.
            final int requestedSubIndex = pendingSubIndex > -1 ? pendingSubIndex : 0;

            startStepWithLoad(startIndex, activity.steps.get(startIndex).getItemText(requestedSubIndex), false);

            // Trace: pendingSubIndex 2 makes startSubIndex 2, resets pending to -1 and sets
            // subIndex 2; with pending -1, subIndex keeps its current value.
            final int startSubIndex = pendingSubIndex > -1 ? pendingSubIndex : subIndex;
            pendingSubIndex = pendingSubIndex > -1 ? -1 : pendingSubIndex;
            subIndex = startSubIndex;

            // Once validateAnswer for that item emits, onStepLoaded2 runs onStepLoaded with
            // autoplay on; failures go to onDataLoadError.
            addSubscription(validateAnswer(startSubIndex)
                    .observeOn(observeScheduler)
                    .subscribeOn(subscribeScheduler)
                    .subscribe(this::onStepLoaded2, this::onDataLoadError));
        } else {
            int startIndex = activityStepIndex;

            if (startStepId != null) {
                startIndex = Stream.range(0, activity.steps.size())
                        .filter(this::matchesStartStep)
                        .findFirst()
                        .orElse(0);

                startStepId = null;
            }

            // Flat mode loads the step with no item text and the autoplay flag set.
            startStepWithLoad(startIndex, null, true);
        }
    }

    private boolean matchesStartStepWithSub(Integer x) {
        return activity.steps.get(x).activityStepId.equals(startStepId);
    }

    private void onStepLoaded2(Boolean x) {
        onStepLoaded(true);
    }

    private boolean matchesStartStep(Integer x) {
        return activity.steps.get(x).activityStepId.equals(startStepId);
    }

    /**
     * combineLatest combiner: keeps the rollup and returns true, discarding the base load's
     * boolean.
     */
    private Boolean combineEvaluation(Boolean b, ActivityProgressRollupModel eval) {
        return storeEvaluation(eval);
    }

    private static void ignoreResult(Boolean result) {
    }

    private static Jukebox passThrough(Jukebox x) {
        return x;
    }

    private static void applyEvaluation(final ActivityProgressRollupModel evaluation, final ActivityPresenterView x) {
        x.showFeedback(evaluation);
    }

    /**
     * Besides progress, tells the view the selected answer position and the last swipe direction.
     */
    private void updateViewPosition(final int position, final ActivityPresenterView x) {
        x.setProgress(position, getStepCount());
        x.onAnswerSelected(currentActivity, subIndex, lastDirection);
    }

    private void onSubStepLoaded(final Boolean x) {
        onStepLoaded(true);
    }

    private void applyPositionAndEvaluation(final int position, final ActivityPresenterView x) {
        x.setProgress(position, getStepCount());
        x.showFeedback(evaluation);
    }

    private boolean storeEvaluation(final ActivityProgressRollupModel eval) {
        evaluation = eval;

        return true;
    }

    private void updateEvaluation(final ActivityProgressRollupModel eval) {
        evaluation = eval;

        withView(view -> applyEvaluation(eval, view));
    }

    /**
     * In sub-step mode the step stays and subIndex grows by one; in flat mode the step index grows
     * and subIndex becomes -1.
     */
    protected void goToNext() {
        resetCompletedStep();

        final int newActivityIndex;
        final int newSubIndex;

        if (hasSubSteps) {
            newActivityIndex = activityStepIndex;
            newSubIndex = subIndex + 1;
        } else {
            newActivityIndex = activityStepIndex + 1;
            newSubIndex = -1;
        }

        moveToPosition(newActivityIndex, newSubIndex, SwipeDirection.DIRECTION_LEFT);
    }

    @Override
    protected boolean isDataLoaded() {
        // Also requires a current step, so the navigation handlers do not read a null
        // currentActivity.
        return super.isDataLoaded() && currentActivity != null;
    }

    protected void goToPrevious() {
        resetCompletedStep();

        final int newActivityIndex;
        final int newSubIndex;

        if (hasSubSteps) {
            newActivityIndex = activityStepIndex;
            newSubIndex = subIndex - 1;
        } else {
            newActivityIndex = activityStepIndex - 1;
            newSubIndex = -1;
        }

        moveToPosition(newActivityIndex, newSubIndex, SwipeDirection.DIRECTION_RIGHT);
    }

    /**
     * subIndex and lastDirection are stored first because onStepLoaded and updateViewPosition read
     * them. In sub-step mode the item text comes from currentActivity as it is before the load,
     * and loading runs without autoplay until validateAnswer triggers onSubStepLoaded.
     */
    protected void moveToPosition(final int activityIndex, final int stepIndex, final SwipeDirection direction) {
        this.subIndex = stepIndex;
        this.lastDirection = direction;

        if (hasSubSteps) {
            startStepWithLoad(activityIndex, currentActivity.getItemText(stepIndex), false);

            addSubscription(validateAnswer(subIndex)
                    .observeOn(observeScheduler)
                    .subscribeOn(subscribeScheduler)
                    .subscribe(this::onSubStepLoaded, this::onDataLoadError));
        } else {
            startStepWithLoad(activityIndex, null, true);
        }

        // Update the view's progress and feedback for the new position
        final int viewIndex = hasSubSteps ? stepIndex : activityIndex;
        // The view gets the sub index in sub-step mode, else the step index, plus the stored
        // evaluation.
        withView(view -> applyPositionAndEvaluation(viewIndex, view));
    }

    // region Base Events
    @Override
    protected Single<Boolean> loadData() {
        // combineLatest emits only after both the base data and this activity's progress have
        // emitted, so evaluation is set by the time the combined value reaches ignoreResult.
        return observeSingle(Observable.combineLatest(
                super.loadData().toObservable(),
                progressManager.getActivityProgress(new ActivityIdentifier(sequence.getCourseId(), sequence.getSequenceId(), sequence.getSequenceVersion(), activityId)).toObservable(),
                this::combineEvaluation), AbstractSubStepPlayerFragment::ignoreResult);
    }

    @Override
    public void onStepLoaded(final Boolean doAutoplayAudio) {
        super.onStepLoaded(doAutoplayAudio);

        // Same index choice as in moveToPosition, but here the view also gets the selected answer
        // and direction.
        final int viewIndex = hasSubSteps ? subIndex : activityStepIndex;

        withView(view -> updateViewPosition(viewIndex, view));

        // Unchecked cast of currentActivity to T so subclasses receive the typed step and sub
        // index.
        onStepChanged((T) currentActivity, subIndex);
    }

    protected abstract void onStepChanged(T step, int subStepIndex);

    @Override
    public void showNext() {
        speechEngineManager.returnToLessons();
    }

    @Override
    public void onSaveFragmentState(final Bundle outState) {
        // Both keys are read back in onCreate from savedInstanceState.
        outState.putInt("current_index", activityStepIndex);
        outState.putInt("current_sub_index", subIndex);

        super.onSaveFragmentState(outState);
    }

    @Override
    protected void onDataReady(final Boolean autoplayEnabled) {
        // The start position is resolved only when autoplay is requested; the progress
        // subscription is made either way, and the base class always gets false.
        if (autoplayEnabled) {
            resolveStartPosition();
        }

        subscribeStepUpdates();

        super.onDataReady(false);
    }

    @Override
    protected boolean shouldSaveProgress() {
        // Progress is saved only at the final position as defined by isAtLastPosition.
        return isAtLastPosition();
    }
    // endregion

    // region ActivityControlView
    @Override
    public void onReady() {
        if (!isDataLoaded()) {
            return;
        }

        // Forward movement is refused at the last index; note the guard uses DIRECTION_RIGHT while
        // goToNext records DIRECTION_LEFT.
        if (!canMove(SwipeDirection.DIRECTION_RIGHT)) {
            return;
        }

        stopSpeechEngine();
        goToNext();
    }

    @Override
    public void onFinished() {
        if (!isDataLoaded()) {
            return;
        }

        // Backward movement is refused at index 0.
        if (!canMove(SwipeDirection.DIRECTION_LEFT)) {
            return;
        }

        stopSpeechEngine();
        goToPrevious();
    }
    // endregion

    protected void validateAndContinue(final boolean keepPosition) {
        // Sub-step mode checks the rollup for the current item; flat mode always finishes the step
        // as successful.
        if (hasSubSteps) {
            continueWithValidation(keepPosition);
        } else {
            finishActivityStep(true, keepPosition, true);
        }
    }

    protected void continueWithValidation(final boolean keepPosition) {
        final boolean success;
        if (hasSubSteps) {
            final String id = currentActivity.getItemText(subIndex);
            // Success only if the rollup marks this item of the current step complete.
            success = evaluation.isSubstepComplete(currentActivity.activityStepId, id);
        } else {
            success = true;
        }

        finishActivityStep(success, keepPosition, true);
    }

    protected int getStepCount() {
        // Sub-step mode uses getActivityIndex() as the count; flat mode uses the number of steps.
        return hasSubSteps ? getActivityIndex() : activity.steps.size();
    }

    /**
     * Example in flat mode with 5 steps: index 4 blocks RIGHT, index 0 blocks LEFT, anything else
     * returns true. Any other direction value returns true.
     */
    protected boolean canMove(final SwipeDirection direction) {
        if (hasSubSteps) {
            if (direction == SwipeDirection.DIRECTION_RIGHT) {
                if (subIndex == getStepCount() - 1) {
                    return false;
                }
            } else if (direction == SwipeDirection.DIRECTION_LEFT) {
                if (subIndex == 0) {
                    return false;
                }
            }
        } else {
            if (direction == SwipeDirection.DIRECTION_RIGHT) {
                if (activityStepIndex == getStepCount() - 1) {
                    return false;
                }
            } else if (direction == SwipeDirection.DIRECTION_LEFT) {
                if (activityStepIndex == 0) {
                    return false;
                }
            }
        }

        return true;
    }

    protected boolean isAtLastPosition() {
        // Example: flat mode with 3 steps is at the last position when activityStepIndex is 2;
        // sub-step mode compares subIndex against the same count minus one.
        final int finalStep = getStepCount() - 1;
        final boolean hasReachedSubstep = hasSubSteps && subIndex == finalStep;
        final boolean hasReachedActivitySteps = !hasSubSteps && activityStepIndex == finalStep;

        return hasReachedActivitySteps || hasReachedSubstep;
    }

    @Override
    protected boolean isActivityRestart() {
        return hasSubSteps;
    }

    @Override
    protected boolean isLastStep() {
        // True when the whole activity is complete or, in sub-step mode, the current item is
        // complete, otherwise the current step.
        if (hasSubSteps) {
            final String id = currentActivity.getItemText(subIndex);
            return evaluation.isComplete() || evaluation.isSubstepComplete(currentActivity.activityStepId, id);
        }

        return evaluation.isComplete() || evaluation.isStepComplete(currentActivity.activityStepId);
    }

    protected Single<Jukebox> postRecording(String key, byte[] contents, final Jukebox jukebox) {
        // Removes every forward slash from the key, so "a/b/c" becomes "abc", then emits the same
        // jukebox once loading the audio completes.
        key = key.replaceAll("\\/", "");

        return jukebox.load(new AudioSource(key, contents))
                .toSingle(() -> passThrough(jukebox));
    }

    @Override
    public void onCreate(final Bundle bundle, final Bundle savedInstanceState) {
        super.onCreate(bundle, savedInstanceState);

        // The arguments bundle must be non-null; sub-step mode starts at item 0 with any requested
        // start index held as pending.
        startStepId = bundle.getString("start_activity_step_id");
        hasSubSteps = bundle.getBoolean("has_sub_steps");

        if (hasSubSteps) {
            pendingSubIndex = bundle.getInt("sub_start_index", -1);
            subIndex = 0;
        } else {
            subIndex = -1;
        }

        // Saved state overrides both indices, defaulting to 0 when a key is absent.
        if (savedInstanceState != null) {
            subIndex = savedInstanceState.getInt("current_sub_index", 0);
            activityStepIndex = savedInstanceState.getInt("current_index", 0);
        }
    }

    /**
     * Called for each progress emission from subscribeStepUpdates.
     */
    public void onEvaluationReceived(final ActivityProgressRollupModel eval) {
        updateEvaluation(eval);
    }
}
