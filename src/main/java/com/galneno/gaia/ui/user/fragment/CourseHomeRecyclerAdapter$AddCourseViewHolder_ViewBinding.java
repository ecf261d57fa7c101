/*
 * Looks up the add button, title and detail TextViews in the source view by their WidgetIds and
 * stores them in the matching fields of an AddCourseViewHolder. unbind() clears those fields and
 * the held target. ButterKnife's findRequiredViewAsType throws when a view is missing or has the
 * wrong type, so a mismatched layout fails as soon as this binding is built.
 */
package com.galneno.gaia.ui.user.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public final class CourseHomeRecyclerAdapter$AddCourseViewHolder_ViewBinding implements Unbinder {
  private CourseHomeRecyclerAdapter.AddCourseViewHolder target;

  public CourseHomeRecyclerAdapter$AddCourseViewHolder_ViewBinding(
      CourseHomeRecyclerAdapter.AddCourseViewHolder target, View source) {
    this.target = target;

    target.addButton = Utils.findRequiredViewAsType(source, WidgetIds.addButton, "field 'addButton'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, WidgetIds.titleTextView, "field 'titleTextView'", TextView.class);
    target.detailTextView = Utils.findRequiredViewAsType(source, WidgetIds.detailTextView, "field 'detailTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseHomeRecyclerAdapter.AddCourseViewHolder target = this.target;
    // A binding can be cleared only once. The target is nulled on the first call, so a second call
    // throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addButton = null;
    target.titleTextView = null;
    target.detailTextView = null;
  }
}
