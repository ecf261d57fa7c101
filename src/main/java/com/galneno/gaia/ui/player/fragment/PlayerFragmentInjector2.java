/*
 * Two static setters that write a presenter and a ResourceUtils into a
 * PronunciationPlayerFragment2; the ResourceUtils goes into the field resourceUtils2, and each
 * call simply overwrites its field.
 */
package com.galneno.gaia.ui.player.fragment;

import app.activity.DocumentActivityListener;

import com.galneno.data.util.resource.ResourceUtils;

public final class PlayerFragmentInjector2 {

    public static void setPresenter(PronunciationPlayerFragment2 instance, DocumentActivityListener presenter) {
        instance.presenter = presenter;
    }

    public static void setResourceUtils(PronunciationPlayerFragment2 instance, ResourceUtils resourceUtils) {
        instance.resourceUtils2 = resourceUtils;
    }
}
