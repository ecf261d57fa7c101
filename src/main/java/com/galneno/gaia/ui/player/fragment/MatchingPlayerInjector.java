/*
 * Static helpers that each store one dependency in a field of the given
 * MatchingPlayerOneToOneFragment. They write the fields directly, so those fields must stay
 * accessible from this class.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.data.util.resource.ResourceUtils;

import app.activity.DictionaryListener;
import tracking.ActivityTracker;
import images.ImageLoader;
import app.ui.BoundsProvider;

public final class MatchingPlayerInjector {

    /**
     * Each method only assigns: it checks nothing and replaces any value the field already held,
     * so a null argument clears the field.
     */
    public static void injectActivityTracker(MatchingPlayerOneToOneFragment matchingPlayerOneToOneFragment, ActivityTracker activityTracker) {
        matchingPlayerOneToOneFragment.itemFactory = activityTracker;
    }

    public static void injectImageLoader(MatchingPlayerOneToOneFragment matchingPlayerOneToOneFragment, ImageLoader imageLoader) {
        matchingPlayerOneToOneFragment.selectionTracker = imageLoader;
    }

    public static void injectPresenter(MatchingPlayerOneToOneFragment matchingPlayerOneToOneFragment, DictionaryListener dictionaryListener) {
        matchingPlayerOneToOneFragment.presenter = dictionaryListener;
    }

    public static void injectResourceUtils(MatchingPlayerOneToOneFragment matchingPlayerOneToOneFragment, ResourceUtils resourceUtils) {
        matchingPlayerOneToOneFragment.resourceUtils = resourceUtils;
    }

    public static void injectBoundsProvider(MatchingPlayerOneToOneFragment matchingPlayerOneToOneFragment, BoundsProvider boundsProvider) {
        matchingPlayerOneToOneFragment.imageLoader = boundsProvider;
    }
}
