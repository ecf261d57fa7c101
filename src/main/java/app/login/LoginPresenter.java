/*
 * Drives the email and password login screen. The view stores credentials through setEmail and
 * setPassword, and submitCredentials checks connectivity before handing them to
 * UserSessionManager. The auth-state stream subscribed in onResume then reacts to the outcome. An
 * error resets the form and reports it, then either reloads the profile and shows an alert or
 * shows the offline state; success opens the user's home screen. Account listing and selection run
 * separately through the two use cases and deliver their results to the view on the UI scheduler,
 * always through withView.
 */
package app.login;

import android.os.Bundle;

import account.PlaceholderModel;
import account.AuthToken;
import account.ServerEnvironment;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.auth2.ServiceEnvironmentListUseCase;
import app.auth2.ServiceEnvironmentUseCase;
import app.models.AuthStateHolder;
import app.resources2.ResourceIdsLarge;
import app.service.UserPreferences;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;

import navigation.NavigatorHolder;
import navigation.Navigator;

import java.util.List;

import presenter.DataLoadingPresenter;

import rx.Scheduler;
import rx.Single;
import rx.functions.Action0;

public class LoginPresenter extends DataLoadingPresenter<LoginView> implements LoginContract {

    /**
     * Supplies the list of server environments that loadUsers shows.
     */
    private final ServiceEnvironmentListUseCase userRepository;

    /**
     * Applies a chosen server environment in loginWithAccount; the updated environment is then
     * echoed back to the view.
     */
    private final ServiceEnvironmentUseCase credentialsRepository;

    /**
     * Set by setEmail and read by submitLogin; it stays null until the view provides it, and a
     * null is passed on as is.
     */
    private String email;

    private String password;

    private String deepLinkPrefix;


    public LoginPresenter(
            ConnectivityStatusTracker connectivityStatusTracker,
            SessionInfo sessionInfo,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            NetworkUtils networkUtils,
            UserSessionManager userSessionManager,
            AnalyticsListener analyticsListener,
            UserPreferences userPreferences,
            ResourceUtils resourceUtils,
            NavigatorHolder navigatorHolder,
            ServiceEnvironmentListUseCase userRepository,
            ServiceEnvironmentUseCase credentialsRepository,
            LocalizationUtils localizationUtils

    ) {
        super(
                connectivityStatusTracker,
                ioScheduler,
                mainScheduler,
                resourceUtils,
                sessionInfo,
                userPreferences,
                networkUtils,
                userSessionManager,
                analyticsListener,
                navigatorHolder,
                localizationUtils);

        this.userRepository = userRepository;
        this.credentialsRepository = credentialsRepository;

    }

    @Override
    protected boolean isDataLoaded() {
        return true;
    }

    @Override
    protected Single<Boolean> loadData() {
        return Single.just(true);
    }


    /**
     * Loads the user profile on the IO scheduler and handles the result on the UI scheduler; it is
     * called only from showNoConnection when connected after an auth error.
     */
    private void subscribeToAuthentication() {
        addSubscription(userSessionManager
                .loadUserProfile()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(this::onSessionLoaded, this::onSessionError));
    }

    /**
     * Subscribes to the AuthStateHolder stream returned by observeCourses, so every login outcome
     * reaches the presenter through onAuthStatus.
     */
    private void observeAuthStatus() {
        addSubscription(userSessionManager
                .observeCourses()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(this::onAuthStatus, this::onAuthError));
    }

    private void onUsersLoaded(final List<ServerEnvironment> list) {
        // An empty list is ignored, so the view keeps whatever it showed before: two environments
        // are pushed, zero are not.
        if (list.size() > 0) {
            withView(view -> pushUsers(list, view));
        }
    }

    private void onUsersError(final Throwable error) {
        handleError(error);
    }

    private void onUserAdded(final ServerEnvironment account) {
        withView(view -> pushUser(account, view));
    }

    private void onSignInError(final Throwable error) {
        handleError(error);
    }

    /**
     * Handles both the stream's error channel and the ERROR state. With connectivity it reloads
     * the profile and shows the generic alert; offline, it shows the offline state instead.
     */
    private void onAuthError(Throwable error) {
        reportError(error);
        analyticsListener.onMessageReceived(error.getMessage());
        showNoConnection(connectivityStatusTracker.isConnected());
    }

    private void onAuthenticated(AuthToken authToken) {
        analyticsListener.onLanguageChanged();
        navigatorHolder.withNavigator(Navigator::openUserHome);
    }


