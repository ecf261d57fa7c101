/*
 * Holds a non-null UserPreferences reference; the constructor rejects null, and the class offers
 * no operations of its own.
 */
package app.speech2;

import kotlin.jvm.internal.Intrinsics;

import app.service.UserPreferences;

public final class MicCalibrationPreferences {
    private final UserPreferences preferences;

    public MicCalibrationPreferences(final UserPreferences preferencesRepository) {
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        preferences = preferencesRepository;
    }
}
