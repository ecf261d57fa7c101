/*
 * Static setters that write dependencies straight into SequencingVerticalPlayerFragment fields,
 * with no checks. The setter names differ from the fields they fill: setSequencingNavigator fills
 * colorFilterFactory, setVoiceRecorder fills textFormatter, setNavigator fills sequenceFormatter,
 * and setSequencingListener fills presenter. setResourceUtils fills resourceUtils.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.data.util.resource.ResourceUtils;

import app.activity.ReviewView;
import app.ui.TextFormatter;
import tracking.ActivityTracker;
import images.ImageLoader;

public final class SequencingVerticalPlayerFragmentInjector {
  public static void setSequencingNavigator(SequencingVerticalPlayerFragment instance,
      ActivityTracker sequencingNavigator) {
    instance.colorFilterFactory = sequencingNavigator;
  }

  public static void setVoiceRecorder(SequencingVerticalPlayerFragment instance,
      TextFormatter voiceRecorder) {
    instance.textFormatter = voiceRecorder;
  }

  public static void setNavigator(SequencingVerticalPlayerFragment instance,
      ImageLoader navigator) {
    instance.sequenceFormatter = navigator;
  }

  public static void setSequencingListener(SequencingVerticalPlayerFragment instance,
      ReviewView sequencingListener) {
    instance.presenter = sequencingListener;
  }

  public static void setResourceUtils(SequencingVerticalPlayerFragment instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }
}
