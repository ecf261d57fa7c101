/*
 * Static setters that write five dependencies into fields of a WritingPlayerFragment, each
 * assigning its argument with no checks. For three of them the method name does not match the type
 * or field it sets, as noted on each one.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.data.util.resource.ResourceUtils;

import app.activity.RecordingListView;
import app.ui.KeyboardHider;
import app.ui.TextFormatter;
import images.ImageLoader;

public final class WritingPlayerMembersInjector  {

  /**
   * Stores a TextFormatter in the textFormatter field.
   */
  public static void injectImageLoader(WritingPlayerFragment writingPlayerFragment,
                                       TextFormatter textFormatter) {
    writingPlayerFragment.textFormatter = textFormatter;
  }

  /**
   * Stores an ImageLoader in the imageLoader field.
   */
  public static void injectAudioPlayer(WritingPlayerFragment writingPlayerFragment,
                                       ImageLoader imageLoader) {
    writingPlayerFragment.imageLoader = imageLoader;
  }

  /**
   * Stores a KeyboardHider in the keyboardHelper field.
   */
  public static void injectWritingModel(WritingPlayerFragment writingPlayerFragment,
                                        KeyboardHider keyboardHider) {
    writingPlayerFragment.keyboardHelper = keyboardHider;
  }

  public static void injectPresenter(WritingPlayerFragment writingPlayerFragment,
                                     RecordingListView recordingListView) {
    writingPlayerFragment.presenter = recordingListView;
  }

  public static void injectResourceUtils(WritingPlayerFragment writingPlayerFragment,
                                         ResourceUtils resourceUtils) {
    writingPlayerFragment.resourceUtils = resourceUtils;
  }
}
