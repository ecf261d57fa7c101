/*
 * Connects a HighlightingTextView to its three child views by id, and clears those references
 * again on unbind.
 */
package com.galneno.gaia.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public final class HighlightingTextView_ViewBinding implements Unbinder {
  private HighlightingTextView target;

  /**
   * Uses the view itself as the root that is searched for the children.
   */
  public HighlightingTextView_ViewBinding(HighlightingTextView target) {
    this(target, target);
  }

  public HighlightingTextView_ViewBinding(HighlightingTextView target, View source) {
    this.target = target;

    // Each lookup names its field for the error raised when the id is not found under source;
    // textView is also checked to be a TextView.
    target.textView = Utils.findRequiredViewAsType(source, WidgetIds.textView, "field 'textView'", TextView.class);
    target.rowHighlightView = Utils.findRequiredView(source, WidgetIds.rowHighlightView, "field 'rowHighlightView'");
    target.wordHighlightView = Utils.findRequiredView(source, WidgetIds.wordHighlightView, "field 'wordHighlightView'");
  }

  @Override
  public void unbind() {
    HighlightingTextView target = this.target;
    // Unbinding a second time throws, because the target reference was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.rowHighlightView = null;
    target.wordHighlightView = null;
  }
}
