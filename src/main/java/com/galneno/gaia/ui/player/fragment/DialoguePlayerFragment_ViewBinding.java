/*
 * Connects DialoguePlayerFragment to its layout. The constructor finds each required view by id in
 * the inflated source, assigns it to the matching fragment field, and attaches click listeners to
 * the microphone and speak text views. unbind reverses this by nulling the fragment's view fields
 * and detaching both listeners, and it may be called only once.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.gaia.ui.view.AnimatingMicrophoneView;

import com.galneno.R;

public class DialoguePlayerFragment_ViewBinding implements Unbinder {
  private DialoguePlayerFragment target;

  /**
   * Kept so that unbind can detach the click listener it set; this field holds the microphone
   * view.
   */
  private View speakButtonView;

  /**
   * Holds the same view as target.speakTextView, so the listener can still be removed after the
   * fragment field is nulled.
   */
  private View speakTextView;

  public DialoguePlayerFragment_ViewBinding(DialoguePlayerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so every id looked up here must exist in the
    // fragment's layout.
    target.dialogueRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialogueRecyclerView, "field 'dialogueRecyclerView'", RecyclerView.class);
    target.answerRecyclerView = Utils.findRequiredViewAsType(source, R.id.answerRecyclerView, "field 'answerRecyclerView'", RecyclerView.class);
    target.speakContainerView = Utils.findRequiredView(source, R.id.speakContainerView, "field 'speakContainerView'");
    view = Utils.findRequiredView(source, R.id.animatingMicrophoneView, "field 'animatingMicrophoneView' and method 'onSpeakButtonClicked'");
    target.animatingMicrophoneView = Utils.castView(view, R.id.animatingMicrophoneView, "field 'animatingMicrophoneView'", AnimatingMicrophoneView.class);
    speakButtonView = view;
    // The debouncing listener filters repeated rapid clicks before calling the fragment handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeakButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.speakTextView, "field 'speakTextView' and method 'onSpeakTextClicked'");
    target.speakTextView = Utils.castView(view, R.id.speakTextView, "field 'speakTextView'", TextView.class);
    speakTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeakTextClicked();
      }
    });
    target.inputContainer = Utils.findRequiredView(source, R.id.inputContainer, "field 'inputContainer'");
  }

  @Override
  public void unbind() {
    DialoguePlayerFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogueRecyclerView = null;
    target.answerRecyclerView = null;
    target.speakContainerView = null;
    target.animatingMicrophoneView = null;
    target.speakTextView = null;
    target.inputContainer = null;

    // Listeners are removed before the references are dropped, so the detached views no longer
    // call back into the fragment.
    speakButtonView.setOnClickListener(null);
    speakButtonView = null;
    speakTextView.setOnClickListener(null);
    speakTextView = null;
  }
}
