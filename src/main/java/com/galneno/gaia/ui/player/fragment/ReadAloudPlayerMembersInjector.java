/*
 * Static setters that write a ReadingPracticeView into the presenter field and a ResourceUtils
 * into the resourceUtils field of a ReadAloudPlayerFragment, each call overwriting the field with
 * its argument.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.data.util.resource.ResourceUtils;

import app.activity.ReadingPracticeView;

public final class ReadAloudPlayerMembersInjector {
    public static void injectPresenter(ReadAloudPlayerFragment readAloudPlayerFragment,
                                       ReadingPracticeView readingPracticeView) {
        readAloudPlayerFragment.presenter = readingPracticeView;
    }

    public static void injectResourceUtils(ReadAloudPlayerFragment readAloudPlayerFragment,
                                           ResourceUtils resourceUtils) {
        readAloudPlayerFragment.resourceUtils = resourceUtils;
    }
}
