/*
 * Wires CourseManagerActivity's view fields and click handlers by hand. The constructor looks up
 * each view id in the given root, casts the view to the field's type and assigns it. For the four
 * clickable views it also keeps the view and sets a listener that calls the matching activity
 * method. unbind reverses this by nulling the activity's fields and detaching the listeners, and
 * it may run only once.
 */
package com.galneno.gaia.ui.coursemanager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public class CourseManagerActivity_ViewBinding implements Unbinder {
  private CourseManagerActivity target;

  private View doneButtonView;

  private View cancelButtonView;

  private View backButtonView;

  private View checkoutWidgetView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public CourseManagerActivity_ViewBinding(CourseManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseManagerActivity_ViewBinding(final CourseManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted text names the field in that message.
    target.headerView = Utils.findRequiredViewAsType(source, WidgetIds.headerView, "field 'headerView'", FrameLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, WidgetIds.imageView, "field 'imageView'", ImageView.class);
    // This field is a plain View, so no cast is needed.
    target.imageViewOverlay = Utils.findRequiredView(source, WidgetIds.imageViewOverlay, "field 'imageViewOverlay'");
    target.titleView = Utils.findRequiredViewAsType(source, WidgetIds.titleView, "field 'titleView'", TextView.class);
    target.cefrTextView = Utils.findRequiredViewAsType(source, WidgetIds.cefrTextView, "field 'cefrTextView'", TextView.class);
    target.checkoutCount = Utils.findRequiredViewAsType(source, WidgetIds.checkoutCount, "field 'checkoutCount'", TextView.class);
    target.checkoutArrow = Utils.findRequiredViewAsType(source, WidgetIds.checkoutArrow, "field 'checkoutArrow'", ImageView.class);
    target.courseAddedText = Utils.findRequiredViewAsType(source, WidgetIds.courseAddedText, "field 'courseAddedText'", TextView.class);
    target.checkoutContainer = Utils.findRequiredViewAsType(source, WidgetIds.checkoutContainer, "field 'checkoutContainer'", RelativeLayout.class);
    // Each clickable view is found once, cast for its field and kept in its own View field so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, WidgetIds.doneButton, "field 'doneButton' and method 'onDoneClicked'");
    target.doneButton = Utils.castView(view, WidgetIds.doneButton, "field 'doneButton'", Button.class);
    doneButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its reset, so
    // a fast double tap calls onDoneClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDoneClicked();
      }
    });
    // The description names both the field and the method, for the error message if the cancel
    // button is missing.
    view = Utils.findRequiredView(source, WidgetIds.cancelButton, "field 'cancelButton' and method 'onCancelClicked'");
    target.cancelButton = Utils.castView(view, WidgetIds.cancelButton, "field 'cancelButton'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, WidgetIds.backButton, "field 'backButton' and method 'onBackClicked'");
    target.backButton = Utils.castView(view, WidgetIds.backButton, "field 'backButton'", ImageButton.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, WidgetIds.checkoutWidget, "field 'checkoutWidget' and method 'checkoutClicked'");
    target.checkoutWidget = Utils.castView(view, WidgetIds.checkoutWidget, "field 'checkoutWidget'", CardView.class);
    checkoutWidgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.checkoutClicked();
      }
    });
    target.bottomBar = Utils.findRequiredViewAsType(source, WidgetIds.bottomBar, "field 'bottomBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CourseManagerActivity target = this.target;
    // A second unbind finds target null and throws, so the bindings are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException.
    target.headerView = null;
    target.imageView = null;
    target.imageViewOverlay = null;
    target.titleView = null;
    target.cefrTextView = null;
    target.checkoutCount = null;
    target.checkoutArrow = null;
    target.courseAddedText = null;
    target.checkoutContainer = null;
    target.doneButton = null;
    target.cancelButton = null;
    target.backButton = null;
    target.checkoutWidget = null;
    target.bottomBar = null;

    // Removing the listeners drops the references to the activity that the views held through
    // them.
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    checkoutWidgetView.setOnClickListener(null);
    checkoutWidgetView = null;
  }
}
