/*
 * Fills three fields of an ExtendedWritingPlayerFragment through static setters, each a plain
 * assignment with no checks, so the calls may come in any order and a null is stored as given.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.ResourceUtils;

import app.activity.ExplanationView;

public final class ExtendedWritingPlayerFragmentInjector {
    public static void setAppInfo(ExtendedWritingPlayerFragment fragment, AppInfo appInfo) {
        fragment.appInfo = appInfo;
    }

    /**
     * The ExplanationView passed here becomes the fragment's presenter field.
     */
    public static void setPlaybackService(ExtendedWritingPlayerFragment fragment, ExplanationView presenter) {
        fragment.presenter = presenter;
    }

    public static void setResourceUtils(ExtendedWritingPlayerFragment fragment, ResourceUtils resourceUtils) {
        fragment.resourceUtils = resourceUtils;
    }
}
