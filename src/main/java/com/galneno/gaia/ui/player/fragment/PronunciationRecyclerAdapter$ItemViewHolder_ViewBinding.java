/*
 * Connects an item row holder to the container, step text and checkmark views of its layout by
 * resource ID, and nulls those three fields again on unbind. Construction fails if any of the
 * views is missing or has the wrong type. The first unbind drops the target reference, so a repeat
 * call throws instead of clearing the holder a second time.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources2.WidgetIds;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class PronunciationRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PronunciationRecyclerAdapter.ItemViewHolder target;

  public PronunciationRecyclerAdapter$ItemViewHolder_ViewBinding(PronunciationRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, WidgetIds.container, "field 'container'");
    target.stepTextView = Utils.findRequiredViewAsType(source, WidgetIds.stepTextView, "field 'stepTextView'", TextView.class);
    target.checkmarkImageView = Utils.findRequiredViewAsType(source, WidgetIds.checkmarkImageView, "field 'checkmarkImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PronunciationRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.stepTextView = null;
    target.checkmarkImageView = null;
  }
}
