/*
 * ButterKnife binding for ActivityMapFragment. The constructor looks up the five views in the
 * inflated layout and writes them into the fragment's fields. unbind sets those fields back to
 * null so the fragment stops holding its views.
 */
package com.galneno.gaia.ui.player.drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.R;

public final class ActivityMapFragment_ViewBinding implements Unbinder {
  private ActivityMapFragment target;

  public ActivityMapFragment_ViewBinding(ActivityMapFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the string names
    // the field in that error.
    target.textTitleView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitleView'", TextView.class);
    target.textProgressView = Utils.findRequiredViewAsType(source, R.id.text_progress, "field 'textProgressView'", TextView.class);
    target.activityRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'activityRecyclerView'", RecyclerView.class);
    target.exitButton = Utils.findRequiredViewAsType(source, R.id.exit_button, "field 'exitButton'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.sequence_image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActivityMapFragment target = this.target;
    // unbind works once: the target is cleared before the fields, so a second call throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitleView = null;
    target.textProgressView = null;
    target.activityRecyclerView = null;
    target.exitButton = null;
    target.imageView = null;
  }
}
