/*
 * Binds this popup's pointer image and paragraph list to its fields by looking each up by id in
 * the source view, failing if one is missing. unbind clears both fields and throws if called a
 * second time.
 */
package com.galneno.gaia.ui.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.WidgetIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class MatchingSortParagraphSelectionView_ViewBinding implements Unbinder {

    private MatchingSortParagraphSelectionView target;

    public MatchingSortParagraphSelectionView_ViewBinding(MatchingSortParagraphSelectionView target) {
        // With one argument, the view is both the target and the root searched for its children.
        this(target, target);
    }

    public MatchingSortParagraphSelectionView_ViewBinding(MatchingSortParagraphSelectionView target, View source) {
        this.target = target;

        target.triangleImageView = Utils.findRequiredViewAsType(source, WidgetIds.triangleImageView, "field 'triangleImageView'", ImageView.class);
        target.promptRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.promptRecyclerView, "field 'promptRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MatchingSortParagraphSelectionView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.triangleImageView = null;
        target.promptRecyclerView = null;
    }
}
