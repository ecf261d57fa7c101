/*
 * Fills the eight view fields of a CourseViewHolder from the source view using WidgetIds. unbind()
 * clears all of them and drops the target, so the holder no longer reaches the old views. Each
 * lookup is a required lookup, so a course layout missing any of these ids fails when the binding
 * is built rather than later, when a field is first used. The fields set here are the ones
 * CourseHomeRecyclerAdapter.CourseViewHolder.bind writes to on every bind.
 */
package com.galneno.gaia.ui.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public final class CourseHomeRecyclerAdapter$CourseViewHolder_ViewBinding implements Unbinder {
  private CourseHomeRecyclerAdapter.CourseViewHolder target;

  public CourseHomeRecyclerAdapter$CourseViewHolder_ViewBinding(
      CourseHomeRecyclerAdapter.CourseViewHolder target, View source) {
    this.target = target;

    // The container is looked up without a type cast because the holder keeps it as a plain View
    // and only sets its description.
    target.container = Utils.findRequiredView(source, WidgetIds.container, "field 'container'");
    target.imageView = Utils.findRequiredViewAsType(source, WidgetIds.imageView, "field 'imageView'", ImageView.class);
    target.checkmarkView = Utils.findRequiredViewAsType(source, WidgetIds.checkmarkView, "field 'checkmarkView'", ImageView.class);
    target.categoryView = Utils.findRequiredViewAsType(source, WidgetIds.categoryView, "field 'categoryView'", TextView.class);
    target.cefrLevelTextView = Utils.findRequiredViewAsType(source, WidgetIds.cefrLevelTextView, "field 'cefrLevelTextView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, WidgetIds.titleView, "field 'titleView'", TextView.class);
    target.progressTextView = Utils.findRequiredViewAsType(source, WidgetIds.progressTextView, "field 'progressTextView'", TextView.class);
    target.startButton = Utils.findRequiredViewAsType(source, WidgetIds.startButton, "field 'startButton'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseHomeRecyclerAdapter.CourseViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind throws rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are reset, which matches the set assigned in the constructor.
    target.container = null;
    target.imageView = null;
    target.checkmarkView = null;
    target.categoryView = null;
    target.cefrLevelTextView = null;
    target.titleView = null;
    target.progressTextView = null;
    target.startButton = null;
  }
}
