/*
 * Sends an SSO settings model to the AuthService for checking and returns the service's Single of
 * UserSession exactly as received, so both session and errors come from the service.
 */
package app.auth2;

import account.SettingsModel;
import account.UserSession;

import app.service.AuthService;

import rx.Single;

public final class ValidateSsoInfoUseCase {
    private final AuthService repository;

    public ValidateSsoInfoUseCase(final AuthService authenticationRepository) {
        this.repository = authenticationRepository;
    }

    public Single<UserSession> validateSsoInfo(final SettingsModel ssoInfoModel) {
        Single<UserSession> single = this.repository.validateSsoInfo(ssoInfoModel);
        return single;
    }
}
