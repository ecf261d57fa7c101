/*
 * Wires `PronunciationCardView`'s annotated fields and click handlers to views in a layout. The
 * constructor finds each required view by id, casts it to the field's type and stores it on the
 * target. It attaches debouncing click listeners to the microphone, speak label and image, which
 * call the target's handlers. `unbind` reverses all of this exactly once, nulling the fields and
 * detaching the listeners through the click views kept here.
 */
package com.galneno.gaia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public class PronunciationCardView_ViewBinding implements Unbinder {
  private PronunciationCardView target;

  /**
   * These three views are kept only so `unbind` can remove the click listeners attached to them.
   */
  private View animatingMicrophoneClickView;

  private View speakTextClickView;

  private View imageClickView;

  @UiThread
  public PronunciationCardView_ViewBinding(PronunciationCardView target) {
    // With one argument, the target view itself is the root searched for child ids.
    this(target, target);
  }

  @UiThread
  public PronunciationCardView_ViewBinding(PronunciationCardView target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that names the field if the id is absent from
    // the source layout.
    target.speechContainerView = Utils.findRequiredView(source, WidgetIds.speechContainer, "field 'speechContainerView'");
    target.termTextView = Utils.findRequiredViewAsType(source, WidgetIds.term, "field 'termTextView'", TextView.class);
    target.audioProgressButton = Utils.findRequiredViewAsType(source, WidgetIds.audioProgressButton, "field 'audioProgressButton'", AudioProgressButton.class);
    target.separatorView = Utils.findRequiredView(source, WidgetIds.separator, "field 'separatorView'");
    target.playbackTermTextView = Utils.findRequiredViewAsType(source, WidgetIds.playbackTerm, "field 'playbackTermTextView'", TextView.class);
    target.playbackAudioProgressButton = Utils.findRequiredViewAsType(source, WidgetIds.playbackAudioProgressButton, "field 'playbackAudioProgressButton'", AudioProgressButton.class);
    // This one view both fills a field and carries a click handler, so it is found once and then
    // cast and reused for the listener.
    view = Utils.findRequiredView(source, WidgetIds.animatingMicrophone, "field 'animatingMicrophoneView' and method 'onSpeakButtonClicked'");
    target.animatingMicrophoneView = Utils.castView(view, WidgetIds.animatingMicrophone, "field 'animatingMicrophoneView'", AnimatingMicrophoneView.class);
    animatingMicrophoneClickView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to
    // `onSpeakButtonClicked`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpeakButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, WidgetIds.speak, "field 'speakTextView' and method 'onSpeakButtonClicked'");
    target.speakTextView = Utils.castView(view, WidgetIds.speak, "field 'speakTextView'", TextView.class);
    speakTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpeakButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, WidgetIds.image, "field 'imageView' and method 'onImageClicked'");
    target.imageView = Utils.castView(view, WidgetIds.image, "field 'imageView'", ImageView.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClicked();
      }
    });
    target.cardViewImage = Utils.findRequiredViewAsType(source, WidgetIds.cardViewImage, "field 'cardViewImage'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PronunciationCardView target = this.target;
    // Unbinding twice throws. `PronunciationCardView.release` catches that exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speechContainerView = null;
    target.termTextView = null;
    target.audioProgressButton = null;
    target.separatorView = null;
    target.playbackTermTextView = null;
    target.playbackAudioProgressButton = null;
    target.animatingMicrophoneView = null;
    target.speakTextView = null;
    target.imageView = null;
    target.cardViewImage = null;

    // Listeners are detached before the references are dropped, so these views stop calling into
    // the released target.
    animatingMicrophoneClickView.setOnClickListener(null);
    animatingMicrophoneClickView = null;
    speakTextClickView.setOnClickListener(null);
    speakTextClickView = null;
    imageClickView.setOnClickListener(null);
    imageClickView = null;
  }
}
