/*
 * Supplies app identity and version text to shared code through the AppInfo interface, reading
 * version data from the Android package manager for the running package. Version strings come from
 * string resources, and the format used depends on the debug flag given at construction. A failed
 * package lookup yields an empty string instead of an exception.
 */
package app.info;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.galneno.data.util.resource.AppInfo;

import app.resources2.ResourceIdsLarge;

public final class AndroidAppInfo implements AppInfo {
    private static final String brandName = null;
    private final Application application;
    private final boolean debugBuild;

    /**
     * The debug flag is fixed for each instance and decides which version format
     * getDisplayAppVersion uses.
     */
    public AndroidAppInfo(Application application, boolean debugBuild) {
        this.application = application;
        this.debugBuild = debugBuild;
    }

    @Override
    public String getApplicationName() {
        return "GAIA";
    }

    @Override
    public String getBrandName() {
        return brandName;
    }

    @Override
    public String getDisplayAppVersion() {
        try {
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            int versionCode = packageInfo.versionCode;
            String versionName = packageInfo.versionName;
            // Debug builds pass both values to the format, e.g. versionName "1.2" and versionCode
            // 42. Release builds pass only the name.
            if (isDebugBuild()) {
                return application.getResources().getString(ResourceIdsLarge.versionNameWithCodeFormat, versionName, Integer.valueOf(versionCode));
            }
            return application.getResources().getString(ResourceIdsLarge.versionNameFormat, versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getFileProviderAuthority() {
        // Derived from the runtime package name, e.g. "com.example.app" gives
        // "com.example.app.fileprovider", so it follows any change of package name.
        return application.getPackageName() + ".fileprovider";
    }

    @Override
    public String getInternalAppVersion() {
        try {
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            // Unlike getDisplayAppVersion, this always uses the name-with-code format, whatever
            // the debug flag is.
            return application.getResources().getString(ResourceIdsLarge.versionNameWithCodeFormat, packageInfo.versionName, Integer.valueOf(packageInfo.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getSreVersion() {
        return "3.6.10";
    }

    @Override
    public boolean isDebugBuild() {
        return this.debugBuild;
    }
}
