/*
 * Binds the fragment's four view fields to required views found by id in its root view, and clears
 * them again in unbind. A missing or wrongly typed view fails while binding. unbind may run only
 * once, since a second call throws.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public class SequencingVerticalPlayerFragment_ViewBinding implements Unbinder {
  private SequencingVerticalPlayerFragment target;

  public SequencingVerticalPlayerFragment_ViewBinding(final SequencingVerticalPlayerFragment target,
      final View source) {
    this.target = target;

    target.promptRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.promptRecyclerView, "field 'promptRecyclerView'", RecyclerView.class);
    target.playSequenceContainer = Utils.findRequiredView(source, WidgetIds.playSequenceContainer, "field 'playSequenceContainer'");
    target.audioImageView = Utils.findRequiredViewAsType(source, WidgetIds.audioImageView, "field 'audioImageView'", ImageView.class);
    target.audioTextView = Utils.findRequiredViewAsType(source, WidgetIds.audioTextView, "field 'audioTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SequencingVerticalPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as spent, so any later unbind call
    // throws.
    this.target = null;

    target.promptRecyclerView = null;
    target.playSequenceContainer = null;
    target.audioImageView = null;
    target.audioTextView = null;
  }
}
