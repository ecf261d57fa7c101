/*
 * Static setters that place the login presenter, the runtime FeatureFlags and the service
 * environment manager into SignInForgotPasswordFragment's package-visible fields. The environment
 * manager must be set before onViewReady, which dereferences it to build the page URL.
 */
package com.galneno.gaia.ui.authentication.fragment;

import app.info.FeatureFlags;
import app.login.BaseLoginContract;
import app.service.ServiceEnvironmentManager;

/**
 * DI for {@link SignInForgotPasswordFragment}
 */
public final class SignInForgotPasswordFragmentInjector {

	public static void injectPresenter(
			final SignInForgotPasswordFragment fragment,
			final BaseLoginContract presenter
	) {
		fragment.presenter = presenter;
	}

	public static void injectRuntimeConfiguration(
			final SignInForgotPasswordFragment fragment,
			final FeatureFlags runtimeConfiguration
	) {
		fragment.runtimeConfiguration = runtimeConfiguration;
	}

	public static void injectEnvironmentProvider(
			final SignInForgotPasswordFragment fragment,
			final ServiceEnvironmentManager environmentProvider
	) {
		fragment.environmentProvider = environmentProvider;
	}
}
