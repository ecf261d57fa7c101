/*
 * Snapshots screen size and density, platform build values and app naming once in the constructor,
 * and derives the display strings from them; later changes such as rotation are not reflected.
 */
package com.galneno.data.util.resource;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

public final class DeviceInfo {
    private static final String DEFAULT_OS = "Android";
    private static final String SPACE = " ";
    private static final String SLASH = "/";
    private static final String X = "x";

    private final int height;
    private final int width;
    private final int density;
    private final String brand;
    private final String clientName;
    private final String clientVersion;
    private final String deviceName;
    private final String deviceOs;
    private final String deviceOsVersion;
    private final String screenResolution;

    public DeviceInfo(
            final Context context,
            final String clientVersion,
            final AppInfo appInfo
    ) {
        // Without a context, width, height and density all stay 0, so the resolution string
        // becomes "0x0".
        if (context != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            this.width = displayMetrics.widthPixels;
            this.height = displayMetrics.heightPixels;
            this.density = displayMetrics.densityDpi;
        } else {
            this.width = 0;
            this.height = 0;
            this.density = 0;
        }

        this.deviceOsVersion = Build.VERSION.RELEASE;
        this.deviceOs = DEFAULT_OS + SPACE + deviceOsVersion;
        this.deviceName = Build.MANUFACTURER + SPACE + Build.MODEL;
        this.clientVersion = clientVersion;
        // appInfo is dereferenced unconditionally, so it must be non-null; an application name
        // "App" with clientVersion "v" gives "App/v".
        this.clientName = appInfo.getApplicationName() + SLASH + clientVersion;
        // Width comes first, so 1080 by 1920 pixels gives "1080x1920".
        this.screenResolution = width + X + height;
        this.brand = appInfo.getBrandName();
    }

    public String getClientId() {
        return clientName;
    }

    public String getDeviceTypeIdentifier() {
        // Joins manufacturer, model and the OS string; for example, manufacturer "M", model "X1"
        // and release "R" give "M X1 Android R".
        return deviceName + SPACE + deviceOs;
    }

    public int getHeight() {
        return height;
    }

    public String getScreenResolution() {
        return screenResolution;
    }

    public int getWidth() {
        return width;
    }
}
