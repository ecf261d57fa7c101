package app.di;

import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MicCalibrationSkipUseCase. Each get delegates to
 * serviceFactoryModule.createMicCalibrationSkipUseCase with the UserPreferences resolved at that call.
 */
public final class DeviceSettingsFactory implements Factory<MicCalibrationSkipUseCase> {
	public DeviceSettingsFactory(
			ServiceFactoryModule serviceFactoryModule,
			Provider<UserPreferences> userPreferencesProvider) {
		this.serviceFactoryModule = serviceFactoryModule;
		this.userPreferencesProvider = userPreferencesProvider;
	}

	@Override
	public MicCalibrationSkipUseCase get() {
		// A null from createMicCalibrationSkipUseCase becomes a NullPointerException here, not at the injection
		// site.
		return
				Preconditions.checkNotNull(
						serviceFactoryModule.createMicCalibrationSkipUseCase(userPreferencesProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	private final ServiceFactoryModule serviceFactoryModule;
	private final Provider<UserPreferences> userPreferencesProvider;

	public static Factory<MicCalibrationSkipUseCase> create(
			ServiceFactoryModule serviceFactoryModule,
			Provider<UserPreferences> userPreferencesProvider) {
		return new DeviceSettingsFactory(serviceFactoryModule, userPreferencesProvider);
	}
}
