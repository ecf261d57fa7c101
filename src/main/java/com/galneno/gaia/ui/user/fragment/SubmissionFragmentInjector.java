/*
 * Static setters that store an ImageLoader, LocalizationUtils, ResourceUtils and the
 * SubmissionPresenter into SubmissionFragment's package-visible fields, one field each and without
 * checks. The presenter set here is the one getPresenter returns.
 */
package com.galneno.gaia.ui.user.fragment;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import course.SubmissionPresenter;
import images.ImageLoader;

public final class SubmissionFragmentInjector {

    public static void setNavigator(SubmissionFragment instance, ImageLoader navigator) {
        instance.imageLoader = navigator;
    }

    public static void setLocalizationUtils(SubmissionFragment instance, LocalizationUtils localizationUtils) {
        instance.localizationUtils = localizationUtils;
    }

    public static void setPresenter(SubmissionFragment instance, SubmissionPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setResourceUtils(SubmissionFragment instance, ResourceUtils resourceUtils) {
        instance.resourceUtils = resourceUtils;
    }
}
