/*
 * Connects AnimatingMicrophoneView's child-view fields to the views in its inflated layout, and
 * clears them again. The constructor looks up each widget id under a source view and assigns the
 * match to the target's field. unbind nulls those same fields and drops the target, and it may run
 * only once.
 */
package com.galneno.gaia.ui.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public final class AnimatingMicrophoneView_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; a second unbind sees that and throws.
     */
    private AnimatingMicrophoneView target;

    public AnimatingMicrophoneView_ViewBinding(AnimatingMicrophoneView target) {
        // With a single argument, the target view itself is searched for the child views.
        this(target, target);
    }

    public AnimatingMicrophoneView_ViewBinding(AnimatingMicrophoneView target, View source) {
        this.target = target;

        // The three image fields are checked against ImageView, while the rest are fetched as
        // plain View. A missing id fails binding instead of leaving a null field.
        target.centerImageView = Utils
                .findRequiredViewAsType(source, WidgetIds.center_image_view, "field 'centerImageView'", ImageView.class);
        target.backgroundClipView = Utils
                .findRequiredViewAsType(source, WidgetIds.background_clip_view, "field 'backgroundClipView'", ImageView.class);
        target.backgroundImageView = Utils
                .findRequiredViewAsType(source, WidgetIds.background_image_view, "field 'backgroundImageView'", ImageView.class);
        target.layoutResult = Utils.findRequiredView(source, WidgetIds.layout_result, "field 'layoutResult'");
        target.resultBackgroundImageView = Utils.findRequiredView(source, WidgetIds.result_background_image_view, "field 'resultBackgroundImageView'");
        target.tick1 = Utils.findRequiredView(source, WidgetIds.tick1, "field 'tick1'");
        target.tick2 = Utils.findRequiredView(source, WidgetIds.tick2, "field 'tick2'");
        target.tick3 = Utils.findRequiredView(source, WidgetIds.tick3, "field 'tick3'");
        target.tick4 = Utils.findRequiredView(source, WidgetIds.tick4, "field 'tick4'");
        target.tick5 = Utils.findRequiredView(source, WidgetIds.tick5, "field 'tick5'");
    }

    @Override
    public void unbind() {
        // Copying to a local lets target be cleared before the fields, so a repeated call throws
        // instead of clearing twice.
        AnimatingMicrophoneView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.centerImageView = null;
        target.backgroundClipView = null;
        target.backgroundImageView = null;
        target.layoutResult = null;
        target.resultBackgroundImageView = null;
        target.tick1 = null;
        target.tick2 = null;
        target.tick3 = null;
        target.tick4 = null;
        target.tick5 = null;
    }
}
