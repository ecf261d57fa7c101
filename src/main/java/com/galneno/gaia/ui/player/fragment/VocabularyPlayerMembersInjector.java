/*
 * Static setters that write an ActivityListView2 into the presenter field and a ResourceUtils into
 * the resourceUtils field of a VocabularyPlayerFragment, each call overwriting the field with its
 * argument.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.data.util.resource.ResourceUtils;

import app.activity.ActivityListView2;

public final class VocabularyPlayerMembersInjector {
    public static void injectPresenter(VocabularyPlayerFragment vocabularyPlayerFragment,
                                       ActivityListView2 activityListView2) {
        vocabularyPlayerFragment.presenter = activityListView2;
    }

    public static void injectResourceUtils(VocabularyPlayerFragment vocabularyPlayerFragment,
                                           ResourceUtils resourceUtils) {
        vocabularyPlayerFragment.resourceUtils = resourceUtils;
    }
}
