/*
 * Static setter that stores the given MicrophonePermissionRequester directly in a
 * BasePlayerFragment's permissionRequester field, for any step model type.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.domain.model.activity.ActivityStepModel;

import app.auth.MicrophonePermissionRequester;

public final class PlayerFragmentInjector<T extends ActivityStepModel> {

    public static <T extends ActivityStepModel> void injectEventTracker(BasePlayerFragment<T>
            target, MicrophonePermissionRequester microphonePermissionRequester) {
        target.permissionRequester = microphonePermissionRequester;
    }
}
