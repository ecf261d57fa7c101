/*
 * Static setters that copy four dependencies into a LessonSummaryFragment's package-visible
 * fields, one per call, each overwriting the field directly with no null check.
 */
package com.galneno.gaia.ui.player.fragment;

import app.activity.HintPresenter;
import images.ImageLoader;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

public final class LessonSummaryFragmentInjector {

    public static void setLocalizationUtils(LessonSummaryFragment instance, LocalizationUtils localizationUtils) {
        instance.localizationUtils = localizationUtils;
    }

    /**
     * The name differs from the field: this fills imageLoader.
     */
    public static void setImageResourceLoader(LessonSummaryFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setPresenter(LessonSummaryFragment instance, HintPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setResourceUtils(LessonSummaryFragment instance, ResourceUtils resourceUtils) {
        instance.resourceUtils = resourceUtils;
    }
}
