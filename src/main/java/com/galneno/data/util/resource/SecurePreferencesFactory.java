/*
 * Builds SharedPreferences whose keys and values are both encrypted, stored in a file named after
 * the given name and unlocked with a password from a keystore-backed provider.
 */
package com.galneno.data.util.resource;

import android.app.Application;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

import securestorage.EncryptedPreferencesBuilder;
import securestorage.KeystoreSecretProvider;

public final class SecurePreferencesFactory {

    public static SharedPreferences createSecurePreferences(final Application application,
            final String name) {

        return new EncryptedPreferencesBuilder()
                .withContext(application)
                .encryptKeys(true)
                .encryptValues(true)
                .withFileName(name)
                .withPassword(getSecret(application, name))
                .build();
    }

    /**
     * The provider is created with the app's package name, so the name affects the password only
     * when one of the three caught exceptions makes this method fall back to it.
     */
    private static String getSecret(final Application application, final String defaultSecret) {
        try {
            KeystoreSecretProvider m = KeystoreSecretProvider.create(application, application.getApplicationContext().getPackageName());
            return m.getSecret();
        } catch (GeneralSecurityException | IOException | IllegalStateException e) {
            return defaultSecret;
        }
    }
}
