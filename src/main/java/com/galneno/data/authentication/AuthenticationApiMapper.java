package com.galneno.data.authentication;

import account.FeatureFlags;
import account.SettingsModel;
import account.UserSession;

import com.galneno.data.authentication.api.AuthenticationResponseData;

/**
 * Maps the API data models to the authentication domain data model.
 */
public interface AuthenticationApiMapper {

    /**
     * Maps the given authentication response data to {@link UserSession}.
     * @param authenticationResponseData the authentication response data to map
     * @param settingsModel the local application settings to use for the mapping
     * @return the {@link UserSession} mapped from {@link AuthenticationResponseData}
     */
    UserSession map(AuthenticationResponseData authenticationResponseData, SettingsModel settingsModel);

    /**
     * Chooses the user's feature set. Product rights take precedence over target language, and
     * missing data yields no features.
     */
    FeatureFlags mapUserType(AuthenticationResponseData data);
}
