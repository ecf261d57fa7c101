/*
 * Static setters that write dependencies straight into a SequencingHorizontalPlayerFragment's
 * fields, each independent of the others. The target field follows the parameter type, not the
 * method name: ActivityTracker goes into sequenceFormatter, TextFormatter into
 * audioResourceHelper, ImageLoader into playbackTracker, ReviewView into presenter, and
 * ResourceUtils into resourceUtils.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.data.util.resource.ResourceUtils;

import app.ui.TextFormatter;
import tracking.ActivityTracker;
import images.ImageLoader;
import app.activity.ReviewView;

public final class SequencingHorizontalPlayerFragmentInjector {

    public static void injectTracker(SequencingHorizontalPlayerFragment target, ActivityTracker tracker) {
        target.sequenceFormatter = tracker;
    }

    public static void injectEventHandler(SequencingHorizontalPlayerFragment target, TextFormatter eventHandler) {
        target.audioResourceHelper = eventHandler;
    }

    public static void injectSettings(SequencingHorizontalPlayerFragment target, ImageLoader settings) {
        target.playbackTracker = settings;
    }

    public static void injectSpeechView(SequencingHorizontalPlayerFragment target, ReviewView presenter) {
        target.presenter = presenter;
    }

    public static void injectResourceUtils(SequencingHorizontalPlayerFragment target, ResourceUtils resourceUtils) {
        target.resourceUtils = resourceUtils;
    }
}
