/*
 * Copies collaborators into an ExtendedSpeakingPlayerFragment's fields through static setters, one
 * per field, with no checks, so a null argument is stored as given. Every setter must run before
 * the fragment reads these fields, but they may run in any order since no two write the same
 * field.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.ResourceUtils;

import app.activity.ScreenView;

import rx.Scheduler;

public final class ExtendedSpeakingPlayerFragmentInjector {
    public static void setAppInfo(ExtendedSpeakingPlayerFragment target, AppInfo appInfo) {
        target.appInfo4 = appInfo;
    }

    /**
     * setScheduler fills observeScheduler, while setBackgroundScheduler fills subscribeScheduler.
     */
    public static void setScheduler(ExtendedSpeakingPlayerFragment target, Scheduler scheduler) {
        target.observeScheduler = scheduler;
    }

    /**
     * Stores the ScreenView argument in the fragment's presenter field.
     */
    public static void setSpeechService(ExtendedSpeakingPlayerFragment target, ScreenView presenter) {
        target.presenter = presenter;
    }

    public static void setResourceUtils(ExtendedSpeakingPlayerFragment target, ResourceUtils resourceUtils) {
        target.resourceUtils = resourceUtils;
    }

    public static void setBackgroundScheduler(ExtendedSpeakingPlayerFragment target, Scheduler scheduler) {
        target.subscribeScheduler = scheduler;
    }
}
