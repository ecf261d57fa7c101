/*
 * Static helpers that hand dependencies to a DemonstrationPlayerFragment by writing straight into
 * its fields, one field per method. The app info goes into appInfo2, the player activity listener
 * into presenter, and the two schedulers and resource utils into their matching fields; nothing is
 * validated, so a null argument is stored as null.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.ResourceUtils;

import app.activity.PlayerActivityListener;

import rx.Scheduler;

public final class DemonstrationPlayerFragmentInjector {
    public static void injectAppInfo(final DemonstrationPlayerFragment item, final AppInfo appInfo) {
        item.appInfo2 = appInfo;
    }

    public static void injectObserveScheduler(final DemonstrationPlayerFragment item, final Scheduler observeScheduler) {
        item.observeScheduler = observeScheduler;
    }

    public static void injectSubscribeScheduler(final DemonstrationPlayerFragment item, final Scheduler subscribeScheduler) {
        item.subscribeScheduler = subscribeScheduler;
    }

    public static void injectNavigator(final DemonstrationPlayerFragment item, final PlayerActivityListener navigator) {
        item.presenter = navigator;
    }

    public static void injectResourceUtils(final DemonstrationPlayerFragment item, final ResourceUtils resourceUtils) {
        item.resourceUtils = resourceUtils;
    }
}
