/*
 * Binds a profile row's container view and title text into a ProfileRecyclerAdapter.ViewHolder,
 * throwing if either id is missing from the row layout. unbind nulls both fields, and a second
 * unbind throws.
 */
package com.galneno.gaia.ui.user.fragment.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public final class ProfileRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProfileRecyclerAdapter.ViewHolder target;

  public ProfileRecyclerAdapter$ViewHolder_ViewBinding(ProfileRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // container is bound as a plain View, so no type cast is checked for it.
    target.container = Utils.findRequiredView(source, WidgetIds.profileItemContainer, "field 'container'");
    target.titleView = Utils.findRequiredViewAsType(source, WidgetIds.profileItemTitle, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.titleView = null;
  }
}
