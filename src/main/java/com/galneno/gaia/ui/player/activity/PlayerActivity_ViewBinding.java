/*
 * Binds PlayerActivity's view fields to views found under a root view and routes skip button
 * clicks to onSkipClicked. The one-argument constructor uses the window's decor view as that root.
 * Each lookup goes through Utils.findRequiredView or findRequiredViewAsType, which throw an
 * exception naming the field when a view is missing or of the wrong type. unbind undoes all of
 * this by nulling every bound field and the click listener, and it may be called only once.
 */
package com.galneno.gaia.ui.player.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.gaia.ui.view.LessonProgressBar;
import com.galneno.gaia.ui.view.PlayerActivityBarView;

import app.resources2.WidgetIds;

public final class PlayerActivity_ViewBinding implements Unbinder {
  private PlayerActivity target;

  /**
   * Kept apart from target.skipButton so that unbind can still clear the listener after the
   * target's fields are nulled.
   */
  private View skipButtonView;

  public PlayerActivity_ViewBinding(PlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayerActivity_ViewBinding(PlayerActivity target, View source) {
    this.target = target;

    target.playerActivityBar = Utils.findRequiredViewAsType(source, WidgetIds.playerActivityBar, "field 'playerActivityBar'", PlayerActivityBarView.class);
    target.activityContainerView = Utils.findRequiredView(source, WidgetIds.activityContainer, "field 'activityContainerView'");
    target.progressBar = Utils.findRequiredViewAsType(source, WidgetIds.progressBar, "field 'progressBar'", LessonProgressBar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, WidgetIds.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.menuButton = Utils.findRequiredView(source, WidgetIds.menuButton, "field 'menuButton'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, WidgetIds.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, WidgetIds.toolbarSubtitle, "field 'toolbarSubtitle'", TextView.class);
    View view = Utils.findRequiredView(source, WidgetIds.skipButton, "field 'skipButton' and method 'onSkipClicked'");
    target.skipButton = view;
    skipButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onSkipClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSkipClicked();
      }
    });
    target.fullscreenFragmentContainer = Utils.findRequiredViewAsType(source, WidgetIds.fullscreenFragmentContainer, "field 'fullscreenFragmentContainer'", FrameLayout.class);
    target.drawerContainer = Utils.findRequiredViewAsType(source, WidgetIds.drawerContainer, "field 'drawerContainer'", FrameLayout.class);
    target.instructionTextView = Utils.findRequiredViewAsType(source, WidgetIds.instructionText, "field 'instructionTextView'", TextView.class);
    target.numberOfSteps = Utils.findRequiredViewAsType(source, WidgetIds.numberOfSteps, "field 'numberOfSteps'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerActivityBar = null;
    target.activityContainerView = null;
    target.progressBar = null;
    target.drawerLayout = null;
    target.menuButton = null;
    target.toolbarTitle = null;
    target.toolbarSubtitle = null;
    target.skipButton = null;
    target.fullscreenFragmentContainer = null;
    target.drawerContainer = null;
    target.instructionTextView = null;
    target.numberOfSteps = null;

    // Uses the saved view, since target.skipButton was already set to null above.
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
