/*
 * Static setters that write a LocalizationUtils, an ActivityListListener and a ResourceUtils into
 * fields of an ExplanationPlayerFragment, each assigning its argument straight to one field with
 * no checks.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.activity.ActivityListListener;

public final class ExplanationPlayerMembersInjector {
    public static void injectLocalizationUtils(ExplanationPlayerFragment explanationPlayerFragment,
                                               LocalizationUtils localizationUtils) {
        explanationPlayerFragment.localizationUtils = localizationUtils;
    }

    /**
     * The ActivityListListener argument is stored in the field named presenter, and a later call
     * replaces it.
     */
    public static void injectPresenter(ExplanationPlayerFragment explanationPlayerFragment,
                                       ActivityListListener activityListListener) {
        explanationPlayerFragment.presenter = activityListListener;
    }

    public static void injectResourceUtils(ExplanationPlayerFragment explanationPlayerFragment,
                                           ResourceUtils resourceUtils) {
        explanationPlayerFragment.resourceUtils = resourceUtils;
    }
}
