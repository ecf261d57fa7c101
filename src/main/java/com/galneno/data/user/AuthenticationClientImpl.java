/*
 * Turns each login path into an AuthenticationApi call and maps the response to a UserSession with
 * AuthenticationApiMapper. Password and refresh-token logins pass null as the mapper's second
 * argument, while SSO validation passes the settings model it was given.
 */
package com.galneno.data.user;

import account.SettingsModel;
import account.UserSession;

import androidx.annotation.NonNull;

import com.galneno.data.authentication.AuthenticationApiMapper;
import com.galneno.data.authentication.api.AuthenticationApi;
import com.galneno.data.authentication.api.AuthenticationResponseData;
import com.galneno.data.authentication.api.GaiaAuthenticationRequestData;

import org.jetbrains.annotations.NotNull;

import rx.Single;

/**
 * Implementation of {@link AuthenticationClient}.
 */
public final class AuthenticationClientImpl implements AuthenticationClient {

	private final AuthenticationApi authenticationApi;
	private final AuthenticationApiMapper authenticationApiMapper;
	/**
	 * Ends with a space, so a token value abc is sent as "Bearer abc".
	 */
	private final String BEARER_PREFIX = "Bearer ";

	public AuthenticationClientImpl(
			final AuthenticationApi authenticationApi,
			final AuthenticationApiMapper authenticationApiMapper) {
		this.authenticationApi = authenticationApi;
		this.authenticationApiMapper = authenticationApiMapper;
	}
	@Override
	public Single<UserSession> authenticate(@NonNull final String username, @NonNull final String password) {
		// The username and password travel in a GaiaAuthenticationRequestData built on each call.
		return authenticationApi
				.authenticate(new GaiaAuthenticationRequestData(username, password))
				.map(gaiaUserResponseList -> authenticationApiMapper.map(gaiaUserResponseList, null));
	}
	@Override
	public Single<UserSession> refreshToken(@NonNull final String refreshToken) {
		// The refresh token is passed to the API unchanged, without BEARER_PREFIX.
		return authenticationApi
				.refreshToken(refreshToken)
				.map(gaiaUserResponseList -> authenticationApiMapper.map(gaiaUserResponseList, null));

	}
	@Override
	public Single<UserSession> validateSsoInfo(@NotNull final SettingsModel decryptedModel) {
		// Field a of the model is the value sent after BEARER_PREFIX.
		String token = decryptedModel.a;
		return authenticationApi
				.validateToken(BEARER_PREFIX + token)
				.map(gaiaUserResponseList -> authenticationApiMapper.map(gaiaUserResponseList, decryptedModel));
	}
}
