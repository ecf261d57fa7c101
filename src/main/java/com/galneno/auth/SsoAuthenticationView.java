/*
 * Runs a web-based single sign-on inside a WebView and reports the outcome through an
 * AuthenticationCallback. startAuthentication stores the request and either restores saved WebView
 * state or loads a start URL built from the environment, app id, optional SSO code and a UI
 * language picked from the device locale. A WebViewClient inspects each requested and finished
 * URL: a login path marks the login step, and a URL carrying token, email and user id fills the
 * shared response and fires onSuccess. Progress is kept in two fields: URL handlers write
 * pendingState, and onPageFinished copies it into currentState, which drives back handling, state
 * saving and error reporting.
 */
package com.galneno.auth;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;

import app.auth3.AuthEnvironment;
import app.auth3.AuthException;
import app.auth3.AuthIntentFactory;
import app.auth3.AuthResourceIds;
import app.auth3.AuthType;
import app.auth3.AuthenticationCallback;
import app.auth3.AuthenticationHandler;
import app.auth3.NetworkUtils2;
import app.auth3.ViewIds;

public class SsoAuthenticationView extends FrameLayout implements AuthenticationHandler
{
    /**
     * Order matters for getPreferredLanguage: the first entry whose prefix matches the device
     * language wins, and the first entry is the fallback.
     */
    private final static String[] supportedLanguages = new String[] {
        "en-US",
        "de-DE",
        "es-419",
        "fr-FR",
        "id-ID",
        "it-IT",
        "ja-JP",
        "ko-KR",
        "pt-BR",
        "zh-CN",
        "ru-RU",
        "vi-VN"
    };

    private static String loginPath = "saml/login";
    private static String loginSuccessPath = "mobileloginsuccess";
    private static String accessTokenParam = "rst_access_token";
    private static String userIdParam = "user_id";
    private static String emailParam = "email";
    private static String ssoCodeParam = "sso_code";

    /**
     * Appended in this order by buildUrl; the first starts the query with '?', and the others
     * extend it with '&'.
     */
    private static String appIdQuery = "?app_id=%s";
    private static String ssoCodeQuery = "&sso_code=%s";
    private static String uiLanguageQuery = "&ui_language=%s";

    private static String idpParam = "idp";
    private static String clientIdParam = "clientId";
    private static String salesPackageIdParam = "salesPackageId";

    private static String productionUrl = "https://login.example/#/mobilessologin";
    private static String devUrlFormat = "https://login-%s.dev.example/#/mobilessologin";

    private WebView webView;
    private View progressView;
    private View supportTrigger;

    /**
     * currentState is what the shown page is known to be; pendingState is what the latest URL
     * implies, and it is promoted when a page finishes.
     */
    private SsoState currentState;
    private SsoState pendingState;

    private AuthenticationRequest request;
    private AuthenticationCallback authenticationListener;
    /**
     * A single instance reused across the flow; the environment is set on start and the other
     * fields when the token URL is seen.
     */
    private AuthenticationResponse response = new AuthenticationResponse();

