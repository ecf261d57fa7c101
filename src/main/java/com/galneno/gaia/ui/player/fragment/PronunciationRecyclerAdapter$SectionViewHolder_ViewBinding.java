/*
 * Sets a section header holder's title TextView from its layout and clears it on unbind. After the
 * first unbind the target is null, so any further call throws IllegalStateException.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.TextView;

import app.resources2.WidgetIds;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class PronunciationRecyclerAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private PronunciationRecyclerAdapter.SectionViewHolder target;

  public PronunciationRecyclerAdapter$SectionViewHolder_ViewBinding(PronunciationRecyclerAdapter.SectionViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this ID, or if that view is not a TextView.
    target.titleTextView = Utils.findRequiredViewAsType(source, WidgetIds.titleTextView, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PronunciationRecyclerAdapter.SectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
  }
}
