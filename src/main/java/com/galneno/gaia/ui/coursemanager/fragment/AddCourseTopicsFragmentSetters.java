/*
 * Static helpers that store an image loader, a lesson presenter and resource utilities into
 * package-private fields of an AddCourseTopicsFragment; each call overwrites its own field without
 * any check, and the calls do not depend on one another.
 */
package com.galneno.gaia.ui.coursemanager.fragment;

import com.galneno.data.util.resource.ResourceUtils;

import app.lesson.select.FilteredLessonContract;

import images.ImageLoader;

public final class AddCourseTopicsFragmentSetters {
    public static void setImageLoader(AddCourseTopicsFragment fragment, ImageLoader imageLoader) {
        fragment.imageLoader = imageLoader;
    }

    public static void setPresenter(AddCourseTopicsFragment fragment, FilteredLessonContract presenter) {
        fragment.presenter = presenter;
    }

    public static void setResourceUtils(AddCourseTopicsFragment fragment, ResourceUtils resourceUtils) {
        fragment.resourceUtils = resourceUtils;
    }
}
