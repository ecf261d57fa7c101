/*
 * Static setters that fill the four injected fields of VocabularyCardFragment, one per call with
 * no null check; the fields are package-private, so these setters work only from this package.
 */
package com.galneno.gaia.ui.player.fragment;

import app.activity.ListeningView;
import app.ui.TextFormatter;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

public final class VocabularyCardFragmentInjector {

    public static void setPresenter(VocabularyCardFragment instance, ListeningView presenter) {
        instance.presenter = presenter;
    }

    public static void setResourceUtils(VocabularyCardFragment instance, ResourceUtils resourceUtils) {
        instance.resourceUtils3 = resourceUtils;
    }

    /**
     * The TextFormatter goes into the fragment field named imageLoader.
     */
    public static void setImageLoader(VocabularyCardFragment instance, TextFormatter imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setLocalizationUtils(VocabularyCardFragment instance, LocalizationUtils localizationUtils) {
        instance.localizationUtils = localizationUtils;
    }
}
