/*
 * Drives a speech-based activity one step at a time, for a subclass that supplies each step's data
 * through loadStepData. onCreate reads the sequence, activity id and step index from the
 * arguments. loadData fetches the activity off the UI thread and onActivityLoaded selects the
 * step; onDataReady then runs loadStepData, and its success marks the step started. Two private
 * state machines are shared by every method: speechEngineState keeps loadSpeechEngine from
 * starting while loading, once loaded, or after an error, and activityStepState gates
 * finishActivityStep and refresh. Callers waiting on a permission prompt or an engine load get
 * ReplaySubject-backed Singles, which handlers running on uiScheduler complete.
 */
package com.galneno.gaia.ui.player.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.core.util.Pair;

import navigation.Navigator;
import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.ActivityStepIdentifierModel;
import com.galneno.domain.model.activity.ActivityStepModel;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.gaia.ui.view.AudioControlView;
import com.galneno.gaia.ui.view.AudioProgressButton;
import com.galneno.speech.RSpeechImpl;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;

import app.course.GetActivity;

import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;

import activity.player.SequenceActivityContract;

import app.activity.ActivityView2;
import app.activity.BaseView;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.functions.Action0;
import rx.subjects.ReplaySubject;

import app.service.UserPreferences;

/**
 * Base presenter for activity steps that use the speech engine.
 * It loads the activity, then requests the microphone permission and loads the speech engine on demand.
 */

