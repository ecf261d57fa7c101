/*
 * Drives the single sign-on login screen. On resume it subscribes to the session manager's
 * auth-state stream and, when a deep-link provider is available, loads deep-link data. Each auth
 * state then either shows loading, resets the form and reports errors, opens the user's home
 * screen, or starts SSO with a URL taken from the state. The view's actions start SSO, list and
 * select server environments, toggle a remember-me flag kept in the shared preferences repository,
 * and open sign-in with the deep-link prefix captured in onCreate. On first launch, onDataReady
 * shows loading and clears the session cache.
 */
package app.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import account.PlaceholderModel;
import account.AuthToken;
import account.ServerEnvironment;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.auth2.ServiceEnvironmentListUseCase;
import app.auth2.ServiceEnvironmentUseCase;
import app.di3.AppRoot;
import app.models.AuthStateHolder;
import app.resources2.ResourceIdsLarge;
import app.service.UserPreferences;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;

import navigation.DeepLinkData;
import navigation.DeepLinkProvider;
import navigation.DeepLinkProviderFactory;
import navigation.Navigator;
import navigation.NavigatorHolder;

import java.util.List;

import presenter.DataLoadingPresenter;

import rx.Scheduler;
import rx.Single;

public class SsoLoginPresenter extends DataLoadingPresenter<SsoLoginView>
    implements SsoLoginContract {

  /**
   * Log tag used by logDeepLink.
   */
  private final String tag = SsoLoginPresenter.class.getSimpleName();
  /**
   * Its get() may return null, in which case loadDeepLink does nothing.
   */
  private final DeepLinkProviderFactory deepLinkProvider;
  private final ServiceEnvironmentListUseCase userRepository;
  private final ServiceEnvironmentUseCase credentialsRepository;

  /**
   * Read from the creation arguments; it is null when the key is absent and is passed to
   * showSignIn as is.
   */
  private String deepLinkPrefix;

  public SsoLoginPresenter(ConnectivityStatusTracker connectivityStatusTracker,
      SessionInfo sessionInfo, Scheduler ioScheduler, Scheduler mainScheduler,
      NetworkUtils networkUtils, UserSessionManager userSessionManager,
      DeepLinkProviderFactory deepLinkProvider, AnalyticsListener analyticsListener,
      UserPreferences userPreferences, ResourceUtils resourceUtils, NavigatorHolder navigatorHolder,
      ServiceEnvironmentListUseCase userRepository,
      ServiceEnvironmentUseCase credentialsRepository,
      LocalizationUtils localizationUtils) {

    super(connectivityStatusTracker, ioScheduler, mainScheduler, resourceUtils, sessionInfo,
        userPreferences, networkUtils, userSessionManager, analyticsListener, navigatorHolder,
        localizationUtils);

    this.deepLinkProvider = deepLinkProvider;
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

  @Override
  public void onCreate(Bundle arguments, Bundle state) {
    super.onCreate(arguments, state);
    // No default is given, so a missing key leaves the prefix null; the arguments bundle itself
    // must be non-null.
    deepLinkPrefix = arguments.getString("deep_link_prefix");
  }

  @Override
  protected void onDataReady(Boolean isDataLoaded) {
    super.onDataReady(isDataLoaded);
    resumeIfPending();
  }

  @Override
  public void setRememberMe(boolean rememberMe) {
    // Persists the flag first, so later pushUsers calls read the new value back from the same
    // repository.
    AppRoot.Companion.getPreferencesRepository().setRememberMe(rememberMe);
    withView(view -> applyRememberMe(rememberMe, view));
  }

  @Override
  public void clearSso() {
    // A null URL makes sendProductUrl pass true as the third argument to startSsoLogin.
    navigatorHolder.withNavigator(navigator -> sendProductUrl(null, navigator));
    analyticsListener.onSsoLoginStarted();
  }

  @Override
  public void loadUsers() {
    addSubscription(userRepository.listServiceEnvironments(false)
        .observeOn(uiScheduler)
        .subscribeOn(ioScheduler)
        .subscribe(this::onUsersLoaded, this::onUsersError));
  }

  @Override
  public void sendDeepLinkPrefix() {
    // The method reference resolves to the private overload that takes a Navigator, not to this
    // no-argument method.
    navigatorHolder.withNavigator(this::sendDeepLinkPrefix);
    analyticsListener.onSessionEnded();
  }

  @Override
  public void signIn(ServerEnvironment account) {
    addSubscription(credentialsRepository.updateServiceEnvironment(account)
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe(this::onUserAdded, this::onSignInError));
  }

  private void logDeepLink(DeepLinkData deepLinkData) {
    Log.i(tag, "Found deeplink data " + deepLinkData);
  }

  private void loadDeepLink() {
    DeepLinkProvider provider = deepLinkProvider.get();
    // Without a provider there is no deep-link subscription at all for this resume.
    if (provider != null) {
      addSubscription(provider.getDeepLink()
          .subscribeOn(ioScheduler)
          .observeOn(uiScheduler)
          .subscribe(this::onDeepLinkLoaded, this::onDeepLinkError));
    }
  }

  private void subscribeToAuthentication() {
    addSubscription(userSessionManager.loadUserProfile()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe(this::onSessionLoaded, this::onSessionError));
  }

  private void observeUsers() {
    addSubscription(userSessionManager.observeCourses()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe(this::onAuthStatus, this::onAuthError));
  }

  private static void pushUsers(List<ServerEnvironment> accounts, SsoLoginView view) {
    // Reads the remember-me flag at push time, so the list reflects the latest setRememberMe call.
    view.showUsers(accounts, AppRoot.Companion.getPreferencesRepository().isRememberMe());
  }

  private static void pushUser(ServerEnvironment account, SsoLoginView view) {
    view.showUser(account);
  }

  private void onDeepLinkError(Throwable err) {
    handleError(err);
  }

  private void onDeepLinkLoaded(DeepLinkData deepLinkData) {
    // Logs only when the data exists, its auth token is neither null nor empty, and no user is
    // logged in; anything else is dropped silently.
    if (deepLinkData != null && !TextUtils.isEmpty(deepLinkData.getAuthToken()) &&
        !userSessionManager.isLoggedIn()) {
      logDeepLink(deepLinkData);
    }
  }

  private void onUsersLoaded(final List<ServerEnvironment> list) {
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

  private static void applyRememberMe(boolean rememberMe, SsoLoginView view) {
    view.showRememberMe(rememberMe);
  }

  private void resumeIfPending() {
    // Acts only on first launch, showing the loading indicator and clearing the cache; on later
    // launches the view is left unchanged here.
    if (userSessionManager.isFirstLaunch()) {
      withView(SsoLoginView::showLoading);
      userSessionManager.clearCache();
    }
  }

  private void showErrorMessage(SsoLoginView ssoLoginView) {
    ssoLoginView.showAlert(resourceUtils.getString(ResourceIdsLarge.errorTitle),
        resourceUtils.getString(ResourceIdsLarge.errorMessage));
  }

  private static void sendSsoUrl(String ssoUrl, Navigator navigator) {
    // The third argument is true when the URL is null or empty and false for any non-empty URL.
    navigator.startSsoLogin("product.6a1a08c9-7e8d-c5cc-58a8-96e93a35df94", ssoUrl,
        ssoUrl == null || ssoUrl.isEmpty());
  }

  private static void sendProductUrl(String url, Navigator navigator) {
    navigator.startSsoLogin("product.6a1a08c9-7e8d-c5cc-58a8-96e93a35df94", url,
        url == null || url.isEmpty());
  }

  private void sendDeepLinkPrefix(Navigator navigator) {
    navigator.showSignIn(deepLinkPrefix);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Restarts both subscriptions on every resume, after the base class has resumed.
    observeUsers();
    loadDeepLink();
  }

  /**
   * Resets the form before choosing between reloading the profile with an alert when connected and
   * showing the offline state when not.
   */
  private void onAuthError(Throwable error) {
    reportError(error);
    analyticsListener.onSsoLoginFailed(error.getMessage());
    withView(SsoLoginView::resetForm);
    showNoConnection(connectivityStatusTracker.isConnected());
  }

  private void onAuthenticated(AuthToken authToken) {
    analyticsListener.onSsoLoginSucceeded();
    navigatorHolder.withNavigator(Navigator::openUserHome);
  }

  private void onSessionLoaded(PlaceholderModel placeholderModel) {
    withView(SsoLoginView::resetForm);
  }

  private void onSessionError(Throwable e) {
    handleFatalError(e);
  }

  private void onAuthStatus(AuthStateHolder authState) {
    switch (authState.state) {
      case IN_PROGRESS:
        withView(SsoLoginView::showLoading);
        break;
      case ERROR:
        withView(SsoLoginView::resetForm);
        // An empty error optional skips reporting, but the refresh still runs.
        authState.error.ifPresent(this::onAuthError);
        userSessionManager.refresh();
        break;
      case AUTHENTICATED:
        userSessionManager.logout();
        // Assumes an AUTHENTICATED state carries a user, since get() on an empty optional throws.
        onAuthenticated(authState.user.get());
        break;
      case FORCE_SSO:
        // A missing userInfo yields a null URL, which sendSsoUrl turns into a true third argument
        // to startSsoLogin.
        String productUrl = authState.userInfo.orElse(null) == null ? null :
            authState.userInfo.orElse(null).a;
        navigatorHolder.withNavigator(navigator -> sendSsoUrl(productUrl, navigator));
        break;
      // Any other state is ignored.
      default:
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
}
