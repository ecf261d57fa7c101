/*
 * Binds `ReadingTrackerAudioControlView`'s three annotated fields (play button, rewind button and
 * seek bar) by finding each required view by id in the source layout. `unbind` clears them exactly
 * once. Click and seek listeners are set up by the view itself rather than here.
 */
package com.galneno.gaia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public class ReadingTrackerAudioControlView_ViewBinding implements Unbinder {
  private ReadingTrackerAudioControlView target;

  @UiThread
  public ReadingTrackerAudioControlView_ViewBinding(ReadingTrackerAudioControlView target) {
    this(target, target);
  }

  @UiThread
  public ReadingTrackerAudioControlView_ViewBinding(ReadingTrackerAudioControlView target,
      View source) {
    this.target = target;

    target.mButtonPlay = Utils.findRequiredViewAsType(source, WidgetIds.buttonPlay, "field 'mButtonPlay'", ImageView.class);
    target.mButtonSeek10 = Utils.findRequiredViewAsType(source, WidgetIds.buttonSeek10, "field 'mButtonSeek10'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, WidgetIds.seekBar, "field 'mSeekBar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadingTrackerAudioControlView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonPlay = null;
    target.mButtonSeek10 = null;
    target.mSeekBar = null;
  }
}
