/*
 * Declares three ways to obtain a UserSession, each emitted once by an RxJava Single: by username
 * and password, by refresh token, or from a decrypted settings model.
 */
package com.galneno.data.user;

import account.SettingsModel;
import account.UserSession;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import rx.Single;

public interface AuthenticationClient {

	Single<UserSession> authenticate(@NonNull final String username, @NonNull final String password);

	Single<UserSession> refreshToken(@NonNull final String refreshToken);

	Single<UserSession> validateSsoInfo(@NotNull final SettingsModel decryptedModel);
}
