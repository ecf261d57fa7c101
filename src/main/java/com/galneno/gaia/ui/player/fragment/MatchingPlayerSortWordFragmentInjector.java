/*
 * Static setters that each write one supplied dependency into one field of a
 * MatchingPlayerSortWordFragment. None reads, checks or combines values, so the caller must run
 * each one before the fragment uses that field.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.activity.DictionaryListener;
import app.ui.BoundsProvider;
import tracking.ActivityTracker;
import images.ImageLoader;

public final class MatchingPlayerSortWordFragmentInjector {
    /**
     * The ActivityTracker is stored in the fragment's answerStatusSource field.
     */
    public static void injectPlaybackHelper(final MatchingPlayerSortWordFragment target, final ActivityTracker activityTracker) {
        target.answerStatusSource = activityTracker;
    }

    public static void injectImageLoader(final MatchingPlayerSortWordFragment target, final ImageLoader imageLoader) {
        target.imageLoader = imageLoader;
    }

    public static void injectLocalizationUtils(final MatchingPlayerSortWordFragment target,
        final LocalizationUtils localizationUtils) {
        target.localizationUtils = localizationUtils;
    }

    /**
     * The DictionaryListener is stored as the fragment's presenter.
     */
    public static void injectSortWordPresenter(final MatchingPlayerSortWordFragment target,
        final DictionaryListener recordingListView) {
        target.presenter = recordingListView;
    }

    public static void injectResourceUtils(final MatchingPlayerSortWordFragment target,
        final ResourceUtils resourceUtils) {
        target.resourceUtils = resourceUtils;
    }

    public static void injectViewBoundsHelper(final MatchingPlayerSortWordFragment target,
        final BoundsProvider viewBoundsHelper) {
        target.viewBoundsHelper = viewBoundsHelper;
    }
}
