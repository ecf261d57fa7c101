/*
 * Looks up the fragment's four required views by widget id and assigns them to its fields when
 * constructed; unbind sets those fields back to null.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

import com.galneno.gaia.ui.view.MatchingSortParagraphSelectionView;

public final class MatchingPlayerSortWordFragment_ViewBinding implements Unbinder {
    private MatchingPlayerSortWordFragment target;

    public MatchingPlayerSortWordFragment_ViewBinding(MatchingPlayerSortWordFragment target, View view) {
        this.target = target;
        // Each lookup fails if the view is absent or of another type, so the layout must contain
        // all four.
        target.wordsRecyclerView = Utils.findRequiredViewAsType(view, WidgetIds.wordsRecyclerView, "field 'wordsRecyclerView'", RecyclerView.class);
        target.inputContainer = Utils.findRequiredView(view, WidgetIds.inputContainer, "field 'inputContainer'");
        target.answersRecyclerView = Utils.findRequiredViewAsType(view, WidgetIds.answersRecyclerView, "field 'answersRecyclerView'", RecyclerView.class);
        target.selectionView = Utils.findRequiredViewAsType(view, WidgetIds.selectionView, "field 'selectionView'", MatchingSortParagraphSelectionView.class);
    }

    @Override
    public void unbind() {
        MatchingPlayerSortWordFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.wordsRecyclerView = null;
            target.inputContainer = null;
            target.answersRecyclerView = null;
            target.selectionView = null;
            return;
        }
        // Reached when unbind runs a second time, because the first call clears target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
