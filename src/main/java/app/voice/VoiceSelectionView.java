/*
 * View side of voice selection; it shows the current gender or nothing when the value is empty.
 */
package app.voice;

import com.annimon.stream.Optional;

import ui.ActivityBaseView;

public interface VoiceSelectionView extends ActivityBaseView {
    void showGender(final Optional<Gender> gender);
}
