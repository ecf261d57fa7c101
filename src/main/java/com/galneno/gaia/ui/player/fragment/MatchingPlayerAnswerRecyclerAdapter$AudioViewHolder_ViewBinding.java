/*
 * Binds an AudioViewHolder's four view fields to children of its item view, and routes taps on the
 * click-area child to the holder's onItemClicked through a debouncing listener that ignores rapid
 * repeat taps. The constructor does every lookup at once and fails with an exception naming the
 * field if a required child is missing. unbind reverses this by nulling the fields and detaching
 * the listener, and it may run only once per binding.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

import com.galneno.gaia.ui.view.AudioProgressButton;

public final class MatchingPlayerAnswerRecyclerAdapter$AudioViewHolder_ViewBinding implements Unbinder {
  private MatchingPlayerAnswerRecyclerAdapter.AudioViewHolder target;

  /**
   * Keeps the click-area view so that unbind can remove the listener that was set on it.
   */
  private View view2998;

  public MatchingPlayerAnswerRecyclerAdapter$AudioViewHolder_ViewBinding(
      final MatchingPlayerAnswerRecyclerAdapter.AudioViewHolder target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredView(source, WidgetIds.widgetContainer, "field 'container'");
    target.audioProgressButton = Utils.findRequiredViewAsType(source, 
        WidgetIds.widgetAudioButton, "field 'audioProgressButton'", AudioProgressButton.class);
    target.backgroundView = Utils.findRequiredViewAsType(source, 
        WidgetIds.widgetBackground, "field 'backgroundView'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, 
        WidgetIds.widgetImage, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, WidgetIds.widgetClickArea, "method 'onItemClicked'");
    view2998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MatchingPlayerAnswerRecyclerAdapter.AudioViewHolder target = this.target;
    // A second unbind finds the target already cleared and fails here instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.audioProgressButton = null;
    target.backgroundView = null;
    target.imageView = null;

    view2998.setOnClickListener(null);
    view2998 = null;
  }
}
