/*
 * Satisfies AuthService by forwarding each call unchanged to an AuthenticationClient, adding no
 * caching, scheduling or error handling of its own.
 */
package com.galneno.data.user;

import account.SettingsModel;
import account.UserSession;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import rx.Single;

import app.service.AuthService;

/**
 * Implementation of {@link AuthService}.
 */
public final class AuthenticationRepositoryImpl implements AuthService {

	private final AuthenticationClient authenticationClient;

	public AuthenticationRepositoryImpl(final AuthenticationClient authenticationClient) {
		this.authenticationClient = authenticationClient;
	}

	@Override
	@NonNull
	@CheckResult
	public Single<UserSession> authenticate(@NonNull final String username, @NonNull final String password) {
		// Returns the client's Single itself, so subscribing here subscribes directly to the
		// client's call.
		return authenticationClient
				.authenticate(username, password);
	}

	@Override
	@NonNull
	@CheckResult
	public Single<UserSession> refreshToken(@NonNull final String refreshToken) {
		return authenticationClient
				.refreshToken(refreshToken);

	}

	@Override
	@CheckResult
	public Single<UserSession> validateSsoInfo(@NotNull final SettingsModel decryptedModel) {
		// The settings model reaches the client untouched and is later handed to the mapper.
		return authenticationClient
				.validateSsoInfo(decryptedModel);
	}
}
