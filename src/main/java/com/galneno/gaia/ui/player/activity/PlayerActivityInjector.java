/*
 * Static setters, one per dependency, that assign a value straight to the matching package-private
 * field of a PlayerActivity; they do nothing else. Some names differ from their field:
 * injectSharedDependency sets dialogHelper2 and injectFragmentActivity sets fragmentManager3.
 */
package com.galneno.gaia.ui.player.activity;

import androidx.fragment.app.FragmentManager;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.auth.DialogPresenter;

import activity.player.PlayerActivityPresenter;

import rx.Scheduler;

import app.player.ActivityPlayerFactory;
import tracking.ActivityTracker;

public final class PlayerActivityInjector {
  public static void injectActivityTracker(PlayerActivity instance, ActivityTracker val) {
    instance.eventTracker = val;
  }

  public static void injectSharedDependency(PlayerActivity instance, DialogPresenter val) {
    instance.dialogHelper2 = val;
  }

  public static void injectFragmentActivity(PlayerActivity instance, FragmentManager val) {
    instance.fragmentManager3 = val;
  }

  public static void injectLocalizationUtils(PlayerActivity instance, LocalizationUtils val) {
    instance.localizationUtils = val;
  }

  public static void injectScheduler(PlayerActivity instance, Scheduler val) {
    instance.scheduler = val;
  }

  public static void injectActivityPlayerFactory(PlayerActivity instance, ActivityPlayerFactory val) {
    instance.navigator = val;
  }

  /**
   * presenter5 is read in onCreate and in nearly every button handler, so it has to be set before
   * those run.
   */
  public static void injectPlayerActivityPresenter(PlayerActivity instance, PlayerActivityPresenter val) {
    instance.presenter5 = val;
  }

  public static void injectResourceUtils(PlayerActivity instance, ResourceUtils val) {
    instance.resourceUtils = val;
  }
}
