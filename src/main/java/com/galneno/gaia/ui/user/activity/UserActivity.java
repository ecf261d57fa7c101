/*
 * Main user screen that switches the course home, course sequences and profile fragments inside
 * one content frame, driven by a bottom navigation bar. The injected FragmentManager is shared
 * state: bottom-nav switches clear its back stack and replace the frame, while
 * showHomeFragment(String) pushes the sequences fragment onto the back stack. Fragment references
 * are created fresh on first launch and recovered by tag after recreation. The presenter pushes
 * HomeContent into showHeader, which restyles or hides the toolbar, the bottom bar and the logo.
 */
package com.galneno.gaia.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.auth.AnalyticsListener;
import app.injection.ActivityComponent;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.WidgetIds;

import butterknife.BindView;

import navigation.HomeContent;
import navigation.ToolbarConfig;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galneno.gaia.core.activity.BaseActivity;
import com.galneno.gaia.ui.user.fragment.CourseHomeFragment;
import com.galneno.gaia.ui.user.fragment.CourseSequencesFragment;
import com.galneno.gaia.ui.user.fragment.profile.ProfileFragment;

import presenter.ActivityPresenter;

import presentation.ProgressPresenter;
import presentation.UserView;

public final class UserActivity extends BaseActivity implements UserView {

    ProgressPresenter presenter;

    @BindView(2631)
    BottomNavigationView bottomNavigationView;

    @BindView(3311)
    Toolbar toolbar;

    @BindView(2989)
    ImageView logoView;

    AnalyticsListener navigator;

    FragmentManager fragmentManager;

    private Fragment homeFragment;
    private Fragment sequencesFragment;
    private Fragment profileFragment;

    private void popBackStack() {
        // A null name with flag 1 (inclusive) pops every back stack entry, so a tab switch always
        // starts from an empty stack.
        fragmentManager.popBackStack((String) null, 1);
    }

    private void showHomeFragment() {
        homeFragment = CourseHomeFragment.newInstance();
        // No back stack entry is added, so this fragment is the base screen of the frame.
        fragmentManager.beginTransaction().replace(getContainerId(), homeFragment, CourseHomeFragment.TAG).commit();
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, UserActivity.class);
        intent.putExtras(new Bundle());
        return intent;
    }

    private boolean onBottomNavItemSelected(MenuItem item) {
        String tag;

        // Each branch creates its fragment lazily and returns early when a fragment with that tag
        // is already attached, so reselecting the current tab does nothing. Otherwise it clears
        // the back stack, which drops any pushed sequences screen, before swapping.
        if (item.getItemId() == WidgetIds.navigationHome) {
            if (homeFragment == null)
                homeFragment = CourseHomeFragment.newInstance();

            if (fragmentManager.findFragmentByTag(CourseHomeFragment.TAG) != null)
                return true;

            popBackStack();
            tag = CourseHomeFragment.TAG;
            fragmentManager.beginTransaction().replace(WidgetIds.contentFrame, homeFragment, tag).commit();
            return true;
        }

        if (item.getItemId() == WidgetIds.navigationProfile) {
            if (profileFragment == null) {
                profileFragment = ProfileFragment.newInstance();
            }

            if (fragmentManager.findFragmentByTag(ProfileFragment.TAG) != null)
                return true;

            popBackStack();
            tag = ProfileFragment.TAG;
            fragmentManager.beginTransaction().replace(WidgetIds.contentFrame, profileFragment, tag).commit();
            return true;
        }

        // Unmatched item ids still return true, which tells BottomNavigationView to show the item
        // as selected.
        return true;
    }

    private void applyToolbarStyle(ToolbarConfig config) {
        toolbar.setVisibility(0);
        toolbar.setBackgroundColor(getResources().getColor(config.getBackgroundColor()));
        toolbar.setTitleTextColor(getResources().getColor(config.getTitleColor()));
        toolbar.setTitle(config.getTitle());
        Drawable drawable = getResources().getDrawable(DrawableIds.toolbarHomeIndicator);
        // The up indicator is tinted with the title color so it matches the title against the
        // configured background.
        drawable.setColorFilter(getResources().getColor(config.getTitleColor()), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        // The up arrow shows only while the back stack is non-empty, for example after
        // showHomeFragment(String) pushed an entry. After a bottom-nav switch the count is 0 and
        // the arrow hides.
        getSupportActionBar().setDisplayHomeAsUpEnabled(fragmentManager.getBackStackEntryCount() > 0);
        getSupportActionBar().setDisplayShowHomeEnabled(fragmentManager.getBackStackEntryCount() > 0);
    }

    private void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    private void restoreFragments() {
        // After recreation the FragmentManager has already restored the fragments, so this only
        // re-links the fields. Any fragment that was never shown stays null.
        homeFragment = fragmentManager.findFragmentByTag(CourseHomeFragment.TAG);
        sequencesFragment = fragmentManager.findFragmentByTag(CourseSequencesFragment.TAG);
        profileFragment = fragmentManager.findFragmentByTag(ProfileFragment.TAG);
    }

    private void setBottomNavVisible(boolean visible) {
        bottomNavigationView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Same id that onBottomNavItemSelected and showHomeFragment(String) write to, so every fragment
     * shares one container.
     */
    public int getContainerId() {
        return WidgetIds.contentFrame;
    }

    public void showHomeFragment(String courseId) {
        sequencesFragment = CourseSequencesFragment.newInstance(courseId, false);
        // addToBackStack lets back return to the previous fragment in the frame; a later
        // bottom-nav switch clears this entry.
        fragmentManager.beginTransaction().replace(WidgetIds.contentFrame, sequencesFragment, CourseSequencesFragment.TAG).addToBackStack((String) null).commit();
    }

    @Override
    public void showHeader(HomeContent content) {
        UserActivity activity = this;
        // An absent toolbar config hides the toolbar; a present one restyles it and makes it
        // visible.
        content.getToolbar().ifPresentOrElse((config) -> activity.applyToolbarStyle(config), () -> activity.hideToolbar());
        setBottomNavVisible(content.getShouldShowBottomNavigation());

        // A null getLogoRes means no logo, and the view is hidden.
        if (content.getLogoRes() != null) {
            logoView.setImageResource(content.getLogoRes());
            logoView.setVisibility(View.VISIBLE);
        } else {
            logoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed to the presenter held by the base class instead of the default Activity
        // handling, so the presenter decides what happens.
        super.presenter.navigateBack();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // A null bundle means a first launch, so the home fragment is added. Otherwise the
        // fragments already exist and are only looked up again, which avoids stacking duplicates.
        if (bundle == null) {
            showHomeFragment();
        } else {
            restoreFragments();
        }

        UserActivity activity = this;
        bottomNavigationView.setOnNavigationItemSelectedListener((view) -> activity.onBottomNavItemSelected(view));
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.activityUser;
    }

    @Override
    protected ActivityPresenter<UserView> getPresenter() {
        return presenter;
    }

    @Override
    protected void injectDependencies(ActivityComponent activityComponent) {
        activityComponent.injectUserActivity(this);
    }
}
