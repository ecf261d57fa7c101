/*
 * Binds CourseHomeFragment's course list, tab host, courses container and position label from the
 * given source view, and fails when a required id is missing or has the wrong type. unbind clears
 * them.
 */
package com.galneno.gaia.ui.user.fragment;

import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.WidgetIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class CourseHomeFragment_ViewBinding implements Unbinder {

    private CourseHomeFragment target;

    public CourseHomeFragment_ViewBinding(CourseHomeFragment target, View source) {
        this.target = target;
        target.courseRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.courseRecyclerView, "field 'courseRecyclerView'", RecyclerView.class);
        target.tabHost = Utils.findRequiredViewAsType(source, WidgetIds.tabHost, "field 'tabHost'", TabHost.class);
        // coursesView is bound as a plain View with no type check; the fragment only toggles its
        // visibility.
        target.coursesView = Utils.findRequiredView(source, WidgetIds.coursesView, "field 'coursesView'");
        target.scrollPositionTextView = Utils.findRequiredViewAsType(source, WidgetIds.scrollPositionTextView, "field 'scrollPositionTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseHomeFragment target = this.target;
        // A repeated unbind throws. After the first unbind the fragment's bound fields are null,
        // which setScrollText checks for.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.courseRecyclerView = null;
            target.tabHost = null;
            target.coursesView = null;
            target.scrollPositionTextView = null;
        }
    }
}
