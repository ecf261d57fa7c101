/*
 * Static setters that write dependencies into a LessonObjectivesFragment's package-visible fields,
 * one field per call, each overwriting the field with no null check. Setter names do not always
 * match the field they fill: setNavigator fills contentTextResolver and setImageLoader fills
 * lessonTitleFormatter, so pick the setter by parameter type.
 */
package com.galneno.gaia.ui.player.fragment;

import app.activity.ReadingActivityView;
import images.ImageLoader;
import app.ui.PluralFormatter;
import app.ui.TextFormatter;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

public final class LessonObjectivesFragmentInjector {

    public static void setLocalizationUtils(LessonObjectivesFragment instance, LocalizationUtils localizationUtils) {
        instance.localizationUtils = localizationUtils;
    }

    public static void setImageResourceLoader(LessonObjectivesFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setNavigator(LessonObjectivesFragment instance, PluralFormatter contentTextResolver) {
        instance.contentTextResolver = contentTextResolver;
    }

    public static void setPresenter(LessonObjectivesFragment instance, ReadingActivityView presenter) {
        instance.presenter = presenter;
    }

    public static void setResourceUtils(LessonObjectivesFragment instance, ResourceUtils resourceUtils) {
        instance.resourceUtils = resourceUtils;
    }

    public static void setImageLoader(LessonObjectivesFragment instance, TextFormatter lessonTitleFormatter) {
        instance.lessonTitleFormatter = lessonTitleFormatter;
    }
}
