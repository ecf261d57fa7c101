/*
 * Builds a HintPresenter by passing 14 provider-supplied dependencies to
 * PresenterFactory.createDownloadPresenter. The constructor and create only store references, and
 * get() reads every provider at call time and rejects a null result.
 */
package app.injection2;

import app.activity.HintPresenter;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetSequence;
import app.service.UserPreferences;
import app.course.GetCourse;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import navigation.NavigatorHolder;
import rx.Scheduler;

public final class SyncServiceFactory implements Factory<HintPresenter> {
    /**
     * Held directly rather than behind a Provider, so every HintPresenter comes from the same
     * PresenterFactory instance.
     */
    private final PresenterFactory presenterFactory;
    private final Provider<ConnectivityStatusTracker> connectivityTracker;
    private final Provider<SessionInfo> settingsStore;
    /**
     * Both Scheduler providers come before networkUtils here, in the fields, the constructor,
     * create and get alike, whereas in the other factories shown networkUtils comes first. Because
     * the two Scheduler providers share a type, an exchange between them would still compile, so
     * position is the only guard.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;
    private final Provider<NetworkUtils> networkUtils;
    private final Provider<UserSessionManager> sessionStore;
    private final Provider<AnalyticsListener> userStore;
    private final Provider<UserPreferences> analyticsTracker;
    private final Provider<ResourceUtils> resourceUtils;
    private final Provider<NavigatorHolder> authStore;
    private final Provider<GetSequence> mediaStore;
    private final Provider<RxProgressManager> progressManager;
    private final Provider<LocalizationUtils> localizationUtils;
    /**
     * The GetCourse provider appears only in this factory among those here, and it is always the
     * last argument.
     */
    private final Provider<GetCourse> downloadStore;

    /**
     * Only assigns references, without null checks or provider calls. A null argument fails with a
     * NullPointerException once get() dereferences it.
     */
    public SyncServiceFactory(PresenterFactory presenterFactory, Provider<ConnectivityStatusTracker> connectivityTracker, Provider<SessionInfo> settingsStore, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<NetworkUtils> networkUtils, Provider<UserSessionManager> sessionStore, Provider<AnalyticsListener> userStore, Provider<UserPreferences> analyticsTracker, Provider<ResourceUtils> resourceUtils, Provider<NavigatorHolder> authStore, Provider<GetSequence> mediaStore, Provider<RxProgressManager> progressManager, Provider<LocalizationUtils> localizationUtils, Provider<GetCourse> downloadStore) {
        this.presenterFactory = presenterFactory;
        this.connectivityTracker = connectivityTracker;
        this.settingsStore = settingsStore;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.networkUtils = networkUtils;
        this.sessionStore = sessionStore;
        this.userStore = userStore;
        this.analyticsTracker = analyticsTracker;
        this.resourceUtils = resourceUtils;
        this.authStore = authStore;
        this.mediaStore = mediaStore;
        this.progressManager = progressManager;
        this.localizationUtils = localizationUtils;
        this.downloadStore = downloadStore;
    }

    /**
     * Static entry point forwarding its 15 arguments in the same order to the constructor.
     */
    public static Factory<HintPresenter> create(PresenterFactory presenterFactory, Provider<ConnectivityStatusTracker> connectivityTracker, Provider<SessionInfo> settingsStore, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<NetworkUtils> networkUtils, Provider<UserSessionManager> sessionStore, Provider<AnalyticsListener> userStore, Provider<UserPreferences> analyticsTracker, Provider<ResourceUtils> resourceUtils, Provider<NavigatorHolder> authStore, Provider<GetSequence> mediaStore, Provider<RxProgressManager> progressManager, Provider<LocalizationUtils> localizationUtils, Provider<GetCourse> downloadStore) {
        return new SyncServiceFactory(presenterFactory, connectivityTracker, settingsStore, ioScheduler, mainScheduler, networkUtils, sessionStore, userStore, analyticsTracker, resourceUtils, authStore, mediaStore, progressManager, localizationUtils, downloadStore);
    }

    /**
     * Queries all 14 providers on every call, left to right, so any sharing between results comes
     * from provider scoping. A provider exception ends the call before createDownloadPresenter
     * runs. A null result makes Preconditions.checkNotNull throw a NullPointerException with the
     * quoted message.
     */
    @Override
    public HintPresenter get() {
        return Preconditions.checkNotNull(presenterFactory.createDownloadPresenter(connectivityTracker.get(), settingsStore.get(), ioScheduler.get(), mainScheduler.get(), networkUtils.get(), sessionStore.get(), userStore.get(), analyticsTracker.get(), resourceUtils.get(), authStore.get(), mediaStore.get(), progressManager.get(), localizationUtils.get(), downloadStore.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
