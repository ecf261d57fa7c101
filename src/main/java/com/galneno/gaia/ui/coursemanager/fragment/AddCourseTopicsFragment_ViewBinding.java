/*
 * Looks up the topics RecyclerView in the inflated layout and stores it in the fragment's field
 * when constructed; unbind clears it and can run only once.
 */
package com.galneno.gaia.ui.coursemanager.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public class AddCourseTopicsFragment_ViewBinding implements Unbinder {
    private AddCourseTopicsFragment fragment;

    public AddCourseTopicsFragment_ViewBinding(AddCourseTopicsFragment fragment, View source) {
        this.fragment = fragment;
        fragment.courseAddTopicRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.courseAddTopicRecyclerView, "field 'courseAddTopicRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddCourseTopicsFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first makes a second unbind throw instead of silently doing
        // nothing.
        this.fragment = null;
        fragment.courseAddTopicRecyclerView = null;
    }
}
