/*
 * Static setters that fill the dependency fields of a CourseHomeFragment. Each setter writes its
 * argument straight into one field, with no checks, so a null is stored as given. The setters need
 * no instance of their own and can run in any order, because each one touches a different field.
 */
package com.galneno.gaia.ui.user.fragment;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.course4.CourseListPresenter;
import images.ImageLoader;
import app.ui.PluralFormatter;

public final class CourseHomeFragmentInjector {

    public static void setNavigator(CourseHomeFragment instance, ImageLoader navigator) {
        instance.courseProvider = navigator;
    }

    public static void setLocalizationUtils(CourseHomeFragment instance, LocalizationUtils localizationUtils) {
        instance.localizationUtils = localizationUtils;
    }

    public static void setSessionStore(CourseHomeFragment instance, PluralFormatter sessionStore) {
        instance.progressTracker = sessionStore;
    }

    public static void setCourseRepository(CourseHomeFragment instance, CourseListPresenter courseRepository) {
        instance.presenter = courseRepository;
    }

    public static void setResourceUtils(CourseHomeFragment instance, ResourceUtils resourceUtils) {
        instance.resourceUtils = resourceUtils;
    }
}
