/*
 * Static setters that place the SSO presenter and the runtime FeatureFlags into
 * SignInSelectionFragment's fields; the presenter must be present before any click or long-press
 * handler runs.
 */
package com.galneno.gaia.ui.authentication.fragment;

import app.info.FeatureFlags;
import app.login.SsoLoginContract;

/**
 * DI for {@link SignInSelectionFragment}
 */
public final class SignInSelectionFragmentInjector {

	public static void injectPresenter(final SignInSelectionFragment fragment, final SsoLoginContract presenter) {
		fragment.presenter = presenter;
	}

	public static void injectRuntimeConfiguration(
			final SignInSelectionFragment fragment,
			final FeatureFlags runtimeConfiguration
	) {
		fragment.runtimeConfiguration = runtimeConfiguration;
	}
}
