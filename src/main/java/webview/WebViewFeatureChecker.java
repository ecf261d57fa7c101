package webview;

/**
 * Utility class to check feature of WebView is supported
 */

public class WebViewFeatureChecker {

    /**
     * True when either of the two checks that ForceDarkCompat branches on holds.
     */
    public static boolean isFeatureSupported(String feature) {
        final a1.c_2 featureObject = a1.c_2.a(feature);
        return featureObject.c() || featureObject.d();
    }


}
