/*
 * ButterKnife binding for one activity-map row. It finds the container, icon, title, subtitle and
 * the two connector views in the row layout, and routes clicks on the container to
 * onContainerClicked. unbind nulls those fields, removes the click listener, and may be called
 * only once.
 */
package com.galneno.gaia.ui.player.drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.R;

public final class ActivityMapRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityMapRecyclerAdapter.ViewHolder target;

  private View containerView;

  public ActivityMapRecyclerAdapter$ViewHolder_ViewBinding(final ActivityMapRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    View container;
    // The container serves both as a field and as the click target, so one lookup covers both.
    container = Utils.findRequiredView(source, R.id.activity_container, "field 'container' and method 'onContainerClicked'");
    target.container = container;
    // Kept here because unbind nulls the holder's field but still has to remove the listener from
    // this view.
    containerView = container;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a rapid
    // double tap sends one route.
    container.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClicked();
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.activity_image, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'titleView'", TextView.class);
    target.connectorUpperView = Utils.findRequiredView(source, R.id.connector_upper, "field 'connectorUpperView'");
    target.connectorLowerView = Utils.findRequiredView(source, R.id.connector_lower, "field 'connectorLowerView'");
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.activity_subtitle, "field 'subtitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityMapRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.imageView = null;
    target.titleView = null;
    target.connectorUpperView = null;
    target.connectorLowerView = null;
    target.subtitleTextView = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
