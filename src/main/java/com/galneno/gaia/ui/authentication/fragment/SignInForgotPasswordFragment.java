/*
 * Shows the current service environment's forgot-password page inside a WebView from the layout.
 * SignInForgotPasswordFragmentInjector supplies the presenter, flags and environment manager, and
 * the view binding must fill webView before onViewReady loads the page.
 */
package com.galneno.gaia.ui.authentication.fragment;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import ui.binding.ContextView;
import ui.binding.Presenter;
import app.info.FeatureFlags;
import app.injection2.BaseFragment;
import app.injection2.FragmentComponent;
import app.login.BaseLoginContract;
import app.resources2.LayoutIds;
import app.service.ServiceEnvironmentManager;

public class SignInForgotPasswordFragment extends BaseFragment {

	public static final String TAG = SignInForgotPasswordFragment.class.getSimpleName();

	@BindView(3361) WebView webView;

	BaseLoginContract presenter;
	protected FeatureFlags runtimeConfiguration;
	protected ServiceEnvironmentManager environmentProvider;

	public static SignInForgotPasswordFragment newInstance() {
		return new SignInForgotPasswordFragment();
	}

	@Override
	public void onViewReady() {

		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// an external browser.
		webView.setWebViewClient(new WebViewClient());
		final WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// The URL is read when the view becomes ready, so it reflects whichever environment the
		// manager reports at that moment.
		webView.loadUrl(environmentProvider.getServiceEnvironment().forgotPasswordUrl);

	}

	@Override protected void initViews() {

	}

	@Override
	protected Presenter<? extends ContextView> getPresenter() {
		// The cast to the raw Presenter is checked at runtime and throws ClassCastException if the
		// injected contract is not a Presenter; the generic cast that follows is unchecked.
		return (Presenter<? extends ContextView>) (Presenter) presenter;
	}

	@Override protected int getLayoutId() {
		 return LayoutIds.SignInForgotPasswordLayoutId;
	}

	@Override
	protected void injectComponent(FragmentComponent fragmentComponent) {
		fragmentComponent.injectSignInForgotPassword(this);
	}
}
