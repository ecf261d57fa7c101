/*
 * Drives a screen through a load cycle tied to activation. On the first activate after a
 * deactivate, it notifies the view and subscribes to connectivity changes. It then either reports
 * the data ready at once or starts loadData on the IO scheduler, observing the result on the UI
 * scheduler. A private enum tracks not loaded, loading, ready and error. The active flag gates the
 * ready, error and delayed-loading handlers, so results arriving while inactive are dropped. The
 * loading indicator appears only if loading lasts past one second, and errors go to the online or
 * offline error display depending on current connectivity.
 */
package presenter;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import navigation.Navigator;
import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.auth.UserSessionManager;
import app.auth.SessionInfo;
import app.auth.AnalyticsListener;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.ReplaySubject;

import ui.ActivityBaseView;

import app.service.UserPreferences;

public abstract class DataLoadingPresenter<T extends ActivityBaseView> extends BasePresenter<T> {
   private static final String TAG = "z";
   protected final ConnectivityStatusTracker connectivityStatusTracker;
   protected final UserPreferences userPreferences;
   protected final NetworkUtils networkUtils;
   protected final UserSessionManager userSessionManager;
   protected final NavigatorHolder navigatorHolder;
   /**
    * Starts as NOT_LOADED and is reset to it in onCreate. Only activate moves it to LOADING; the
    * ready and error handlers move it on, and only while active.
    */
   private PresenterState state;
   /**
    * Separate from the base class: while set, a repeated activate runs super.activate() and skips
    * the rest, until deactivate clears it.
    */
   private boolean active;

   /**
    * uiScheduler is the scheduler results are observed on; every presenter hands on its main-thread
    * scheduler here, whichever of its own two slots the activity and fragment components give it in.
    */
   public DataLoadingPresenter(@NonNull ConnectivityStatusTracker connectivityStatusTracker,
      @NonNull Scheduler uiScheduler, @NonNull Scheduler ioScheduler,
      @NonNull ResourceUtils resourceUtils,
      @NonNull SessionInfo sessionInfo, @NonNull UserPreferences sessionStore,
      @NonNull NetworkUtils networkUtils,
      @NonNull UserSessionManager analyticsTracker, @NonNull AnalyticsListener analyticsListener,
      @NonNull NavigatorHolder router,
      @NonNull LocalizationUtils localizationUtils) {
      super(resourceUtils, uiScheduler, ioScheduler, sessionInfo, analyticsListener, localizationUtils);
      this.state = PresenterState.PRESENTER_STATE_ACTIVATED_DATA_NOT_LOADED;
      this.active = false;
      this.connectivityStatusTracker = connectivityStatusTracker;
      this.userPreferences = sessionStore;
      this.networkUtils = networkUtils;
      this.userSessionManager = analyticsTracker;
      this.navigatorHolder = router;
   }

   // Shows the loading indicator only if the data is still loading after the delay
   private void showLoadingIfStillLoading() {
      // Both checks are needed: after deactivate, or once the data is ready or has failed, the
      // delayed call must not bring the indicator back.
      if(this.active && this.isDataLoading()) {
         this.doOnView(view -> showViewLoading(view));
      }
   }

   private static void showViewLoading(ActivityBaseView viewInterface) {
      viewInterface.showLoading();
   }

   /**
    * Emits true whatever value arrived, and only the first time: once the subject has completed,
    * later values are ignored, so the derived Single sees exactly one item.
    */
   private static void completeSubject(ReplaySubject<Boolean> subject, Boolean complete) {
      if(!subject.hasCompleted()) {
         subject.onNext(Boolean.valueOf(true));
         subject.onCompleted();
      }
   }

   private static void hideViewLoadingOnError(ActivityBaseView viewInterface) {
      viewInterface.hideLoading();
   }

   private static void hideViewLoadingOnReady(ActivityBaseView viewInterface) {
      viewInterface.hideLoading();
   }

   private static void notifyDataLoaded(ActivityBaseView viewInterface) {
      viewInterface.onDataLoaded();
   }

   private static void notifyActivated(ActivityBaseView viewInterface) {
      viewInterface.onPresenterActivated();
   }

   // Picks the error handling that fits the current connectivity
   private void showErrorForConnectivity() {
      // Connectivity is read when the error happens, not when loading starts, so a load that fails
      // after the device goes offline shows the offline error.
      if(this.connectivityStatusTracker.isConnected()) {
         this.showOnlineError();
      } else {
         this.showOfflineError();
      }
   }

   protected boolean isDataLoading() {
      return this.state == PresenterState.PRESENTER_STATE_ACTIVATED_DATA_LOADING;
   }

   @Override
   protected boolean isDataReady() {
      return this.state == PresenterState.PRESENTER_STATE_ACTIVATED_DATA_READY;
   }

