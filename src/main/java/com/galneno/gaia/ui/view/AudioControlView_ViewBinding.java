/*
 * ButterKnife binder that fills the play button, rewind button and seek bar of AudioControlView
 * from a view tree, failing at once if any is missing, and sets them back to null on unbind.
 */
package com.galneno.gaia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public class AudioControlView_ViewBinding implements Unbinder {
  private AudioControlView target;

  public AudioControlView_ViewBinding(AudioControlView target) {
    this(target, target);
  }

  /**
   * Looks up each child by id in source and checks its type; a missing or mistyped view makes
   * findRequiredViewAsType throw with the quoted field name.
   */
  public AudioControlView_ViewBinding(AudioControlView target, View source) {
    this.target = target;

    target.mButtonPlay = Utils.findRequiredViewAsType(source, WidgetIds.buttonPlay, "field 'mButtonPlay'", ImageView.class);
    target.mButtonSeek10 = Utils.findRequiredViewAsType(source, WidgetIds.buttonSeek10, "field 'mButtonSeek10'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, WidgetIds.seekBar, "field 'mSeekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    AudioControlView target = this.target;
    // A second unbind is rejected, which is why AudioControlView.release wraps the call in a
    // catch.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonPlay = null;
    target.mButtonSeek10 = null;
    target.mSeekBar = null;
  }
}
