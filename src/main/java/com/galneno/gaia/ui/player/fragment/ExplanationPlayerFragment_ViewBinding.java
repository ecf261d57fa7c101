/*
 * Finds the explanation list view by id when the fragment's layout is bound and clears that field
 * on unbind. The lookup throws if the layout lacks the id, and a second unbind throws because the
 * target is already cleared.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.R;

public class ExplanationPlayerFragment_ViewBinding implements Unbinder {
  private ExplanationPlayerFragment target;

  public ExplanationPlayerFragment_ViewBinding(ExplanationPlayerFragment target, View source) {
    this.target = target;

    target.explanationRecyclerView = Utils.findRequiredViewAsType(source, R.id.explanationRecyclerView, "field 'explanationRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExplanationPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.explanationRecyclerView = null;
  }
}
