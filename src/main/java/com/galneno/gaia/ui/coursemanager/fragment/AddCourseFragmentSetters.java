/*
 * Static helpers that each copy one dependency into a package-private field of an
 * AddCourseFragment, so code outside the fragment can fill those fields before the fragment reads
 * them. Each call simply overwrites its field, no value is checked for null, and the calls can
 * come in any order because no setter reads another field.
 */
package com.galneno.gaia.ui.coursemanager.fragment;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.lesson.select.LessonSelectionPresenter;

import app.ui.PluralFormatter;
import app.ui.TextFormatter;

public final class AddCourseFragmentSetters {

    public static void setFragmentService(AddCourseFragment fragment, TextFormatter textFormatter) {
        fragment.textFormatter = textFormatter;
    }

    public static void setLocalizationUtils(AddCourseFragment fragment, LocalizationUtils localizationUtils) {
        fragment.localizationUtils = localizationUtils;
    }

    public static void setPluralFormatter(AddCourseFragment fragment, PluralFormatter pluralFormatter) {
        fragment.plurals = pluralFormatter;
    }

    public static void setPresenter(AddCourseFragment fragment, LessonSelectionPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setResourceUtils(AddCourseFragment fragment, ResourceUtils resourceUtils) {
        fragment.resourceUtils = resourceUtils;
    }
}
