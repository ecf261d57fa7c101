/*
 * Provides static setters that each write one dependency object into an accessible field of a
 * CheckoutFragment, so code outside the class can fill the fragment without constructor arguments.
 * Each setter only assigns. A null argument is stored as null, and a second call replaces the
 * earlier value.
 */
package com.galneno.gaia.ui.coursemanager.fragment;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.lesson.select.ReviewLessonContract;
import images.ImageLoader;
import app.ui.PluralFormatter;

/**
 * Static setters that inject the dependencies of {@link CheckoutFragment}.
 */
public final class CheckoutFragmentSetters {
    public static void setCheckoutPresenter(CheckoutFragment target, ImageLoader presenter) {
        target.imageLoader = presenter;
    }

    public static void setLocalization(CheckoutFragment target,LocalizationUtils nonCachedInstance ) {
        target.localizationUtils = nonCachedInstance ;
    }

    public static void setCheckoutRouter(CheckoutFragment target,PluralFormatter router) {
        target.pluralFormatter = router;
    }

    public static void setCheckoutOrder(CheckoutFragment target, ReviewLessonContract presenter) {
        target.presenter = presenter;
    }

    public static void setResourceUtils(CheckoutFragment target, ResourceUtils presenter) {
        target.resourceUtils = presenter;
    }
}
