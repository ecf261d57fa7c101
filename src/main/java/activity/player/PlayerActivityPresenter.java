/*
 * Declares the player screen's presenter that SequenceActivityPresenter drives, receiving every
 * route change, step state, progress value, step detail and answer format, plus exit actions that
 * need confirmation.
 */
package activity.player;

import app.activity.ActivityRoute;
import app.lesson.ExitReason;
import app.sequence.model.SequenceIdentifierModel;

import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.ActivityStepModel;

import answerformat.AnswerFormat;

import presenter.ActivityPresenter;

import rx.functions.Action0;

public interface PlayerActivityPresenter extends ActivityPresenter<PlayerActivityView> {
    void closeScreen();

    /**
     * confirmPositiveAction hands its action here instead of running it, for a non-practice
     * sequence with an activity showing; whether it runs is up to the implementation.
     */
    void confirmExit(Action0 action0);

    void exitSequence(ExitReason reason);

    void hideFeedback();

    void hideLoading();

    void hideSummary();

    void onBack();

    void pauseMedia();

    void setSequenceIdentifier(SequenceIdentifierModel sequenceIdentifierModel);

    void setNavigationEnabled(boolean z);

    void setProgressIndex(int index);

    void showActivityStep(String activityId, ActivityStepModel step, String stepTitle, boolean isHard);

    void showAnswerFormat(AnswerFormat answerFormat);

    void showCorrectFeedback();

    void showCurrentActivity(ActivityModel model);

    void showHintDialog();

    void showLessonFinished();

    void showLoading();

    void showNextActivity();

    void showPlaybackError();

    void showProgress(int current, int total);

    void showReplayButton();

    void showStepIndicator(int stepIndex);

    void showStepState(ActivityStepState state);

    void stopPlayback();

    /**
     * Receives Close, Back and ShowActivity routes; a ShowActivity from openActivity carries the
     * step index it was opened at.
     */
    void updateSequenceState(ActivityRoute sequenceState);
}
