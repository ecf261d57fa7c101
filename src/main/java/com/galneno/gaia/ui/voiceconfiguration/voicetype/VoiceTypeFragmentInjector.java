/*
 * Stores a presenter into the fragment's package-visible field from outside the class.
 */
package com.galneno.gaia.ui.voiceconfiguration.voicetype;

import app.voice.VoiceSelectionContract;

public final class VoiceTypeFragmentInjector {

    public static void injectPresenter(VoiceTypeFragment voiceTypeFragment,
            VoiceSelectionContract presenter) {
        voiceTypeFragment.presenter = presenter;
    }
}
