package webview;

/**
 * Utility class to check feature of WebView is supported
 */

public class WebViewFeatureChecker {

    /**
     * True when either of the two checks that ForceDarkCompat branches on holds.
     */
    public static boolean isFeatureSupported(String feature) {
        final androidx.webkit.internal.WebViewFeatureInternal featureObject = androidx.webkit.internal.WebViewFeatureInternal.valueOf(feature);
        return featureObject.isSupportedByFramework() || featureObject.isSupportedByWebView();
    }


}
