/*
 * Static setters that write dependencies straight into BaseActivity's package-private fields,
 * which is why this class sits in the same package. Each setter assigns one field, and they must
 * run before those fields are read; BaseActivity.onCreate uses activityLifecycle right after
 * injectDependencies.
 */
package com.galneno.gaia.core.activity;

import androidx.fragment.app.FragmentManager;

import app.auth.DialogPresenter;
import com.galneno.data.util.ActionLogger;
import navigation.Navigator;
import presenter.ActivityProvider;
import com.galneno.view.BaseView;

public final class ActivityMemberInjector<T> {

  /**
   * The Navigator lands in the field named presenter, not in the ActivityPresenter returned by
   * getPresenter.
   */
  public static <T> void setPresenter(
      BaseActivity<T> baseActivity, Navigator presenter) {
    baseActivity.presenter = presenter;
  }

  public static <T> void setLifecycleHelper(
      BaseActivity<T> baseActivity, ActivityProvider lifecycleHelper) {
    baseActivity.activityLifecycle = lifecycleHelper;
  }

  public static <T> void setDialogHelper(
      BaseActivity<T> baseActivity, DialogPresenter dialogPresenter) {
    baseActivity.dialogHelper = dialogPresenter;
  }

  public static <T> void setActionLogger(
      BaseActivity<T> baseActivity, ActionLogger actionLogger) {
    baseActivity.actionLogger = actionLogger;
  }

  public static <T> void setFragmentManager(
      BaseActivity<T> baseActivity, FragmentManager fragmentManager) {
    baseActivity.fragmentManager = fragmentManager;
  }
}
