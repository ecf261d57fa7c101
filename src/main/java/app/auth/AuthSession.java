/*
 * Keeps the app's authentication state and publishes it through a BehaviorSubject that starts at
 * INITIAL and replays the latest state to each observer. Logins by credentials, by SSO profile or
 * from a cached user run on the io scheduler. Each success goes through onAuthenticated, which
 * builds and binds a per-user AppComponent, runs a progress sync and only then publishes
 * AUTHENTICATED. The session and username fields hold the live session and are nulled on expiry
 * and logout paths. Foreground and background callbacks from the foreground monitor start and
 * clear subscriptions, and an expiry timer turns an expired session into FORCE_SSO or EXPIRED.
 */
package app.auth;

import app.models.AuthStateHolder;

import android.util.Log;

import account.PlaceholderModel;
import account.SettingsModel;
import account.UserSession;

import app.service.UserPreferences;

import app.auth2.ServiceEnvironmentUseCase;

import com.galneno.data.util.ActionLogger;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.gaia.support.RxProgressManager;

import java.util.concurrent.TimeUnit;

import activity.progress.RollupDeltaMapModel;

import kotlin.Unit;

import rx.Completable;
import rx.CompletableEmitter;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import app.di3.AppRoot;

import app.progress6.OfflineSyncResult;

import component.AppComponent;

import progress.ProgressCallbacks;

public class AuthSession implements UserSessionManager {

    private static String TAG = "x2";

    private final AppRoot settings;
    private final Scheduler ioScheduler;
    private final Scheduler dbScheduler;
    private final AnalyticsListener repository;
    private final ActionLogger actionLogger;
    private final NetworkUtils networkUtils;
    private final UserPreferences userCache;
    private final ServiceEnvironmentUseCase analytics;
    private final ConnectivityStatusTracker connectivityTracker;

    /**
     * Starting at INITIAL guarantees getValue() is non-null for isLoggedIn. After publishError
     * calls onError the subject is terminated, and later onNext calls reach no observer.
     */
    private final BehaviorSubject<AuthStateHolder> stateSubject = BehaviorSubject.create(AuthStateHolder.INITIAL);
    /**
     * Null whenever there is no live session; most checks below test this before touching its
     * fields.
     */
    private UserSession session;

    /**
     * Read by the expiry timer's filter at the moment the timer fires, not when it is scheduled.
     */
    private boolean inForeground = false;
    /**
     * Starts as an already-unsubscribed placeholder so scheduleExpiry can cancel it without a
     * special first case.
     */
    private Subscription expiryTimer = Subscriptions.unsubscribed();
    /**
     * Holds the subscriptions cleared on background or logout. An unsubscribed
     * CompositeSubscription immediately unsubscribes anything added to it, which is why
     * addSubscription replaces it.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * One-shot connectivity check, reset to an unsubscribed placeholder as soon as its result
     * arrives.
     */
    private Subscription connectivitySubscription = Subscriptions.unsubscribed();
    /**
     * Set by bindSession to the session's refresh token; loadCourses passes it to refreshToken.
     */
    private String username;

    public AuthSession(
            AppRoot settings,
            Scheduler ioScheduler,
            Scheduler dbScheduler,
            AnalyticsListener repository,
            ActionLogger actionLogger,
            NetworkUtils networkUtils,
            UserPreferences userCache,
            ServiceEnvironmentUseCase analytics,
            ConnectivityStatusTracker connectivityTracker
    ) {
        this.settings = settings;
        this.ioScheduler = ioScheduler;
        this.dbScheduler = dbScheduler;
        this.repository = repository;
        this.actionLogger = actionLogger;
        this.networkUtils = networkUtils;
        this.userCache = userCache;
        this.analytics = analytics;
        this.connectivityTracker = connectivityTracker;
    }

