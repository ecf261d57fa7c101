/*
 * Lets the user choose how to sign in through the SsoLoginContract presenter. The sign-in button
 * sends the deep link prefix, and the SSO view calls clearSso. A long press on the
 * change-environment view asks the presenter to load environments. showUsers then fills a dialog
 * with one button per environment plus a button that switches login mode through setRememberMe,
 * and showUser and showRememberMe both close that dialog. initViews reads the deep link argument,
 * and onViewReady builds the dialog that showUsers needs.
 */
package com.galneno.gaia.ui.authentication.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import app.login.SsoLoginContract;
import app.login.SsoLoginView;
import app.info.FeatureFlags;
import app.injection2.BaseFragment;
import app.injection2.FragmentComponent;
import app.resources2.LayoutIds;
import account.ServerEnvironment;
import ui.binding.ContextView;
import ui.binding.Presenter;
import com.annimon.stream.Stream;

import java.util.List;

public class SignInSelectionFragment extends BaseFragment implements SsoLoginView {

	public static final String TAG = SignInSelectionFragment.class.getSimpleName();

	@BindView(3190) Button signInButton;
	@BindView(3219) TextView ssoButton;
	@BindView(2987) View loadingView;

	SsoLoginContract presenter;
	protected FeatureFlags runtimeConfiguration;

	private Dialog environmentDialog;
	private LinearLayout buttonsLayout;

	/**
	 * Set in initViews from the arguments; stays null without arguments and defaults to an empty
	 * string when the key is absent.
	 */
	private String deepLinkPrefix;

	/**
	 * Shared by the environment buttons and the login-mode button, so every entry in the dialog is
	 * a plain Button in the vertical layout.
	 */
	private void addButton(LinearLayout layout, String text, View.OnClickListener handler) {
		final Button button = new Button(getContext());
		button.setText(text);
		button.setOnClickListener(handler);
		layout.addView(button);
	}

	private void onEnvironmentClicked(final ServerEnvironment environment, final View view) {
		selectEnvironment(environment);
	}

	private void addEnvironmentButton(final ServerEnvironment serviceEnvironment) {
		// Each lambda captures its own environment, so a button always signs in with the entry it
		// shows.
		addButton(buttonsLayout, serviceEnvironment.name, v -> onEnvironmentClicked(serviceEnvironment, v));
	}

	private void onWebViewLoginClicked(View v) {
		presenter.setRememberMe(false);
	}

	private void onNativeLoginClicked(View v) {
		presenter.setRememberMe(true);
	}

	public static SignInSelectionFragment newInstance(String deepLinkPrefix) {
		final SignInSelectionFragment signInFragment = new SignInSelectionFragment();
		Bundle args = new Bundle();
		args.putString("deep_link_prefix", deepLinkPrefix);
		signInFragment.setArguments(args);
		return signInFragment;
	}

	private void selectEnvironment(final ServerEnvironment serviceEnvironment) {
		presenter.signIn(serviceEnvironment);
	}

	private void createEnvironmentDialog() {
		final Context context = getContext();
		environmentDialog = new Dialog(context);
		buttonsLayout = new LinearLayout(getContext());
		buttonsLayout.setOrientation(LinearLayout.VERTICAL);
		environmentDialog.addContentView(buttonsLayout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );
	}

	@Override
	public void initViews() {
		// check for a deep link
		Bundle bundle = this.getArguments();
		if(bundle != null){
			// getArguments is null when the fragment was not created through newInstance, and
			// deepLinkPrefix then keeps its null default.
			deepLinkPrefix = bundle.getString("deep_link_prefix", "");
		}
	}

	@Override
	public void onViewReady() {
		createEnvironmentDialog();
	}

	@Override public void showLoading() { loadingView.setVisibility(View.VISIBLE); }

	@Override public void resetForm() { loadingView.setVisibility(View.INVISIBLE); }

	@Override
	public void showUsers(final List<ServerEnvironment> serviceEnvironments, boolean webViewLogin) {
		// Clearing first keeps repeated calls from stacking buttons; environments come in list
		// order and the mode button is added last.
		buttonsLayout.removeAllViews();
		Stream.of(serviceEnvironments).forEach(this::addEnvironmentButton);
		// The flag selects the extra button: true adds "WebView Login", which sets rememberMe
		// false, and false adds "Native Login", which sets it true.
		final View.OnClickListener onClickListener = webViewLogin ? this::onWebViewLoginClicked : this::onNativeLoginClicked;
		final String text = webViewLogin ? "WebView Login" : "Native Login";
		addButton(buttonsLayout, text, onClickListener);
		environmentDialog.show();
	}

	@OnLongClick(2660)
	public boolean onChangeEnvironmentSelected() {
		presenter.loadUsers();
		// Returning true consumes the long press.
		return true;
	}

	@OnClick(3219)
	public void onSSOButtonClick() {
		presenter.clearSso();
	}

	@OnClick(3190)
	public void onSignInButtonClick() {
		presenter.sendDeepLinkPrefix();
	}

	@Override
	public void showUser(ServerEnvironment environment) {
		environmentDialog.dismiss();
		Toast.makeText(getContext(), "Service environment changed to " + environment.name, Toast.LENGTH_LONG).show();
	}

	@Override
	public void showRememberMe(boolean rememberMe) {
		environmentDialog.dismiss();
		// The flag maps back as true to "native" and false to "webview", matching the
		// setRememberMe values of the two mode buttons.
		Toast.makeText(getContext(), "Login changed to " + (rememberMe ? "native" : "webview"), Toast.LENGTH_LONG).show();
	}

	@Override
	protected Presenter<? extends ContextView> getPresenter() {
		return presenter;
	}

	@Override protected int getLayoutId() {
		return LayoutIds.SignInSelectionLayoutId;
	}

	@Override
	protected void injectComponent(FragmentComponent fragmentComponent) {
		fragmentComponent.injectSignInSelection(this);
	}
}
