/*
 * Keeps the LoginContract presenter in step with the two inputs by pushing each edit through
 * subscriptions added in onResume. submitCredentials is called from the sign-in button or the
 * keyboard's done or enter key, and only when both fields are non-empty. A long press on the
 * change-environment view asks the presenter for environments, which return through showUsers as
 * buttons in a dialog built in onViewReady. Choosing one calls loginWithAccount, and showUser
 * closes the dialog.
 */
package com.galneno.gaia.ui.authentication.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.KeyboardHider;
import app.injection2.BaseFragment;
import app.injection2.FragmentComponent;
import app.info.FeatureFlags;
import app.login.LoginContract;
import app.login.LoginView;
import app.resources2.LayoutIds;
import app.text.TextViewEvents;
import account.ServerEnvironment;
import ui.binding.ContextView;
import ui.binding.Presenter;
import com.annimon.stream.Stream;

import java.util.List;

/**
 * Native sign-in form with username and password.
 */
public class SignInFragment extends BaseFragment implements LoginView {

	public static final String TAG = SignInFragment.class.getSimpleName();

	@BindView(3339) TextInputEditText usernameInput;
	@BindView(3088) TextInputEditText passwordInput;
	@BindView(2987) View loadingView;

	LoginContract presenter;
	KeyboardHider keyboardHelper;
	protected FeatureFlags runtimeConfiguration;

	/**
	 * Created in onViewReady; showUsers and showUser dereference it, so they rely on the view
	 * being ready first.
	 */
	private Dialog environmentDialog;
	private LinearLayout environmentButtonsLayout;

	private void onUsernameTextChanged(CharSequence text) {
		presenter.setEmail(text.toString());
	}

	private void onPasswordTextChanged(CharSequence text) {
		presenter.setPassword(text.toString());
	}

	/**
	 * Returns true for an accepted submit key even when a field is empty, which consumes the
	 * event; other actions return false so default handling continues. The null checks cover
	 * events arriving after unbind has cleared the inputs.
	 */
	private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		if (passwordInput == null || usernameInput == null) {
			return false;
		}
		// Only trigger login if they hit the enter key
		if (actionId == EditorInfo.IME_ACTION_DONE ||
				(actionId == EditorInfo.IME_NULL && event != null &&
                        event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER) ||
				(actionId == EditorInfo.IME_NULL && event != null &&
                        event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

			// Both fields need at least one character; for example, password "x" with an empty
			// username consumes the key but submits nothing.
			if (passwordInput.getText().length() > 0 && usernameInput.getText().length() > 0) {
				presenter.submitCredentials();
			}
			return true;
		}
		return false;
	}

	private void onEnvironmentClicked(final ServerEnvironment environment, final View view) {
		selectEnvironment(environment);
	}

	private void addEnvironmentButton(final ServerEnvironment serviceEnvironment) {
		final Button button = new Button(getContext());
		button.setText(serviceEnvironment.name);
		// The lambda captures this environment, so each button selects its own entry.
		button.setOnClickListener(v -> onEnvironmentClicked(serviceEnvironment, v));
		environmentButtonsLayout.addView(button);
	}

	/**
	 * Puts the prefix into the fragment arguments under "deep_link_prefix"; this class does not
	 * read it back.
	 */
	public static SignInFragment newInstance(String deepLinkPrefix) {
		final SignInFragment signInFragment = new SignInFragment();
		Bundle args = new Bundle();
		args.putString("deep_link_prefix", deepLinkPrefix);
		signInFragment.setArguments(args);
		return signInFragment;
	}

	private void selectEnvironment(final ServerEnvironment serviceEnvironment) {
		presenter.loginWithAccount(serviceEnvironment);
	}

	private void createEnvironmentDialog() {
		final Context context = getContext();
		environmentDialog = new Dialog(context);
		environmentButtonsLayout = new LinearLayout(getContext());
		environmentButtonsLayout.setOrientation(LinearLayout.VERTICAL);
		// The dialog's only content is this vertical layout, which showUsers refills each time.
		environmentDialog.addContentView(environmentButtonsLayout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );
	}

	@Override protected void initViews() { }

	@Override
	public void onViewReady() {
		// Prefills from the injected flags: title goes into the username field and subtitle into
		// the password field, each only when non-null.
		final String title = runtimeConfiguration.title;
		if (title != null) {
			usernameInput.setText(title);
		}
		final String subtitle = runtimeConfiguration.subtitle;
		if (subtitle != null) {
			passwordInput.setText(subtitle);
		}
		createEnvironmentDialog();
		// Only the password input gets the editor action listener, so the done key on the username
		// field does not submit.
		passwordInput.setOnEditorActionListener(this::onEditorAction);
	}

	@Override public void showLoading() { loadingView.setVisibility(View.VISIBLE); }

	@Override public void resetForm() { loadingView.setVisibility(View.INVISIBLE); }

	@Override public void hideKeyboard() { keyboardHelper.hideKeyboard(usernameInput); }

	@OnClick(3189)
	public void signIn() {
		if (passwordInput.getText().length() > 0 && usernameInput.getText().length() > 0) {
			presenter.submitCredentials();
		}
	}

	@Override
	public void showUsers(final List<ServerEnvironment> serviceEnvironments) {
		// Clearing first stops repeated calls from stacking duplicate buttons; new buttons appear
		// in list order.
		environmentButtonsLayout.removeAllViews();
		Stream.of(serviceEnvironments).forEach(this::addEnvironmentButton);
		environmentDialog.show();
	}

	@Override
	public void setUsername(String username) {
		usernameInput.setText(username);
	}

	/**
	 * Returning true consumes the long press.
	 */
	@OnLongClick(2660)
	public boolean onChangeEnvironmentSelected() {
		presenter.loadUsers();
		return true;
	}

	@OnLongClick(2678)
	public boolean onClearAllSelected() {
		usernameInput.setText(null);
		passwordInput.setText(null);
		return true;
	}

	@OnClick(2887)
	public void onForgotPasswordButtonClick() {
		presenter.onForgotPasswordSelected();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Subscribed on each resume rather than at view creation, so presenter updates start only
		// once the fragment is resumed.
		addSubscription(
				TextViewEvents.textChanges(usernameInput).subscribe(this::onUsernameTextChanged)
		);

		addSubscription(
				TextViewEvents.textChanges(passwordInput).subscribe(this::onPasswordTextChanged)
		);
	}

	@Override
	public void showUser(ServerEnvironment environment) {
		// Closes the environment dialog, then confirms the chosen environment's name in a long
		// toast.
		environmentDialog.dismiss();
		Toast.makeText(getContext(), "Service environment changed to " + environment.name, Toast.LENGTH_LONG).show();
	}

	@Override
	protected Presenter<? extends ContextView> getPresenter() {
		return presenter;
	}

	@Override protected int getLayoutId() {
		return LayoutIds.SignInLayoutId;
	}

	@Override
	protected void injectComponent(FragmentComponent fragmentComponent) {
		fragmentComponent.injectSignIn(this);
	}
}
