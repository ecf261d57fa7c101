/*
 * Binds a ViewHolder's view fields to views found by id in its item view and routes the audio
 * button's clicks to the holder's onAudioButtonClicked. unbind undoes both. Each lookup is
 * required, so a missing or wrongly typed view fails while binding instead of leaving a null
 * field. unbind may run only once, since a second call throws.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.gaia.ui.view.AudioProgressButton;

import app.resources2.WidgetIds;

public final class SequencingHorizontalRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SequencingHorizontalRecyclerAdapter.ViewHolder target;

  /**
   * Kept only so unbind can detach the click listener, because the holder has no field for this
   * view.
   */
  private View audioButton;

  public SequencingHorizontalRecyclerAdapter$ViewHolder_ViewBinding(
      final SequencingHorizontalRecyclerAdapter.ViewHolder target,
      final View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredView(source, WidgetIds.container, "field 'container'");
    target.promptContainer = Utils.findRequiredView(source, WidgetIds.promptContainer, "field 'promptContainer'");
    target.audioProgressButton = Utils.findRequiredViewAsType(source, WidgetIds.audioProgressButton, "field 'audioProgressButton'", AudioProgressButton.class);
    target.textView = Utils.findRequiredViewAsType(source, WidgetIds.textView, "field 'textView'", TextView.class);
    target.dragIconView = Utils.findRequiredViewAsType(source, WidgetIds.dragIconView, "field 'dragIconView'", ImageView.class);
    target.promptActiveView = Utils.findRequiredView(source, WidgetIds.promptActiveView, "field 'promptActiveView'");
    view = Utils.findRequiredView(source, WidgetIds.audioButton, "method 'onAudioButtonClicked'");
    audioButton = view;
    // The debouncing listener ignores rapid repeat clicks, so one burst of taps does not run
    // onAudioButtonClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View clickedView) {
        target.onAudioButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SequencingHorizontalRecyclerAdapter.ViewHolder target = this.target;
    // Clearing target before resetting the fields marks the binding as spent, so a repeated call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.promptContainer = null;
    target.audioProgressButton = null;
    target.textView = null;
    target.dragIconView = null;
    target.promptActiveView = null;

    audioButton.setOnClickListener(null);
    audioButton = null;
  }
}
