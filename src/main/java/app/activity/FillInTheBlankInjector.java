/*
 * Static setters that write dependencies straight into the fields of an existing
 * FillInTheBlankPlayerFragment. setStrings stores the given ImageLoader in the fragment's
 * audioPlayer field.
 */
package app.activity;

import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.ui.player.fragment.FillInTheBlankPlayerFragment;

import images.ImageLoader;

public final class FillInTheBlankInjector {

  public static void setStrings(FillInTheBlankPlayerFragment object, ImageLoader strings) {
    object.audioPlayer = strings;
  }

  public static void setListener(FillInTheBlankPlayerFragment object, FillInBlankListener listener) {
    object.presenter = listener;
  }

  public static void setResourceUtils(FillInTheBlankPlayerFragment object,
      ResourceUtils resourceUtils) {
    object.resourceUtils = resourceUtils;
  }

}
