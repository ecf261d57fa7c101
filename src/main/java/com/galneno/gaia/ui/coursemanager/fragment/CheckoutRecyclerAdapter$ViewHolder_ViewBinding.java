/*
 * Binds the nine widgets of a checkout row to the fields of its holder and clears them again in
 * unbind. Until this constructor has run every one of those fields is null, so the holder's
 * bindItem depends on the binding having happened first; after unbind the holder may no longer be
 * bound.
 */
package com.galneno.gaia.ui.coursemanager.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public final class CheckoutRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CheckoutRecyclerAdapter.ViewHolder target;

    public CheckoutRecyclerAdapter$ViewHolder_ViewBinding(CheckoutRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id throws, and the AsType variants also throw when
        // the view is of another class, for example a headerView that is not a LinearLayout.
        target.container = Utils.findRequiredView(source, WidgetIds.container, "field 'container'");
        target.titleView = Utils.findRequiredViewAsType(source, WidgetIds.titleView, "field 'titleView'", TextView.class);
        target.lessonTextView = Utils.findRequiredViewAsType(source, WidgetIds.lessonTextView, "field 'lessonTextView'", TextView.class);
        target.progressButton = Utils.findRequiredViewAsType(source, WidgetIds.progressButton, "field 'progressButton'", Button.class);
        target.headerView = Utils.findRequiredViewAsType(source, WidgetIds.headerView, "field 'headerView'", LinearLayout.class);
        target.headerTextView = Utils.findRequiredViewAsType(source, WidgetIds.headerTextView, "field 'headerTextView'", TextView.class);
        target.cefrTextView = Utils.findRequiredViewAsType(source, WidgetIds.cefrTextView, "field 'cefrTextView'", TextView.class);
        target.summaryView = Utils.findRequiredViewAsType(source, WidgetIds.summaryView, "field 'summaryView'", RelativeLayout.class);
        target.checkmarkView = Utils.findRequiredViewAsType(source, WidgetIds.checkmarkView, "field 'checkmarkView'", ImageView.class);
    }

    @Override
    public void unbind() {
        CheckoutRecyclerAdapter.ViewHolder target = this.target;
        // target is nulled right after this check, so only the first unbind clears the fields and
        // any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.titleView = null;
        target.lessonTextView = null;
        target.progressButton = null;
        target.headerView = null;
        target.headerTextView = null;
        target.cefrTextView = null;
        target.summaryView = null;
        target.checkmarkView = null;
    }
}
