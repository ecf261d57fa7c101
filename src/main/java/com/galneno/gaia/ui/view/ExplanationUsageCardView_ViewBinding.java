/*
 * Binds the grammar text, examples list, image and audio control of ExplanationUsageCardView to
 * its fields, and clears them on unbind. Every lookup is required, so a layout that lacks any of
 * the four views, or holds one of the wrong type, fails at bind time rather than later.
 */
package com.galneno.gaia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public class ExplanationUsageCardView_ViewBinding implements Unbinder {
  private ExplanationUsageCardView target;

  public ExplanationUsageCardView_ViewBinding(ExplanationUsageCardView target) {
    this(target, target);
  }

  public ExplanationUsageCardView_ViewBinding(ExplanationUsageCardView target, View source) {
    this.target = target;

    target.grammarTextView = Utils.findRequiredViewAsType(source, WidgetIds.grammarTextView, "field 'grammarTextView'", TextView.class);
    target.examplesRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.examplesRecyclerView, "field 'examplesRecyclerView'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, WidgetIds.imageView, "field 'imageView'", ImageView.class);
    target.audioControlView = Utils.findRequiredViewAsType(source, WidgetIds.audioControlView, "field 'audioControlView'", AudioControlView.class);
  }

  @Override
  public void unbind() {
    ExplanationUsageCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing audioControlView here is why the card's release must use the audio view before
    // calling super.release.
    target.grammarTextView = null;
    target.examplesRecyclerView = null;
    target.imageView = null;
    target.audioControlView = null;
  }
}