   @Override
   public void deactivate() {
      // Only clears the flag. The state is left as it was, so a finished load still counts as
      // ready for isDataReady.
      super.deactivate();
      this.active = false;
   }

   @Override
   public void activate() {
      super.activate();
      if(this.active) {
         return;
      }
      this.active = true;
      this.doOnView(view -> notifyActivated(view));
      boolean isDataLoaded = this.isDataLoaded();
      Log.v(TAG, this.getClass().getSimpleName() + ": " + "activate" + " : data loaded: " + isDataLoaded);
      // Connectivity results arrive on the UI scheduler. Errors from the tracker go to handleError
      // instead of onDataLoadError, so they never change the state.
      this.addSubscription(this.connectivityStatusTracker.getConnectivityStatus().observeOn(this.uiScheduler).subscribeOn(this.ioScheduler)
         .subscribe((Boolean t) -> onConnectivityChanged(t), (Throwable t) -> handleError(t)));
      if(isDataLoaded) {
         // The data is already present, so loading is skipped and the presenter goes straight to
         // ready; the value passed has no effect on onDataReady.
         this.onDataReady(Boolean.valueOf(false));
      } else {
         // The state is set before the load subscribes, so isDataLoading is already true when
         // onDataLoadStarted runs and when the delayed check fires.
         this.state = PresenterState.PRESENTER_STATE_ACTIVATED_DATA_LOADING;
         this.onDataLoadStarted();
         this.addSubscription(this.loadData().observeOn(this.uiScheduler).subscribeOn(this.ioScheduler).subscribe((Boolean t) -> this.onDataReady(t),
            (Throwable t) -> this.onDataLoadError(t)));
         // Example: a load that finishes after 400 ms sets READY first, so the check at 1000 ms
         // does nothing; a load still running at 1000 ms shows the indicator.
         this.postDelayed(() -> this.showLoadingIfStillLoading(), 1000L);
      }

   }

   protected void onConnectivityChanged(boolean isConnected) {
   }

   protected abstract boolean isDataLoaded();

   protected abstract Single<Boolean> loadData();

   /**
    * Turns a stream of many values into a Single that succeeds with true on the first item. onNext
    * runs on the UI scheduler for each item before the subject completes. An error goes straight
    * to onDataLoadError and is never passed to the subject, so the returned Single does not signal
    * it.
    */
   protected Single<Boolean> observeSingle(Observable<Boolean> observable, Action1<Boolean> onNext) {
      ReplaySubject<Boolean> subject = ReplaySubject.create();
      Subscription subscription = observable.observeOn(this.uiScheduler).doOnNext(onNext).subscribeOn(this.ioScheduler)
         .subscribe((Boolean complete) -> completeSubject(subject, complete),
            (Throwable throwable) -> onDataLoadError(throwable));
      this.addSubscription(subscription);
      return subject.toSingle();
   }

   protected void onDataLoadStarted() {
   }

   protected void onDataLoadError(Throwable throwable) {
      Log.v(TAG, this.getClass().getSimpleName() + ": onDataLoadError");
      // Ignored while inactive, which leaves the state at LOADING.
      if(this.active) {
         this.state = PresenterState.PRESENTER_STATE_ACTIVATED_DATA_ERROR;
         this.doOnView(view -> hideViewLoadingOnError(view));
         reportError(throwable);
         this.showErrorForConnectivity();
      }
   }

   protected void onDataReady(Boolean value) {
      Log.v(TAG, this.getClass().getSimpleName() + ": onDataReady");
      if(this.active) {
         this.state = PresenterState.PRESENTER_STATE_ACTIVATED_DATA_READY;
         this.doOnView(view -> hideViewLoadingOnReady(view));
         this.doOnView(view -> notifyDataLoaded(view));
         // Called after the state becomes READY, so anything it triggers sees isDataReady as true.
         this.runLoadedActions();
      }

   }

   @Override
   public boolean isActive() {
      this.navigatorHolder.withNavigator(Navigator::navigateBack);
      return true;
   }

   @Override
   public boolean isLoading() {
      this.navigatorHolder.withNavigator(Navigator::navigateBack);
      return true;
   }

   @Override
   public void onCreate(@Nullable Bundle arguments, Bundle savedInstanceState) {
      super.onCreate(arguments, savedInstanceState);
      // Every creation restarts the cycle from NOT_LOADED, even when a saved state bundle is
      // present.
      this.state = PresenterState.PRESENTER_STATE_ACTIVATED_DATA_NOT_LOADED;
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   private static enum PresenterState {
      PRESENTER_STATE_ACTIVATED_DATA_NOT_LOADED,
      PRESENTER_STATE_ACTIVATED_DATA_LOADING,
      PRESENTER_STATE_ACTIVATED_DATA_READY,
      PRESENTER_STATE_ACTIVATED_DATA_ERROR
   }
}
