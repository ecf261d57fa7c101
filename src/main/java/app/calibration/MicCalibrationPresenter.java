/*
 * Drives a microphone calibration screen: it loads a speech engine, runs its calibration through
 * an inner callback, maps each outcome to a view state and reports the signal status for the
 * current activity step to the progress notifier. The view's own state is the shared flag. Results
 * are handled only while it reads Calibrating, and deactivate resets it to Idle so late callbacks
 * are dropped. The expected call order is setActivity, then startCalibration, then
 * retryCalibration and startCalibration again after a failure. After the last allowed failing
 * attempt the flow leaves through the navigator instead of showing another error.
 */
package app.calibration;

import android.util.Log;

import calibration.MicCalibrationViewState;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivityStepIdentifierModel;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.speech.RSpeechImpl;
import com.galneno.speech.RSpeechInterfaces.CalibrationCallback;
import com.galneno.speech.RSpeechInterfaces.CalibrationResult;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;

import app.progress6.ActivityStepIdentifier;
import app.progress6.AudioSignalStatus;

import app.service.UserPreferences;

import app.speech2.MicCalibrationPreferences;
import app.speech2.SpeechEngineLoader;

import navigation.HomeContent;
import navigation.Navigator;
import navigation.NavigatorHolder;

import progress.tracker.RecordingListener;

import presenter.DataLoadingPresenter;

import rx.Scheduler;
import rx.Single;

import com.annimon.stream.Optional;

public final class MicCalibrationPresenter extends DataLoadingPresenter<MicCalibrationView> implements MicCalibrationPresenterContract {

    private static final String LOG_TAG = "MicCalibrationPresenter";
    /**
     * retryCount starts at 1 and each retryCalibration raises it, so a failure is final on the
     * third attempt: fail at 1, retry to 2, fail, retry to 3, fail and exit.
     */
    private static final int MAX_CALIBRATION_TRIES = 3;

    private final RxProgressManager progressManager;
    private final SpeechEngineLoader getSpeechEngineUseCase;
    private final MicCalibrationPreferences setForcedMicCalibrationSkipUseCase;

    /**
     * Null until loadData succeeds; isDataLoaded reads it, so work passed to runWhenLoaded waits
     * on this being set.
     */
    private RSpeechImpl speechImpl;

    // Number of the current calibration attempt, starting at 1
    private int retryCount = 1;

    /**
     * Step reported to the progress notifier; it stays null, and reporting is skipped, until
     * setActivity receives a non-null model.
     */
    private ActivityStepIdentifier currentActivity;

    public MicCalibrationPresenter(
            final ConnectivityStatusTracker connectivityStatusTracker,
            final Scheduler mainScheduler,
            final Scheduler backgroundScheduler,
            final ResourceUtils resourceUtils,
            SessionInfo deviceManager,
            UserPreferences preferencesRepository,
            final NetworkUtils networkUtils,
            UserSessionManager sessionManager,
            final RxProgressManager progressManager,
            final AnalyticsListener analyticsWrapper,
            NavigatorHolder routerProvider,
            final SpeechEngineLoader getSpeechEngineUseCase,
            final MicCalibrationPreferences setForcedMicCalibrationSkipUseCase,
            final LocalizationUtils localizationUtils
    ) {
        super(
                connectivityStatusTracker,
                mainScheduler,
                backgroundScheduler,
                resourceUtils,
                deviceManager,
                preferencesRepository,
                networkUtils,
                sessionManager,
                analyticsWrapper,
                routerProvider,
                localizationUtils
        );
        this.progressManager = progressManager;
        this.getSpeechEngineUseCase = getSpeechEngineUseCase;
        this.setForcedMicCalibrationSkipUseCase = setForcedMicCalibrationSkipUseCase;
    }

    @Override
    public void onPause2() {
        // no op
    }

    @Override
    public void onStop() {
        super.onStop();
        navigatorHolder.withNavigator(navigator -> {
            navigator.publishHomeContent(new HomeContent(Optional.empty(), false, null));
        });
    }

    @Override
    protected boolean isDataLoaded() {
        return speechImpl != null;
    }

