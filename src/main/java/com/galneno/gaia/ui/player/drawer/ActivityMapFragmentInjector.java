/*
 * Static setters, one per dependency, that write ActivityMapFragment's package-private fields
 * directly, which is why this class shares its package. They do no checking and store whatever
 * value they are given.
 */
package com.galneno.gaia.ui.player.drawer;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import lessons.LessonView;
import tracking.ActivityTracker;
import images.ImageLoader;

public final class ActivityMapFragmentInjector {
    public static void setTitleProvider(ActivityMapFragment obj, ActivityTracker activityTracker) {
        obj.titleProvider = activityTracker;
    }

    public static void setImageLoader(ActivityMapFragment obj, ImageLoader imageLoader) {
        obj.imageLoader = imageLoader;
    }

    public static void setLocalizationUtils(ActivityMapFragment obj, LocalizationUtils localizationUtils) {
        obj.localizationUtils = localizationUtils;
    }

    /**
     * The LessonView goes into the presenter field, which getPresenter returns and which receives
     * the fragment's events.
     */
    public static void setPresenter(ActivityMapFragment obj, LessonView lessonView) {
        obj.presenter = lessonView;
    }

    public static void setResourceUtils(ActivityMapFragment obj, ResourceUtils resourceUtils) {
        obj.resourceUtils = resourceUtils;
    }
}
