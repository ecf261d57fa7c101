/*
 * Static setters that store the SettingsPresenter and the ServiceEnvironmentManager into
 * ProfileFragment's package-visible fields, without checks.
 */
package com.galneno.gaia.ui.user.fragment.profile;

import app.service.ServiceEnvironmentManager;
import settings.SettingsPresenter;

public final class ProfileFragmentInjector {

    public static void setPresenter(ProfileFragment instance, SettingsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setAppConfig(ProfileFragment instance, ServiceEnvironmentManager appConfig) {
        instance.appConfig = appConfig;
    }
}
