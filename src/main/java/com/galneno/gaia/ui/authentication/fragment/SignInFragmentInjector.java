/*
 * Static setters that place the keyboard helper, login presenter and runtime FeatureFlags into
 * SignInFragment's fields. All three must be set before the fragment's view callbacks run, because
 * those use them without null checks.
 */
package com.galneno.gaia.ui.authentication.fragment;

import app.info.FeatureFlags;
import app.login.LoginContract;
import app.ui.KeyboardHider;

/**
 * DI for {@link SignInFragment}
 */
public final class SignInFragmentInjector {

	public static void injectKeyboardHelper(final SignInFragment fragment, final KeyboardHider keyboardHelper) {
		fragment.keyboardHelper = keyboardHelper;
	}

	public static void injectPresenter(final SignInFragment fragment, final LoginContract presenter) {
		fragment.presenter = presenter;
	}

	public static void injectRuntimeConfiguration(
			final SignInFragment fragment,
			final FeatureFlags runtimeConfiguration
	) {
		fragment.runtimeConfiguration = runtimeConfiguration;
	}
}
