package app.di;

import app.service.UserPreferences;
import app.speech2.MicCalibrationPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MicCalibrationPreferences. Each get delegates to
 * serviceFactoryModule.createMicCalibrationPreferences with the UserPreferences current at that call.
 */
public final class CourseCatalogFactory implements Factory<MicCalibrationPreferences> {
	public CourseCatalogFactory(
			ServiceFactoryModule serviceFactoryModule,
			Provider<UserPreferences> userPreferencesProvider) {
		this.serviceFactoryModule = serviceFactoryModule;
		this.userPreferencesProvider = userPreferencesProvider;
	}

	@Override
	public MicCalibrationPreferences get() {
		// A null from createMicCalibrationPreferences becomes a NullPointerException at this point, not later at the
		// consumer.
		return
				Preconditions.checkNotNull(
						serviceFactoryModule.createMicCalibrationPreferences(userPreferencesProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	private final ServiceFactoryModule serviceFactoryModule;
	private final Provider<UserPreferences> userPreferencesProvider;

	public static Factory<MicCalibrationPreferences> create(
			ServiceFactoryModule serviceFactoryModule,
			Provider<UserPreferences> userPreferencesProvider) {
		return new CourseCatalogFactory(serviceFactoryModule, userPreferencesProvider);
	}
}
