/*
 * Provides a minimal login presenter for screens that need only the ActivityBaseView. It forwards
 * all its dependencies to DataLoadingPresenter and reports that there is nothing of its own to
 * fetch.
 */
package app.login;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.service.UserPreferences;

import navigation.NavigatorHolder;

import presenter.DataLoadingPresenter;

import rx.Scheduler;
import rx.Single;

public class BaseLoginPresenter extends DataLoadingPresenter<ui.ActivityBaseView> implements BaseLoginContract {

  public BaseLoginPresenter(ConnectivityStatusTracker connectivityStatusTracker,
      SessionInfo sessionInfo, Scheduler ioScheduler, Scheduler mainScheduler,
      NetworkUtils networkUtils, UserSessionManager userSessionManager,
      AnalyticsListener analyticsListener, UserPreferences userPreferences,
      ResourceUtils resourceUtils, NavigatorHolder navigatorHolder,
      LocalizationUtils localizationUtils) {

    // Passes the dependencies in the order the superclass expects, which differs from this
    // constructor's own parameter order (sessionInfo moves after resourceUtils, for example).
    super(connectivityStatusTracker, ioScheduler, mainScheduler, resourceUtils, sessionInfo,
        userPreferences, networkUtils, userSessionManager, analyticsListener, navigatorHolder,
        localizationUtils);
  }

  @Override
  protected boolean isDataLoaded() {
    // Returns true unconditionally, because this presenter holds no data of its own.
    return true;
  }

  @Override
  protected Single<Boolean> loadData() {
    // Emits true at once without any I/O.
    return Single.just(true);
  }
}
