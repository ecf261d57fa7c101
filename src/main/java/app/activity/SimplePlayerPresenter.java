/*
 * Concrete speech player fragment for any ActivityStepModel that also serves as GenericView. It
 * takes seventeen dependencies and hands each one to the base class. It adds no behaviour of its
 * own: step data loading resolves at once, and the lifecycle and step callbacks only forward to
 * the base implementation.
 */
package app.activity;

import android.os.Bundle;

import activity.player.SequenceActivityContract;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivityStepModel;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.gaia.ui.player.fragment.SpeechActivityPlayerFragment;

import navigation.NavigatorHolder;

import rx.Scheduler;
import rx.Single;

public class SimplePlayerPresenter extends SpeechActivityPlayerFragment<ActivityView2, ActivityStepModel> implements GenericView {

    public SimplePlayerPresenter(ConnectivityStatusTracker connectivityStatusTracker,
                                 SessionInfo sessionInfo,
                                 Scheduler ioScheduler,
                                 Scheduler mainScheduler,
                                 NetworkUtils networkUtils,
                                 UserSessionManager userSessionManager,
                                 AnalyticsListener analyticsListener,
                                 UserPreferences userPreferences,
                                 ResourceUtils resourceUtils,
                                 NavigatorHolder navigatorHolder,
                                 RxProgressManager progressManager,
                                 GetActivity getActivity,
                                 SpeechEngineLoader speechEngineLoader,
                                 SpeechAvailabilityChecker speechAvailabilityChecker,
                                 MicCalibrationSkipUseCase micCalibrationSkipUseCase,
                                 SequenceActivityContract contract,
                                 LocalizationUtils localizationUtils) {

        // The base class fixes the argument order, not this constructor, so sessionInfo and
        // resourceUtils move to other slots. ioScheduler and mainScheduler share a type, so
        // swapping them would still compile but would run work on the wrong scheduler.
        super(connectivityStatusTracker, ioScheduler, mainScheduler,
                resourceUtils, sessionInfo, userPreferences,
                networkUtils,
                userSessionManager,
                analyticsListener, navigatorHolder,
                progressManager, contract,
                getActivity,
                speechEngineLoader,
                speechAvailabilityChecker,
                micCalibrationSkipUseCase, localizationUtils);
    }

    @Override
    protected Single<Boolean> loadStepData(ActivityStepModel step) {
        return Single.just(true);
    }

    @Override
    protected void onDataReady(Boolean success) {
        super.onDataReady(success);
    }

    @Override
    public void onStepLoaded(Boolean value) {
        super.onStepLoaded(value);
    }

    @Override
    public void deactivate() {
        super.deactivate();
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
    }

}
