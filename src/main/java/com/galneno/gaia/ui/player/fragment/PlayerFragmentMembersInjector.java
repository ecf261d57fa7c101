/*
 * Static setters, one per dependency, each writing its argument into one field of an
 * ExplanationCardFragment with no checks. They may be called in any order, and a later call
 * replaces the earlier value of the same field.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.ResourceUtils;

import app.activity.DocumentSubmitListener;
import app.ui.TextFormatter;

/**
 * Assigns ExplanationCardFragment fields directly. Method names and field names differ.
 * injectImageLoader stores a TextFormatter, injectAppInfo writes appInfo, and injectResourceUtils
 * writes resourceUtils.
 */
public final class PlayerFragmentMembersInjector  {

    
    public static void injectAppInfo(final ExplanationCardFragment explanationCardFragment,
        final AppInfo appInfo) {
        explanationCardFragment.appInfo = appInfo;
    }

    public static void injectImageLoader(final ExplanationCardFragment explanationCardFragment,
        final TextFormatter textFormatter) {
        explanationCardFragment.textFormatter = textFormatter;
    }

    public static void injectLocalizationUtils(final ExplanationCardFragment explanationCardFragment,
        final LocalizationUtils localizationUtils) {
        explanationCardFragment.localizationUtils = localizationUtils;
    }

    /**
     * Any DocumentSubmitListener fits here, including VideoPlayerPresenter, which implements that
     * interface, and it is stored as the fragment's presenter.
     */
    public static void injectPresenter(final ExplanationCardFragment explanationCardFragment,
        final DocumentSubmitListener activityDocumentPlayer) {
        explanationCardFragment.presenter = activityDocumentPlayer;
    }

    public static void injectResourceUtils(final ExplanationCardFragment explanationCardFragment,
        final ResourceUtils resourceUtils) {
        explanationCardFragment.resourceUtils = resourceUtils;
    }
}
