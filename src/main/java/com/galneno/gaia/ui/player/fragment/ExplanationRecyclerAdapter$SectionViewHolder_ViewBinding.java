/*
 * Binding for ExplanationRecyclerAdapter.SectionViewHolder. The constructor requires a TextView
 * with the title id under the source view; findRequiredViewAsType throws if that view is absent or
 * of another type. unbind() throws IllegalStateException on every call.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.TextView;

import app.resources2.WidgetIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ExplanationRecyclerAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  public ExplanationRecyclerAdapter$SectionViewHolder_ViewBinding(ExplanationRecyclerAdapter.SectionViewHolder target,
      View source) {
    TextView titleTextView = Utils.findRequiredViewAsType(source, WidgetIds.titleTextView, "field 'titleTextView'", TextView.class);
    // SectionViewHolder has no field to receive the title view, so binding cannot complete
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