    // SSO sessions are asked to sign in again; all others are reported as expired
    private void onExpired(Object ignored) {
        if (session != null && session.hasProfile()) {
            SettingsModel profile = session.profile;
            // The session is nulled before emitting, so observers reacting to the new state
            // already see no live session.
            session = null;
            emitForceSso(profile);
        } else {
            session = null;
            stateSubject.onNext(new AuthStateHolder(AuthStateHolder.AuthState.EXPIRED, null, null, null));
        }
    }

    /**
     * Clears the cached user and state first. The monitor listener and user session are reset only
     * when env is present, and the tracked subscriptions are always unsubscribed.
     */
    private void logout(AppComponent env) {
        clearCachedUser();
        stateSubject.onNext(AuthStateHolder.INITIAL);

        if (env != null) {
            env.foregroundMonitor().removeListener(this);
            settings.resetUserSession();
        }

        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    private void logError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Adapts the callback-style setEnabled into a Completable that completes through syncProgress
     * or fails through onSyncFailed; onAuthenticated passes isReady() as the offline flag.
     */
    private Completable createSyncCompletable(AppComponent env, boolean offline) {
        ProgressCallbacks rxProgressManager = env.progressCallbacks();
        return Completable.fromEmitter(emitter -> rxProgressManager.setEnabled(
                offline,
                () -> syncProgress(env, rxProgressManager, emitter),
                throwable -> onSyncFailed(emitter, throwable)
        ));
    }

    private boolean hasSession() {
        return session != null;
    }

    private boolean isSessionExpired() {
        return session != null && session.access.isExpired(System.currentTimeMillis());
    }

    private boolean canRefresh() {
        return session != null && session.isLoggedIn();
    }

    /**
     * With network the session is refreshed or validated remotely; without it, reauthenticate
     * accepts the cached session offline.
     */
    private void onConnectivityChecked(UserSession userSession, Boolean connected) {
        connectivitySubscription.unsubscribe();
        connectivitySubscription = Subscriptions.unsubscribed();
        if (connected) {
            restoreSession(userSession);
        } else {
            reauthenticate(userSession);
        }
    }

    /**
     * Progress snapshots start being observed before AUTHENTICATED is emitted.
     */
    private void publishState(AppComponent env, AuthStateHolder state) {
        observeProgress(env.rxProgressManager());
        stateSubject.onNext(state);
    }

    private void publishError(Throwable throwable) {
        stateSubject.onError(throwable);
    }

    /**
     * Only a positive result re-runs onExpired, which drops the session and emits FORCE_SSO or
     * EXPIRED.
     */
    private void onConnectivityRestored(Boolean connected) {
        connectivitySubscription.unsubscribe();
        connectivitySubscription = Subscriptions.unsubscribed();
        if (connected) {
            onExpired(null);
        }
    }

    /**
     * The timer tick value is ignored; only the current flag decides whether expiry proceeds.
     */
    private Boolean isForeground(Long aLong) {
        return inForeground;
    }

    private static void onProgressUpdate(OfflineSyncResult offlineSyncResult) {

    }

    private static void ignoreError(Throwable t) {

    }

    /**
     * Clears course downloads; stopSessionAsync runs this on the db scheduler.
     */
    private static void stopSession(AppComponent env) {
        env.courseDownloadScheduler().clearDownloads();
    }

    /**
     * Calls logout with env as a side effect of the loaded value, then returns the model
     * unchanged.
     */
    private PlaceholderModel onUserLoaded(AppComponent env, PlaceholderModel accountModel) {
        logout(env);
        return accountModel;
    }

    /**
     * createSession binds the new session first, so isReady() reflects its loggedIn flag.
     * AUTHENTICATED is published only after the sync completes, and a sync failure goes to
     * publishError.
     */
    private void onAuthenticated(UserSession userSession) {
        AppComponent env = createSession(userSession);
        AuthStateHolder state = new AuthStateHolder(AuthStateHolder.AuthState.AUTHENTICATED, userSession.access, null, null);
        repository.onAccountUpdated(userSession.account);
        Completable sync = createSyncCompletable(env, isReady());
        addSubscription(
                sync.subscribeOn(ioScheduler)
                        .observeOn(ioScheduler)
                        .subscribe(() -> publishState(env, state), this::publishError)
        );
    }

    private static Unit onSyncCompleted(CompletableEmitter emitter, RollupDeltaMapModel result) {
        emitter.onCompleted();
        return null;
    }

    // A failed remote sync does not fail the login
    private static Unit onSyncError(CompletableEmitter emitter, Throwable throwable) {
        Log.e(TAG, "Error syncing remote progress");
        throwable.printStackTrace();
        emitter.onCompleted();
        return null;
    }

    /**
     * Acts only when connected and the session is logged in; onExpired then drops it.
     */
    private void onConnectivityChanged(boolean isConnected) {
        if (isConnected) {
            if (canRefresh()) {
                onExpired(null);
            }
        }
    }

    /**
     * A refreshed session maps to AUTHENTICATED. A null one maps to FORCE_END, and session.access
     * is read before clearCachedUser nulls the session, so swapping these two steps would throw.
     */
    private AuthStateHolder toState(UserSession userSession) {
        if (userSession != null) {
            return new AuthStateHolder(AuthStateHolder.AuthState.AUTHENTICATED, userSession.access, null, null);
        } else {
            AuthStateHolder state = new AuthStateHolder(AuthStateHolder.AuthState.FORCE_END, session.access, null, null);
            clearCachedUser();
            return state;
        }
    }

    /**
     * Listeners are registered before progress is requested. A synchronous exception fails the
     * emitter, while a callback error only completes it through onSyncError.
     */
    private static Unit syncProgress(AppComponent env, ProgressCallbacks rxProgressManager, CompletableEmitter emitter) {
        RxProgressManager rxProgressManager1 = env.rxProgressManager();
        rxProgressManager1.registerListeners();
        try {
            rxProgressManager.onProgressLoaded(
                    r -> onSyncCompleted(emitter, r),
                    t -> onSyncError(emitter, t)
            );
        } catch (Exception e) {
            emitter.onError(e);
        }
        return null;
    }

    /**
     * A failure from setEnabled fails the Completable, so onAuthenticated reports it via
     * publishError.
     */
    private static Unit onSyncFailed(CompletableEmitter emitter, Throwable throwable) {
        emitter.onError(throwable);
        return null;
    }

    /**
     * Carries the profile and no access token, so observers can start an SSO sign-in again.
     */
    private AuthStateHolder emitForceSso(SettingsModel profile) {
        AuthStateHolder state = new AuthStateHolder(AuthStateHolder.AuthState.FORCE_SSO, null, profile, null);
        stateSubject.onNext(state);
        return state;
    }

    private AppComponent createSession(UserSession userSession) {
        AppComponent env = settings.createUserSession(userSession);
        return bindSession(env, userSession);
    }

    private Single<UserSession> loginWithCredentials(String username, String password) {
        return settings.getUserSession().authenticateUseCase().authenticate(username, password);
    }

    private Single<UserSession> loginWithSsoToken(SettingsModel profile) {
        return settings.getUserSession().validateSsoInfoUseCase().validateSsoInfo(profile);
    }

    /**
     * Any previous timer is cancelled first, so at most one expiry is pending. For example, a
     * delay of 60000 fires onExpired after 60 s, but only if the app is then in the foreground.
     */
    private void scheduleExpiry(long delayMillis) {
        if (expiryTimer != null) {
            expiryTimer.unsubscribe();
        }
        expiryTimer = Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .filter(this::isForeground)
                .subscribeOn(ioScheduler)
                .observeOn(ioScheduler)
                .subscribe(this::onExpired, this::logError);
    }

    private void observeProgress(RxProgressManager rxProgressManager) {
        addSubscription(
                rxProgressManager.getProgressSnapshot().subscribe(
                        AuthSession::onProgressUpdate,
                        AuthSession::ignoreError
                )
        );
    }

    /**
     * SSO sessions clear the last-user record and others store the account email. Only sessions
     * not yet logged in are cached and get an expiry timer; for example, expires at 1000000 ms and
     * now 940000 gives a delay of 60000. Registering as a foreground listener is what drives
     * onBecameForeground and onBecameBackground.
     */
    private AppComponent bindSession(AppComponent newEnv, UserSession session_) {
        this.session = session_;
        this.username = session_.access.refreshToken;
        if (session.hasProfile()) {
            userCache.setLastAuthenticatedUser(null);
        } else {
            userCache.setLastAuthenticatedUser(session.account.email);
        }
        if (!session.isLoggedIn()) {
            userCache.cacheUser(session);
            long delayMillis = session.access.expires.getTime() - System.currentTimeMillis();
            scheduleExpiry(delayMillis);
        }
        settings.setUserSession(newEnv);
        newEnv.foregroundMonitor().addListener(this);
        return newEnv;
    }

    private Completable stopSessionAsync(AppComponent env) {
        return Completable.fromAction(() -> stopSession(env)).subscribeOn(dbScheduler);
    }

    private Single<PlaceholderModel> fetchUser(AppComponent env) {
        return env.placeholderUseCase().loadPlaceholder()
                .map(account -> onUserLoaded(env, account));
    }

    /**
     * Replaces the composite when it is missing or unsubscribed, so additions after logout are
     * tracked rather than dropped.
     */
    private void addSubscription(Subscription subscription) {
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    /**
     * Unlike clearCachedUser, this keeps the cached user in UserPreferences.
     */
    private void clearState() {
        session = null;
        username = null;
        stateSubject.onNext(AuthStateHolder.INITIAL);
    }

    private void emitError(Throwable throwable) {
        stateSubject.onNext(new AuthStateHolder(AuthStateHolder.AuthState.ERROR, null, null, throwable));
    }

    private void emitInProgress() {
        stateSubject.onNext(new AuthStateHolder(AuthStateHolder.AuthState.IN_PROGRESS, null, null, null));
    }

    /**
     * Offline path: marking the session logged in makes bindSession skip caching and the expiry
     * timer, and makes isReady() true for the sync.
     */
    private void reauthenticate(UserSession userSession) {
        userSession.setLoggedIn(true);
        onAuthenticated(userSession);
    }

    /**
     * For SSO, an expired token emits FORCE_SSO without a network call; otherwise the profile is
     * revalidated. Non-SSO sessions refresh using the refresh token read again from the cache.
     */
    private void restoreSession(UserSession userSession) {
        if (userSession.hasProfile()) {
            long currentTimeMillis = System.currentTimeMillis();
            if (userSession.access.isExpired(currentTimeMillis)) {
                emitForceSso(userSession.profile);
            } else {
                settings.getUserSession().validateSsoInfoUseCase()
                        .validateSsoInfo(userSession.profile)
                        .subscribeOn(ioScheduler)
                        .observeOn(ioScheduler)
                        .subscribe(this::onAuthenticated, this::emitError);
            }
        } else {
            settings.getUserSession().refreshTokenUseCase()
                    .refreshToken(userCache.getCachedUser().access.refreshToken)
                    .subscribeOn(ioScheduler)
                    .observeOn(ioScheduler)
                    .subscribe(this::onAuthenticated, this::emitError);
        }
    }

    private void clearCachedUser() {
        userCache.cacheUser(null);
        session = null;
        username = null;
    }

    @Override
    public Single<PlaceholderModel> loadUserProfile() {
        // Downloads are cleared before the profile loads, and fetchUser's mapping then runs
        // logout.
        AppComponent env = settings.getUserSession();
        return stopSessionAsync(env).andThen(fetchUser(env));
    }

    @Override
    public Single<AuthStateHolder> loadCourses() {
        // Returns a state without publishing it to the subject. Online it refreshes with the
        // stored token; offline it marks the session logged in and reports AUTHENTICATED from the
        // current access. With no session or token it returns INITIAL.
        if (hasSession() && username != null) {
            if (connectivityTracker.isConnected()) {
                return settings.getUserSession().refreshTokenUseCase()
                        .refreshToken(username)
                        .subscribeOn(ioScheduler)
                        .observeOn(ioScheduler)
                        .map(this::toState);
            } else {
                session.setLoggedIn(true);
                return Single.just(new AuthStateHolder(
                        AuthStateHolder.AuthState.AUTHENTICATED,
                        session.access,
                        null,
                        null
                ));
            }
        }
        return Single.just(AuthStateHolder.INITIAL);
    }

    @Override
    public void logout() {

    }

    @Override
    public boolean isLoggedIn() {
        // True only while the latest published state is IN_PROGRESS.
        return stateSubject.getValue().state == AuthStateHolder.AuthState.IN_PROGRESS;
    }

    @Override
    public String getLanguage() {
        // Returns the stored last-user value, which bindSession sets to the account email, or null
        // for SSO sessions.
        return userCache.getLastAuthenticatedUser();
    }

    @Override
    public boolean isSyncing() {
        return session != null;
    }

    @Override
    public void saveSettings(SettingsModel profile) {
        emitInProgress();
        loginWithSsoToken(profile)
                .subscribeOn(ioScheduler)
                .observeOn(ioScheduler)
                .subscribe(this::onAuthenticated, this::emitError);
    }

    @Override
    public void clearCache() {
        UserSession cachedUser = userCache.getCachedUser();
        if (cachedUser == null) {
            clearState();
            Log.w(TAG, "Attempting to auto authenticate without cached user");
        } else {
            emitInProgress();
            connectivitySubscription = networkUtils.isConnectedToInternet()
                    .subscribeOn(ioScheduler)
                    .observeOn(ioScheduler)
                    .subscribe(connected -> onConnectivityChecked(cachedUser, connected), this::emitError);
        }
    }

    @Override
    public final void updateCredentials(String username, String password) {
        emitInProgress();
        loginWithCredentials(username, password)
                .subscribeOn(ioScheduler)
                .observeOn(ioScheduler)
                .subscribe(this::onAuthenticated, this::emitError);
    }

    @Override
    public boolean isFirstLaunch() {
        // True only with the config's restore flag on, no live session and a cached user present.
        return AppRoot.getDefaultLoggerConfig().required && !hasSession() && userCache.getCachedUser() != null;
    }

    @Override
    public boolean isReady() {
        // Reads the loggedIn field directly; false when there is no session.
        return session != null && session.loggedIn;
    }

    @Override
    public void refresh() {
        // Resets state only; the cached user survives for a later clearCache.
        clearState();
    }

    @Override
    public Observable<AuthStateHolder> observeCourses() {
        // Slow consumers get only the newest state; intermediate states may be dropped.
        return stateSubject.onBackpressureLatest();
    }

    @Override
    public void onBecameBackground() {
        Log.v(TAG, "onBecameBackground");
        inForeground = false;
        // clear() unsubscribes the tracked subscriptions but leaves the composite reusable. The
        // expiry timer is not tracked, but its tick is filtered out while inForeground is false.
        subscriptions.clear();
    }

    @Override
    public void onBecameForeground() {
        Log.v(TAG, "onBecameForeground");
        inForeground = true;
        addSubscription(
                connectivityTracker.getConnectivityStatus()
                        .observeOn(ioScheduler)
                        .subscribeOn(ioScheduler)
                        .subscribe(this::onConnectivityChanged, this::logError)
        );
        // A logged-in session is dropped once connectivity is confirmed, and an expired one is
        // dropped at once. Any other session just resumes progress observation.
        if (hasSession()) {
            if (canRefresh()) {
                connectivitySubscription = networkUtils.isConnectedToInternet()
                        .subscribeOn(ioScheduler)
                        .observeOn(ioScheduler)
                        .subscribe(this::onConnectivityRestored, this::logError);
            } else if (isSessionExpired()) {
                onExpired(null);
            } else {
                observeProgress(settings.getUserSession().rxProgressManager());
            }
        }
    }

}
