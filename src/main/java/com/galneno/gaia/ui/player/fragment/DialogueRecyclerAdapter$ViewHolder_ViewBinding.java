/*
 * Fills the six view fields of one dialogue message row in DialogueRecyclerAdapter.ViewHolder and
 * clears them on unbind. Every lookup is required, so the message layout must contain all six ids.
 * A second unbind throws, because the first call clears the target reference.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.gaia.ui.view.AudioProgressButton;
import com.galneno.gaia.ui.view.RSVideoView;

import com.galneno.R;

public final class DialogueRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogueRecyclerAdapter.ViewHolder target;

  public DialogueRecyclerAdapter$ViewHolder_ViewBinding(DialogueRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This runs when the ViewHolder constructor calls ButterKnife.bind, once for each inflated
    // row.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.audioProgressButton = Utils.findRequiredViewAsType(source, R.id.audioProgressButton, "field 'audioProgressButton'", AudioProgressButton.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.messageContainerView = Utils.findRequiredView(source, R.id.messageContainerView, "field 'messageContainerView'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", RSVideoView.class);
  }

  @Override
  public void unbind() {
    DialogueRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.audioProgressButton = null;
    target.textView = null;
    target.messageContainerView = null;
    target.imageView = null;
    target.videoView = null;
  }
}
