/*
 * Connects a LessonProgressBar to its three progress bars by id, checking each is a ProgressBar,
 * and clears those references on unbind.
 */
package com.galneno.gaia.ui.view;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public class LessonProgressBar_ViewBinding implements Unbinder {
  private LessonProgressBar target;

  /**
   * Searches the progress bar view itself for its children.
   */
  public LessonProgressBar_ViewBinding(LessonProgressBar target) {
    this(target, target);
  }

  public LessonProgressBar_ViewBinding(LessonProgressBar target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing under source.
    target.progressBarFront = Utils.findRequiredViewAsType(source, WidgetIds.progressBarFront, "field 'progressBarFront'", ProgressBar.class);
    target.progressBarMiddle = Utils.findRequiredViewAsType(source, WidgetIds.progressBarMiddle, "field 'progressBarMiddle'", ProgressBar.class);
    target.progressBarBack = Utils.findRequiredViewAsType(source, WidgetIds.progressBarBack, "field 'progressBarBack'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LessonProgressBar target = this.target;
    // Unbinding twice throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBarFront = null;
    target.progressBarMiddle = null;
    target.progressBarBack = null;
  }
}
