/*
 * Connects SignInFragment to its layout: the two inputs and the loading view are assigned to the
 * fragment's fields. Two views get debounced click listeners that call signIn and
 * onForgotPasswordButtonClick, and two get long-click listeners that call
 * onChangeEnvironmentSelected and onClearAllSelected. The listener views are kept only so unbind
 * can detach them. Every lookup is required, so a missing id fails construction rather than
 * leaving a null field.
 */
package com.galneno.gaia.ui.authentication.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import app.resources2.WidgetIds;

public class SignInFragment_ViewBinding implements Unbinder {
  private SignInFragment target;

  private View signInView;

  private View forgotPasswordView;

  private View changeEnvironmentView;

  private View clearAllView;

  public SignInFragment_ViewBinding(final SignInFragment target, View source) {
    this.target = target;

    View view;
    target.usernameInput = Utils.findRequiredViewAsType(source, WidgetIds.usernameInput, "field 'usernameInput'", TextInputEditText.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, WidgetIds.passwordInput, "field 'passwordInput'", TextInputEditText.class);
    target.loadingView = Utils.findRequiredView(source, WidgetIds.loadingView, "field 'loadingView'");
    view = Utils.findRequiredView(source, WidgetIds.signInSubmitButton, "method 'signIn'");
    signInView = view;
    // The debouncing listener ignores clicks in quick succession, so a double tap does not submit
    // the credentials twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    view = Utils.findRequiredView(source, WidgetIds.forgotPasswordButton, "method 'onForgotPasswordButtonClick'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordButtonClick();
      }
    });
    view = Utils.findRequiredView(source, WidgetIds.changeEnvironmentView, "method 'onChangeEnvironmentSelected'");
    changeEnvironmentView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The handler's result is passed straight back, so the fragment's true marks the long
        // press as consumed.
        return target.onChangeEnvironmentSelected();
      }
    });
    view = Utils.findRequiredView(source, WidgetIds.clearAllView, "method 'onClearAllSelected'");
    clearAllView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onClearAllSelected();
      }
    });
  }

  @Override
  public void unbind() {
    SignInFragment target = this.target;
    // A second unbind throws, because the target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameInput = null;
    target.passwordInput = null;
    target.loadingView = null;

    // Listeners are removed as well as fields cleared, so the views no longer call into the
    // fragment after unbind.
    signInView.setOnClickListener(null);
    signInView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    changeEnvironmentView.setOnLongClickListener(null);
    changeEnvironmentView = null;
    clearAllView.setOnLongClickListener(null);
    clearAllView = null;
  }
}
