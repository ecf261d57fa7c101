/*
 * A FrameLayout that inflates the placeholder layout into itself and shows one text, set once at
 * construction. With only a (Context, String) constructor, it is built in code rather than
 * declared in XML.
 */
package com.galneno.gaia.ui.user.fragment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.resources2.LayoutIds;
import app.resources2.WidgetIds;

final class PlaceholderView extends FrameLayout {
  public PlaceholderView(Context context, String text) {
    super(context);
    bindText(text);
  }

  private void bindText(String text) {
    // Because this view is passed as the root, inflate attaches the layout to it and returns this
    // same view, so the lookup below searches the freshly added children.
    View view = inflate(getContext(), LayoutIds.placeholder, this);
    TextView textView = view.findViewById(WidgetIds.placeholderText);
    textView.setText(text);
  }
}
