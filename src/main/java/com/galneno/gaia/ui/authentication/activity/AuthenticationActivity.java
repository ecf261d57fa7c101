/*
 * Publishes a FeatureFlags object as the process-wide default through AppRoot before the screen is
 * used. That object is either taken whole from a serialized intent extra or assembled from build
 * flags and individual debug extras. AuthenticationActivityInjector fills the router and presenter
 * fields during injectDependencies, and activity results are forwarded to the router. A relaunch
 * from the launcher onto an existing task finishes at once, without touching the configuration.
 */
package com.galneno.gaia.ui.authentication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galneno.gaia.core.activity.BaseActivity;

import app.di3.AppProvider;
import app.di3.AppRoot;
import app.info.FeatureFlags;
import app.injection.ActivityComponent;
import app.resources2.LayoutIds;
import appupdate.core.AuthenticationRouter;

import appupdate.presenter.AppUpdateView;

import presenter.ActivityPresenter;

public class AuthenticationActivity extends BaseActivity<Object> {

	AuthenticationRouter router;
	AppUpdateView presenter;

	/**
	 * Stores the prefix under "deep_link_prefix", the same key the sign-in fragments' newInstance
	 * methods put into their arguments.
	 */
	public static Intent createIntent(final Context context, final String deepLinkPrefix) {
		final Intent intent = new Intent(context, AuthenticationActivity.class);
		intent.putExtra("deep_link_prefix", deepLinkPrefix);
		return intent;
	}

	private void applyRuntimeConfiguration() {
		final AppRoot appRoot = ((AppProvider)getApplication()).provideApp();
		// A serialized FeatureFlags extra takes precedence and becomes the default unchanged; the
		// per-key debug extras are read only when it is absent.
		if (getIntent().getSerializableExtra("runtimeConfiguration") != null) {
			final FeatureFlags runtimeConfiguration = (FeatureFlags) getIntent().getSerializableExtra("runtimeConfiguration");
			AppRoot.setDefaultLoggerConfig(runtimeConfiguration);
		} else {
			// Each boolean extra falls back to the matching field of the current default, so an
			// intent without debug extras keeps those values; the two string extras have no
			// fallback and are null when missing.
			final FeatureFlags defaults = AppRoot.getDefaultLoggerConfig();
			final FeatureFlags configuration = new FeatureFlags(
					appRoot.isInternalBuild(),
				appRoot.isStagingBuild(),
				getIntent().getBooleanExtra("DEBUG_COURSE_REPOSITORY", defaults.locked),
				getIntent().getBooleanExtra("DEBUG_KEEP_SCREEN_ON", defaults.skippable),
				getIntent().getStringExtra("DEBUG_PREPOPULATE_USERNAME"),
				getIntent().getStringExtra("DEBUG_PREPOPULATE_PASSWORD"),
				getIntent().getBooleanExtra("DEBUG_USE_NATIVE_LOGIN", defaults.getCompleted()),
					defaults.required,
					defaults.optional
			);
			AppRoot.setDefaultLoggerConfig(configuration);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the request and result codes reach the router; the returned Intent data is not
		// passed on.
		router.handleActivityResult(requestCode, resultCode);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Started again from the launcher while a task already exists: close and keep the running task.
		final Intent intent = getIntent();
		final String action = intent.getAction();

		if (!isTaskRoot()
				&& intent.hasCategory(Intent.CATEGORY_LAUNCHER)
				&& Intent.ACTION_MAIN.equals(action)) {
			finish();
			return;
		}
		// Runs after the launcher check, so a duplicate that finishes never overwrites the shared
		// configuration.
		applyRuntimeConfiguration();
	}


	@Override protected int getLayoutResId() { return LayoutIds.AuthenticationLayoutId; }

	@Override
	protected ActivityPresenter<Object> getPresenter() { return presenter; }

	@Override
	protected void injectDependencies(ActivityComponent activityComponent) {
		activityComponent.injectAuthenticationActivity(this);
	}
}