    @Override
    protected Single<Boolean> loadData() {
        // Caches the loaded engine as a side effect so isDataLoaded turns true; the emitted
        // Boolean is always true, and a failing load surfaces as the Single's error.
        return getSpeechEngineUseCase.loadSpeechEngine()
                .doOnSuccess(speechImpl -> this.speechImpl = speechImpl)
                .map((speech) -> true);
    }

    @Override
    public void setActivity(final ActivityStepIdentifierModel activity) {
        // A null model keeps any step stored earlier, so a later call re-announces that same step.
        if (activity != null) {
            currentActivity = activity.toStepIdentifier();
        }

        if (currentActivity != null) {
            final RecordingListener progressListener = progressManager.getProgressNotifier();
            if (progressListener != null) {
                // A missing notifier is tolerated; recording start is then simply not announced.
                progressListener.onRecordingStarted(currentActivity);
            }
        }
    }

    @Override
    public boolean isActive() {
        // Finishes the hosting activity through the navigator, then reports true in every case.
        navigatorHolder.withNavigator(MicCalibrationPresenter::completeRouter);
        return true;
    }

    @Override
    public void retryCalibration() {
        runWhenLoaded(() -> {
            // Counts the new attempt before the view returns to Idle; nothing in this class resets
            // the count, so it only grows for the life of the presenter.
            retryCount++;
            runOnView(view -> view.setState(MicCalibrationViewState.Idle.INSTANCE));
        });
    }

    @Override
    public void startCalibration() {
        runWhenLoaded(() -> {
            // Skips the call while the engine already has a session running. Calibrating must be
            // set before calibrate, because the callback ignores results that arrive in any other
            // state.
            if ((speechImpl != null && !speechImpl.isSessionRunning())) {
                runOnView(view -> view.setState(MicCalibrationViewState.Calibrating.INSTANCE));
                if (speechImpl != null)
                    speechImpl.calibrate(new CalibrationCallbackImpl());
            }
        });
    }

    @Override
    public void cancelCalibration() {
        navigatorHolder.withNavigator(Navigator::finishActivity);
    }

    @Override
    public void deactivate() {
        // Stops any running calibration; resetting a Calibrating view to Idle afterwards makes
        // callbacks that still arrive return early.
        if (speechImpl != null) {
            speechImpl.interrupt();
        }
        runOnView(view -> {
            if (view.getState() == MicCalibrationViewState.Calibrating.INSTANCE) {
                view.setState(MicCalibrationViewState.Idle.INSTANCE);
            }
        });
        super.deactivate();
    }

    @Override
    public void restoreState() {
        runOnView(view -> {
            final MicCalibrationViewState state = view.getState();
            // Only Error states are restored, by reopening the mic setup tips with that same
            // error; other states leave the view as it is.
            if (state instanceof MicCalibrationViewState.Error) {
                navigatorHolder.withNavigator(navigator -> navigator.showMicSetupTips((MicCalibrationViewState.Error) state));
            }
        });
    }

    /**
     * Engine callback created fresh for each startCalibration; only complete and error change
     * state, while start does nothing and update only logs.
     */
    private class CalibrationCallbackImpl implements CalibrationCallback {

        @Override
        public void onCalibrateStart() {

        }

        @Override
        public void onCalibrateUpdate(float percentage) {
            Log.i(LOG_TAG, "onCalibrateUpdate progress " + percentage);
        }