    public SsoAuthenticationView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews(context);
    }

    public SsoAuthenticationView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Matches on a prefix of the language code: "fr" gives "fr-FR", "es" gives "es-419", and an
     * unlisted "nl" falls back to "en-US".
     */
    private static String getPreferredLanguage()
    {
        String lang = Locale.getDefault().getLanguage();
        if (lang.equals("in")) // ID is Indonesian in ISO-639 however Java uses the deprecated value ("in_ID")
        {
            return "id-ID";
        }

        for (String supported : supportedLanguages)
        {
            if (supported.startsWith(lang))
            {
                return supported;
            }
        }

        return supportedLanguages[0];
    }

    /**
     * Removes all WebView cookies, then flushes so the removal is persisted before the next load.
     */
    public static void clearCookies(Context context)
    {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    private static String getBaseUrl(AuthEnvironment environment)
    {
        return environment == AuthEnvironment.AUTH_ENVIRONMENT_PRODUCTION ? productionUrl : String.format(devUrlFormat, environment.label);
    }

    /**
     * Example: appId "abc", ssoCode "x1" and language "fr-FR" append
     * "?app_id=abc&sso_code=x1&ui_language=fr-FR" to the base URL; a null or empty code drops the
     * middle part.
     */
    private static String buildUrl(AuthEnvironment environment, String appId, String ssoCode)
    {
        String path = String.format(appIdQuery, appId);

        if (ssoCode != null && !ssoCode.isEmpty())
        {
            path += String.format(ssoCodeQuery, ssoCode);
        }

        String lang = getPreferredLanguage();
        if (lang != null && !lang.isEmpty())
        {
            path += String.format(uiLanguageQuery, lang);
        }

        return getBaseUrl(environment) + path;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("ConstantConditions")
    private void initViews(Context context)
    {
        // Inflated without a parent and then added, so the inflated root becomes a child of this
        // frame.
        View v = LayoutInflater.from(context).inflate(AuthResourceIds.AUTH_VIEW_ID_SECONDARY, null);
        addView(v);

        webView = v.findViewById(ViewIds.WEB_VIEW);
        progressView = v.findViewById(ViewIds.PROGRESS_VIEW);
        supportTrigger = v.findViewById(ViewIds.SUPPORT_TRIGGER);

        // Skipped in the layout editor, where the WebView can't be configured.
        if (!isInEditMode())
        {
            webView.setWebViewClient(new SsoWebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setDomStorageEnabled(true);
        }

        // Used only in the prompt text; the entered code isn't checked against it.
        int requiredCodeLength = 8;
        // Long press opens a support code prompt, only with developer options enabled
        supportTrigger.setOnLongClickListener(new OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                // Reads the global developer-options switch, which defaults to 0 when absent, so
                // the prompt stays hidden.
                int devEnabled = Settings.Secure.getInt(getContext().getContentResolver(), Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0);

                if (devEnabled > 0)
                {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    String codeLengthDisplay = String.format("%d-digit code (including hyphens)", requiredCodeLength);
                    String title = "Technical Support";
                    String prompt = String.format("Please enter the %s provided by Example Corp Technical Support.", codeLengthDisplay);

                    builder.setTitle(title);
                    builder.setMessage(prompt);

                    final EditText editText = new EditText(getContext());
                    builder.setView(editText);

                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            String value = editText.getText().toString();
                            AuthEnvironment env = AuthIntentFactory.toEnvironment(value);
                            // A code that maps to an environment restarts SSO against it with
                            // cookies cleared, no SSO code and the current app id; other input is
                            // ignored. This needs request to have been set by a prior
                            // startAuthentication.
                            if (env != null)
                            {
                                AuthenticationRequest req = new AuthenticationRequest(env, null, true, request.appId, AuthType.AUTH_TYPE_SSO);
                                Toast.makeText(getContext(), "Support code sent: " + value, Toast.LENGTH_SHORT).show();
                                startAuthentication(req, null);
                            }
                        }
                    });

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // do nothing
                        }
                    });

                    builder.show();
                }
                return false;
            }
        });
    }

    private void setState(SsoState state)
    {
        currentState = state;
    }

    /**
     * refresh=true clears cookies and omits the SSO code, giving a fresh start page; refresh=false
     * clears cookies only when the request asks for it. Without network it reports
     * NO_INTERNET_ERROR and leaves the state untouched. Otherwise it sets LOADING now and expects
     * the company step once the page finishes.
     */
    private void loadAuthPage(boolean refresh)
    {
        if (!NetworkUtils2.isNetworkAvailable(getContext()))
        {
            authenticationListener.onError(AuthException.NO_INTERNET_ERROR);
            return;
        }

        setState(SsoState.SSO_STATE_LOADING);
        progressView.setVisibility(VISIBLE);
        if (refresh || request.clearCookies)
        {
            clearCookies(getContext());
        }

        String code = (refresh ? null : request.ssoCode);
        pendingState = SsoState.SSO_STATE_COMPANY;
        webView.loadUrl(buildUrl(request.authEnvironment, request.appId, code));
    }

    private static String getQueryParam(String url, String param)
    {
        // The query runs from the first '?', also inside a "#/route?..." fragment. Uri decodes the
        // values as sent (UTF-8, '+' as a space); UrlQuerySanitizer's default replaced characters
        // such as an apostrophe or a non-ASCII letter with '_'.
        return Uri.parse("?" + url.substring(url.indexOf('?') + 1)).getQueryParameter(param);
    }

    /**
     * Mirrors saveState. A page that was still loading when saved is loaded again from the
     * request; any later step restores the WebView's own saved history instead.
     */
    private void restoreState(Bundle savedInstanceState)
    {
        SsoState state = (SsoState)savedInstanceState.getSerializable("sso_state");
        setState(state);

        if (state == SsoState.SSO_STATE_LOADING)
        {
            loadAuthPage(false);
        }
        else
        {
            progressView.setVisibility(INVISIBLE);
            webView.restoreState(savedInstanceState);
        }
    }

    /**
     * Called by the activity on back, and a true answer also starts the reload, so the call has a
     * side effect. pendingState is checked too, because the login URL may have been seen before
     * that page finished loading.
     */
    @Override
    public boolean isInProgress()
    {
        // On the login page, going back reloads the start page with fresh cookies
        if (currentState == SsoState.SSO_STATE_LOGIN || pendingState == SsoState.SSO_STATE_LOGIN)
        {
            loadAuthPage(true);
            return true;
        }

        return false;
    }

    /**
     * The listener must already be set, because loadAuthPage may call onError immediately. Calling
     * again replaces the request, as the support prompt does.
     */
    @Override
    public void startAuthentication(AuthenticationRequest request, Bundle savedInstanceState)
    {
        this.request = request;
        response.setAuthenticationEnvironment(request.authEnvironment);

        if (savedInstanceState != null)
        {
            restoreState(savedInstanceState);
        }
        else
        {
            loadAuthPage(false);
        }
    }

    @Override
    public void saveState(Bundle outState)
    {
        // The key "sso_state" must match restoreState; the WebView writes its own entries into the
        // same bundle.
        webView.saveState(outState);
        outState.putSerializable("sso_state", currentState);
    }

    public AuthenticationCallback getAuthenticationListener()
    {
        return authenticationListener;
    }

    @Override
    public void setAuthenticationListener(AuthenticationCallback authenticationListener)
    {
        this.authenticationListener = authenticationListener;
    }

    private final class SsoWebViewClient extends WebViewClient
    {
        /**
         * Returns true only once token, email and user id are all present, which makes
         * shouldOverrideUrlLoading stop the WebView from loading that URL; the SSO code is
         * optional and may be null. onSuccess fires only while a listener is set, and the activity
         * clears it when finishing, so repeated sightings of the same URL don't report again.
         */
        private boolean handleUrl(String url)
        {
            boolean noMore = false;
            // Not an else: a URL can both mark the login step and carry the token, and the later
            // assignment to FINISHED then wins.
            if (url.contains(loginPath))
            {
                pendingState = SsoState.SSO_STATE_LOGIN;
            }
            if (url.contains(accessTokenParam))
            {
                String token = getQueryParam(url, accessTokenParam);
                String email = getQueryParam(url, emailParam);
                String userId = getQueryParam(url, userIdParam);
                String ssoCode = getQueryParam(url, ssoCodeParam);

                if (token != null && email != null && userId != null)
                {
                    pendingState = SsoState.SSO_STATE_FINISHED;

                    response.setToken(token);
                    response.setUserId(userId);
                    response.setEmail(email);
                    response.setSsoCode(ssoCode);
                    noMore = true;
                }
            }

            if (noMore && authenticationListener != null)
            {
                authenticationListener.onSuccess(response);
            }

            return noMore;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url)
        {
            // This callback runs off the UI thread, so handling is posted to the view's thread;
            // its result is ignored and the request proceeds normally.
            view.post(() -> handleUrl(url));
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request)
        {
            view.post(() -> handleUrl(request.getUrl().toString()));
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
        {
            return handleUrl(request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            return handleUrl(url);
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            // Re-checks the final URL, then promotes whatever state the URLs seen during this load
            // implied.
            handleUrl(url);

            if (pendingState != null)
            {
                setState(pendingState);
            }

            progressView.setVisibility(INVISIBLE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
        {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
        {
            // Reports only while the first page is still loading and only for URLs under the
            // environment's base, so failing subresources or later pages don't end the flow.
            if (currentState == SsoState.SSO_STATE_LOADING && authenticationListener != null && request.getUrl().toString().startsWith(getBaseUrl(SsoAuthenticationView.this.request.authEnvironment)))
            {
                authenticationListener.onError(AuthException.UNKNOWN_ERROR);
            }
            progressView.setVisibility(INVISIBLE);
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse)
        {
            // Same filter as onReceivedError, applied to HTTP error statuses.
            if (currentState == SsoState.SSO_STATE_LOADING && authenticationListener != null && request.getUrl().toString().startsWith(getBaseUrl(SsoAuthenticationView.this.request.authEnvironment)))
            {
                authenticationListener.onError(AuthException.UNKNOWN_ERROR);
            }
            progressView.setVisibility(INVISIBLE);
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    /**
     * LOADING lasts until the start page finishes, COMPANY follows it, LOGIN is set once a
     * login-path URL is seen, and FINISHED once the token URL is handled.
     */
    private enum SsoState
    {
        SSO_STATE_LOADING,
        SSO_STATE_COMPANY,
        SSO_STATE_LOGIN,
        SSO_STATE_FINISHED
    }
}
