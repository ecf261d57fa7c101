/*
 * Binds the sequence RecyclerView and the root view of a CourseSequencesFragment from the source
 * view by WidgetIds. unbind() clears both fields and the target. A missing view, or a view of the
 * wrong type, makes construction throw.
 */
package com.galneno.gaia.ui.user.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public final class CourseSequencesFragment_ViewBinding implements Unbinder {
  private CourseSequencesFragment target;

  public CourseSequencesFragment_ViewBinding(CourseSequencesFragment target, View source) {
    this.target = target;

    target.sequenceRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.sequenceRecyclerView, "field 'sequenceRecyclerView'", RecyclerView.class);
    target.rootView = Utils.findRequiredView(source, WidgetIds.rootView, "field 'rootView'");
  }

  @Override
  public void unbind() {
    CourseSequencesFragment target = this.target;
    // The target is nulled after the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sequenceRecyclerView = null;
    target.rootView = null;
  }
}
