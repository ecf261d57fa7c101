package com.galneno.gaia.core.activity;

import androidx.fragment.app.FragmentManager;

import app.auth.DialogPresenter;
import com.galneno.data.util.ActionLogger;
import navigation.Navigator;
import com.galneno.presenter.PlayerView2;
import com.galneno.view.BaseView;

/**
 * Static setters for BaseActivity's package-private dependencies. Each must be called before
 * onCreate reaches the field it sets, or that use throws NullPointerException.
 */
public final class ActivityMemberInjector<T extends BaseView> {

  public static <T extends BaseView> void setPresenter(
      BaseActivity<T> baseActivity, Navigator presenter) {
    baseActivity.presenter = presenter;
  }

  public static <T extends BaseView> void setLifecycleHelper(
      BaseActivity<T> baseActivity, PlayerView2 lifecycleHelper) {
    baseActivity.activityLifecycle = lifecycleHelper;
  }

  public static <T extends BaseView> void setDialogHelper(
      BaseActivity<T> baseActivity, DialogPresenter dialogPresenter) {
    baseActivity.dialogHelper = dialogPresenter;
  }

  public static <T extends BaseView> void setActionLogger(
      BaseActivity<T> baseActivity, ActionLogger actionLogger) {
    baseActivity.actionLogger = actionLogger;
  }

  public static <T extends BaseView> void setFragmentManager(
      BaseActivity<T> baseActivity, FragmentManager fragmentManager) {
    baseActivity.fragmentManager = fragmentManager;
  }
}
