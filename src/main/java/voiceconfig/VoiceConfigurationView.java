package voiceconfig;

import com.galneno.view.BaseView;

/** The voice configuration screen: voice type and microphone set-up, with or without a toolbar. */
public interface VoiceConfigurationView extends BaseView {

    void showToolbarWithTitle(String title);

    void hideToolbar();
}
