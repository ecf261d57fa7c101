/*
 * Hands an application root to a download worker by assigning it directly to the worker's public
 * field.
 */
package app.auth;

import com.galneno.gaia.support.DownloadWorker;

import app.di3.AppRoot;

public final class DownloadWorkerBinder {

    public static void bindSettings(DownloadWorker downloadWorker, AppRoot gaiaApplication) {
        downloadWorker.gaiaApplicationHelper = gaiaApplication;
    }

}
