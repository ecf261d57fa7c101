/*
 * Connects MatchingPlayerSortParagraphFragment's scroll view, paragraph view, answers list and
 * input container to views found by id in the fragment's layout, and clears them in unbind. Each
 * lookup fails at once if the id is missing or the view's type does not match. No click listeners
 * are attached, so unbind only has to null the fields. A second call to unbind throws.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.gaia.ui.view.MatchingSortParagraphTextView;

import app.resources2.WidgetIds;

public final class MatchingPlayerSortParagraphFragment_ViewBinding implements Unbinder {
    private MatchingPlayerSortParagraphFragment target;

    public MatchingPlayerSortParagraphFragment_ViewBinding(final MatchingPlayerSortParagraphFragment target, final View source) {
        this.target = target;

        target.promptScrollView = Utils.findRequiredViewAsType(source, WidgetIds.promptScroll, "field 'promptScrollView'", ScrollView.class);
        target.matchingSortParagraphTextView = Utils.findRequiredViewAsType(source, WidgetIds.promptText, "field 'matchingSortParagraphTextView'", MatchingSortParagraphTextView.class);
        target.answersRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.answersList, "field 'answersRecyclerView'", RecyclerView.class);
        // Looked up as a plain View because the field is typed View.
        target.inputContainer = Utils.findRequiredView(source, WidgetIds.inputContainer, "field 'inputContainer'");
    }

    @Override
    public void unbind() {
        final MatchingPlayerSortParagraphFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.promptScrollView = null;
        target.matchingSortParagraphTextView = null;
        target.answersRecyclerView = null;
        target.inputContainer = null;
    }
}
