/*
 * Builds an AudioPresenter by keeping eleven Providers and a PresenterFactory module, then, on
 * each get(), passing every provider's value to module.createAudioPresenter. The constructor and
 * create only store references, so no dependency is touched until get() runs. The module's result
 * is checked before it is returned, so a null from the module shows up as a NullPointerException
 * thrown by get() rather than later in the caller.
 */
package app.injection2;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.service.UserPreferences;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import app.audio.AudioPresenter;
import javax.inject.Provider;
import navigation.NavigatorHolder;
import rx.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a AudioPresenter from module.createAudioPresenter. It uses no RxProgressManager and
 * needs fewer providers than the other presenter factories.
 */
public final class AudioPresenterFactory implements Factory<AudioPresenter> {
    /**
     * This module builds the presenter and is never null-checked here, so a null module only fails
     * once get() runs.
     */
    private final PresenterFactory module;
    private final Provider<ConnectivityStatusTracker> connectivityStatusTracker;
    /**
     * mainScheduler and ioScheduler share the type Provider<Scheduler>, so the compiler cannot
     * catch them being swapped; get() passes them in declaration order, main first.
     */
    private final Provider<Scheduler> mainScheduler;
    private final Provider<Scheduler> ioScheduler;
    private final Provider<ResourceUtils> resourceUtils;
    private final Provider<SessionInfo> sessionInfo;
    private final Provider<UserPreferences> userPreferences;
    private final Provider<NetworkUtils> networkUtils;
    private final Provider<UserSessionManager> userSessionManager;
    private final Provider<AnalyticsListener> analyticsListener;
    private final Provider<NavigatorHolder> navigatorHolder;
    private final Provider<LocalizationUtils> localizationUtils;

    /**
     * Stores each argument unchanged and calls no provider, so building the factory cannot fail
     * because of a provider's own errors.
     */
    public AudioPresenterFactory(
            final PresenterFactory module,
            final Provider<ConnectivityStatusTracker> connectivityStatusTracker,
            final Provider<Scheduler> mainScheduler, final Provider<Scheduler> ioScheduler,
            final Provider<ResourceUtils> resourceUtils, final Provider<SessionInfo> sessionInfo,
            final Provider<UserPreferences> userPreferences,
            final Provider<NetworkUtils> networkUtils,
            final Provider<UserSessionManager> userSessionManager,
            final Provider<AnalyticsListener> analyticsListener,
            final Provider<NavigatorHolder> navigatorHolder,
            final Provider<LocalizationUtils> localizationUtils) {

        this.module = module;
        this.connectivityStatusTracker = connectivityStatusTracker;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.resourceUtils = resourceUtils;
        this.sessionInfo = sessionInfo;
        this.userPreferences = userPreferences;
        this.networkUtils = networkUtils;
        this.userSessionManager = userSessionManager;
        this.analyticsListener = analyticsListener;
        this.navigatorHolder = navigatorHolder;
        this.localizationUtils = localizationUtils;
    }

    /**
     * Returns the new instance typed as Factory<AudioPresenter>; each call builds a separate
     * factory that holds the same provider references it was given.
     */
    public static Factory<AudioPresenter> create(final PresenterFactory module,
            final Provider<ConnectivityStatusTracker> connectivityStatusTracker,
            final Provider<Scheduler> mainScheduler, final Provider<Scheduler> ioScheduler,
            final Provider<ResourceUtils> resourceUtils, final Provider<SessionInfo> sessionInfo,
            final Provider<UserPreferences> userPreferences,
            final Provider<NetworkUtils> networkUtils,
            final Provider<UserSessionManager> userSessionManager,
            final Provider<AnalyticsListener> analyticsListener,
            final Provider<NavigatorHolder> navigatorHolder,
            final Provider<LocalizationUtils> localizationUtils) {
        return new AudioPresenterFactory(module,
                connectivityStatusTracker,
                mainScheduler,
                ioScheduler,
                resourceUtils,
                sessionInfo,
                userPreferences,
                networkUtils,
                userSessionManager,
                analyticsListener,
                navigatorHolder,
                localizationUtils);
    }

    /**
     * Each call resolves every provider again and calls the module again, so this class never
     * holds a AudioPresenter.
     */
    @Override
    public AudioPresenter get() {
        // Arguments are evaluated left to right, so the providers are asked in this order and the
        // module runs only after all eleven have returned. If any provider throws, the later ones
        // are skipped and the exception propagates. A null result makes checkNotNull throw
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(module.createAudioPresenter(connectivityStatusTracker
                .get(), mainScheduler.get(), ioScheduler.get(), resourceUtils.get(), sessionInfo
                        .get(), userPreferences.get(), networkUtils.get(), userSessionManager.get(),
                analyticsListener.get(), navigatorHolder.get(), localizationUtils.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
