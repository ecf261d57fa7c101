/*
 * Setter helpers that fill UserActivity's package-private fields during dependency injection: the
 * analytics listener, the FragmentManager and the ProgressPresenter. Each one just assigns the
 * given value to the matching field.
 */
package com.galneno.gaia.ui.user.activity;

import androidx.fragment.app.FragmentManager;

import app.auth.AnalyticsListener;

import presentation.ProgressPresenter;

public final class UserActivityInjector {

    public static void injectAnalyticsListener(UserActivity instance, AnalyticsListener navigator) {
        instance.navigator = navigator;
    }

    public static void injectFragmentActivity(UserActivity instance, FragmentManager fragmentManager) {
        instance.fragmentManager = fragmentManager;
    }

    public static void injectProgressPresenter(UserActivity instance, ProgressPresenter presenter) {
        instance.presenter = presenter;
    }

}