public abstract class SpeechActivityPlayerFragment<T extends ActivityView2, U extends ActivityStepModel>
        extends presenter.DataLoadingPresenter<T> implements BaseView<T> {

    private static final String TAG = "d";
    /**
     * Bundle keys: RANDOM_SEED is written to and read from saved state, and the other three are
     * read from the creation arguments in onCreate.
     */
    private static final String RANDOM_SEED = "random_seed";
    private static final String ACTIVITY_ID_ARG = "activity_id";
    private static final String ACTIVITY_STEP_ID_ARG = "activity_step_index";
    private static final String SEQUENCE_ARG = "sequence_id";
    protected final app.course.GetActivity activityRepo;
    /**
     * Its loadSpeechEngine Single yields the engine, and it is requested only after the microphone
     * permission is granted.
     */
    protected final app.speech2.SpeechEngineLoader microphoneChecker;
    /**
     * Answers the permission question through isSpeechAvailable when the view reports itself
     * active.
     */
    protected final SpeechAvailabilityChecker permissionRequester;
    /**
     * Host-side contract: it receives this presenter in onCreate, shows each step's details, is
     * paused before calibration is requested, and is told when the summary shows.
     */
    protected final activity.player.SequenceActivityContract speechEngineManager;
    protected final RxProgressManager progressManager;
    /**
     * Its loadMicCalibrationSkip flag decides whether an uncalibrated engine still counts as
     * ready.
     */
    private final app.speech2.MicCalibrationSkipUseCase speechEngineLoader;
    protected String activityId;
    /**
     * Index into activity.steps; it is set from the arguments, then replaced at each step start.
     */
    protected int activityStepIndex;
    protected app.sequence.model.SequenceIdentifierModel sequence;
    protected ActivityModel<U> activity;
    protected U currentActivity;
    /**
     * Null until onSpeechEngineLoaded receives a non-null engine; checkSpeechEngineReady treats
     * null as not ready.
     */
    protected RSpeechImpl speechEngine;
    /**
     * Created for each permission prompt; each outcome emits one value and then completes, as
     * toSingle requires.
     */
    private ReplaySubject<Boolean> permissionSubject;
    private Random random;
    /**
     * Seed for random; it is kept in saved state so a recreated presenter replays the same random
     * sequence.
     */
    private long randomSeed = 0L;
    /**
     * Built by startStepInternal and passed to the voice configuration screen when calibration is
     * needed; null before the first step starts.
     */
    private ActivityStepIdentifierModel stepIdentifier;

    /**
     * Guards loadSpeechEngine and decides how checkSpeechEngineReady answers while no engine is
     * held.
     */
    private SpeechEngineState speechEngineState = SpeechEngineState.SPEECH_ENGINE_STATE_IDLE;
    /**
     * Non-null only while a caller waits on a load that checkSpeechEngineReady saw in progress;
     * the load handlers emit its result once and clear it.
     */
    private ReplaySubject<Boolean> engineLoadSubject;
    private ActivityStepState activityStepState = ActivityStepState.ACTIVITY_STEP_STATE_LOADING;
    /**
     * Holds the pending permission request and is cleared when a result or error arrives.
     */
    private Subscription permissionSubscription;

    public SpeechActivityPlayerFragment(ConnectivityStatusTracker connectivityStatusTracker,
                                        Scheduler backgroundThread, Scheduler uiThread, ResourceUtils resourceUtils,
                                        SessionInfo sessionInfo, UserPreferences userPreferences,
                                        NetworkUtils networkUtils, UserSessionManager userSessionManager,
                                        AnalyticsListener analyticsListener, NavigatorHolder navigatorHolder,
                                        RxProgressManager progressManager,
                                        SequenceActivityContract speechEngineManager,
                                        GetActivity activityRepo, SpeechEngineLoader microphoneChecker,
                                        SpeechAvailabilityChecker permissionRequester,
                                        MicCalibrationSkipUseCase speechEngineLoader,
                                        LocalizationUtils localizationUtils) {
        super(connectivityStatusTracker, backgroundThread, uiThread, // first = DataLoadingPresenter's observe (UI) slot: the components pass the main thread there, as to every presenter
              resourceUtils, sessionInfo, userPreferences, networkUtils, userSessionManager, analyticsListener,
              navigatorHolder, localizationUtils);
        this.activityRepo = activityRepo;
        this.progressManager = progressManager;
        this.microphoneChecker = microphoneChecker;
        this.permissionRequester = permissionRequester;
        this.speechEngineManager = speechEngineManager;
        this.speechEngineLoader = speechEngineLoader;
    }

    /**
     * Swaps the argument order for handlePermissionResult; allowed is unboxed there, so a null
     * value would throw.
     */
    private void onPermissionResult(boolean enableSpeech, Boolean allowed) {
        handlePermissionResult(allowed, enableSpeech);
    }

    /**
     * Combiner for zipSingles: casts each zipped result to Boolean and stops at the first false,
     * so [true, false, true] gives FALSE at the second element; a null element would throw on
     * unboxing.
     */
    private static Boolean allTrue(Object[] objects) {
        for (Object object : objects) {
            if (!(Boolean) object) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * A failed prompt counts as a denial: waiters get false and the engine state records a
     * permission error.
     */
    private void onPermissionRequestError(Throwable throwable) {
        permissionSubject.onNext(false);
        permissionSubject.onCompleted();
        speechEngineState = SpeechEngineState.SPEECH_ENGINE_STATE_ERROR_PERMISSIONS;
        permissionSubscription = null;
    }

    /**
     * A denial sets the permission error state, and a grant starts the engine load only when the
     * caller asked for it. Waiters are notified after the state change, so a subscriber reacting
     * to the value already sees the new state.
     */
    private void handlePermissionResult(boolean allowed, boolean enableSpeech) {
        if (!allowed) {
            speechEngineState = SpeechEngineState.SPEECH_ENGINE_STATE_ERROR_PERMISSIONS;
        } else {
            if (enableSpeech) {
                loadSpeechEngine();
            }
        }
        permissionSubject.onNext(allowed);
        permissionSubject.onCompleted();
        permissionSubscription = null;
    }

    private void onSpeechCheckError(Throwable throwable) {
        handleError(throwable);
    }

    /**
     * Clears the loading UI and releases any waiter with false. A permission error only shows
     * progress; any other failure becomes the unknown error state and goes to handleError.
     */
    private void onSpeechEngineLoadError(Throwable error) {
        withView(SpeechActivityPlayerFragment::closeSpeechUi);
        if (engineLoadSubject != null) {
            engineLoadSubject.onNext(false);
            engineLoadSubject.onCompleted();
            engineLoadSubject = null;
        }
        if (speechEngineState == SpeechEngineState.SPEECH_ENGINE_STATE_ERROR_PERMISSIONS) {
            withView(ActivityView2::showProgress);
        } else {
            speechEngineState = SpeechEngineState.SPEECH_ENGINE_STATE_ERROR_UKNOWN;
            handleError(error);
        }
    }

    /**
     * Result handler of the zipped permission-plus-engine load, running on uiScheduler.
     */
    private void onSpeechEngineLoaded(RSpeechImpl speechEngine, boolean skipCalibration) {
        withView((T view1) -> view1.hideLoading());
        // Waiters are released with true before the null check below; if the engine is null, the
        // error path then finds the subject already cleared.
        if (engineLoadSubject != null) {
            engineLoadSubject.onNext(true);
            engineLoadSubject.onCompleted();
            engineLoadSubject = null;
        }
        if (speechEngine == null) {
            onSpeechEngineLoadError(new Throwable("Speech engine not loaded"));
        } else {
            this.speechEngine = speechEngine;
            speechEngineState = SpeechEngineState.SPEECH_ENGINE_STATE_LOADED;
            // Unless the skip flag is set, an uncalibrated engine pauses the host and opens voice
            // configuration for the current step; the engine stays stored and the state stays
            // loaded.
            if (!speechEngine.isCalibrated() && !skipCalibration) {
                speechEngineManager.onPause();
                navigatorHolder.withNavigator((Navigator nav) -> this.notifyCalibrationRequired(nav));
            }
        }
    }

    private void startStep(int stepNum, String activityStepToken) {
        startStepInternal(stepNum, activityStepToken, false);
    }

    /**
     * Switches to a step: its details go to the host, analytics records the view, and the state
     * returns to loading until loadStepData succeeds.
     */
    private void startStepInternal(int stepNum, String activityStepToken, boolean allowManualStart) {
        // Logs before activityStepIndex is updated, so the printed index is the previous one.
        Log.v(TAG,
              "Starting step " + sequence.getCourseId() + ":" + sequence.getSequenceId() + ":"
              + activityId + ":" + activityStepIndex);
        activityStepIndex = stepNum;
        // stepNum must be a valid index into activity.steps, and activity must already be loaded.
        currentActivity = activity.steps.get(activityStepIndex);
        speechEngineManager.showActivityStepDetails(activity.activityId, currentActivity,
                                                    activityStepToken, allowManualStart);
        analyticsListener.onActivityStepViewed(activity.activityId, currentActivity.activityStepId,
                                                    activityStepToken);
        activityStepState = ActivityStepState.ACTIVITY_STEP_STATE_LOADING;
        // Rebuilt for each step, so the calibration screen receives the step currently shown.
        stepIdentifier = new ActivityStepIdentifierModel(sequence.getCourseId(),
                                                         sequence.getSequenceId(),
                                                         sequence.getSequenceVersion(), activityId,
                                                         currentActivity.activityStepId,
                                                         activityStepToken);
    }

    /**
     * With no engine, the answer depends on speechEngineState; with an engine, it is ready when
     * calibrated or when calibration is skipped.
     */
    private Single<Boolean> checkSpeechEngineReady(boolean skipCalibration, boolean showError) {
        if (speechEngine == null) {
            switch (speechEngineState) {
                case SPEECH_ENGINE_STATE_LOADING:
                    // The Single resolves when the running load ends. Each call replaces the
                    // subject, so only the latest caller's Single is completed by that load.
                    engineLoadSubject = ReplaySubject.create();
                    return engineLoadSubject.toSingle();
                case SPEECH_ENGINE_STATE_ERROR_PERMISSIONS:
                    if (showError) {
                        withView(ActivityView2::showProgress);
                    }
                    return Single.just(Boolean.FALSE);
                case SPEECH_ENGINE_STATE_ERROR_UKNOWN:
                case SPEECH_ENGINE_STATE_IDLE:
                case SPEECH_ENGINE_STATE_REQUESTING_PERMISSIONS:
                case SPEECH_ENGINE_STATE_LOADED:
                default:
                    if (showError) {
                        withView(ActivityView2::showError);
                    }
                    return Single.just(Boolean.FALSE);
            }

        } else {
            // For example, skipCalibration false with an uncalibrated engine gives FALSE, while
            // skipCalibration true gives TRUE whatever the calibration.
            if (!skipCalibration && !speechEngine.isCalibrated()) {
                if (showError) {
                    withView(ActivityView2::hideProgress);
                }
                return Single.just(Boolean.FALSE);
            } else {
                return Single.just(Boolean.TRUE);
            }
        }
    }

    /**
     * true keeps the step started for replay; false marks it completed.
     */
    private void setStepStarted(boolean stepWasStarted) {
        activityStepState = (stepWasStarted
                             ? ActivityStepState.ACTIVITY_STEP_STATE_STARTED
                             : ActivityStepState.ACTIVITY_STEP_STATE_COMPLETED);
    }

    /**
     * Passes enableSpeech false so that a granted permission does not call loadSpeechEngine again
     * from inside the load.
     */
    private Single<RSpeechImpl> requestSpeechEngine() {
        return requestMicrophonePermission(false).flatMap((Boolean allowed) -> this
                .verifyMicrophonePermission(allowed));
    }

    private static void disableSpeechInput(ActivityView2 view) {
        view.setKeepScreenOn(false);
    }

    /**
     * Returns a raw Single; checkSpeechEngine relies on it emitting a Boolean.
     */
    private Single checkReadyAfterPermissions(boolean showError, Boolean skipCalibration) {
        return checkSpeechEngineReady(skipCalibration, showError);
    }

    /**
     * A denial becomes an error Single, which reaches onSpeechEngineLoadError with the permission
     * state already set, so that handler only shows progress.
     */
    private Single verifyMicrophonePermission(Boolean hasAllowedMicrophone) {
        if (hasAllowedMicrophone) {
            return microphoneChecker.loadSpeechEngine();
        } else {
            speechEngineState = SpeechEngineState.SPEECH_ENGINE_STATE_ERROR_PERMISSIONS;
            return Single.error(new Exception("Microphone permission denied"));
        }
    }

    private Boolean onActivityLoadedResult(ActivityModel<U> activity) {
        return onActivityLoaded(activity);
    }

    /**
     * first holds the engine from requestSpeechEngine and second holds the calibration skip flag,
     * matching the zip order in loadSpeechEngine.
     */
    private void onSpeechEngineResult(Pair result) {
        onSpeechEngineLoaded((RSpeechImpl) result.first, (Boolean) result.second);
    }

    /**
     * Tells the host the summary is shown, passing whether progress should be saved; it runs one
     * second after the last step succeeds.
     */
    private void updateProgress() {
        speechEngineManager.onSummaryShown(shouldSaveProgress());
    }

    private static void startRecordingUi(ActivityView2 view) {
        view.onUpdate();
    }

    private void displayActivity(ActivityView2 view) {
        view.setActivity(currentActivity);
    }

    private static void closeSpeechUi(ActivityView2 view) {
        view.hideLoading();
    }

    /**
     * Passes the stepIdentifier built at the latest step start to the voice configuration screen.
     */
    private void notifyCalibrationRequired(Navigator navigator) {
        navigator.showVoiceConfiguration(false, stepIdentifier);
    }

    private static void resetUi(ActivityView2 view) {
        view.onComplete();
    }

    @Override
    protected boolean isDataLoaded() {
        return activity != null;
    }

    @Override
    protected Single<Boolean> loadData() {
        // Fetches on ioScheduler and maps on uiScheduler, so onActivityLoaded changes state on the
        // UI thread; sequence and activityId must already be set by onCreate.
        return activityRepo.getActivity(sequence.getCourseId(), sequence.getSequenceId(), activityId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler).map(this::onActivityLoadedResult);
    }

    @Override
    public void onCreate(Bundle args, Bundle savedState) {
        super.onCreate(args, savedState);
        sequence = (app.sequence.model.SequenceIdentifierModel) args.getSerializable(SEQUENCE_ARG);
        activityId = args.getString(ACTIVITY_ID_ARG);
        activityStepIndex = args.getInt(ACTIVITY_STEP_ID_ARG);
        // Registers this presenter with the host before any data loads.
        speechEngineManager.attachStepPresenter(this);
        Log.v(TAG, "Start activity " + sequence.getCourseId() + ":" + sequence.getSequenceId() + ":"
                   + activityId);
        // A fresh seed is used only when there is no saved state; after recreation the saved seed
        // replaces it.
        randomSeed = System.currentTimeMillis();
        if (savedState != null) {
            randomSeed = savedState.getLong(RANDOM_SEED);
        }
        random = new Random(randomSeed);
    }

    @Override
    protected void onDataReady(Boolean isReady) {
        super.onDataReady(isReady);
        // Only once the activity has loaded: loadStepData runs for the step chosen in
        // onActivityLoaded, and failures go through handleError.
        if (isReady) {
            withView(SpeechActivityPlayerFragment::startRecordingUi);
            addSubscription(loadStepData(currentActivity).subscribeOn(ioScheduler).observeOn(uiScheduler)
                    .subscribe(this::onStepLoaded, this::onSpeechCheckError));
        }
    }

    /**
     * Completion of loadStepData: marks the step started, which finishActivityStep and refresh
     * require, and hands currentActivity to the view.
     */
    public void onStepLoaded(Boolean attachCalibration) {
        activityStepState = ActivityStepState.ACTIVITY_STEP_STATE_STARTED;
        withView(this::displayActivity);
    }

    /**
     * Calling this asks the navigator to finish the host activity, then always reports true.
     */
    @Override
    public boolean isActive() {
        navigatorHolder.withNavigator(Navigator::finishHostActivity);
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Subclasses prepare the given step; the Single runs on ioScheduler, and its success marks the
     * step started.
     */
    protected abstract Single<Boolean> loadStepData(U currentActivity);

    /**
     * Starts the engine load only from the idle or requesting-permissions states.
     */
    protected void loadSpeechEngine() {
        if (speechEngineState == SpeechEngineState.SPEECH_ENGINE_STATE_LOADING) {
            return;
        }
        if (speechEngineState == SpeechEngineState.SPEECH_ENGINE_STATE_ERROR_UKNOWN ||
            speechEngineState == SpeechEngineState.SPEECH_ENGINE_STATE_ERROR_PERMISSIONS) {
            Log.w(TAG, "Attemping to load speech engine after error");
            return;
        }
        if (speechEngineState == SpeechEngineState.SPEECH_ENGINE_STATE_LOADED) {
            return;
        }
        // The state is set before requestSpeechEngine is invoked below; that call runs at once
        // and, when the view is not active, moves the state to requesting permissions.
        speechEngineState = SpeechEngineState.SPEECH_ENGINE_STATE_LOADING;
        withView((T view) -> view.showLoading());
        // Permission, engine load and the calibration skip flag are combined, so the result
        // handler gets both the engine and the flag.
        addSubscription(Single.zip(requestSpeechEngine(), speechEngineLoader.loadMicCalibrationSkip(),
                      Pair::new).subscribeOn(ioScheduler).observeOn(uiScheduler)
                .subscribe(this::onSpeechEngineResult, this::onSpeechEngineLoadError));
    }

    /**
     * Ends the started step. allowManualStart leaves it waiting for exit; otherwise replayAllowed
     * chooses between started and completed. A successful last step also records the exit and
     * notifies the host's summary after a delay.
     */
    protected void finishActivityStep(boolean success, boolean allowManualStart, boolean
            replayAllowed) {
        Log.d(TAG, "Finish step called " + currentActivity + ":" + success + ":" + allowManualStart
                   + ":" + replayAllowed);
        final SpeechActivityPlayerFragment thisFragment = this;
        // Finishing a step that is not started is reported instead of changing state.
        if (activityStepState != ActivityStepState.ACTIVITY_STEP_STATE_STARTED) {
            reportError(new Throwable("Cannot finish activity step, no activity step not started"));
        } else {
            if (allowManualStart) {
                activityStepState = ActivityStepState.ACTIVITY_STEP_STATE_COMPLETED_WAITING_FOR_EXIT;
            } else {
                setStepStarted(replayAllowed);
            }
            // When activity is finished
            if (isLastStep() && success) {
                // Waits one second, then runs updateProgress on uiScheduler; the subscription is
                // tracked with the others.
                addSubscription(Completable.timer(1000, TimeUnit.MILLISECONDS).observeOn(uiScheduler)
                        .subscribe(new Action0() {
                            @Override
                            public void call() {
                                thisFragment.updateProgress();
                            }
                        }));
                analyticsListener.onActivityExited(sequence.getCourseId(), sequence
                        .getSequenceId(), activity);
            }
        }
    }

    /**
     * Stores the activity and, unless a subclass reports a restart, starts the step at
     * activityStepIndex, with manual start enabled when replay is allowed. Always returns true,
     * which becomes the loadData result.
     */
    public Boolean onActivityLoaded(ActivityModel<U> newActivity) {
        activity = newActivity;
        Log.v(TAG, "onActivityLoaded " + activity);
        if (!isActivityRestart()) {
            startStepInternal(this.activityStepIndex, null, isReplayAllowed());
        }
        analyticsListener.onActivityViewed(sequence.getCourseId(), sequence
                .getSequenceId(), activity);
        return Boolean.TRUE;
    }

    /**
     * Resets the view, pauses every audio player of both view types, and interrupts the engine
     * only while a session is running.
     */
    protected void stopSpeechEngine() {
        withView(SpeechActivityPlayerFragment::resetUi);
        AudioControlView.pauseAll();
        AudioProgressButton.pauseAll();
        if (speechEngine != null && speechEngine.isSessionRunning()) {
            speechEngine.interrupt();
        }
    }

    @Override
    public void onSaveFragmentState(Bundle outState) {
        // Keeps the seed so onCreate can restore it.
        outState.putLong(RANDOM_SEED, randomSeed);
        super.onSaveFragmentState(outState);
    }

    /**
     * Yields false when there is no view. An active view gets the availability check directly;
     * otherwise the view's checkCompletion prompt runs, and the returned Single replays its
     * result. With enableSpeech true, a grant also starts the engine load.
     */
    protected Single<Boolean> requestMicrophonePermission(boolean enableSpeech) {
        T view = getView();
        if (view == null) {
            return Single.just(Boolean.FALSE);
        } else {
            if (view.isActive()) {
                return permissionRequester.isSpeechAvailable(view.getContext());
            } else {
                // A new subject for each prompt; a caller that subscribes after the result arrives
                // still receives it.
                permissionSubject = ReplaySubject.create();
                Single<Boolean> requestPermission = view.checkCompletion();
                speechEngineState = SpeechEngineState.SPEECH_ENGINE_STATE_REQUESTING_PERMISSIONS;
                permissionSubscription = requestPermission.subscribeOn(ioScheduler).observeOn(uiScheduler)
                        .subscribe((Boolean allowed) -> this.onPermissionResult(enableSpeech, allowed),
                                   this::onPermissionRequestError);
                return permissionSubject.toSingle();
            }
        }
    }

    /**
     * Value passed to the host when the summary shows; subclasses may override it.
     */
    protected boolean shouldSaveProgress() {
        return true;
    }

    /**
     * Starts a step and, when doStepLoad is true, loads its data too; with false, the step stays
     * in the loading state until something else marks it started.
     */
    protected void startStepWithLoad(int stepNum, String activityStepId, boolean doStepLoad) {
        startStep(stepNum, activityStepId);
        if (doStepLoad) {
            addSubscription(loadStepData(currentActivity).subscribeOn(ioScheduler).observeOn(uiScheduler)
                    .subscribe(this::onStepLoaded, this::onSpeechCheckError));
        }
    }

    /**
     * Only a started step of a scored type is reset: it becomes completed, and analytics records a
     * launch.
     */
    @Override
    public void refresh() {
        // A step waiting for exit becomes completed first, so it then fails the started check and
        // returns.
        resetCompletedStep();
        // If we're not in progress, don't start
        if (activityStepState != ActivityStepState.ACTIVITY_STEP_STATE_STARTED) {
            return;
        }
        if (!currentActivity.activityType.scored) {
            return;
        }
        setStepStarted(false);
        analyticsListener.onActivityLaunched(sequence.getCourseId(), sequence
                .getSequenceId(), activity);
    }

    /**
     * Emits true only when every Single emits true; any error fails the whole result.
     */
    protected Single<Boolean> zipSingles(List<Single<Boolean>> setupSingles) {
        return Single.zip(setupSingles, SpeechActivityPlayerFragment::allTrue);
    }

    /**
     * Pausing only stops audio and the engine; load and step state are kept.
     */
    @Override
    public void onPause() {
        stopSpeechEngine();
    }

    @Override
    public void deactivate() {
        stopSpeechEngine();
        // Drops the waiter without emitting, so a Single from checkSpeechEngineReady gets no
        // result from this load.
        if (engineLoadSubject != null) {
            engineLoadSubject = null;
        }
        withView(SpeechActivityPlayerFragment::disableSpeechInput);
        resetCompletedStep();
        super.deactivate();
    }

    /**
     * Reads the calibration skip flag, then answers on uiScheduler whether the engine can be used
     * now; showError lets the check update the view.
     */
    protected Single<Boolean> checkSpeechEngine(final boolean showError) {
        return speechEngineLoader.loadMicCalibrationSkip().observeOn(uiScheduler)
                .flatMap((skipCalibration) -> checkReadyAfterPermissions(showError, skipCalibration));
    }

    /**
     * Turns a step waiting for exit into a completed one; other states are unchanged.
     */
    protected void resetCompletedStep() {
        if (activityStepState == ActivityStepState.ACTIVITY_STEP_STATE_COMPLETED_WAITING_FOR_EXIT) {
            setStepStarted(false);
        }
    }

    protected void runWhenReady(Action0 action) {
        runAction(action);
    }

    /**
     * Null before onCreate; seeded so the sequence repeats after state restore.
     */
    protected Random getRandom() {
        return random;
    }

    /**
     * Subclasses return true to keep onActivityLoaded from starting a step.
     */
    protected boolean isActivityRestart() {
        return false;
    }

    /**
     * Subclasses return true to allow manual start of the step started on load.
     */
    protected boolean isReplayAllowed() {
        return false;
    }

    /**
     * For example, with 4 steps only index 3 is last.
     */
    protected boolean isLastStep() {
        return activityStepIndex == activity.steps.size() - 1;
    }

    /**
     * Records entry only once the activity has loaded, before the base presenter resumes.
     */
    @Override
    public void onResume() {
        if (activity != null) {
            analyticsListener.onActivityEntered(sequence.getCourseId(), sequence.getSequenceId(),
                                                          activity);
        }
        super.onResume();
    }

    /**
     * Engine lifecycle: idle until requested, requesting permissions during a prompt, loading
     * during the load, then either loaded or one of two error states.
     */
    private enum SpeechEngineState {
        SPEECH_ENGINE_STATE_IDLE,
        SPEECH_ENGINE_STATE_LOADING,
        SPEECH_ENGINE_STATE_REQUESTING_PERMISSIONS,
        SPEECH_ENGINE_STATE_ERROR_PERMISSIONS,
        SPEECH_ENGINE_STATE_ERROR_UKNOWN,
        SPEECH_ENGINE_STATE_LOADED,
    }

    /**
     * States of the current activity step: loading -> started -> completed.
     */
    private enum ActivityStepState {
        ACTIVITY_STEP_STATE_LOADING,
        ACTIVITY_STEP_STATE_STARTED,
        /**
         * Set when a step finishes with manual start allowed; refresh and deactivate turn it into
         * completed.
         */
        ACTIVITY_STEP_STATE_COMPLETED_WAITING_FOR_EXIT,
        ACTIVITY_STEP_STATE_COMPLETED
    }
}
