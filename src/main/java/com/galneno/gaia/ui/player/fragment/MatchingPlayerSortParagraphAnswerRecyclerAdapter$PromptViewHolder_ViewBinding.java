/*
 * Binds a PromptViewHolder to its item view. It fills the holder's text, count, colour, toggle
 * image and nested answer-list fields by id, and sends clicks on the promptToggle view to
 * onToggleClicked. No field is filled from promptToggle; the view is kept only in view2957 so that
 * unbind can remove its listener. Each lookup fails at once if the id is missing or the view's
 * type does not match.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public final class MatchingPlayerSortParagraphAnswerRecyclerAdapter$PromptViewHolder_ViewBinding implements Unbinder {
    private MatchingPlayerSortParagraphAnswerRecyclerAdapter.PromptViewHolder target;

    /**
     * The only reference to the toggle view, because no holder field holds it.
     */
    private View view2957;

    public MatchingPlayerSortParagraphAnswerRecyclerAdapter$PromptViewHolder_ViewBinding(final MatchingPlayerSortParagraphAnswerRecyclerAdapter.PromptViewHolder target,
            final View source) {
        this.target = target;

        View view;
        // All fields are assigned before the listener is attached, so the holder is fully
        // populated before any click can reach onToggleClicked.
        target.promptTextView = Utils.findRequiredViewAsType(source, WidgetIds.promptText, "field 'promptTextView'", TextView.class);
        target.promptCountView = Utils.findRequiredViewAsType(source, WidgetIds.promptCount, "field 'promptCountView'", TextView.class);
        target.colorImageView = Utils.findRequiredViewAsType(source, WidgetIds.promptColor, "field 'colorImageView'", ImageView.class);
        target.toggleImage = Utils.findRequiredViewAsType(source, WidgetIds.toggleImage, "field 'toggleImage'", ImageView.class);
        target.answersRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.promptAnswersList, "field 'answersRecyclerView'", RecyclerView.class);
        // The description names only the method, because this view backs a click handler and no
        // field.
        view = Utils.findRequiredView(source, WidgetIds.promptToggle, "method 'onToggleClicked'");
        view2957 = view;
        // Clicks that arrive before the previous one has been handled are dropped, so a fast
        // double tap does not open and then close the row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onToggleClicked();
            }
        });
    }

    @Override
    public void unbind() {
        final MatchingPlayerSortParagraphAnswerRecyclerAdapter.PromptViewHolder target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.promptTextView = null;
        target.promptCountView = null;
        target.colorImageView = null;
        target.toggleImage = null;
        target.answersRecyclerView = null;

        // Without this the listener would keep holding the holder after unbind.
        view2957.setOnClickListener(null);
        view2957 = null;
    }
}
