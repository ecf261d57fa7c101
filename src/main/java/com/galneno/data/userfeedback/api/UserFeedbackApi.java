/*
 * Declares one call that sends a user profile as feedback and returns an RxJava Completable for
 * the outcome.
 */
package com.galneno.data.userfeedback.api;

import app.models.UserProfile;

import rx.Completable;

public interface UserFeedbackApi {
    Completable sendUserFeedback(UserProfile userFeedback);
}
