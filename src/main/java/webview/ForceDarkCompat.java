package webview;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;

/**
 * Compat wrapper class to access methods for WebView
 */

public class ForceDarkCompat {

    private static a1.b_2 getForceDarkController(WebSettings settings) {
        return a1.e_2.c().a(settings);
    }

    /**
     * Tries feature.c() first and calls WebSettings directly, then feature.d() through the
     * controller for these settings. If neither holds, it throws the value of a1.c_2.b().
     */
    @SuppressLint("NewApi")
    public static void setForceDark(WebSettings settings, int forceDarkMode) {
        final a1.c_2 feature = a1.c_2.a("FORCE_DARK");
        if (feature.c()) {
            settings.setForceDark(forceDarkMode);
        } else if (feature.d()) {
            getForceDarkController(settings).a(forceDarkMode);
        } else {
            throw a1.c_2.b();
        }
    }

    /**
     * FORCE_DARK_STRATEGY has no direct WebSettings call here; only the controller path is tried.
     */
    @SuppressLint("NewApi")
    public static void setForceDarkStrategy(WebSettings settings, int forceDarkStrategy) {
        final a1.c_2 feature = a1.c_2.a("FORCE_DARK_STRATEGY");
        if (feature.d()) {
            getForceDarkController(settings).b(forceDarkStrategy);
        } else {
            throw a1.c_2.b();
        }
    }


}
