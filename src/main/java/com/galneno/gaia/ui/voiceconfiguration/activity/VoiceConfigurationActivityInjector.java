/*
 * Stores a presenter into the activity's package-visible field, which is why that field cannot be
 * private.
 */
package com.galneno.gaia.ui.voiceconfiguration.activity;

import voiceconfig.VoiceConfigurationPresenter;

public final class VoiceConfigurationActivityInjector {

    public static void injectActivityPresenter(VoiceConfigurationActivity voiceConfigurationActivity,
            VoiceConfigurationPresenter presenter) {
        voiceConfigurationActivity.presenter = presenter;
    }
}
