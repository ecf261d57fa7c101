/*
 * Connects a CardStackFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields, and attaches debounced click listeners that call the
 * fragment's three click handlers. unbind reverses this by clearing the fragment's fields and
 * detaching the listeners, and it can succeed only once per instance.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public class CardStackFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private CardStackFragment target;

    /**
     * The clickable views are kept here so unbind can still remove their listeners after the
     * fragment's own fields have been nulled.
     */
    private View closeButtonView;
    private View arrowLeftView;
    private View arrowRightView;

    public CardStackFragment_ViewBinding(final CardStackFragment target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw if the id is missing from source, and the text argument
        // names the field in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, WidgetIds.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, WidgetIds.close_button, "field 'closeButton' and method 'onCloseClicked'");
        target.closeButton = view;
        closeButtonView = view;
        // The debouncing listener suppresses rapid repeat taps, so one quick double tap does not
        // reach onCloseClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
        target.indexTextView = Utils.findRequiredViewAsType(source, WidgetIds.steps, "field 'indexTextView'", TextView.class);
        view = Utils.findRequiredView(source, WidgetIds.left_arrow, "field 'arrowLeft' and method 'onLeftClicked'");
        // The arrow is found as a plain View first so one reference serves both the listener and
        // the typed field; castView fails if the view is not an ImageButton.
        target.arrowLeft = Utils.castView(view, WidgetIds.left_arrow, "field 'arrowLeft'", ImageButton.class);
        arrowLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeftClicked();
            }
        });
        view = Utils.findRequiredView(source, WidgetIds.right_arrow, "field 'arrowRight' and method 'onRightClicked'");
        target.arrowRight = Utils.castView(view, WidgetIds.right_arrow, "field 'arrowRight'", ImageButton.class);
        arrowRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightClicked();
            }
        });
        target.cardViewHolder = Utils.findRequiredViewAsType(source, WidgetIds.cards, "field 'cardViewHolder'", FrameLayout.class);
        target.progressContainer = Utils.findRequiredView(source, WidgetIds.progress_container, "field 'progressContainer'");
    }

    @Override
    public void unbind() {
        CardStackFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbarTitle = null;
        target.closeButton = null;
        target.indexTextView = null;
        target.arrowLeft = null;
        target.arrowRight = null;
        target.cardViewHolder = null;
        target.progressContainer = null;

        // Listeners are detached through the references saved in the constructor, since the
        // fragment's fields are already null by this point.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        arrowLeftView.setOnClickListener(null);
        arrowLeftView = null;
        arrowRightView.setOnClickListener(null);
        arrowRightView = null;
    }
}
