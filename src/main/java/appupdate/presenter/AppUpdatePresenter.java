/*
 * Drives the update screen. It triggers an update check at most once per saved state and listens
 * to the wrapper's stream of update states. It maps each state either to navigation or to another
 * update attempt. onCreate restores the deep link prefix and the checked flag, and saveState
 * writes the flag back. activate starts the check if it has not run yet, then subscribes on the
 * base presenter's schedulers.
 */
package appupdate.presenter;

import android.os.Bundle;

import navigation.Navigator;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;

import appupdate.core.AppUpdateState;
import appupdate.core.LocalizationSource;

import rx.Scheduler;


import presenter.BasePresenter;

/**
 * Presenter for AppUpdate
 */
public class AppUpdatePresenter extends BasePresenter<Object> implements AppUpdateView {

    private final LocalizationSource appUpdateWrapper;
    /**
     * Passed to the sign-in screen; becomes an empty string when the arguments or the key are
     * missing.
     */
    private String deepLinkPrefix;
    /**
     * Set to true the first time startUpdate runs and saved across recreation, so a restored
     * screen does not check again on its own.
     */
    private Boolean inAppUpdateChecked = false;

    public AppUpdatePresenter(Scheduler mainScheduler, Scheduler ioScheduler,
                              ResourceUtils resourceUtils, Object appRoot, SessionInfo sessionInfo,
                              AnalyticsListener analyticsListener, Navigator navigator,
                              UserSessionManager userSessionManager,
                              LocalizationUtils localizationUtils,
                              LocalizationSource appUpdateWrapper) {

        super(mainScheduler, ioScheduler, resourceUtils, appRoot, sessionInfo, analyticsListener,
                navigator, userSessionManager, localizationUtils);

        this.appUpdateWrapper = appUpdateWrapper;

    }

    protected boolean requiresSession() {
        return false;
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);

        // Read back by onCreate under the same key.
        outState.putBoolean("in_app_update_checked", inAppUpdateChecked);
    }

    @Override
    public void onCreate(Bundle arguments, Bundle state) {
        super.onCreate(arguments, state);

        deepLinkPrefix = arguments != null ? arguments.getString("deep_link_prefix", "") : "";
        // A fresh start, with no saved state, leaves the flag false.
        inAppUpdateChecked = (state != null) && state.getBoolean("in_app_update_checked", false);
    }

    @Override
    public void activate() {
        super.activate();

        // After a restore with the flag set, only the subscription below is renewed.
        if (!inAppUpdateChecked) {
            startUpdate();
        }

        observeUpdateState();

    }

    private void observeUpdateState() {
        addSubscription(appUpdateWrapper.getUpdateStates()
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribe(this::onUpdateState, this::handleError));

    }

    /**
     * States are matched by identity against each singleton. DeepLink navigates, NoUpdate does
     * nothing and UpdateRequired runs the check again. Any other state goes through proceed, which
     * navigates the same way as DeepLink.
     */
    private void onUpdateState(AppUpdateState state) {
        if (state == AppUpdateState.DeepLink.INSTANCE) {
            openDeepLink();
        } else if (state == AppUpdateState.NoUpdate.INSTANCE) {
            // nothing to do
        } else if (state == AppUpdateState.UpdateRequired.INSTANCE) {
            startUpdate();
        } else {
            proceed();
        }
    }

    private void openDeepLink() {
        navigator.showSignInSelection(deepLinkPrefix);
    }

    // With no update to wait for, the sign-in screens follow.
    private void proceed() {
        openDeepLink();
    }

    private void startUpdate() {
        // The flag is set before the call, so it stays true even if checkForUpdate throws.
        inAppUpdateChecked = true;
        appUpdateWrapper.checkForUpdate();
    }
}
