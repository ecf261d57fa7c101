/*
 * Reports whether the device has a connected network, checking mobile and Wi-Fi first and then
 * falling back to the active network.
 */
package app.auth3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils2 {

    public static boolean isNetworkAvailable(Context context) {

        // A null context counts as offline rather than throwing.
        if (context == null) {
            return false;
        }

        ConnectivityManager connMgr
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mobileNetworkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE); //Checking for mobile data
        NetworkInfo wifiNetworkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI); //Checking for wifi

        // && binds tighter than ||, so this is true when either the mobile or the Wi-Fi info
        // exists and is connected; a null info, such as on a device without mobile data, is
        // skipped.
        if (mobileNetworkInfo != null && mobileNetworkInfo.isConnected() || wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) {
            //Connected to internet
            return true;
        } else {
            // Fall back to whatever network is currently active
            NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
    }

}
