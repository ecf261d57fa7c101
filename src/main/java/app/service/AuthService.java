/*
 * Declares three asynchronous ways to obtain a UserSession: from credentials, from a refresh
 * token, or from settings.
 */
package app.service;

import account.SettingsModel;
import account.UserSession;

import rx.Single;

public interface AuthService {
    Single<UserSession> authenticate(String username, String password);
    Single<UserSession> refreshToken(String refreshToken);
    Single<UserSession> validateSsoInfo(SettingsModel settingsModel);
}