    private void onSessionLoaded(PlaceholderModel placeholderModel) {
        withView(LoginView::resetForm);
    }

    private void onSessionError(Throwable e) {
        handleFatalError(e);
    }

    private void onAuthStatus(AuthStateHolder authState) {
        // Any state other than ERROR or AUTHENTICATED passes through without action.
        switch (authState.state) {
            case ERROR:
                withView(LoginView::resetForm);
                // The error optional may be empty; then nothing is reported, but the form reset
                // and the refresh still happen.
                authState.error.ifPresent(this::onAuthError);
                userSessionManager.refresh();
                break;
            case AUTHENTICATED:
                userSessionManager.logout();
                // Assumes an AUTHENTICATED state carries a user, since get() on an empty optional
                // throws.
                onAuthenticated(authState.user.get());
                break;
        }
    }

    private void showNoConnection(boolean connected) {
        if (connected) {
            subscribeToAuthentication();
            withView(this::showErrorMessage);
        } else {
            showOfflineState();
        }
    }

    private void restoreUsername(LoginView loginView) {
        // Fills the username field with whatever userSessionManager.getLanguage() returns.
        loginView.setUsername(userSessionManager.getLanguage());
    }

    private void showErrorMessage(LoginView loginView) {
        // Both strings come from resources, so the alert text is the same for every auth error.
        loginView.showAlert(resourceUtils.getString(ResourceIdsLarge.errorTitle),
                resourceUtils.getString(ResourceIdsLarge.errorMessage));
    }


    @Override
    protected void onDataReady(Boolean isDataLoaded) {
        super.onDataReady(isDataLoaded);
        // Restores the stored username after the base class has handled the ready data; a null
        // value leaves the field untouched.
        if (userSessionManager.getLanguage() != null) {
            withView(this::restoreUsername);
        }
    }


    /**
     * Runs the action only when connected. Offline, the action is dropped and the offline state is
     * shown, so nothing is queued for later.
     */
    private void runWhenConnected(Action0 action) {
        if (connectivityStatusTracker.isConnected()) {
            action.call();
        } else {
            showOfflineState();
        }
    }

    private void resumeLoginFlow() {
        submitLogin();
    }

    private void submitLogin() {
        // Shows the loading indicator and hides the keyboard before the credentials are sent.
        withView(LoginView::showLoading);
        withView(LoginView::hideKeyboard);
        // No result is read here; the outcome arrives only through the auth-state stream
        // subscribed in onResume.
        userSessionManager.updateCredentials(email, password);

    }

    /*************** Lifecycle hooks ***************/

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes to the auth-state stream on each resume, after the base class has resumed.
        observeAuthStatus();
    }

    /*************** Binding hooks ***********************/

    @Override
    public void onCreate(Bundle arguments, Bundle state) {
        super.onCreate(arguments, state);
        // A missing key yields an empty string rather than null; the arguments bundle itself must
        // be non-null.
        deepLinkPrefix = arguments.getString("deep_link_prefix",
                "");
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }

    /*************** Contract hooks ***************/

    @Override
    public void onForgotPasswordSelected() {
        // Opens the forgot-password screen through the navigator before reporting to analytics.
        navigatorHolder.withNavigator(navigator->showForgotPassword(navigator));
        analyticsListener.onPurchaseStarted();
    }

    private static void showForgotPassword(Navigator navigator) {
        navigator.showForgotPassword();
    }

    @Override
    public void loadUsers() {
        // subscribeOn acts on the source wherever it sits in the chain. The list therefore loads
        // on the IO scheduler and results still arrive on the UI scheduler, even though observeOn
        // comes first.
        addSubscription(userRepository
                .listServiceEnvironments(false)
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(this::onUsersLoaded, this::onUsersError));
    }

    private static void pushUsers(List<ServerEnvironment> accounts, LoginView view) {
        view.showUsers(accounts);
    }

    @Override
    public void loginWithAccount(ServerEnvironment account) {
        // Errors from updating the environment go to handleError, not to the auth error path.
        addSubscription(credentialsRepository
                .updateServiceEnvironment(account)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(this::onUserAdded, this::onSignInError));
    }

    private static void pushUser(ServerEnvironment account, LoginView view) {
        view.showUser(account);
    }

    @Override
    public void submitCredentials() {
        // Requires setEmail and setPassword to have been called first, because submitLogin reads
        // the stored fields.
        runWhenConnected(this::resumeLoginFlow);

    }

    /*************** Setters ***************/

    @Override
    public void setEmail(String email) {
        this.email = email;
    }
}
