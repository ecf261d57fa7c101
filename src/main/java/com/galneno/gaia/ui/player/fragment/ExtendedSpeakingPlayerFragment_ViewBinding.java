/*
 * Connects ExtendedSpeakingPlayerFragment to its layout. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the fragment, then attaches click
 * handlers that call onSpeakButtonClicked and onDismissButtonClicked. unbind() reverses this by
 * nulling each field and removing both click listeners. Lookups go through Butter Knife's Utils,
 * which throw with the given field or method description when a view is missing or of the wrong
 * type, so the layout must contain every id used here.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.WidgetIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.gaia.ui.view.AnimatingMicrophoneView;
import com.galneno.gaia.ui.view.AudioControlView;
import com.galneno.gaia.ui.view.AudioProgressButton;
import com.galneno.gaia.ui.view.RSVideoView;

public class ExtendedSpeakingPlayerFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind, which makes any later unbind throw.
   */
  private ExtendedSpeakingPlayerFragment target;

  /**
   * Kept so unbind can detach the microphone's click listener.
   */
  private View speakView;

  /**
   * The dismiss button has no field on the fragment, so this is the only reference through which
   * its listener can be removed.
   */
  private View dismissView;

  public ExtendedSpeakingPlayerFragment_ViewBinding(ExtendedSpeakingPlayerFragment target,
      View source) {
    this.target = target;

    target.textInstructionView = Utils.findRequiredViewAsType(source, WidgetIds.textInstructionView, "field 'textInstructionView'", TextView.class);
    target.audioPromptView = Utils.findRequiredViewAsType(source, WidgetIds.audioPromptView, "field 'audioPromptView'", LinearLayout.class);
    target.transcriptText = Utils.findRequiredViewAsType(source, WidgetIds.transcriptText, "field 'transcriptText'", TextView.class);
    target.audioProgessButton = Utils.findRequiredViewAsType(source, WidgetIds.audioProgessButton, "field 'audioProgessButton'", AudioProgressButton.class);
    target.videoView = Utils.findRequiredViewAsType(source, WidgetIds.videoView, "field 'videoView'", RSVideoView.class);
    target.imagePromptView = Utils.findRequiredViewAsType(source, WidgetIds.imagePromptView, "field 'imagePromptView'", ImageView.class);
    target.inputContainer = Utils.findRequiredView(source, WidgetIds.inputContainer, "field 'inputContainer'");
    // The microphone is both a field and a click target, so it is fetched once as a plain View,
    // cast for the field and kept for the listener.
    View view = Utils.findRequiredView(source, WidgetIds.animatingMicrophoneView, "field 'animatingMicrophoneView' and method 'onSpeakButtonClicked'");
    target.animatingMicrophoneView = Utils.castView(view, WidgetIds.animatingMicrophoneView, "field 'animatingMicrophoneView'", AnimatingMicrophoneView.class);
    speakView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a burst of taps calls onSpeakButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeakButtonClicked();
      }
    });
    target.audioControlView = Utils.findRequiredViewAsType(source, WidgetIds.audioControlView, "field 'audioControlView'", AudioControlView.class);
    target.expertAudioControlView = Utils.findRequiredViewAsType(source, WidgetIds.expertAudioControlView, "field 'expertAudioControlView'", AudioControlView.class);
    target.userAudioControlView = Utils.findRequiredViewAsType(source, WidgetIds.userAudioControlView, "field 'userAudioControlView'", AudioControlView.class);
    target.reviewView = Utils.findRequiredViewAsType(source, WidgetIds.reviewView, "field 'reviewView'", LinearLayout.class);
    target.submissionView = Utils.findRequiredViewAsType(source, WidgetIds.submissionView, "field 'submissionView'", LinearLayout.class);
    target.expertName = Utils.findRequiredViewAsType(source, WidgetIds.expertName, "field 'expertName'", TextView.class);
    target.expertName2 = Utils.findRequiredViewAsType(source, WidgetIds.expertName2, "field 'expertName2'", TextView.class);
    target.ungradeableView = Utils.findRequiredViewAsType(source, WidgetIds.ungradeableView, "field 'ungradeableView'", LinearLayout.class);
    target.gradedView = Utils.findRequiredViewAsType(source, WidgetIds.gradedView, "field 'gradedView'", LinearLayout.class);
    target.ungradeableReasonText = Utils.findRequiredViewAsType(source, WidgetIds.ungradeableReasonText, "field 'ungradeableReasonText'", TextView.class);
    target.commentText = Utils.findRequiredViewAsType(source, WidgetIds.commentText, "field 'commentText'", TextView.class);
    target.responseView = Utils.findRequiredViewAsType(source, WidgetIds.responseView, "field 'responseView'", LinearLayout.class);
    target.reviewRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.reviewRecyclerView, "field 'reviewRecyclerView'", RecyclerView.class);
    // Looked up only for its click handler; no fragment field receives this view.
    view = Utils.findRequiredView(source, WidgetIds.dismissButton, "method 'onDismissButtonClicked'");
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExtendedSpeakingPlayerFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInstructionView = null;
    target.audioPromptView = null;
    target.transcriptText = null;
    target.audioProgessButton = null;
    target.videoView = null;
    target.imagePromptView = null;
    target.inputContainer = null;
    target.animatingMicrophoneView = null;
    target.audioControlView = null;
    target.expertAudioControlView = null;
    target.userAudioControlView = null;
    target.reviewView = null;
    target.submissionView = null;
    target.expertName = null;
    target.expertName2 = null;
    target.ungradeableView = null;
    target.gradedView = null;
    target.ungradeableReasonText = null;
    target.commentText = null;
    target.responseView = null;
    target.reviewRecyclerView = null;

    // Listeners are removed before the views are dropped, so these handlers no longer call into
    // the fragment.
    speakView.setOnClickListener(null);
    speakView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
