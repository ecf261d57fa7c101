package com.galneno.gaia.ui.player.activity;

import androidx.fragment.app.FragmentManager;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.auth.DialogPresenter;

import activity.player.PlayerActivityPresenter;

import rx.Scheduler;

import app.player.ActivityPlayerFactory;
import tracking.ActivityTracker;

/**
 * These static setters assign the package-private fields directly, so those fields cannot be
 * private and this class must stay in the same package.
 */
public final class PlayerActivityInjector {
  public static void setEventTracker(PlayerActivity instance, ActivityTracker val) {
    instance.eventTracker = val;
  }

  public static void setDialogHelper(PlayerActivity instance, DialogPresenter val) {
    instance.dialogHelper2 = val;
  }

  public static void setFragmentManager(PlayerActivity instance, FragmentManager val) {
    instance.fragmentManager3 = val;
  }

  public static void setLocalizationUtils(PlayerActivity instance, LocalizationUtils val) {
    instance.localizationUtils = val;
  }

  public static void setScheduler(PlayerActivity instance, Scheduler val) {
    instance.scheduler = val;
  }

  public static void setNavigator(PlayerActivity instance, ActivityPlayerFactory val) {
    instance.navigator = val;
  }

  /**
   * onCreate calls the presenter directly, so this must be set before onCreate runs.
   */
  public static void setPresenter(PlayerActivity instance, PlayerActivityPresenter val) {
    instance.presenter5 = val;
  }

  public static void setResourceUtils(PlayerActivity instance, ResourceUtils val) {
    instance.resourceUtils = val;
  }
}
