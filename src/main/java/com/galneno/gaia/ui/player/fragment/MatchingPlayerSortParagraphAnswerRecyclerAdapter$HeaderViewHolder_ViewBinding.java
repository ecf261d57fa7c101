/*
 * Binds a HeaderViewHolder to its item view. It also sends clicks on the header container to the
 * holder's onToggleClicked, and unbind undoes both. The constructor looks up each view by id
 * through Utils, which fails at once if a view is missing or has the wrong type. The clicked view
 * is kept in its own field so that unbind can detach its listener; unbind may run only once per
 * binding.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public final class MatchingPlayerSortParagraphAnswerRecyclerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private MatchingPlayerSortParagraphAnswerRecyclerAdapter.HeaderViewHolder target;

    /**
     * Holds the same view that got the click listener, because unbind nulls target.container
     * before it detaches the listener.
     */
    private View view2953;

    public MatchingPlayerSortParagraphAnswerRecyclerAdapter$HeaderViewHolder_ViewBinding(final MatchingPlayerSortParagraphAnswerRecyclerAdapter.HeaderViewHolder target,
            final View source) {
        this.target = target;

        View view;
        // A single lookup serves both the container field and the click handler, so the field and
        // the listener always refer to the same view.
        view = Utils.findRequiredView(source, WidgetIds.headerContainer, "field 'container' and method 'onToggleClicked'");
        target.container = view;
        view2953 = view;
        // The debouncing listener ignores a further click that arrives before the previous one has
        // been handled, so a double tap toggles the header only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onToggleClicked();
            }
        });
        target.itemsRemainingTextView = Utils.findRequiredViewAsType(source, WidgetIds.itemsRemaining, "field 'itemsRemainingTextView'", TextView.class);
        target.toggleImage = Utils.findRequiredViewAsType(source, WidgetIds.toggleImage, "field 'toggleImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        final MatchingPlayerSortParagraphAnswerRecyclerAdapter.HeaderViewHolder target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.container = null;
        target.itemsRemainingTextView = null;
        target.toggleImage = null;

        // Uses the stored view because target.container has already been cleared above.
        view2953.setOnClickListener(null);
        view2953 = null;
    }
}
