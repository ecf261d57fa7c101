/*
 * Connects the views of one expert review row to the fields of
 * ExpertReviewRecyclerAdapter.ViewHolder and later clears them. The constructor looks up the
 * container, the five star images and the title inside the row view. unbind nulls those same
 * fields and can succeed only once per binding.
 */
package com.galneno.gaia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public final class ExpertReviewRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpertReviewRecyclerAdapter.ViewHolder target;

  public ExpertReviewRecyclerAdapter$ViewHolder_ViewBinding(ExpertReviewRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing or wrongly typed view makes the Utils call fail here,
    // and the message names the field.
    target.container = Utils.findRequiredView(source, WidgetIds.container, "field 'container'");
    target.star0 = Utils.findRequiredViewAsType(source, WidgetIds.star0, "field 'star0'", ImageView.class);
    target.star1 = Utils.findRequiredViewAsType(source, WidgetIds.star1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, WidgetIds.star2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, WidgetIds.star3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, WidgetIds.star4, "field 'star4'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, WidgetIds.titleView, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpertReviewRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.star0 = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.titleView = null;
  }
}
