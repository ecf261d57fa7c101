/*
 * Binds UserFeedbackFragment's views after its layout is inflated and clears them again on unbind.
 * The constructor looks up the root layout and the feedback input by id and type, and routes
 * clicks on the submit view to onSubmitClicked. unbind nulls those references and detaches the
 * click listener.
 */
package com.galneno.gaia.ui.feedback.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public final class UserFeedbackFragment_ViewBinding implements Unbinder {
    private UserFeedbackFragment target;

    private View submitView;

    public UserFeedbackFragment_ViewBinding(final UserFeedbackFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent from the layout or the view has
        // another type, so a layout mismatch fails at binding time.
        target.rootView = Utils.findRequiredViewAsType(source, WidgetIds.user_feedback_root, "field 'rootView'", ConstraintLayout.class);
        target.feedbackInputView = Utils.findRequiredViewAsType(source, WidgetIds.user_feedback_input, "field 'feedbackInputView'", EditText.class);
        view = Utils.findRequiredView(source, WidgetIds.user_feedback_submit, "method 'onSubmitClicked'");
        submitView = view;
        // DebouncingOnClickListener collapses clicks that arrive in quick succession into one
        // call, so a fast double tap reaches onSubmitClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSubmitClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UserFeedbackFragment target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.feedbackInputView = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
