package activity.player;

import app.activity.ActivityRoute;
import app.activity.BaseView;
import app.lesson.ExitReason;
import app.sequence.model.SequenceIdentifierModel;

import answerformat.AnswerFormat;

import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.ActivityStepModel;
import com.galneno.domain.model.activity.ActivityType;
import com.galneno.domain.model.activity.SequenceActivities;

import lessons.LessonView;

import rx.functions.Action0;

/**
 * Declares the sequence coordinator that ties together a lesson map, the player presenter and the
 * current step view, each attached through its own attach method. It keeps the current route
 * through a sequence of activities, objectives and summary, and moves it on through navigation
 * calls. Alongside that it relays player and step-view requests such as audio, recording, retry,
 * feedback and progress.
 */
public interface SequenceActivityContract {
    void attachActivityMap(LessonView activityMapPresenter);

    void attachPlayerView(PlayerActivityPresenter playerActivityPresenter);

    void attachStepPresenter(BaseView<?> player);

    void confirmPositiveAction(Action0 positiveAction);

    void dismissFeedback();

    void exitWithPath(ExitReason exitPath);

    /**
     * In SequenceActivityPresenter this is the activity of the route that would follow the current
     * one, or null when that route is not an activity.
     */
    ActivityModel<?> getCurrentActivity();

    void navigateToActivity(SequenceIdentifierModel sequenceIdentifier, ActivityType activityType, String activityId, String pathId, boolean navigateToPrevSequence, int currentIndex);

    void onNextPressed();

    void onPause();

    void onResume();

    void onRetryPressed();

    void onStop();

    void onSummaryShown(boolean isShown);

    /**
     * An id that is not in the held activities throws IllegalArgumentException; stepIndex is
     * stored in the resulting route.
     */
    void openActivity(String activityId, int stepIndex);

    void navigateToNextSequence();

    void playAudio();

    void refreshLayout(boolean needsRefresh);

    void replayAudio();

    /**
     * The bar's retry after a wrong answer: the step view takes the step back to its start
     * (SpeechRecordView.isActive2); an expert-graded step, to its input (ExampleListView.showOutro).
     */
    void retryStep();

    void reset();

    void returnToLessons();

    void setInteractionEnabled(boolean enabled);

    void setProgressPosition(int position);

    /**
     * Until this is called the presenter holds SequenceActivities.EMPTY, so every id lookup
     * works against that model.
     */
    void setSequenceActivities(SequenceActivities sequenceActivities);

    /**
     * Has to run before openActivity, showSummaryScreen, navigateToNextSequence or
     * confirmPositiveAction, which throw while no identifier is set.
     */
    void setSequenceIdentifierValue(SequenceIdentifierModel sequenceIdentifier);

    void setStepIndex(int index);

    void setStepState(ActivityStepState state);

    void showCorrectMark();

    void showActivityStepDetails(String activityId, ActivityStepModel step, String stepTitle, boolean isHard);

    void showAnswerFormatDetails(AnswerFormat answerFormat);

    void showSummaryScreen();

    void stopRecording();

    void submitAnswer(AnswerFormat answerFormat);

    void updateProgress(int current, int total);

    /**
     * Accepts null, which SequenceActivityPresenter handles the same as Close.
     */
    void updateSequenceStateValue(ActivityRoute sequenceState);
}
