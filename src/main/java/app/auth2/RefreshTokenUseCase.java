/*
 * Trades a refresh token for a new UserSession by forwarding it to the AuthService and returning
 * that Single as is.
 */
package app.auth2;

import rx.Single;

import account.UserSession;

import app.service.AuthService;

public final class RefreshTokenUseCase {
  private final AuthService repository;

  public RefreshTokenUseCase(final AuthService repository) {
    this.repository = repository;
  }

  public Single<UserSession> refreshToken(final String refreshToken) {
    return repository.refreshToken(refreshToken);
  }
}
