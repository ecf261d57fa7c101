/*
 * Provides static setters that each write one dependency, the keyboard helper or the feedback
 * presenter, into the matching field of a UserFeedbackFragment. They only assign, so null is
 * stored as given.
 */
package com.galneno.gaia.ui.feedback.fragment;

import feedback.UserFeedbackPresenter;
import app.ui.KeyboardHider;

/**
 * Static setters that inject the dependencies of {@link UserFeedbackFragment}.
 */
public final class UserFeedbackFragmentSetters {
    public static void setKeyboardHelper(UserFeedbackFragment target, KeyboardHider presenter) {
        target.keyboardHelper = presenter;
    }

    public static void setPresenter(UserFeedbackFragment target, UserFeedbackPresenter presenter) {
        target.presenter = presenter;
    }
}
