/*
 * Declares what the player screen can display: header and title, progress, loading and controls,
 * fullscreen and sound state, the answer form, completion, summary, messages, and an exit dialog
 * that takes an Action0.
 */
package activity.player;

import activity.progress.SequenceProgressRollupModel;

import answerformat.AnswerFormat;

import com.galneno.domain.model.activity.ActivityModel;

import rx.functions.Action0;

import com.galneno.view.BaseView;

public interface PlayerActivityView extends BaseView {
    void hideCompletion();

    void hideControls();

    void setControlsVisible(boolean controlsVisible, boolean animate);

    void setFullscreen(boolean fullscreen);

    void setLoading(boolean loading);

    void setMuted(boolean muted);

    void setProgress(int current, int total);

    void setSoundEnabled(boolean soundEnabled);

    void showActivityDetails(ActivityModel activity);

    void showActivityState(boolean fullscreen, boolean hardTransition, ActivityModel activity);

    void showAnswerForm(AnswerFormat answerFormat);

    /**
     * The muted flag arrives together with a progress rollup model, so both update in one call.
     */
    void showAudioState(boolean muted, SequenceProgressRollupModel rollup);

    void showCompletion();

    void showErrorMessage(String message);

    void showExitDialog(Action0 onConfirm);

    /**
     * isGradedStep is a boxed Boolean, so a caller may pass null.
     */
    void showHeader(String title, String stepTitle, Boolean isGradedStep);

    void showMessage(String message);

    void showNextButton();

    void showReplay();

    void showSummary();

    void showTitle(String title);
}
