/*
 * Binds a TextViewHolder's container, text and image fields to children of its item view, and
 * makes a debounced tap on the container call the holder's onItemClicked. A missing child makes
 * the constructor fail with a message naming its use. unbind nulls the fields and removes the
 * listener, and it may run only once.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public final class MatchingPlayerAnswerRecyclerAdapter$TextViewHolder_ViewBinding implements Unbinder {
  private MatchingPlayerAnswerRecyclerAdapter.TextViewHolder target;

  private View view2997;

  public MatchingPlayerAnswerRecyclerAdapter$TextViewHolder_ViewBinding(
      final MatchingPlayerAnswerRecyclerAdapter.TextViewHolder target, View source) {
    this.target = target;

    View view;
    // The container is both a field and the click target, so one lookup serves both and its error
    // message names both uses.
    view = Utils.findRequiredView(source, WidgetIds.widgetContainer, "field 'container' and method 'onItemClicked'");
    target.container = view;
    view2997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, 
        WidgetIds.widgetText, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, 
        WidgetIds.widgetImage, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MatchingPlayerAnswerRecyclerAdapter.TextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.textView = null;
    target.imageView = null;

    // Removing the listener drops the anonymous listener's captured reference to the holder.
    view2997.setOnClickListener(null);
    view2997 = null;
  }
}
