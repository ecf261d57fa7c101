/*
 * Connects one paragraph row's views to its holder. The constructor finds each required view in
 * the row by id and stores it in the holder's fields. It also routes taps on the container to the
 * holder's onClick. unbind clears those fields and the listener, and may run only once.
 */
package com.galneno.gaia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources2.WidgetIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class MatchingSortParagraphSelectionView$MatchingPlayerSortParagraphSelectionRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, so a second unbind sees null and throws.
     */
    private MatchingSortParagraphSelectionView.MatchingPlayerSortParagraphSelectionRecyclerAdapter.ViewHolder target;

    private View containerView;

    public MatchingSortParagraphSelectionView$MatchingPlayerSortParagraphSelectionRecyclerAdapter$ViewHolder_ViewBinding(
            final MatchingSortParagraphSelectionView.MatchingPlayerSortParagraphSelectionRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id, quoting the description in
        // its message, so a row layout without the container fails here.
        view = Utils.findRequiredView(source, WidgetIds.containerView, "field 'containerView' and method 'onClick'");
        target.containerView = view;
        containerView = view;
        // DebouncingOnClickListener collapses rapid repeated taps, so a burst of taps reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.promptCountView = Utils.findRequiredViewAsType(source, WidgetIds.promptCountView, "field 'promptCountView'", TextView.class);
        target.promptTextView = Utils.findRequiredViewAsType(source, WidgetIds.promptTextView, "field 'promptTextView'", TextView.class);
        target.background = Utils.findRequiredViewAsType(source, WidgetIds.background, "field 'background'", ImageView.class);
    }

    @Override
    public void unbind() {
        MatchingSortParagraphSelectionView.MatchingPlayerSortParagraphSelectionRecyclerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerView = null;
        target.promptCountView = null;
        target.promptTextView = null;
        target.background = null;

        // Removing the listener drops the anonymous class's hold on the old holder.
        containerView.setOnClickListener(null);
        containerView = null;
    }
}
