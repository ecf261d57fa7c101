/*
 * Fills the fragment's webView field from the inflated layout when constructed and clears it on
 * unbind; findRequiredViewAsType fails if the view is absent or of another type.
 */
package com.galneno.gaia.ui.authentication.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public class SignInForgotPasswordFragment_ViewBinding implements Unbinder {
  private SignInForgotPasswordFragment target;

  public SignInForgotPasswordFragment_ViewBinding(SignInForgotPasswordFragment target,
      View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, WidgetIds.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    SignInForgotPasswordFragment target = this.target;
    // Unbinding works only once: the target is cleared first, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
