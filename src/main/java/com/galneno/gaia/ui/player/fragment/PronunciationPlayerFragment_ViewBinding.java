/*
 * Finds the fragment's RecyclerView in the inflated layout and assigns it to the fragment's field,
 * then clears that field again on unbind. Construction must come before unbind, and unbind may run
 * only once.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.WidgetIds;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PronunciationPlayerFragment_ViewBinding implements Unbinder {

  private PronunciationPlayerFragment target;

  public PronunciationPlayerFragment_ViewBinding(PronunciationPlayerFragment target,
      View source) {
    this.target = target;

    target.pronunciationRecyclerView = Utils
        .findRequiredViewAsType(source, WidgetIds.pronunciationRecyclerView,
            "field 'pronunciationRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PronunciationPlayerFragment target = this.target;
    if (target == null) {
      // A second unbind ends here, because the first one set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.pronunciationRecyclerView = null;
  }
}
