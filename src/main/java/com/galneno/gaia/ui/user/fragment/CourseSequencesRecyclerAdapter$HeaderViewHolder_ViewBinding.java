/*
 * Wires the cover-image row's holder to its layout. The constructor finds the image and overlay
 * views under the given root, stores them in the holder, and sends back-button clicks to the
 * holder's onBackButtonClicked. unbind undoes this once.
 */
package com.galneno.gaia.ui.user.fragment;

import android.view.View;
import android.widget.ImageView;

import app.resources2.WidgetIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CourseSequencesRecyclerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private CourseSequencesRecyclerAdapter.HeaderViewHolder target;

  private View backButtonView;

  public CourseSequencesRecyclerAdapter$HeaderViewHolder_ViewBinding(
      final CourseSequencesRecyclerAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, WidgetIds.courseImage, "field 'imageView'", ImageView.class);
    target.imageOverlayView = Utils.findRequiredView(source, WidgetIds.courseImageOverlay, "field 'imageOverlayView'");
    // The back button is kept in a field only so unbind can detach its listener, since the holder
    // has no field for it.
    view = Utils.findRequiredView(source, WidgetIds.backButton, "method 'onBackButtonClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CourseSequencesRecyclerAdapter.HeaderViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any second unbind call fail at the check above.
    this.target = null;

    target.imageView = null;
    target.imageOverlayView = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
