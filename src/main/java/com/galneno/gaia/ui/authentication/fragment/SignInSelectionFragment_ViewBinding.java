/*
 * Attaches SignInSelectionFragment to its layout. The sign-in button and the SSO view are each
 * found once, cast into the fragment's typed fields and given debounced click listeners. The
 * loading view is assigned as a plain View, and the change-environment view gets only a long-click
 * listener. unbind clears the fields and detaches all three listeners.
 */
package com.galneno.gaia.ui.authentication.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public class SignInSelectionFragment_ViewBinding implements Unbinder {
  private SignInSelectionFragment target;

  private View signInButtonView;

  private View ssoButtonView;

  private View changeEnvironmentView;

  public SignInSelectionFragment_ViewBinding(final SignInSelectionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, WidgetIds.signInButton, "field 'signInButton' and method 'onSignInButtonClick'");
    // castView checks the already-found view against Button, so one lookup serves both the field
    // and the listener; a view of another type fails here.
    target.signInButton = Utils.castView(view, WidgetIds.signInButton, "field 'signInButton'", Button.class);
    signInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInButtonClick();
      }
    });
    view = Utils.findRequiredView(source, WidgetIds.ssoButton, "field 'ssoButton' and method 'onSSOButtonClick'");
    // Only TextView is required here, so any TextView subclass in the layout satisfies this field.
    target.ssoButton = Utils.castView(view, WidgetIds.ssoButton, "field 'ssoButton'", TextView.class);
    ssoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSSOButtonClick();
      }
    });
    target.loadingView = Utils.findRequiredView(source, WidgetIds.loadingView, "field 'loadingView'");
    view = Utils.findRequiredView(source, WidgetIds.changeEnvironmentView, "method 'onChangeEnvironmentSelected'");
    changeEnvironmentView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onChangeEnvironmentSelected();
      }
    });
  }

  @Override
  public void unbind() {
    SignInSelectionFragment target = this.target;
    // Once cleared, the target stays null, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInButton = null;
    target.ssoButton = null;
    target.loadingView = null;

    // Detaching the listeners stops later taps from calling into a fragment whose fields are now
    // null.
    signInButtonView.setOnClickListener(null);
    signInButtonView = null;
    ssoButtonView.setOnClickListener(null);
    ssoButtonView = null;
    changeEnvironmentView.setOnLongClickListener(null);
    changeEnvironmentView = null;
  }
}
