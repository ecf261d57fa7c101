/*
 * Binds the nine views of the course description header to the sticky header holder. The
 * container, title container and description container are taken as plain views, and the rest are
 * checked as text or image views. unbind nulls every field once and throws if called again. No
 * listeners are attached here, because the holder sets its own description toggle each time it is
 * bound.
 */
package com.galneno.gaia.ui.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources2.WidgetIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class CourseSequencesRecyclerAdapter$StickyHeaderHolderView_ViewBinding implements
    Unbinder {
  private CourseSequencesRecyclerAdapter.StickyHeaderHolderView target;

  public CourseSequencesRecyclerAdapter$StickyHeaderHolderView_ViewBinding(
      CourseSequencesRecyclerAdapter.StickyHeaderHolderView target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredView(source, WidgetIds.container, "field 'containerView'");
    target.courseTitle = Utils.findRequiredViewAsType(source, WidgetIds.courseTitle, "field 'courseTitle'", TextView.class);
    target.completeTextView = Utils.findRequiredViewAsType(source, WidgetIds.completeText, "field 'completeTextView'", TextView.class);
    target.cefrLevelTextView = Utils.findRequiredViewAsType(source, WidgetIds.cefrLevel, "field 'cefrLevelTextView'", TextView.class);
    target.descriptionButton = Utils.findRequiredViewAsType(source, WidgetIds.descriptionButton, "field 'descriptionButton'", ImageView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, WidgetIds.descriptionText, "field 'descriptionTextView'", TextView.class);
    // The description container is looked up even for rows that hide it. Hiding only changes its
    // visibility, so the view is still present in the layout.
    target.descriptionContainer = Utils.findRequiredView(source, WidgetIds.descriptionContainer, "field 'descriptionContainer'");
    target.titleContainer = Utils.findRequiredView(source, WidgetIds.titleContainer, "field 'titleContainer'");
    target.topicTextView = Utils.findRequiredViewAsType(source, WidgetIds.topicText, "field 'topicTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseSequencesRecyclerAdapter.StickyHeaderHolderView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields is what lets the check above catch a second unbind.
    this.target = null;

    target.containerView = null;
    target.courseTitle = null;
    target.completeTextView = null;
    target.cefrLevelTextView = null;
    target.descriptionButton = null;
    target.descriptionTextView = null;
    target.descriptionContainer = null;
    target.titleContainer = null;
    target.topicTextView = null;
  }
}
