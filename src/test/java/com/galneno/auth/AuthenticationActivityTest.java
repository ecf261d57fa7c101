/*
 * Starts AuthenticationActivity with an SSO AuthenticationRequest and drives its web view through
 * the Robolectric shadow. It checks the loaded login URL, then hands URLs to the WebViewClient's
 * shouldOverrideUrlLoading. A URL carrying rst_access_token is consumed and finishes the activity
 * with RESULT_OK and an AuthenticationResponse; a URL without it is not consumed and the activity
 * stays open.
 */
package com.galneno.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.auth3.AuthEnvironment;
import app.auth3.AuthType;

/** The SSO sign-in screen: it opens the login page and hands back the token the page redirects with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthenticationActivityTest {

    private static ActivityController<AuthenticationActivity> start() {
        // The request travels as the "request" extra; its app id "app-id" is expected in the login
        // page URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity.class);
        intent.putExtra("request", new AuthenticationRequest(AuthEnvironment.AUTH_ENVIRONMENT_PRODUCTION, null, false, "app-id", AuthType.AUTH_TYPE_SSO));
        return Robolectric.buildActivity(AuthenticationActivity.class, intent).setup();
    }

    private static WebView ssoWebView(Activity activity) {
        // The web view is looked up inside the SSO view, since the screen holds both a main and an
        // SSO auth view.
        View sso = activity.findViewById(com.galneno.R.id.sso_auth_view);
        return sso.findViewById(com.galneno.R.id.web_view);
    }

    @Test
    public void redirectWithTokenFinishesWithTheSignedInUser() {
        AuthenticationActivity activity = start().get();
        // For an SSO request the main auth view is hidden.
        assertEquals(View.GONE, activity.findViewById(com.galneno.R.id.main_auth_view).getVisibility());
        WebView webView = ssoWebView(activity);
        // getLastLoadedUrl returns the URL the activity loaded into the web view, which must carry
        // the app id as a query parameter.
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("app_id=app-id"));

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // true means the client took over the redirect instead of letting the web view load it.
        assertTrue(client.shouldOverrideUrlLoading(webView,
                "https://login.example/done?rst_access_token=tok-1&email=ana%40mail.example&user_id=42"));

        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The response comes back as the "response" parcelable of the result intent.
        AuthenticationResponse response = shadow.getResultIntent().getParcelableExtra("response");
        assertEquals("tok-1", response.getToken());
        // The email was percent-encoded in the redirect, so %40 is expected decoded to @.
        assertEquals("ana@mail.example", response.getEmail());
    }

    @Test
    public void aPageWithoutTheTokenKeepsTheScreenOpen() {
        AuthenticationActivity activity = start().get();
        WebView webView = ssoWebView(activity);
        // Without the token parameter the client returns false, leaving the web view to load the
        // page.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "https://login.example/saml/login?email=ana%40mail.example"));
        assertFalse(activity.isFinishing());
    }
}
