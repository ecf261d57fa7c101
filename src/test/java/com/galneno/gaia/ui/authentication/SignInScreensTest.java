package com.galneno.gaia.ui.authentication;

import static com.galneno.data.ScreenTestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;


import account.ServerEnvironment;

import app.di3.AppRoot;
import app.resources2.WidgetIds;

import com.galneno.data.ScreenTestHost;
import com.galneno.gaia.ui.authentication.activity.AuthenticationActivity;
import com.galneno.gaia.ui.authentication.fragment.SignInForgotPasswordFragment;
import com.galneno.gaia.ui.authentication.fragment.SignInFragment;
import com.galneno.gaia.ui.authentication.fragment.SignInSelectionFragment;
import com.galneno.gaia.ui.user.activity.UserActivity;
import com.galneno.gaia.ui.user.fragment.CourseHomeFragment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The sign-in screens as a user meets them, from the launcher, against the stub server: the
 * selection screen's Sign in opens the username/password form; its forgot-password link opens its
 * page; a wrong password, and a forged SSO token, are refused on screen in one dialog; the
 * learner's password reaches the home screen; the SSO screen's token signs in too; the session
 * outlives a restart until the learner signs out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SignInScreensTest {

    private static ScreenTestHost.Stub stub;

    @BeforeClass
    public static void startStub() throws Exception {
        stub = ScreenTestHost.startStub();
    }

    @AfterClass
    public static void stopStub() throws Exception {
        ScreenTestHost.stop(stub);
        ScreenTestHost.restoreMock();
    }

    /** The app's stub environment (MOCK, localhost:8080) is chosen and moved to this run's port. */
    @Before
    public void useStubServer() throws Exception {
        ScreenTestHost.useStub(stub.host);
    }

    @After
    public void failOnCrash() {
        ScreenTestHost.failOnCrash();
    }

    @Before
    public void catchCrashes() {
        ScreenTestHost.catchCrashes();
    }

    /** The launcher as the launcher starts it, with the native form switched on as its debug extra does. */
    private static AuthenticationActivity launcher() throws InterruptedException {
        AuthenticationActivity activity = ScreenTestHost.startLauncher();
        // the sign-in choice follows the update check, which answers in the background
        waitFor(() -> activity.findViewById(WidgetIds.ssoButton) != null);
        return activity;
    }

    /** The launcher at the username/password form. */
    private static AuthenticationActivity openSignInForm() throws InterruptedException {
        AuthenticationActivity activity = launcher();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(SignInSelectionFragment.TAG)
                instanceof SignInSelectionFragment);
        ScreenTestHost.touch(activity.findViewById(WidgetIds.signInButton));
        return activity;
    }

    private static void submit(AuthenticationActivity activity, String user, String password) {
        Fragment form = activity.getSupportFragmentManager().findFragmentByTag(SignInFragment.TAG);
        assertTrue(form instanceof SignInFragment);
        ((EditText) activity.findViewById(WidgetIds.usernameInput)).setText(user);
        ((EditText) activity.findViewById(WidgetIds.passwordInput)).setText(password);
        ScreenTestHost.touch(activity.findViewById(WidgetIds.signInSubmitButton));
    }

    /** Job 1: forgot-password page, a wrong password refused on screen, then the learner reaches home. */
    @Test
    public void theLearnerSignsInFromTheLauncher() throws Exception {
        AuthenticationActivity activity = openSignInForm();
        ScreenTestHost.touch(activity.findViewById(WidgetIds.forgotPasswordButton));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(SignInForgotPasswordFragment.TAG)
                instanceof SignInForgotPasswordFragment);
        WebView page = activity.findViewById(WidgetIds.webView);
        assertEquals(ServerEnvironment.MOCK.forgotPasswordUrl, shadowOf(page).getLastLoadedUrl());
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        submit(activity, "learner@example.com", "wrong");
        // the error is shown in the app's message dialog (DialogPresenter.showMessage)
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TextView message = ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView();
        assertEquals(activity.getString(com.galneno.R.string.error_message), message.getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        touchOkOfTheOneDialog();

        submit(activity, "learner@example.com", "learn123");
        UserActivity home = home(activity);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag(CourseHomeFragment.TAG) instanceof CourseHomeFragment);
        waitFor(() -> home.findViewById(WidgetIds.startButton) != null);
        assertNotNull(home.findViewById(WidgetIds.startButton));
    }

    /** Job 2: signing out on the Profile tab clears the session and returns to the launcher. */
    @Test
    public void signingOutReturnsToTheLauncher() throws Exception {
        AuthenticationActivity launcher = openSignInForm();
        submit(launcher, "learner@example.com", "learn123");
        UserActivity home = home(launcher);

        ((BottomNavigationView) home.findViewById(WidgetIds.bottomNavigationView)).setSelectedItemId(WidgetIds.navigationProfile);
        shadowOf(Looper.getMainLooper()).idle();
        ScreenTestHost.touch(home.findViewById(WidgetIds.signOutButton));
        ScreenTestHost.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        assertEquals(AuthenticationActivity.class.getName(), started[0].getComponent().getClassName());

        // the session is cleared: the next start of the app shows the sign-in screens again
        assertNull(AppRoot.Companion.getPreferencesRepository().getCachedUser());
        restart();
        useStubServer();
        AuthenticationActivity again = launcher();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(again.getSupportFragmentManager().findFragmentByTag(SignInSelectionFragment.TAG)
                instanceof SignInSelectionFragment);
    }

    /** Job 1 (its restart half): after the learner signs in, the next start of the app opens home directly. */
    @Test
    public void theSessionIsKeptOverARestart() throws Exception {
        AuthenticationActivity first = openSignInForm();
        submit(first, "learner@example.com", "learn123");
        home(first);

        restart();
        useStubServer();
        UserActivity home = home(launcher());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag(CourseHomeFragment.TAG) instanceof CourseHomeFragment);
    }

    /** Offline at the next start, the stored session opens home without the server. */
    @Test
    public void theStoredSessionOpensHomeOffline() throws Exception {
        AuthenticationActivity first = openSignInForm();
        submit(first, "learner@example.com", "learn123");
        home(first);

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        restart();
        ScreenTestHost.useMock();
        UserActivity home = home(launcher());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag(CourseHomeFragment.TAG) instanceof CourseHomeFragment);
    }

    /** The stored session's refresh token no longer valid at the next start: the launcher stays at sign-in with the app's error. */
    @Test
    public void aRefusedStoredSessionLeavesTheLearnerAtSignIn() throws Exception {
        AuthenticationActivity first = openSignInForm();
        submit(first, "learner@example.com", "learn123");
        home(first);
        // the server ends the session: its refresh token is used up elsewhere
        String refreshToken = AppRoot.Companion.getPreferencesRepository().getCachedUser().access.refreshToken;
        assertEquals(200, ((HttpURLConnection) new URL("http://" + stub.host + "/refreshToken/" + refreshToken)
                .openConnection()).getResponseCode());

        restart();
        useStubServer();
        AuthenticationActivity launcher = launcher();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView();
        assertEquals(launcher.getString(com.galneno.R.string.error_message), message.getText().toString());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertTrue(launcher.getSupportFragmentManager().findFragmentByTag(SignInSelectionFragment.TAG)
                instanceof SignInSelectionFragment);
    }

    /** Job 3: the SSO button opens the SSO screen; a forged token is refused on screen; the token it hands back (request 1001) signs the learner in, over restarts. */
    @Test
    public void theLearnerSignsInThroughSso() throws Exception {
        AuthenticationActivity launcher = launcher();
        handBackSsoToken(launcher, "forged");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        touchOkOfTheOneDialog();

        handBackSsoToken(launcher, issuedToken("learner@example.com", "learn123"));
        UserActivity home = home(launcher);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag(CourseHomeFragment.TAG) instanceof CourseHomeFragment);

        // the SSO session is kept too: the next start validates its token again and opens home
        restart();
        useStubServer();
        home(launcher());
    }

    /** The token seen by the SSO page's request interceptor, on the WebView's own thread, is handed back on the UI thread. */
    @Test
    public void theSsoTokenSeenByTheInterceptorIsHandedBackOnTheUiThread() throws Exception {
        AuthenticationActivity launcher = launcher();
        com.galneno.auth.AuthenticationActivity sso = openSso(launcher);
        WebView page = ssoPage(sso);
        Thread webViewThread = new Thread(() -> shadowOf(page).getWebViewClient().shouldInterceptRequest(page,
                "https://login.example/done?rst_access_token=t&email=learner%40example.com&user_id=user-0001"));
        webViewThread.start();
        webViewThread.join();
        assertFalse(sso.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sso.isFinishing());
    }

    /** The email the SSO page redirects with is handed back as sent, accent and apostrophe too. */
    @Test
    public void theSsoEmailIsHandedBackAsSent() throws Exception {
        AuthenticationActivity launcher = launcher();
        com.galneno.auth.AuthenticationActivity sso = openSso(launcher);
        WebView page = ssoPage(sso);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "https://login.example/#/mobileloginsuccess?rst_access_token=t&email=jos%C3%A9.o%27neil%40example.com&user_id=user-0001");
        com.galneno.auth.AuthenticationResponse response = shadowOf(sso).getResultIntent().getParcelableExtra("response");
        assertEquals("josé.o'neil@example.com", response.getEmail());
    }

    /** Touches SSO and opens the SSO screen the launcher starts. */
    private static com.galneno.auth.AuthenticationActivity openSso(AuthenticationActivity launcher) {
        ScreenTestHost.touch(launcher.findViewById(WidgetIds.ssoButton));
        return Robolectric.buildActivity(com.galneno.auth.AuthenticationActivity.class,
                shadowOf(launcher).getNextStartedActivityForResult().intent).setup().get();
    }

    /** The identity provider's page on the SSO screen. */
    private static WebView ssoPage(com.galneno.auth.AuthenticationActivity sso) {
        return sso.findViewById(com.galneno.R.id.sso_auth_view).findViewById(com.galneno.R.id.web_view);
    }

    /** Touches SSO; the identity provider's page redirects with the token, which the SSO screen hands back. */
    private static void handBackSsoToken(AuthenticationActivity launcher, String token) {
        ScreenTestHost.touch(launcher.findViewById(WidgetIds.ssoButton));
        ShadowActivity.IntentForResult request = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(1001, request.requestCode);
        assertEquals(com.galneno.auth.AuthenticationActivity.class.getName(), request.intent.getComponent().getClassName());
        shadowOf(launcher).clearNextStartedActivities();
        com.galneno.auth.AuthenticationActivity sso =
                Robolectric.buildActivity(com.galneno.auth.AuthenticationActivity.class, request.intent).setup().get();
        WebView page = ssoPage(sso);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://login.example/done?rst_access_token="
                + token + "&email=learner%40example.com&user_id=user-0001");
        assertTrue(sso.isFinishing());
        shadowOf(launcher).receiveResult(request.intent, shadowOf(sso).getResultCode(), shadowOf(sso).getResultIntent());
    }

    /** Touches OK on the error dialog shown; no other dialog is left showing. */
    private static void touchOkOfTheOneDialog() {
        ScreenTestHost.touch(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        assertTrue("a second dialog", ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** An access token of the stub server for the user, as its sign-in service issues it. */
    private static String issuedToken(String user, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + stub.host + "/login").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(("username=" + URLEncoder.encode(user, "UTF-8") + "&password="
                + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        Matcher token = Pattern.compile("\"access_token\"\\s*:\\s*\"([^\"]+)\"").matcher(body);
        assertTrue(body, token.find());
        return token.group(1);
    }

    /** A new process: the application starts again over the same stored files. */
    private void restart() {
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        RuntimeEnvironment.getApplication().onCreate();
        catchCrashes();
    }

    /** The home screen the launcher starts, opened. */
    private static UserActivity home(AuthenticationActivity launcher) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        assertEquals(UserActivity.class.getName(), started[0].getComponent().getClassName());
        UserActivity home = Robolectric.buildActivity(UserActivity.class, started[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }
}
