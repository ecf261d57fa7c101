/*
 * Builds the app-wide AppRoot component when the process starts and hands it out through
 * provideApp, which returns null until onCreate has run. MultiDex is installed in
 * attachBaseContext, before onCreate, and the component's exception handler becomes the default
 * for every thread.
 */
package com.galneno.gaia;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatDelegate;

import app.di3.AppProvider;
import app.di3.AppRoot;

import androidx.multidex.MultiDex;

public class GaiaApplication extends Application implements AppProvider {

    private AppRoot component;

    @Override
    public AppRoot provideApp() {
        return component;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public boolean isDebugBuild() {
        return false;
    }

    public boolean isInternalBuild() {
        try {
            final PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Internal needs both a debug build and a versionCode that is a multiple of 50000,
            // e.g. 100000 % 50000 == 0; with isDebugBuild returning false as written here, the
            // result is false.
            return isDebugBuild() && (packageInfo.versionCode % 50000) == 0;
        } catch (final PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isAnalyticsEnabled() {
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        component = new AppRoot(this, isDebugBuild(), isInternalBuild(), isAnalyticsEnabled(), null);
        component.init();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        Thread.setDefaultUncaughtExceptionHandler(component.createExceptionHandler());
    }
}
