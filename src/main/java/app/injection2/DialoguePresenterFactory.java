/*
 * Supplies the BaseLoginContract binding by calling module.createDialoguePresenter with the values
 * of eleven stored Providers. The constructor and create only keep references. Each get() asks
 * every provider for a value, calls the module anew, and rejects a null result with
 * NullPointerException, so the factory holds no presenter between calls.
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
import javax.inject.Provider;
import app.login.BaseLoginContract;
import navigation.NavigatorHolder;
import rx.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialoguePresenterFactory implements Factory<BaseLoginContract> {
    private final PresenterFactory module;
    private final Provider<ConnectivityStatusTracker> connectivityStatusTracker;
    private final Provider<SessionInfo> sessionInfo;
    private final Provider<NetworkUtils> networkUtils;
    /**
     * mainScheduler and ioScheduler are both Provider<Scheduler>, so a swap would still compile;
     * get() passes main before io, matching the order of the constructor and the fields.
     */
    private final Provider<Scheduler> mainScheduler;
    private final Provider<Scheduler> ioScheduler;
    private final Provider<UserSessionManager> userSessionManager;
    private final Provider<AnalyticsListener> analyticsListener;
    private final Provider<UserPreferences> userPreferences;
    private final Provider<ResourceUtils> resourceUtils;
    private final Provider<NavigatorHolder> navigatorHolder;
    private final Provider<LocalizationUtils> localizationUtils;

    /**
     * Keeps every argument as given without calling any provider; a null argument is not rejected
     * here and would only fail inside get().
     */
    public DialoguePresenterFactory(
            final PresenterFactory module,
            final Provider<ConnectivityStatusTracker> connectivityStatusTracker,
            final Provider<SessionInfo> sessionInfo, final Provider<NetworkUtils> networkUtils,
            final Provider<Scheduler> mainScheduler, final Provider<Scheduler> ioScheduler,
            final Provider<UserSessionManager> userSessionManager,
            final Provider<AnalyticsListener> analyticsListener,
            final Provider<UserPreferences> userPreferences,
            final Provider<ResourceUtils> resourceUtils,
            final Provider<NavigatorHolder> navigatorHolder,
            final Provider<LocalizationUtils> localizationUtils) {

        this.module = module;
        this.connectivityStatusTracker = connectivityStatusTracker;
        this.sessionInfo = sessionInfo;
        this.networkUtils = networkUtils;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.userSessionManager = userSessionManager;
        this.analyticsListener = analyticsListener;
        this.userPreferences = userPreferences;
        this.resourceUtils = resourceUtils;
        this.navigatorHolder = navigatorHolder;
        this.localizationUtils = localizationUtils;
    }

    /**
     * Takes its arguments in the same order as the constructor and returns a fresh factory on each
     * call, typed as Factory<BaseLoginContract>.
     */
    public static Factory<BaseLoginContract> create(final PresenterFactory module,
            final Provider<ConnectivityStatusTracker> connectivityStatusTracker,
            final Provider<SessionInfo> sessionInfo, final Provider<NetworkUtils> networkUtils,
            final Provider<Scheduler> mainScheduler, final Provider<Scheduler> ioScheduler,
            final Provider<UserSessionManager> userSessionManager,
            final Provider<AnalyticsListener> analyticsListener,
            final Provider<UserPreferences> userPreferences,
            final Provider<ResourceUtils> resourceUtils,
            final Provider<NavigatorHolder> navigatorHolder,
            final Provider<LocalizationUtils> localizationUtils) {
        return new DialoguePresenterFactory(module,
                connectivityStatusTracker,
                sessionInfo,
                networkUtils,
                mainScheduler,
                ioScheduler,
                userSessionManager,
                analyticsListener,
                userPreferences,
                resourceUtils,
                navigatorHolder,
                localizationUtils);
    }

    @Override
    public BaseLoginContract get() {
        // Each provider's get() runs in parameter order before createDialoguePresenter is entered,
        // and an exception from one stops the rest. This class caches nothing, so whether the
        // values are new or shared depends on each provider, not on this factory.
        return Preconditions.checkNotNull(module.createDialoguePresenter(connectivityStatusTracker
                .get(), sessionInfo.get(), networkUtils.get(), mainScheduler.get(),
                ioScheduler.get(), userSessionManager.get(), analyticsListener.get(), userPreferences
                        .get(), resourceUtils.get(), navigatorHolder.get(), localizationUtils.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
