/*
 * Binds the bar's layout and its two button fields to required child views by id, and clears all
 * three on unbind.
 */
package com.galneno.gaia.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public class SlideUpButtonBarView_ViewBinding implements Unbinder {
    private SlideUpButtonBarView target;

    public SlideUpButtonBarView_ViewBinding(SlideUpButtonBarView target) {
        this(target, target);
    }

    /**
     * The lookup fails if any of the three views is missing or has another type, so the layout
     * must contain all of them.
     */
    public SlideUpButtonBarView_ViewBinding(SlideUpButtonBarView target, View source) {
        this.target = target;

        target.mLayout = Utils.findRequiredViewAsType(source, WidgetIds.button_bar_layout, "field 'mLayout'", LinearLayout.class);
        target.mButtonLeft = Utils.findRequiredViewAsType(source, WidgetIds.button_left, "field 'mButtonLeft'", TextView.class);
        target.mButtonRight = Utils.findRequiredViewAsType(source, WidgetIds.button_right, "field 'mButtonRight'", TextView.class);
    }

    @Override
    public void unbind() {
        SlideUpButtonBarView target = this.target;
        // A second unbind throws, because the first call nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the bar's references to the inflated views.
        target.mLayout = null;
        target.mButtonLeft = null;
        target.mButtonRight = null;
    }
}
