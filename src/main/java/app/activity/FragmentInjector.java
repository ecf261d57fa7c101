/*
 * Static setters that put a resource helper, a dictionary listener and an image loader into a
 * MatchingFragment's fields. The listener goes into the fragment's presenter field.
 */
package app.activity;

import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.ui.player.fragment.MatchingFragment;

import images.ImageLoader;

public final class FragmentInjector {

  public static void setResources(MatchingFragment fragment, ResourceUtils arg) {
    fragment.resourceUtils = arg;
  }

  public static void setListener(MatchingFragment fragment, DictionaryListener arg) {
    fragment.presenter = arg;
  }

  public static void setSequence(MatchingFragment fragment, ImageLoader arg) {
    fragment.imageResourceLoader = arg;
  }
}
