/*
 * Passes a username and password straight to the AuthService and returns its Single of UserSession
 * unchanged, adding no logic.
 */
package app.auth2;

import rx.Single;

import account.UserSession;

import app.service.AuthService;

public final class AuthenticateUseCase {
  private final AuthService repository;

  public AuthenticateUseCase(final AuthService repository) {
    this.repository = repository;
  }

  public Single<UserSession> authenticate(final String username, final String password) {
    return repository.authenticate(username, password);
  }
}
