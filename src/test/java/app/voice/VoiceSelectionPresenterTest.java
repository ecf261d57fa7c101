/*
 * Drives VoiceSelectionPresenter against a stub server process started once for the class on a
 * free port. Each open builds a fresh user repository, voice loader and saver for the signed-in
 * session, with other collaborators made from java.lang.reflect.Proxy and immediate schedulers, so
 * every presenter call completes before it returns. The test view records the last gender shown,
 * and a proxied Navigator records called method names into a list shared across opens. Opening a
 * second time with a new presenter checks that the saved choice comes back through the repository
 * rather than from presenter state.
 */
package app.voice;

import static org.junit.Assert.assertEquals;

import account.ServerEnvironment;
import account.UserSession;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.auth.AnalyticsListener;
import app.service.UserPreferences;
import app.speech2.VoiceTypeLoader;
import app.speech2.VoiceTypeSaver;

import com.annimon.stream.Optional;
import com.galneno.data.ScreenTestHost;
import com.galneno.data.StubServerApiTest;
import com.galneno.data.user.UserRepositoryImpl;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import navigation.Navigator;
import navigation.NavigatorHolder;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import ui.ActivityBaseView;

/**
 * Voice configuration's voice choice as Profile opens it, for a learner signed in to the stub
 * server: nothing is chosen at first; the chosen voice is saved, the screen closes, and the next
 * time the learner opens it that voice is the one shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceSelectionPresenterTest {

    /**
     * Shared by every test in the class and destroyed in stopStub.
     */
    private static Process stub;
    /**
     * Points at the stub's port; signIn authenticates against it.
     */
    private static ServerEnvironment environment;

    /**
     * Names of Navigator methods called, in order, across every presenter this test opens.
     */
    private final List<String> navigation = new ArrayList<>();

    @BeforeClass
    public static void startStub() throws Exception {
        // Binding port 0 lets the system pick a free port; the socket is closed before the stub
        // starts, so the stub can bind that port.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        stub = StubServerApiTest.startStubServer(port);
        environment = StubServerApiTest.mockEnvironmentOnPort(port);
    }

    @AfterClass
    public static void stopStub() {
        // stub stays null if startStub failed before the process started, so it is destroyed only
        // when present.
        if (stub != null) {
            stub.destroy();
        }
    }

    /** What the voice type screen is shown. */
    private static final class VoiceView implements VoiceSelectionView {
        /**
         * Last value passed to showGender, null until the presenter shows anything.
         */
        Optional<Gender> shown;
        /**
         * Set by open after activation, so the test can drive the presenter that feeds this view.
         */
        VoiceSelectionPresenter presenter;

        @Override public void showGender(Optional<Gender> gender) { shown = gender; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onDataLoaded() { }
        @Override public void onPresenterActivated() { }
        /**
         * Any alert fails the test at once, carrying the alert's message.
         */
        @Override public void showAlert(String title, String message) { throw new AssertionError(message); }
        @Override public void showLoadingDialog() { }
        @Override public void dismissDialog() { }
        @Override public void setKeepScreenOn(boolean keepScreenOn) { }
        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
    }

    private static UserSession signIn() {
        // Blocks until the stub returns a session, so later calls run with a signed-in account.
        return ScreenTestHost.authenticationClient(environment)
                .authenticate("learner@example.com", "learn123").toBlocking().value();
    }

    /** The voice type screen's presenter for the learner, opened from Profile, shown on the view. */
    private VoiceView open(UserSession session) {
        // Every call on this proxy returns null.
        UserPreferences noCachedUser = (UserPreferences) Proxy.newProxyInstance(UserPreferences.class.getClassLoader(),
                new Class<?>[]{UserPreferences.class}, (proxy, method, args) -> null);
        UserRepositoryImpl user = new UserRepositoryImpl(RuntimeEnvironment.getApplication(), session.access,
                session.account, null, null, null, noCachedUser);
        // Always reports a connection, and its status stream never emits, so connectivity never
        // changes during the test.
        ConnectivityStatusTracker online = new ConnectivityStatusTracker() {
            @Override public Observable<Boolean> getConnectivityStatus() { return Observable.never(); }
            @Override public boolean isConnected() { return true; }
        };
        // Each Navigator call appends its method name to navigation, the test's record of where
        // the presenter sent the learner.
        Navigator navigator = (Navigator) Proxy.newProxyInstance(Navigator.class.getClassLoader(),
                new Class<?>[]{Navigator.class}, (proxy, method, args) -> navigation.add(method.getName()));
        // Hands the navigator over synchronously, so navigation happens within the presenter call
        // that triggers it.
        NavigatorHolder holder = new NavigatorHolder() {
            @Override public void withNavigator(Action1<Navigator> onNavigator) { onNavigator.call(navigator); }
            @Override public Optional<Navigator> get() { return Optional.of(navigator); }
        };
        AnalyticsListener analytics = (AnalyticsListener) Proxy.newProxyInstance(AnalyticsListener.class.getClassLoader(),
                new Class<?>[]{AnalyticsListener.class}, (proxy, method, args) -> null);
        // Immediate schedulers on both threads make loading and saving run synchronously, so the
        // view holds the result as soon as the calls return.
        VoiceSelectionPresenter presenter = new VoiceSelectionPresenter(online, Schedulers.immediate(),
                Schedulers.immediate(), null, null, null, null, null, analytics, holder,
                new VoiceTypeLoader(user), new VoiceTypeSaver(user), null);
        VoiceView view = new VoiceView();
        // The calls follow the screen lifecycle order: attach, configure, create, activate; the
        // shown gender is read only after all four.
        presenter.attachView(view);
        presenter.setLessonActivity(true, null);
        presenter.onCreate(new Bundle(), null);
        presenter.activate();
        view.presenter = presenter;
        return view;
    }

    @Test
    public void theChosenVoiceIsKeptForTheLearner() {
        UserSession learner = signIn();
        VoiceView first = open(learner);
        // A new learner has no saved voice, so the first view shows an empty Optional.
        assertEquals(Optional.empty(), first.shown);

        first.presenter.selectGender(Gender.FEMALE);
        // Confirming is followed by exactly one navigation call, finishActivity.
        first.presenter.confirmVoiceSelection();
        assertEquals(java.util.Collections.singletonList("finishActivity"), navigation);

        // The second open builds a new repository and presenter for the same session, so FEMALE
        // can only come from what the saver stored.
        assertEquals(Optional.of(Gender.FEMALE), open(learner).shown);
    }
}
