/*
 * Binds the add button, title and detail TextViews of a TakePlacementTestViewHolder from the
 * source view. These are the same three WidgetIds the add-course tile uses, so both trailing tiles
 * can use layouts with the same ids. unbind() clears the fields and the target.
 */
package com.galneno.gaia.ui.user.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public final class CourseHomeRecyclerAdapter$TakePlacementTestViewHolder_ViewBinding implements Unbinder {
  private CourseHomeRecyclerAdapter.TakePlacementTestViewHolder target;

  public CourseHomeRecyclerAdapter$TakePlacementTestViewHolder_ViewBinding(
      CourseHomeRecyclerAdapter.TakePlacementTestViewHolder target, View source) {
    this.target = target;

    target.addButton = Utils.findRequiredViewAsType(source, WidgetIds.addButton, "field 'addButton'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, WidgetIds.titleTextView, "field 'titleTextView'", TextView.class);
    target.detailTextView = Utils.findRequiredViewAsType(source, WidgetIds.detailTextView, "field 'detailTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseHomeRecyclerAdapter.TakePlacementTestViewHolder target = this.target;
    // Calling unbind a second time throws, because the target was already set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addButton = null;
    target.titleTextView = null;
    target.detailTextView = null;
  }
}
