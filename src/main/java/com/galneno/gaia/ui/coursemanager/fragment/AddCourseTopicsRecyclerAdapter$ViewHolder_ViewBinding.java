/*
 * Connects a topic row holder to the widgets of its inflated layout and later disconnects them.
 * The constructor finds each widget by id in the source view and assigns it to the holder's field,
 * and unbind sets those fields back to null so the holder stops referencing the views.
 */
package com.galneno.gaia.ui.coursemanager.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public final class AddCourseTopicsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AddCourseTopicsRecyclerAdapter.ViewHolder target;

    public AddCourseTopicsRecyclerAdapter$ViewHolder_ViewBinding(AddCourseTopicsRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        // ButterKnife's required lookups throw when an id is missing, and the AsType variants also
        // throw on a view of another class, so a mismatched layout fails here at bind time.
        target.container = Utils.findRequiredView(source, WidgetIds.container, "field 'container'");
        target.imageView = Utils.findRequiredViewAsType(source, WidgetIds.imageView, "field 'imageView'", ImageView.class);
        target.categoryView = Utils.findRequiredViewAsType(source, WidgetIds.categoryView, "field 'categoryView'", TextView.class);
        target.numCoursesView = Utils.findRequiredViewAsType(source, WidgetIds.numCoursesView, "field 'numCoursesView'", TextView.class);
        target.headerView = Utils.findRequiredViewAsType(source, WidgetIds.headerView, "field 'headerView'", TextView.class);
    }

    @Override
    public void unbind() {
        AddCourseTopicsRecyclerAdapter.ViewHolder target = this.target;
        // Because target is cleared just below, any second unbind on the same binding throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.imageView = null;
        target.categoryView = null;
        target.numCoursesView = null;
        target.headerView = null;
    }
}
