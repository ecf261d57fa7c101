/*
 * Static setters that write each dependency of a CourseSequencesFragment straight into one of its
 * package-visible fields: the DialogPresenter, TextFormatter, ImageLoader, LocalizationUtils,
 * PluralFormatter, CourseSequencesPresenter and ResourceUtils. Nothing is validated, so nulls pass
 * through, and the order of calls does not matter because each setter touches a separate field.
 */
package com.galneno.gaia.ui.user.fragment;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.auth.DialogPresenter;

import coursesequences.CourseSequencesPresenter;
import app.ui.PluralFormatter;
import app.ui.TextFormatter;
import images.ImageLoader;

public final class CourseSequencesFragmentInjector {

    public static void setSequencePresenter(CourseSequencesFragment instance, DialogPresenter sequencePresenter) {
        instance.dialogHelper = sequencePresenter;
    }

    public static void setSequenceDataSource(CourseSequencesFragment instance, TextFormatter sequenceDataSource) {
        instance.textFormatter = sequenceDataSource;
    }

    public static void setNavigator(CourseSequencesFragment instance, ImageLoader navigator) {
        instance.imageLoader = navigator;
    }

    public static void setLocalizationUtils(CourseSequencesFragment instance, LocalizationUtils localizationUtils) {
        instance.localizationUtils = localizationUtils;
    }

    public static void setSessionStore(CourseSequencesFragment instance, PluralFormatter sessionStore) {
        // The PluralFormatter is stored as quantityFormatter, apart from the TextFormatter that
        // setSequenceDataSource stores in textFormatter.
        instance.quantityFormatter = sessionStore;
    }

    public static void setCourseRepository(CourseSequencesFragment instance, CourseSequencesPresenter courseRepository) {
        instance.presenter = courseRepository;
    }

    public static void setResourceUtils(CourseSequencesFragment instance, ResourceUtils resourceUtils) {
        instance.resourceUtils = resourceUtils;
    }
}
