/*
 * Sets WebView force-dark options through the platform API where the framework supports it, and
 * otherwise through the androidx adapter. Unsupported features end in the
 * UnsupportedOperationException obtained from WebViewFeatureInternal. Both setters look up the
 * feature by name, then choose the path from its support checks.
 */
package webview;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;

/**
 * Compat wrapper class to access methods for WebView
 */

public class ForceDarkCompat {

    /**
     * Converts the framework WebSettings into the androidx adapter through the glue layer's compat
     * converter, for the WebView-provided path.
     */
    private static androidx.webkit.internal.WebSettingsAdapter getForceDarkController(WebSettings settings) {
        return androidx.webkit.internal.WebViewGlueCommunicator.getCompatConverter().convertSettings(settings);
    }

    /**
     * Tries feature.isSupportedByFramework() first and calls WebSettings directly, then feature.isSupportedByWebView() through the
     * controller for these settings. If neither holds, it throws getUnsupportedOperationException().
     */
    @SuppressLint("NewApi")
    public static void setForceDark(WebSettings settings, int forceDarkMode) {
        final androidx.webkit.internal.WebViewFeatureInternal feature = androidx.webkit.internal.WebViewFeatureInternal.valueOf("FORCE_DARK");
        if (feature.isSupportedByFramework()) {
            settings.setForceDark(forceDarkMode);
        } else if (feature.isSupportedByWebView()) {
            getForceDarkController(settings).setForceDark(forceDarkMode);
        } else {
            throw androidx.webkit.internal.WebViewFeatureInternal.getUnsupportedOperationException();
        }
    }

    @SuppressLint("NewApi")
    public static void setForceDarkStrategy(WebSettings settings, int forceDarkStrategy) {
        // The strategy has no framework branch: only WebView support is checked before the adapter
        // is used.
        final androidx.webkit.internal.WebViewFeatureInternal feature = androidx.webkit.internal.WebViewFeatureInternal.valueOf("FORCE_DARK_STRATEGY");
        // @SuppressLint("NewApi") silences lint's API-level check; the isSupportedBy checks are
        // the runtime guard.
        if (feature.isSupportedByWebView()) {
            getForceDarkController(settings).setForceDarkStrategy(forceDarkStrategy);
        } else {
            throw androidx.webkit.internal.WebViewFeatureInternal.getUnsupportedOperationException();
        }
    }


}
