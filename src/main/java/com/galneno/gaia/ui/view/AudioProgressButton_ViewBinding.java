/*
 * ButterKnife binder that looks up the progress wheel and image of AudioProgressButton by id,
 * requires both with the expected types, and clears them on unbind; a second unbind throws
 * IllegalStateException.
 */
package com.galneno.gaia.ui.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public final class AudioProgressButton_ViewBinding implements Unbinder {
  private AudioProgressButton target;

  /**
   * With a single argument, the button's own view tree is the one searched.
   */
  public AudioProgressButton_ViewBinding(AudioProgressButton target) {
    this(target, target);
  }

  public AudioProgressButton_ViewBinding(AudioProgressButton target, View source) {
    this.target = target;

    target.mProgressWheel = Utils.findRequiredViewAsType(source, WidgetIds.progressWheel, "field 'mProgressWheel'", RosettaProgressWheel.class);
    target.mImageView = Utils.findRequiredViewAsType(source, WidgetIds.imageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AudioProgressButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressWheel = null;
    target.mImageView = null;
  }
}
