package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import s7.a_2;
import se.t_2;

/**
 * Utility class for Perf library
 */
public class PerfUtils {

    /** The meta data to enable logcat. */
    private static Boolean perfLogcatEnabled = null;

    public static void checkArgument(boolean isValid, String errorMessage) {
        if (!isValid) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Returns whether perf logcat output is enabled in the application's meta data.
     *
     * @param context the application context
     * @return status of the perf logcat meta data.
     */
    public static boolean isPerfLogcatEnabled(Context context) {
        // A value read once is kept in a static field, so later calls skip the package manager.
        if (perfLogcatEnabled != null) {
            return perfLogcatEnabled;
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info =
                    packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing metaData bundle throws NullPointerException. Like a missing package, it is
            // logged and reported as false without being cached, so the next call tries again.
            perfLogcatEnabled = info.metaData.getBoolean("firebase_performance_logcat_enabled", false);
            return perfLogcatEnabled;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            a_2.e()
                    .a("No perf logcat meta data found " + e.getMessage());
        }

        return false;
    }

    /**
     * Safely casts a {@code long} to an {@code int}.
     *
     * @param value the {@code long} value to cast to an {@code int} if it is in a valid int range.
     * @return the {@code int} value representation, MAX_VALUE if the passed in value is bigger, and
     *     MIN_VALUE if the passed in value is smaller than MIN_VALUE.
     */
    public static int clampToInt(long value) {
        // Out-of-range values saturate instead of wrapping: 3000000000 gives Integer.MAX_VALUE,
        // where a plain cast would give a negative number.
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /**
     * Rebuilds the parsed URL with some of its parts cleared; returns the input unchanged if it
     * cannot be parsed.
     */
    public static String stripUrlParameters(String url) {
        t_2 parsedUrl = t_2.l(url);
        return parsedUrl != null
                ? parsedUrl
                .j()
                .z("")
                .l("")
                .p(null)
                .f(null)
                .toString()
                : url;
    }

    public static String truncateToPathSegment(String fullHostUrl, int minLen) {
        // no truncation needed
        if (fullHostUrl.length() <= minLen) {
            return fullHostUrl;
        }
        // crop at slash
        if (fullHostUrl.charAt(minLen) == '/') {
            // A slash exactly at minLen is a path boundary, so no parsing is needed.
            return fullHostUrl.substring(0, minLen);
        }
        t_2 parsedUrl = t_2.l(fullHostUrl);
        if (parsedUrl == null) {
            // This is a best effort cut, will make it still under size limit but might not be valid URL
            return fullHostUrl.substring(0, minLen);
        }

        // crop at last slash before the minimum length
        String path = parsedUrl.d();
        int slashLocation = -1;
        if (path.lastIndexOf('/') >= 0) {
            // Searches the whole string, not just the path, for the last slash before index
            // minLen, and drops that slash.
            slashLocation = fullHostUrl.lastIndexOf('/', minLen - 1);
            if (slashLocation >= 0) {
                return fullHostUrl.substring(0, slashLocation);
            }
        }
        return fullHostUrl.substring(0, minLen);
    }
}
