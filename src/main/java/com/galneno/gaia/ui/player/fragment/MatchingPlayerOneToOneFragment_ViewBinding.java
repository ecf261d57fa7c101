/*
 * Connects the fragment's fields to views found by id in the inflated layout, and sends clicks on
 * the container and on both recycler views to onScrollViewClicked through debouncing listeners.
 * unbind clears those fields and listeners and can run only once per binding.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public final class MatchingPlayerOneToOneFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as cleared.
   */
  private MatchingPlayerOneToOneFragment target;

  /**
   * The click views are kept so unbind can remove their listeners after the fragment's fields are
   * cleared.
   */
  private View containerClickView;

  private View bottomClickView;

  private View upperClickView;

  public MatchingPlayerOneToOneFragment_ViewBinding(MatchingPlayerOneToOneFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails, quoting the given description, when the id is not present in the
    // layout.
    view = Utils.findRequiredView(source, WidgetIds.containerView, "field 'containerView' and method 'onScrollViewClicked'");
    target.containerView = view;
    containerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrollViewClicked();
      }
    });
    view = Utils.findRequiredView(source, WidgetIds.bottomRecyclerView, "field 'bottomRecyclerView' and method 'onScrollViewClicked'");
    // castView checks that the found view is a RecyclerView before it is stored.
    target.bottomRecyclerView = Utils.castView(view, WidgetIds.bottomRecyclerView, "field 'bottomRecyclerView'", RecyclerView.class);
    bottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrollViewClicked();
      }
    });
    // The separator gets no click listener.
    target.separatorView = Utils.findRequiredView(source, WidgetIds.separatorView, "field 'separatorView'");
    view = Utils.findRequiredView(source, WidgetIds.upperRecyclerView, "field 'upperRecyclerView' and method 'onScrollViewClicked'");
    target.upperRecyclerView = Utils.castView(view, WidgetIds.upperRecyclerView, "field 'upperRecyclerView'", RecyclerView.class);
    upperClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrollViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MatchingPlayerOneToOneFragment target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.bottomRecyclerView = null;
    target.separatorView = null;
    target.upperRecyclerView = null;

    // Removing the listeners keeps the views from calling back into a released fragment.
    containerClickView.setOnClickListener(null);
    containerClickView = null;
    bottomClickView.setOnClickListener(null);
    bottomClickView = null;
    upperClickView.setOnClickListener(null);
    upperClickView = null;
  }
}
