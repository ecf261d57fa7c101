/*
 * Supplies GenericView values through PresenterFactory.createAccountPresenter. Its fields,
 * constructor parameters and argument order are the same as in PlayerProviderFactory2; only the
 * produced type and the module method differ. The same set of Providers could therefore feed both
 * factories in the same positions. Each get() queries all seventeen Providers once and rejects a
 * null result.
 */
package app.injection2;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;

import app.activity.GenericView;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import navigation.NavigatorHolder;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;
import activity.player.SequenceActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Being a dagger Factory, it can be used directly as a Provider<GenericView>.
 */
public final class ServiceProviderFactory2 implements Factory<GenericView> {

    /**
     * One module instance, not a Provider, builds every GenericView.
     */
    private final PresenterFactory presenterFactory;

    private final Provider<ConnectivityStatusTracker> connectivityStatusTracker;

    private final Provider<SessionInfo> sessionInfo;

    private final Provider<NetworkUtils> networkUtils;

    /**
     * source5 and source6 are both Provider<Scheduler>, so only order separates ioScheduler from
     * mainScheduler, and a swap would still compile.
     */
    private final Provider<Scheduler> ioScheduler;

    private final Provider<Scheduler> mainScheduler;

    private final Provider<UserSessionManager> userSessionManager;

    private final Provider<AnalyticsListener> analyticsListener;

    private final Provider<UserPreferences> userPreferences;

    private final Provider<ResourceUtils> resourceUtils;

    private final Provider<NavigatorHolder> navigatorHolder;

    private final Provider<RxProgressManager> progressManager;

    /**
     * getActivity is source13 and comes right before the speech Providers. createAccountPresenter
     * receives it twelfth, after progressManager.
     */
    private final Provider<GetActivity> getActivity;

    private final Provider<SpeechEngineLoader> speechEngineLoader;

    private final Provider<SpeechAvailabilityChecker> speechAvailabilityChecker;

    private final Provider<MicCalibrationSkipUseCase> micCalibrationSkipUseCase;

    /**
     * Like PlayerProviderFactory2, this slot accepts a SettingsProviderFactory, since that class
     * is a Factory<SequenceActivityContract>.
     */
    private final Provider<SequenceActivityContract> sequenceActivityContract;

    private final Provider<LocalizationUtils> localizationUtils;

    /**
     * Assigns the arguments to fields in declaration order with no null checks, so a null Provider
     * fails only inside get().
     */
    public ServiceProviderFactory2(PresenterFactory presenterFactory,
                                   Provider<ConnectivityStatusTracker> source2,
                                   Provider<SessionInfo> source3,
                                   Provider<NetworkUtils> source4,
                                   Provider<Scheduler> source5,
                                   Provider<Scheduler> source6,
                                   Provider<UserSessionManager> source7,
                                   Provider<AnalyticsListener> source8,
                                   Provider<UserPreferences> source9,
                                   Provider<ResourceUtils> source10,
                                   Provider<NavigatorHolder> source11,
                                   Provider<RxProgressManager> source12,
                                   Provider<GetActivity> source13,
                                   Provider<SpeechEngineLoader> source14,
                                   Provider<SpeechAvailabilityChecker> source15,
                                   Provider<MicCalibrationSkipUseCase> source16,
                                   Provider<SequenceActivityContract> source17,
                                   Provider<LocalizationUtils> source18) {
        this.presenterFactory = presenterFactory;
        this.connectivityStatusTracker = source2;
        this.sessionInfo = source3;
        this.networkUtils = source4;
        this.ioScheduler = source5;
        this.mainScheduler = source6;
        this.userSessionManager = source7;
        this.analyticsListener = source8;
        this.userPreferences = source9;
        this.resourceUtils = source10;
        this.navigatorHolder = source11;
        this.progressManager = source12;
        this.getActivity = source13;
        this.speechEngineLoader = source14;
        this.speechAvailabilityChecker = source15;
        this.micCalibrationSkipUseCase = source16;
        this.sequenceActivityContract = source17;
        this.localizationUtils = source18;
    }

    /**
     * The Providers are queried left to right in the listed order. If any get() throws, the
     * remaining Providers are skipped and createAccountPresenter is never called.
     */
    @Override
    public GenericView get() {
        // checkNotNull throws a NullPointerException with this message if createAccountPresenter
        // returns null, so the caller never receives null.
        return Preconditions.checkNotNull(
                presenterFactory.createAccountPresenter(
                        connectivityStatusTracker.get(),
                        sessionInfo.get(),
                        networkUtils.get(),
                        ioScheduler.get(),
                        mainScheduler.get(),
                        userSessionManager.get(),
                        analyticsListener.get(),
                        userPreferences.get(),
                        resourceUtils.get(),
                        navigatorHolder.get(),
                        progressManager.get(),
                        getActivity.get(),
                        speechEngineLoader.get(),
                        speechAvailabilityChecker.get(),
                        micCalibrationSkipUseCase.get(),
                        sequenceActivityContract.get(),
                        localizationUtils.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Static counterpart of the constructor with the same eighteen parameters in the same order,
     * returning a Factory<GenericView>.
     */
    public static Factory<GenericView> create(PresenterFactory module, Provider<ConnectivityStatusTracker> source2,
                                              Provider<SessionInfo> source3, Provider<NetworkUtils> source4,
                                              Provider<Scheduler> source5, Provider<Scheduler> source6,
                                              Provider<UserSessionManager> source7, Provider<AnalyticsListener> source8,
                                              Provider<UserPreferences> source9, Provider<ResourceUtils> source10,
                                              Provider<NavigatorHolder> source11, Provider<RxProgressManager> source12,
                                              Provider<GetActivity> source13, Provider<SpeechEngineLoader> source14,
                                              Provider<SpeechAvailabilityChecker> source15,
                                              Provider<MicCalibrationSkipUseCase> source16,
                                              Provider<SequenceActivityContract> source17, Provider<LocalizationUtils> source18 ) {
        return new ServiceProviderFactory2(module, source2, source3, source4, source5, source6, source7, source8, source9, source10, source11, source12, source13, source14, source15, source16, source17, source18);
    }
}
