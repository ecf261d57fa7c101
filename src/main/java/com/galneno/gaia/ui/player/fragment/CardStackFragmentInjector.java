/*
 * Field injector for CardStackFragment: its one static method writes the given ResourceUtils
 * directly into the fragment's resourceUtils field.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivityStepModel;

public final class CardStackFragmentInjector<T extends ActivityStepModel> {

    public static <T extends ActivityStepModel> void injectResourceUtils(CardStackFragment<T>
            target, ResourceUtils resourceUtils) {
        target.resourceUtils = resourceUtils;
    }
}
