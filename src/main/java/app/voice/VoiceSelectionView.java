package app.voice;

import common.Optional;

import ui.ActivityBaseView;

public interface VoiceSelectionView extends ActivityBaseView {
    /**
     * An empty Optional means no voice is selected yet.
     */
    void showGender(final Optional<Gender> gender);
}
