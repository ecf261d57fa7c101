/*
 * Shows the user's account details, the app version, the voice type and a list of three link rows,
 * and forwards button taps to the SettingsPresenter. onViewReady builds the list from the service
 * environment's eulaUrl, privacyUrl and termsUrl. Tapping a row passes that URL back through the
 * adapter's listener to presenter.onVersionSelected. Data arrives through the SettingsView methods
 * showAppVersion, showVoiceState and showVoiceType, and sign-out calls the presenter only after a
 * confirmation dialog.
 */
package com.galneno.gaia.ui.user.fragment.profile;

import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import app.injection2.BaseFragment;
import app.injection2.FragmentComponent;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.ResourceIdsLarge;
import app.service.ServiceEnvironmentManager;
import account.UserAccount;
import ui.binding.ContextView;
import ui.binding.Presenter;
import settings.ProfileItem;
import settings.SettingsPresenter;
import settings.SettingsView;

public class ProfileFragment extends BaseFragment implements SettingsView {
    public static final String TAG = "ProfileFragment";

    @BindView(3101) RecyclerView profileRecyclerView;
    @BindView(3295) TextView textViewName;
    @BindView(3292) TextView textViewEmail;
    @BindView(3293) TextView textViewLanguage;
    @BindView(3291) TextView textViewCefr;
    @BindView(3289) TextView textViewVersion;
    @BindView(2644) TextView signoutButtonMail;
    @BindView(2893) TextView voiceTypeValue;
    private ProfileRecyclerAdapter adapter;
    private GridLayoutManager layoutManager;

    /**
     * Both fields are set by ProfileFragmentInjector. appConfig must be in place before
     * onViewReady, which reads the service environment from it.
     */
    SettingsPresenter presenter;
    protected ServiceEnvironmentManager appConfig;

    /**
     * An empty Bundle is attached so getArguments() is non-null, even though no argument is read.
     */
    public static Fragment newInstance() {
        Fragment fragment = new ProfileFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onViewReady() {
        // A span count of 1 makes the grid a single column, and the divider follows the grid's
        // orientation, so dividers separate the rows.
        layoutManager = new GridLayoutManager(getContext(), 1);
        profileRecyclerView.setLayoutManager(layoutManager);
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                layoutManager.getOrientation());
        itemDecoration.setDrawable(getResources().getDrawable(DrawableIds.listDivider));
        profileRecyclerView.addItemDecoration(itemDecoration);
        // Row clicks come back to onVoiceTypeSelected as the row's value string.
        adapter = new ProfileRecyclerAdapter(getContext(), this::onVoiceTypeSelected);
        profileRecyclerView.setAdapter(adapter);

        // The three rows keep a fixed order. Each title is a string resource, and each value is
        // one of the environment's URLs, which is what a row tap hands on.
        final List<ProfileItem> items = new ArrayList<>();
        items.add(new ProfileItem(getResources().getString(ResourceIdsLarge.firstProfileItemTitle), appConfig.getServiceEnvironment().eulaUrl));
        items.add(new ProfileItem(getResources().getString(ResourceIdsLarge.secondProfileItemTitle), appConfig.getServiceEnvironment().privacyUrl));
        items.add(new ProfileItem(getResources().getString(ResourceIdsLarge.thirdProfileItemTitle), appConfig.getServiceEnvironment().termsUrl));
        adapter.setItems(items);

        // Taps on the version text go to the tap counter below.
        textViewVersion.setOnClickListener(this::onVersionClicked);
    }

    /**
     * The counter counts every tap, in any build, and is only ever incremented. In a debuggable
     * build the sixth tap and every later one throw.
     */
    private int crashTapCount = 0;

    // In debuggable builds, tapping the version more than five times crashes the app on purpose
    private void onVersionClicked(View v) {
        crashTapCount++;
        if (crashTapCount > 5
                && (v.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            throw new RuntimeException("Testing crash from settings screen");
        }
    }

    private void onVoiceTypeSelected(String preview) {
        // Passes the tapped row's value, one of the three URLs, to presenter.onVersionSelected.
        presenter.onVersionSelected(preview);
    }

    @Override
    public void showAppVersion(String version) {
        textViewVersion.setText(version);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragmentProfile;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.injectProfile(this);
    }

    @Override
    protected Presenter<? extends ContextView> getPresenter() {
        return presenter;
    }

    @Override
    public void showVoiceState(UserAccount userAccountVO, boolean testAccount) {
        // The first and last names are joined with one space. cefrLevel is shown only when it is
        // non-null, non-empty and the account is not a test account; INVISIBLE rather than GONE
        // keeps its space in the layout.
        textViewName.setText(userAccountVO.firstName + " " + userAccountVO.lastName);
        textViewCefr.setText(userAccountVO.cefrLevel);
        textViewCefr.setVisibility((userAccountVO.cefrLevel != null && !userAccountVO.cefrLevel.isEmpty() && !testAccount) ? View.VISIBLE
                : View.INVISIBLE);
        textViewEmail.setText(userAccountVO.email);
        // Locale.getDisplayName renders the account locale's name in the device's default locale.
        textViewLanguage.setText(userAccountVO.locale.getLocale().getDisplayName());
        // The sign-out label is a format string resource filled in with the email.
        signoutButtonMail.setText(getResources().getString(ResourceIdsLarge.signOutButtonLabel, userAccountVO.email));
    }

    @Override
    public void showVoiceType(String type) {
        voiceTypeValue.setText(type);
    }

    /**
     * ProfileFragment_ViewBinding matches these click handlers to their buttons and wraps each
     * call in a debouncing listener.
     */
    @OnClick(2892) void onFeedbackClicked() {
        presenter.onVoiceSelected();
    }

    @OnClick(2643) void onSignOutClicked() {
        // Nothing is signed out until the user confirms: OK routes to onSignOutConfirmed and
        // Cancel to a no-op. A new dialog is built on every tap.
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity());
        builder.setMessage(ResourceIdsLarge.signOutConfirmMessage)
                .setTitle(ResourceIdsLarge.signOutConfirmTitle);

        builder.setPositiveButton(android.R.string.ok, this::onSignOutConfirmed)
                .setNegativeButton(android.R.string.cancel, ProfileFragment::onSignOutCancelled);

        builder.create().show();
    }

    private void onSignOutConfirmed(final DialogInterface dialog, final int which) {
        // Confirming calls presenter.onStart; the dialog and which arguments are not used.
        presenter.onStart();
    }

    private static void onSignOutCancelled(final DialogInterface dialog, final int which) {
        //Cancel did nothing
    }

    @OnClick(2891) void onVoiceTypeClicked() {
        presenter.onProfileSelected();
    }
}
