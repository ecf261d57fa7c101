/*
 * Injects six collaborators into a MatchingPlayerSortParagraphFragment, one static setter per
 * field, each a plain assignment that stores null as given. Match setters to fields by their
 * bodies, not their names: the ActivityTracker goes to colorProvider, the ImageLoader to
 * sessionManager, the DictionaryListener to answersPresenter and the BoundsProvider to
 * contentProvider.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.activity.DictionaryListener;
import app.ui.BoundsProvider;

import tracking.ActivityTracker;
import images.ImageLoader;

public final class MatchingPlayerSortParagraphFragmentInjector {
    public static void setPlayerListener(MatchingPlayerSortParagraphFragment fragment, ActivityTracker tracker) {
        fragment.colorProvider = tracker;
    }

    public static void setAudioPlayer(MatchingPlayerSortParagraphFragment fragment, ImageLoader loader) {
        fragment.sessionManager = loader;
    }

    public static void setLocalizationUtils(MatchingPlayerSortParagraphFragment fragment, LocalizationUtils localizationUtils) {
        fragment.localizationUtils = localizationUtils;
    }

    public static void setNavigator(MatchingPlayerSortParagraphFragment fragment, DictionaryListener listener) {
        fragment.answersPresenter = listener;
    }

    public static void setResourceUtils(MatchingPlayerSortParagraphFragment fragment, ResourceUtils resourceUtils) {
        fragment.resourceUtils = resourceUtils;
    }

    public static void setSoundPlayer(MatchingPlayerSortParagraphFragment fragment, BoundsProvider provider) {
        fragment.contentProvider = provider;
    }
}
