/*
 * Looks up the three child views of a vocabulary row (container, term text and checkmark image)
 * and assigns them to a VocabularyRecyclerAdapter.ViewHolder. unbind nulls them again and refuses
 * a second call. No listeners are set here, because the holder sets its own click listener when it
 * is bound.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.R;

public final class VocabularyRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VocabularyRecyclerAdapter.ViewHolder target;

  public VocabularyRecyclerAdapter$ViewHolder_ViewBinding(VocabularyRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, R.id.vocabulary_container, "field 'container'");
    target.termTextView = Utils.findRequiredViewAsType(source, R.id.term_text, "field 'termTextView'", TextView.class);
    target.checkmarkImageView = Utils.findRequiredViewAsType(source, R.id.checkmark_image, "field 'checkmarkImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    VocabularyRecyclerAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.termTextView = null;
    target.checkmarkImageView = null;
  }
}
