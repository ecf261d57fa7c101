/*
 * A presenter with no data of its own: it forwards the shared dependencies to DataLoadingPresenter
 * and reports its data as already loaded. Any load the base still asks for completes at once with
 * true.
 */
package app.audio;

import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.service.UserPreferences;

import presenter.DataLoadingPresenter;

import rx.Scheduler;
import rx.Single;

import ui.ActivityBaseView;

/**
 * Takes no dependency beyond the base set, so it has nothing to load.
 */
public final class AudioPresenterImpl extends DataLoadingPresenter<ActivityBaseView> implements AudioPresenter {

    /**
     * All eleven arguments go to the base constructor in the order they were received.
     */
    public AudioPresenterImpl(ConnectivityStatusTracker connectivityStatusTracker, Scheduler uiScheduler, Scheduler ioScheduler, ResourceUtils resourceUtils, SessionInfo sessionInfo, UserPreferences userPreferences, NetworkUtils networkUtils, UserSessionManager userSessionManager, AnalyticsListener analyticsListener, NavigatorHolder navigatorHolder, LocalizationUtils localizationUtils) {
        super(connectivityStatusTracker, uiScheduler, ioScheduler, resourceUtils, sessionInfo, userPreferences, networkUtils, userSessionManager, analyticsListener, navigatorHolder, localizationUtils);
    }

    @Override
    protected boolean isDataLoaded() {
        // This is always true, so from construction on the presenter counts as loaded.
        return true;
    }

    @Override
    protected Single<Boolean> loadData() {
        // Single.just emits true as soon as it is subscribed to, with no I/O.
        return Single.just(true);
    }
}
