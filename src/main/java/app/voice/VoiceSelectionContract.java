/*
 * Presenter contract for voice selection: it takes the lesson activity, records a gender choice
 * and confirms it.
 */
package app.voice;

import com.galneno.domain.model.activity.ActivityStepIdentifierModel;

import ui.binding.Presenter;

public interface VoiceSelectionContract extends Presenter<VoiceSelectionView> {

    void setLessonActivity(final boolean replayMode, final ActivityStepIdentifierModel activity);

    /**
     * Confirms the current voice selection.
     */
    void confirmVoiceSelection();
    void selectGender(final Gender gender);
}
