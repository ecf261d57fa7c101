package com.galneno.gaia.ui.player.fragment;

import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.ui.view.FontProvider;

import app.activity.StringListener;
import images.ImageLoader;

/**
 * Writes dependencies straight into the fragment's fields. Setter names don't follow the fields:
 * setView fills answerTracker, setNavigator fills imageLoader, and setAppInfo fills appInfo.
 */
public final class DialoguePlayerFragmentInjector {
  public static void setAppInfo(DialoguePlayerFragment instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static void setView(DialoguePlayerFragment instance, FontProvider view) {
    instance.answerTracker = view;
  }

  public static void setNavigator(DialoguePlayerFragment instance, ImageLoader navigator) {
    instance.imageLoader = navigator;
  }

  public static void setPresenter(DialoguePlayerFragment instance, StringListener presenter) {
    instance.presenter = presenter;
  }

  public static void setResourceUtils(DialoguePlayerFragment instance, ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }
}
