/*
 * Static setters that fill a MultipleChoicePlayerFragment's fields directly, one dependency per
 * call, with no ordering between them. Parameter names differ from the fields they fill: the
 * TextFormatter named eventHandler goes to textFormatter, the ImageLoader named settings goes to
 * imageLoader, and the ListenView goes to presenter.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.data.util.resource.ResourceUtils;

import images.ImageLoader;
import app.activity.ListenView;

public final class MultipleChoicePlayerFragmentInjector {

    public static void injectEventHandler(MultipleChoicePlayerFragment target, app.ui.TextFormatter eventHandler) {
        target.textFormatter = eventHandler;
    }

    public static void injectSettings(MultipleChoicePlayerFragment target, ImageLoader settings) {
        target.imageLoader = settings;
    }

    public static void injectView(MultipleChoicePlayerFragment target, ListenView view) {
        target.presenter = view;
    }

    public static void injectResourceUtils(MultipleChoicePlayerFragment target, ResourceUtils resourceUtils) {
        target.resourceUtils = resourceUtils;
    }
}
