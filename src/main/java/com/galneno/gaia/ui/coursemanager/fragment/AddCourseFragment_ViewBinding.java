/*
 * Looks up the RecyclerView in the inflated layout and stores it in the fragment's field when
 * constructed; unbind clears that field again and can run only once.
 */
package com.galneno.gaia.ui.coursemanager.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public class AddCourseFragment_ViewBinding implements Unbinder {
    private AddCourseFragment fragment;

    public AddCourseFragment_ViewBinding(AddCourseFragment fragment, View source) {
        this.fragment = fragment;
        fragment.courseAddRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.courseAddRecyclerView, "field 'courseAddRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddCourseFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first is what makes a second unbind reach the
        // IllegalStateException above.
        this.fragment = null;
        fragment.courseAddRecyclerView = null;
    }
}
