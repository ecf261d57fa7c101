/*
 * Connects a SequencingVerticalRecyclerAdapter.ViewHolder to its inflated row. The constructor
 * looks up each required child view by id and assigns it to a field of the holder. It also puts a
 * debounced click listener on the audio button, and that listener calls the holder's
 * onAudioButtonClicked. unbind undoes all of this by nulling the fields and removing the listener,
 * and it can run once per binding.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.gaia.ui.view.AudioProgressButton;

import com.galneno.R;

public final class SequencingVerticalRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SequencingVerticalRecyclerAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the same view it was attached to.
   */
  private View audioButtonView;

  public SequencingVerticalRecyclerAdapter$ViewHolder_ViewBinding(final SequencingVerticalRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the row layout lacks this id, so a layout without one of these
    // views fails as soon as the holder is created.
    target.container = Utils.findRequiredView(source, R.id.sequencing_container, "field 'container'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.sequencing_text, "field 'textView'", TextView.class);
    target.dragIconView = Utils.findRequiredViewAsType(source, R.id.sequencing_drag_icon, "field 'dragIconView'", ImageView.class);
    target.audioProgressButton = Utils.findRequiredViewAsType(source, R.id.audio_progress_button, "field 'audioProgressButton'", AudioProgressButton.class);
    target.promptActiveView = Utils.findRequiredView(source, R.id.sequencing_prompt_active, "field 'promptActiveView'");
    View view;
    view = Utils.findRequiredView(source, R.id.audio_button, "method 'onAudioButtonClicked'");
    audioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SequencingVerticalRecyclerAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.textView = null;
    target.dragIconView = null;
    target.audioProgressButton = null;
    target.promptActiveView = null;

    audioButtonView.setOnClickListener(null);
    audioButtonView = null;
  }
}
