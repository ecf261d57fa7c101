package com.galneno.gaia.ui.feedback.activity;

import app.datasource.EventLogger;

/**
 * Static setters that inject the dependencies of {@link UserFeedbackContainerActivity}.
 */
public final class UserFeedbackContainerActivitySetters {
    /**
     * Assigns the event logger that getPresenter returns and loadFeedbackArgs logs through.
     */
    public static void injectEventLogger(UserFeedbackContainerActivity target, EventLogger presenter) {
        target.presenter = presenter;
    }
}
