/*
 * Static setters that write collaborators directly into fields of a PronunciationPlayerFragment,
 * one field per method, with no checks, so a null argument is stored as given.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.activity.ActivityListView3;

public final class PronunciationPlayerFragmentMembersInjector {
    public static void setLocalizationUtils(PronunciationPlayerFragment pronunciationPlayerFragment, LocalizationUtils s) {
        pronunciationPlayerFragment.localizationUtils = s;
    }

    /**
     * Writes the argument into the fragment's presenter field.
     */
    public static void setSpeechService(PronunciationPlayerFragment pronunciationPlayerFragment, ActivityListView3 activityListView3) {
        pronunciationPlayerFragment.presenter = activityListView3;
    }

    public static void setResourceUtils(PronunciationPlayerFragment pronunciationPlayerFragment, ResourceUtils resourceUtils) {
        pronunciationPlayerFragment.resourceUtils = resourceUtils;
    }
}
