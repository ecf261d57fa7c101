/*
 * Declares the navigation actions available to the app: fragment screens inside the current
 * activity, new activities, external URLs and settings, back navigation, authentication flows and
 * publishing home content. NavigatorImpl carries them out for a single host activity.
 */
package navigation;

import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.ActivityStepIdentifierModel;
import com.galneno.domain.model.activity.ActivityType;

import app.sequence.model.SequenceIdentifierModel;

import calibration.MicCalibrationViewState;

/**
 * Navigation to the screens of the app.
 */
public interface Navigator {

    void showVoiceType(boolean isFemale, ActivityStepIdentifierModel stepIdentifier);

    void showUserFeedback(String title, String subTitle, String emailAddress, int scoreValue, String extraEvalResults, String lessonId);

    /**
     * In NavigatorImpl this finish also suppresses the exit transition; finishHostActivity
     * finishes without doing so.
     */
    void finishActivity();

    void openPlayer(SequenceIdentifierModel sequenceIdentifierModel);

    void openCourseManagerHome();

    void openAppSettings();

    void navigateBack();

    void showSignIn(String namespace);

    void showLessonObjectives(SequenceIdentifierModel sequenceIdentifierModel);

    void showVoiceConfiguration(boolean isSpeechRecognitionApplicable, ActivityStepIdentifierModel stepIdentifier);

    /**
     * Starts the sso login flow for the namespace, passing the sso code and thirPartyTokenMode
     * into the auth intent.
     */
    void startSsoLogin(String namespace, String ssoCode, boolean thirPartyTokenMode);

    void showLessonSummary(SequenceIdentifierModel sequenceIdentifierModel);

    void openServiceUrl();

    void showMicCalibration(ActivityStepIdentifierModel stepIdentifier);

    void showAuthentication(String namespace);

    void showMicSetupTips(MicCalibrationViewState.Error failedState);

    /**
     * Pops the top back-stack entry, but only while a card stack fragment is present.
     */
    void popCardStack();

    void openUserHome();

    void showActivityFragment(SequenceIdentifierModel sequenceIdentifierModel, ActivityModel activityModel, int currentStep);

    /**
     * The argument is treated as a URL. NavigatorImpl ignores null and drops any failure to
     * launch.
     */
    void openUrl(String message);

    void openCourseManager(String userId, int sequenceNumber);

    void showCourseManagerDetails(String courseId, String sequenceId, boolean purchased);

    void showUserFeedbackContainer(String lessonName, String subTitle, String emailAddress, int scoreData, String lessonId, String lessonType);

    void showForgotPassword();

    void showCardStackActivity(SequenceIdentifierModel sequenceIdentifierModel, ActivityType activityType, String lessonName, String sequenceName, boolean showScoringScreen, int current);

    void showSignInSelection(String namespace);

    /**
     * Forwards to the HomeContentStore, so its observers receive the new value.
     */
    void publishHomeContent(HomeContent homeContent);

    /**
     * Shows the user home screen with the given message.
     *
     * @param message message content to show
     */
    void showUserMessage(String message);

    void showCalibrationUnsuccessful();

    void finishHostActivity();
}
