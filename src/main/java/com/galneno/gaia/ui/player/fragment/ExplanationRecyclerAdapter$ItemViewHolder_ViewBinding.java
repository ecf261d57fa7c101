/*
 * Connects an ExplanationRecyclerAdapter.ItemViewHolder to its row layout. The constructor looks
 * up the container, the step TextView and the checkmark ImageView by id and writes them into the
 * holder's package-private fields, and unbind() sets those fields back to null. ButterKnife.bind
 * in the holder's constructor is the call that reaches this class.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources2.WidgetIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ExplanationRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ExplanationRecyclerAdapter.ItemViewHolder target;

  public ExplanationRecyclerAdapter$ItemViewHolder_ViewBinding(ExplanationRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, WidgetIds.container, "field 'container'");
    target.stepTextView = Utils.findRequiredViewAsType(source, WidgetIds.stepTextView, "field 'stepTextView'", TextView.class);
    target.checkmarkImageView = Utils.findRequiredViewAsType(source, WidgetIds.checkmarkImageView, "field 'checkmarkImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExplanationRecyclerAdapter.ItemViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.stepTextView = null;
    target.checkmarkImageView = null;
  }
}
