/*
 * Binds the checkout fragment's list and empty-state view to its fields by id, and unbind clears
 * both. The required lookups throw when either view is missing or of another class, and a second
 * unbind throws because target is cleared on the first.
 */
package com.galneno.gaia.ui.coursemanager.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public class CheckoutFragment_ViewBinding implements Unbinder {
    private CheckoutFragment target;

    public CheckoutFragment_ViewBinding(CheckoutFragment target, View source) {
        this.target = target;

        target.checkoutRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.checkoutRecyclerView, "field 'checkoutRecyclerView'", RecyclerView.class);
        target.noCourseView = Utils.findRequiredViewAsType(source, WidgetIds.noCourseView, "field 'noCourseView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CheckoutFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkoutRecyclerView = null;
        target.noCourseView = null;
    }
}
