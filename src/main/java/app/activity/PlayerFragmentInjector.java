/*
 * Static setters that write dependencies straight into DocumentPlayerFragment fields: localization
 * utilities, a presenter typed as DialogView, and resource utilities. Each only assigns what it is
 * given, with no null check, so it must run before the fragment reads that field.
 */
package app.activity;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

public final class PlayerFragmentInjector {

    public static void injectLocalizationUtils(com.galneno.gaia.ui.player.fragment.DocumentPlayerFragment playerFragment,
                         LocalizationUtils localizationUtils) {
        playerFragment.localizationUtils = localizationUtils;
    }

    public static void injectPresenter(com.galneno.gaia.ui.player.fragment.DocumentPlayerFragment playerFragment,
                         DialogView presenter) {
        playerFragment.presenter = presenter;
    }

    public static void injectResourceUtils(com.galneno.gaia.ui.player.fragment.DocumentPlayerFragment playerFragment, ResourceUtils resourceUtils) {
        playerFragment.resourceUtils = resourceUtils;
    }
}
