/*
 * Display operations the settings presenter uses to show the voice type, the voice state and the
 * app version.
 */
package settings;

import account.UserAccount;
import ui.ActivityBaseView;

public interface SettingsView extends ActivityBaseView {

    public void showVoiceType(String voiceName);

    public void showVoiceState(UserAccount user, boolean enabled);

    public void showAppVersion(String version);

}
