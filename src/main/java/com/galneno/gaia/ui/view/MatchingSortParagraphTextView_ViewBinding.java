/*
 * Binds this view's text view and selection popup to its fields by looking each up by id in the
 * source view, failing if one is missing. unbind clears both fields and throws on a second call.
 */
package com.galneno.gaia.ui.view;

import android.view.View;
import android.widget.TextView;

import app.resources2.WidgetIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class MatchingSortParagraphTextView_ViewBinding implements Unbinder {

    private MatchingSortParagraphTextView target;

    public MatchingSortParagraphTextView_ViewBinding(MatchingSortParagraphTextView target) {
        this(target, target);
    }

    public MatchingSortParagraphTextView_ViewBinding(MatchingSortParagraphTextView target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, WidgetIds.textView, "field 'textView'", TextView.class);
        // findRequiredViewAsType casts the found view, so the layout must hold a
        // MatchingSortParagraphSelectionView under this id.
        target.selectionView =
                Utils.findRequiredViewAsType(source, WidgetIds.selectionView, "field 'selectionView'", MatchingSortParagraphSelectionView.class);
    }

    @Override
    public void unbind() {
        MatchingSortParagraphTextView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.selectionView = null;
    }
}
