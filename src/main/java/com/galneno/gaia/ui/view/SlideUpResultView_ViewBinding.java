/*
 * Binds a SlideUpResultView's text and image fields to the views with matching ids under a root
 * view, and unbind sets both fields back to null.
 */
package com.galneno.gaia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public class SlideUpResultView_ViewBinding implements Unbinder {
    private SlideUpResultView target;

    public SlideUpResultView_ViewBinding(SlideUpResultView target) {
        this(target, target);
    }

    public SlideUpResultView_ViewBinding(SlideUpResultView target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws, and the message names the field.
        target.textView = Utils.findRequiredViewAsType(source, WidgetIds.resultTextView, "field 'textView'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, WidgetIds.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SlideUpResultView target = this.target;
        // A second unbind throws here because the first call clears target on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.imageView = null;
    }
}
