/*
 * Binds the result text field of a SlideDownResultView to its required child view, and clears that
 * field on unbind.
 */
package com.galneno.gaia.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public class SlideDownResultView_ViewBinding implements Unbinder {
    private SlideDownResultView target;

    /**
     * The one-argument form searches the target's own hierarchy.
     */
    public SlideDownResultView_ViewBinding(SlideDownResultView target) {
        this(target, target);
    }

    public SlideDownResultView_ViewBinding(SlideDownResultView target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, WidgetIds.result_text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        SlideDownResultView target = this.target;
        // Unbinding a second time throws, because the first call nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
    }
}
