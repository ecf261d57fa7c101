package presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.galneno.R;
import com.galneno.auth.AuthenticationResponse;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import account.SettingsModel;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.auth3.AuthException;

import navigation.Navigator;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import ui.ActivityBaseView;

import com.galneno.view.BaseView;

/**
 * Base of the presenters: holds the attached view, the Rx subscriptions of the active period and
 * the actions that wait for activation. activate/deactivate follow the screen's resume and pause.
 */
public abstract class BasePresenter<T> implements ActivityPresenter<T> {
    private static final String TAG = "BasePresenter";

    protected final ResourceUtils resourceUtils;
    protected final Scheduler uiScheduler;
    protected final Scheduler ioScheduler;
    protected final Scheduler observeScheduler;
    protected final Scheduler subscribeScheduler;
    protected final SessionInfo sessionInfo;
    protected final AnalyticsListener analyticsListener;
    protected final AnalyticsListener analyticsWrapper;
    protected final LocalizationUtils localizationUtils;
    /**
     * The AppRoot the nine-argument constructor receives; no presenter reads it, so it is held as
     * Object and presenters do not depend on the application graph to build.
     */
    protected final Object appRoot;
    protected final Navigator navigator;
    protected final UserSessionManager userSessionManager;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Action0> pendingActions = new ArrayList<>();
    private final List<Action0> loadedActions = new ArrayList<>();
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private T view;
    private boolean activated;

    public BasePresenter(ResourceUtils resourceUtils, Scheduler uiScheduler, Scheduler ioScheduler,
            SessionInfo sessionInfo, AnalyticsListener analyticsListener, LocalizationUtils localizationUtils) {
        this(uiScheduler, ioScheduler, resourceUtils, null, sessionInfo, analyticsListener, null, null,
                localizationUtils);
    }

    public BasePresenter(Scheduler uiScheduler, Scheduler ioScheduler, ResourceUtils resourceUtils,
            Object appRoot, SessionInfo sessionInfo, AnalyticsListener analyticsListener,
            Navigator navigator, UserSessionManager userSessionManager, LocalizationUtils localizationUtils) {
        this.resourceUtils = resourceUtils;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.observeScheduler = uiScheduler;
        this.subscribeScheduler = ioScheduler;
        this.sessionInfo = sessionInfo;
        this.analyticsListener = analyticsListener;
        this.analyticsWrapper = analyticsListener;
        this.localizationUtils = localizationUtils;
        this.appRoot = appRoot;
        this.navigator = navigator;
        this.userSessionManager = userSessionManager;
    }

    @Override
    public void attachView(T view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        deactivate();
        this.view = null;
    }

    protected T getView() {
        return view;
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
    }

    /**
     * Resuming the screen activates the presenter.
     */
    @Override
    public void onResume() {
        activate();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    public void activate() {
        activated = true;
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
        // Actions queued while inactive run in the order they were queued.
        List<Action0> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (Action0 action : actions) {
            action.call();
        }
    }

    @Override
    public void deactivate() {
        activated = false;
        handler.removeCallbacksAndMessages(null);
        subscriptions.unsubscribe();
    }

    @Override
    public void onSaveFragmentState(Bundle state) {
    }

    @Override
    public void onSaveState(Bundle outState) {
        saveState(outState);
    }

    public void saveState(Bundle outState) {
    }

    /**
     * Back handling: false leaves the back press to the screen.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void onAuthenticationCancelled() {
    }

    /**
     * The SSO screen's token signs the user in; the session manager validates it with the server.
     */
    @Override
    public void onAuthenticationSucceeded(AuthenticationResponse response) {
        if (userSessionManager != null) {
            userSessionManager.saveSettings(new SettingsModel(response.getToken()));
        }
    }

    @Override
    public void onAuthenticationFailed(AuthException error) {
        handleError(error);
    }

    protected boolean isActivated() {
        return activated;
    }

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * Runs the action with the view if one is attached.
     */
    protected void doOnView(Action1<T> action) {
        T current = view;
        if (current != null) {
            action.call(current);
        }
    }

    protected void withView(Action1<T> action) {
        doOnView(action);
    }

    protected void runWithView(Action1<T> action) {
        doOnView(action);
    }

    protected void runOnView(Action1<T> action) {
        doOnView(action);
    }

    protected void applyToView(Action1<T> action) {
        doOnView(action);
    }

    protected void updateView(Action1<T> action) {
        doOnView(action);
    }

    /**
     * Runs the action now while active, otherwise once the presenter is next activated.
     * Returns true when it ran now.
     */
    protected boolean runAction(Action0 action) {
        if (activated) {
            action.call();
            return true;
        }
        pendingActions.add(action);
        return false;
    }

    protected void runWhenActive(Action0 action) {
        runAction(action);
    }

    /**
     * Runs the action as runAction does once the data is loaded (isDataReady); until then it is kept
     * for runLoadedActions.
     */
    protected void runWhenLoaded(Action0 action) {
        loadedActions.add(action);
        if (isDataReady()) {
            runLoadedActions();
        }
    }

    /**
     * Whether the data is loaded; a presenter that loads none always is.
     */
    protected boolean isDataReady() {
        return true;
    }

    /**
     * Runs the actions runWhenLoaded kept, in the order they were kept.
     */
    protected void runLoadedActions() {
        List<Action0> actions = new ArrayList<>(loadedActions);
        loadedActions.clear();
        for (Action0 action : actions) {
            runAction(action);
        }
    }

    protected void performAction(Action0 action) {
        runAction(action);
    }

    protected void runDeferred(Action0 action) {
        runAction(action);
    }

    protected void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    protected void reportError(Throwable throwable) {
        Log.e(TAG, getClass().getSimpleName() + ": " + throwable, throwable);
    }

    protected void logError(Throwable throwable) {
        reportError(throwable);
    }

    /**
     * Reports the error and shows the generic error message.
     */
    protected void handleError(Throwable throwable) {
        reportError(throwable);
        showOnlineError();
    }

    protected void onError(Throwable throwable) {
        handleError(throwable);
    }

    protected void handleFatalError(Throwable throwable) {
        handleError(throwable);
    }

    protected void showOnlineError() {
        showError(R.string.presenter_error_online);
    }

    protected void showGenericError() {
        showOnlineError();
    }

    protected void showOfflineError() {
        showError(R.string.presenter_error_offline);
    }

    protected void showConnectionError() {
        showOfflineError();
    }

    protected void showOfflineState() {
        showOfflineError();
    }

    protected void hideLoading() {
        doOnView(current -> {
            if (current instanceof ActivityBaseView) {
                ((ActivityBaseView) current).hideLoading();
            } else if (current instanceof BaseView) {
                ((BaseView) current).dismissProgressDialog();
            }
        });
    }

    protected void resetView() {
        hideLoading();
    }

    private void showError(int messageId) {
        String title = resourceUtils.getString(R.string.presenter_error_title);
        String message = resourceUtils.getString(messageId);
        doOnView(current -> {
            if (current instanceof ActivityBaseView) {
                ((ActivityBaseView) current).showAlert(title, message);
            } else if (current instanceof BaseView) {
                ((BaseView) current).showMessage(title, message);
            }
        });
    }
}
