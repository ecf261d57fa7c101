/*
 * Assigns the fragment's vocabulary RecyclerView from the inflated layout at construction and
 * clears it on unbind. A second unbind throws.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.R;

public class VocabularyPlayerFragment_ViewBinding implements Unbinder {
  private VocabularyPlayerFragment target;

  public VocabularyPlayerFragment_ViewBinding(VocabularyPlayerFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a RecyclerView.
    target.vocbaularyRecyclerView = Utils.findRequiredViewAsType(source, R.id.vocabulary_recycler_view, "field 'vocbaularyRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VocabularyPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vocbaularyRecyclerView = null;
  }
}
