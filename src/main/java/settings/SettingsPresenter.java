/*
 * Actions the settings screen forwards to its presenter, which drives a SettingsView.
 */
package settings;

import ui.binding.Presenter;

public interface SettingsPresenter extends Presenter<SettingsView> {

    public void onStart();

    public void onVoiceSelected();

    public void onProfileSelected();

    public void onVersionSelected(String versionName);
}
