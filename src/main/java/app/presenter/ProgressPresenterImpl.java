/*
 * Bridges the home content store to the signed-in home view. Activation subscribes to the store's
 * stream, and each emitted content is delivered on the UI scheduler to the view's header. The
 * subscription is registered with the base presenter through addSubscription, so its lifetime
 * follows the base class's handling of subscriptions.
 */
package app.presenter;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import navigation.HomeContentStore;
import navigation.Navigator;
import presentation.ProgressPresenter;
import presentation.UserView;
import presenter.BasePresenter;
import rx.Scheduler;

/**
 * The presenter of the signed-in home (UserActivity): while active, it shows on the view each
 * header content the home's presenters publish to the home content store.
 */
public final class ProgressPresenterImpl extends BasePresenter<UserView> implements ProgressPresenter {
    private final HomeContentStore homeContentStore;

    public ProgressPresenterImpl(Scheduler uiScheduler, Scheduler ioScheduler, ResourceUtils resourceUtils,
                                 Object appRoot, SessionInfo sessionInfo, AnalyticsListener analyticsListener,
                                 Navigator navigator, UserSessionManager userSessionManager,
                                 HomeContentStore homeContentStore, LocalizationUtils localizationUtils) {
        super(uiScheduler, ioScheduler, resourceUtils, appRoot, sessionInfo, analyticsListener, navigator,
                userSessionManager, localizationUtils);
        this.homeContentStore = homeContentStore;
    }

    @Override
    public void activate() {
        // The base activation runs first, so the base presenter's own setup comes before the new
        // subscription.
        super.activate();
        // observeOn moves each emission onto the UI scheduler before the view is touched. The
        // update goes through the base presenter's doOnView, and stream errors go to reportError
        // instead of the subscriber failing.
        addSubscription(homeContentStore.observeHomeContent()
                .observeOn(uiScheduler)
                .subscribe(content -> doOnView(view -> view.showHeader(content)), this::reportError));
    }
}
