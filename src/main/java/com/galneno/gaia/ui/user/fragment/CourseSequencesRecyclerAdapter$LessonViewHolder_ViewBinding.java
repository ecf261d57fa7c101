/*
 * Finds the eight views of a lesson row under the given root and assigns them to the lesson
 * holder's fields, checking each typed view against its expected widget class. unbind nulls the
 * same fields so the holder no longer references the views. The constructor runs once per binding,
 * and unbind may run only once: a second call finds target already cleared and throws.
 */
package com.galneno.gaia.ui.user.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources2.WidgetIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.gaia.ui.view.LessonProgressBar;

public final class CourseSequencesRecyclerAdapter$LessonViewHolder_ViewBinding implements Unbinder {
  private CourseSequencesRecyclerAdapter.LessonViewHolder target;

  public CourseSequencesRecyclerAdapter$LessonViewHolder_ViewBinding(
      CourseSequencesRecyclerAdapter.LessonViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field description if the id is missing under
    // source. The typed variant also checks the view's class, so a changed widget type in the
    // layout shows up here rather than at first use.
    target.container = Utils.findRequiredView(source, WidgetIds.container, "field 'container'");
    target.statusImageView = Utils.findRequiredViewAsType(source, WidgetIds.statusImage, "field 'statusImageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, WidgetIds.lessonTitle, "field 'titleView'", TextView.class);
    target.progressTextView = Utils.findRequiredViewAsType(source, WidgetIds.progressText, "field 'progressTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, WidgetIds.progressBar, "field 'progressBar'", LessonProgressBar.class);
    target.downloadImageView = Utils.findRequiredViewAsType(source, WidgetIds.downloadImage, "field 'downloadImageView'", ImageView.class);
    target.downloadIndicatorContainer = Utils.findRequiredViewAsType(source, WidgetIds.downloadIndicatorContainer, "field 'downloadIndicatorContainer'", FrameLayout.class);
    target.completedSectionHeader = Utils.findRequiredViewAsType(source, WidgetIds.completedSectionHeader, "field 'completedSectionHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseSequencesRecyclerAdapter.LessonViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first is what lets a repeated unbind fail at the check above instead of
    // silently running again.
    this.target = null;

    target.container = null;
    target.statusImageView = null;
    target.titleView = null;
    target.progressTextView = null;
    target.progressBar = null;
    target.downloadImageView = null;
    target.downloadIndicatorContainer = null;
    target.completedSectionHeader = null;
  }
}