        @Override
        public void onCalibrateComplete(CalibrationResult result) {
            Log.i(LOG_TAG, "onCalibrateComplete result " + result);
            final MicCalibrationView view = getView();
            if (view == null) {
                return;
            }
            final MicCalibrationViewState state = view.getState();
            // A result that arrives after deactivate finds the view in Idle and is dropped.
            if (state != MicCalibrationViewState.Calibrating.INSTANCE) {
                return;
            }

            // Final failed attempt: report the mapped status (for example TOO_LOUD becomes
            // AudioSignalStatus.TOO_LOUD), then leave through the unsuccessful screen without
            // changing the view state.
            if ((result != CalibrationResult.CALIBRATION_RESULT_OK && retryCount >= MAX_CALIBRATION_TRIES)) {
                if (currentActivity != null) {
                    final RecordingListener progressListener = progressManager.getProgressNotifier();
                    if (progressListener != null) {
                        progressListener.onBind(currentActivity, toCalibrationState(result));
                    }
                }
                navigatorHolder.withNavigator(this::exitCalibrationFlow);
                return;
            }

            // Success is reported on every attempt, including the last; failures before the last
            // are only shown, not reported.
            if (result == CalibrationResult.CALIBRATION_RESULT_OK) {
                if (currentActivity != null) {
                    final RecordingListener progressListener = progressManager.getProgressNotifier();
                    if (progressListener != null) {
                        progressListener.onBind(currentActivity, AudioSignalStatus.OK);
                    }
                }
            }

            // Reached for OK and for failures with tries left, so the view shows Finished or an
            // error from which retryCalibration can continue.
            runOnView(v -> applyCalibrationResultState(result, v));
        }

        private void applyCalibrationResultState(final CalibrationResult result, final MicCalibrationView view) {
            MicCalibrationViewState newState = null;

            // A null result, or any constant not listed below, leaves newState null and ends in
            // the IllegalArgumentException.
            if (result != null) {
                switch (result) {
                    case CALIBRATION_RESULT_TOO_SOFT:
                        newState = MicCalibrationViewState.Error.BackgroundNoise.INSTANCE;
                        break;
                    case CALIBRATION_RESULT_TOO_LOUD:
                        newState = MicCalibrationViewState.Error.Clipping.INSTANCE;
                        break;
                    case CALIBRATION_RESULT_OK:
                        newState = MicCalibrationViewState.Finished.INSTANCE;
                        break;
                    case CALIBRATION_RESULT_NO_SIGNAL:
                        newState = MicCalibrationViewState.Error.TooQuiet.INSTANCE;
                        break;
                }
            }

            if (newState != null) {
                view.setState(newState);
            } else {
                throw new IllegalArgumentException("Unknown CalibrationResult");
            }
        }

        private void exitCalibrationFlow(final Navigator navigator) {
            navigator.showCalibrationUnsuccessful();
        }

        @Override
        public void onCalibrateError(final int type) {
            Log.e(LOG_TAG, "onCalibrateError type " + type);
            final MicCalibrationView view = getView();
            if (view == null) {
                return;
            }
            final MicCalibrationViewState state = view.getState();
            if (state != MicCalibrationViewState.Calibrating.INSTANCE) {
                return;
            }
            // Engine errors count against the same limit as bad results. On the last try the step
            // is reported as NO_SIGNAL and the flow exits; before that the view shows the TooQuiet
            // error so the user can retry. The error type is only logged.
            if (retryCount >= MAX_CALIBRATION_TRIES) {
                if (currentActivity != null) {
                    final RecordingListener progressListener = progressManager.getProgressNotifier();
                    if (progressListener != null) {
                        progressListener.onBind(currentActivity, AudioSignalStatus.NO_SIGNAL);
                    }
                }
                navigatorHolder.withNavigator(this::exitCalibrationWithError);
                return;
            }
            runOnView((v) -> v.setState(MicCalibrationViewState.Error.TooQuiet.INSTANCE));
        }

        private void exitCalibrationWithError(final Navigator navigator) {
            navigator.showCalibrationUnsuccessful();
        }
    }

    /**
     * Maps a result to the status sent to the progress notifier. Unlike the view-state mapping, a
     * null or unlisted value falls back to NO_SIGNAL rather than throwing.
     */
    private AudioSignalStatus toCalibrationState(final CalibrationResult result) {
        if (result == null) {
            return AudioSignalStatus.NO_SIGNAL;
        }

        switch (result) {
            case CALIBRATION_RESULT_OK:
                return AudioSignalStatus.OK;
            case CALIBRATION_RESULT_TOO_LOUD:
                return AudioSignalStatus.TOO_LOUD;
            case CALIBRATION_RESULT_TOO_SOFT:
                return AudioSignalStatus.TOO_SOFT;
            default:
                return AudioSignalStatus.NO_SIGNAL;
        }
    }

    private static void completeRouter(final Navigator navigator) {
        navigator.finishActivity();
    }

}
