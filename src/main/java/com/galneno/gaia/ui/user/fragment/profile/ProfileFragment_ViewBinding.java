/*
 * Binds ProfileFragment's eight view fields and wires three buttons to its click handlers. The
 * constructor looks up each view by its WidgetIds id and installs a debouncing listener on each
 * button, keeping a reference to every button so unbind can detach the listeners later. unbind
 * nulls the fields and the listeners, and one instance allows a single unbind.
 */
package com.galneno.gaia.ui.user.fragment.profile;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * These button references are held only so unbind can clear their listeners, because the
   * fragment has no fields for these buttons.
   */
  private View viewSignOut;

  private View viewFeedback;

  private View viewVoiceType;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // view is reused for the three button lookups. findRequiredView throws an
    // IllegalStateException naming the quoted method when an id is missing.
    View view;
    target.profileRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.profileRecyclerView, "field 'profileRecyclerView'", RecyclerView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, WidgetIds.textViewName, "field 'textViewName'", TextView.class);
    target.textViewEmail = Utils.findRequiredViewAsType(source, WidgetIds.textViewEmail, "field 'textViewEmail'", TextView.class);
    target.textViewLanguage = Utils.findRequiredViewAsType(source, WidgetIds.textViewLanguage, "field 'textViewLanguage'", TextView.class);
    target.textViewCefr = Utils.findRequiredViewAsType(source, WidgetIds.textViewCefr, "field 'textViewCefr'", TextView.class);
    target.textViewVersion = Utils.findRequiredViewAsType(source, WidgetIds.textViewVersion, "field 'textViewVersion'", TextView.class);
    target.signoutButtonMail = Utils.findRequiredViewAsType(source, WidgetIds.signoutButtonMail, "field 'signoutButtonMail'", TextView.class);
    target.voiceTypeValue = Utils.findRequiredViewAsType(source, WidgetIds.voiceTypeValue, "field 'voiceTypeValue'", TextView.class);
    view = Utils.findRequiredView(source, WidgetIds.signOutButton, "method 'onSignOutClicked'");
    viewSignOut = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has run
    // again, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignOutClicked();
      }
    });
    view = Utils.findRequiredView(source, WidgetIds.feedbackButton, "method 'onFeedbackClicked'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClicked();
      }
    });
    view = Utils.findRequiredView(source, WidgetIds.voiceTypeButton, "method 'onVoiceTypeClicked'");
    viewVoiceType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoiceTypeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileRecyclerView = null;
    target.textViewName = null;
    target.textViewEmail = null;
    target.textViewLanguage = null;
    target.textViewCefr = null;
    target.textViewVersion = null;
    target.signoutButtonMail = null;
    target.voiceTypeValue = null;

    // Removing the listeners stops the anonymous listener classes, which hold target, from keeping
    // the fragment reachable through the button views.
    viewSignOut.setOnClickListener(null);
    viewSignOut = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewVoiceType.setOnClickListener(null);
    viewVoiceType = null;
  }
}
