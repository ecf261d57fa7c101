/*
 * Exposes the forced mic-calibration-skip preference as a Single.
 */
package app.speech2;

import rx.Single;

import kotlin.jvm.internal.Intrinsics;

import app.service.UserPreferences;

public final class MicCalibrationSkipUseCase {
    private final UserPreferences preferences;

    public MicCalibrationSkipUseCase(final UserPreferences preferencesRepository) {
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        preferences = preferencesRepository;
    }

    public Single<Boolean> loadMicCalibrationSkip() {
        // The preference is read when this method is called, not on subscribe, so the Single keeps
        // that snapshot.
        Single<Boolean> just = Single.just(preferences.isMicCalibrationSkipForced());
        Intrinsics.checkNotNullExpressionValue(just, "just(preferencesReposito\u2026MicCalibrationSkipForced)");
        return just;
    }
}
