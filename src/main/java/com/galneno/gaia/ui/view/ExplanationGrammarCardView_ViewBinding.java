/*
 * Binds the recycler view, HTML text view and video view of ExplanationGrammarCardView to its
 * fields and clears them on unbind. The one-argument constructor searches the card itself, while
 * the base card passes the inflated child view as the source.
 */
package com.galneno.gaia.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public final class ExplanationGrammarCardView_ViewBinding implements Unbinder {
  private ExplanationGrammarCardView target;

  public ExplanationGrammarCardView_ViewBinding(ExplanationGrammarCardView target) {
    this(target, target);
  }

  public ExplanationGrammarCardView_ViewBinding(ExplanationGrammarCardView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, WidgetIds.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.htmlTextView = Utils.findRequiredViewAsType(source, WidgetIds.htmlTextView, "field 'htmlTextView'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, WidgetIds.videoView, "field 'videoView'", RSVideoView.class);
  }

  @Override
  public void unbind() {
    ExplanationGrammarCardView target = this.target;
    // Unbinding twice throws here, and ExplanationCardView.release catches that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.htmlTextView = null;
    target.videoView = null;
  }
}
