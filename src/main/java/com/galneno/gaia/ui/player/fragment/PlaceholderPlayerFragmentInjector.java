/*
 * Static setters that write a GenericView presenter and ResourceUtils straight into
 * PlaceholderPlayerFragment fields, with no checks on the values passed.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.data.util.resource.ResourceUtils;

import app.activity.GenericView;

public final class PlaceholderPlayerFragmentInjector {
  public static void setPresenter(PlaceholderPlayerFragment instance, GenericView presenter) {
    instance.presenter = presenter;
  }

  public static void setResourceUtils(PlaceholderPlayerFragment instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }
}
