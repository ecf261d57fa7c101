/*
 * Static setters that the activity component calls to place the router and presenter into
 * AuthenticationActivity's package-visible fields; both must be set before onActivityResult or
 * getPresenter use them.
 */
package com.galneno.gaia.ui.authentication.activity;

import appupdate.presenter.AppUpdateView;
import appupdate.core.AuthenticationRouter;

/**
 * DI for {@link AuthenticationActivity}
 */
public final class AuthenticationActivityInjector {

	public static void injectAuthenticationRouter(final AuthenticationActivity activity, final AuthenticationRouter router) {
		activity.router = router;
	}

	public static void injectAppUpdateView(final AuthenticationActivity activity, final AppUpdateView presenter) {
		activity.presenter = presenter;
	}
}
