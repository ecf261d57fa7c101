/*
 * Carries out the Navigator actions for one BaseActivity host. Screens inside the activity are
 * fragment transactions placed in a shared container and recorded on the back stack, which
 * navigateBack pops. Other screens are started as activities from intents, mostly with the
 * transition animation suppressed. Both auth flows build their intent through AuthIntentFactory
 * and start it for a result. Several methods cast the host to a specific activity subclass, so
 * they only work on that host.
 */
package navigation;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.ActivityStepIdentifierModel;
import com.galneno.domain.model.activity.ActivityType;

import com.galneno.gaia.core.activity.BaseActivity;
import com.galneno.gaia.ui.authentication.activity.AuthenticationActivity;
import com.galneno.gaia.ui.authentication.fragment.SignInForgotPasswordFragment;
import com.galneno.gaia.ui.authentication.fragment.SignInFragment;
import com.galneno.gaia.ui.authentication.fragment.SignInSelectionFragment;
import com.galneno.gaia.ui.coursemanager.activity.CourseManagerActivity;
import com.galneno.gaia.ui.feedback.activity.UserFeedbackContainerActivity;
import com.galneno.gaia.ui.feedback.fragment.UserFeedbackFragment;
import com.galneno.gaia.ui.player.activity.PlayerActivity;
import com.galneno.gaia.ui.player.fragment.BasePlayerFragment;
import com.galneno.gaia.ui.player.fragment.ExplanationCardFragment;
import com.galneno.gaia.ui.player.fragment.LessonObjectivesFragment;
import com.galneno.gaia.ui.player.fragment.LessonSummaryFragment;
import com.galneno.gaia.ui.player.fragment.PronunciationPlayerFragment2;
import com.galneno.gaia.ui.player.fragment.VocabularyCardFragment;
import com.galneno.gaia.ui.user.activity.UserActivity;
import com.galneno.gaia.ui.voiceconfiguration.activity.VoiceConfigurationActivity;
import com.galneno.gaia.ui.voiceconfiguration.voicetype.VoiceTypeFragment;

import androidx.fragment.app.FragmentManager;

import app.auth.AuthComponentFactory;
import app.auth3.AuthEnvironment;
import app.auth3.AuthIntentFactory;
import app.auth3.AuthType;
import app.calibration.MicCalibrationFragment;
import app.calibrationresult.CalibrationUnsuccessfulFragment;
import app.di3.AppRoot;
import app.errors.ErrorScreenFragment;
import app.player.ActivityPlayerFactory;
import app.resources2.WidgetIds;
import app.sequence.model.SequenceIdentifierModel;
import app.service.ServiceEnvironmentManager;

import calibration.MicCalibrationViewState;

public final class NavigatorImpl implements Navigator {

    private static final String TAG = "m";
    /**
     * Every in-activity fragment screen except the card stack goes into this one container, so
     * each replace swaps out whatever screen is there.
     */
    private static final int containerId = WidgetIds.widgetLowerL1;

    /**
     * navigateBack and popCardStack read and pop this manager's back stack.
     */
    private final FragmentManager fragmentManager;
    /**
     * Host that starts every new activity; some methods cast it to a subclass.
     */
    private final BaseActivity activity;
    /**
     * Supplies the current service environment, used for auth environments and the terms URL.
     */
    private final ServiceEnvironmentManager environmentProvider;
    private final AuthComponentFactory authConfigFactory;
    private final HomeContentStore homeContentStore;
    /**
     * Builds the fragment for showActivityFragment and may return null.
     */
    private final ActivityPlayerFactory cardStackFactory;

    public NavigatorImpl(
            final BaseActivity activity,
            final FragmentManager fragmentManager,
            final ServiceEnvironmentManager environmentProvider,
            final AuthComponentFactory authConfigFactory,
            final HomeContentStore homeContentStore,
            final ActivityPlayerFactory cardStackFactory
    ) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.environmentProvider = environmentProvider;
        this.authConfigFactory = authConfigFactory;
        this.homeContentStore = homeContentStore;
        this.cardStackFactory = cardStackFactory;
    }

    /**
     * Starts the main auth flow for the current service environment with no sso code, a fixed
     * namespace and third-party token mode off. The result returns to the host's onActivityResult
     * under request code 1001, the same code startSsoLogin uses.
     */
    @SuppressWarnings("checkstyle:ParameterNumber")
    private void startSignInActivity() {
        final AuthEnvironment environment = authConfigFactory.create(environmentProvider.getServiceEnvironment());
        final Intent intent = AuthIntentFactory.createIntent(
                activity,
                environment,
                null,
                "product.YOUR_PRODUCT_NAMESPACE",
                false,
                AuthType.AUTH_TYPE_MAIN
        );

        activity.startActivityForResult(intent, 1001);
    }

    @Override
    public void showVoiceType(boolean isFemaleVoiceType, ActivityStepIdentifierModel stepIdentifier) {
        // replace swaps out the container's fragment, and addToBackStack(null) records the
        // transaction, so navigateBack returns to the previous screen. The tag lets the fragment
        // be found later.
        fragmentManager.beginTransaction()
                .replace(containerId, VoiceTypeFragment.newInstance(isFemaleVoiceType, stepIdentifier), "VoiceTypeFragment")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showUserFeedback(String title, String subTitle, String emailAddress, int scoreValue, String extraEvalResults, String lessonId) {
        // Same replace and back-stack pattern, with every feedback value handed to the fragment
        // factory.
        fragmentManager.beginTransaction()
                .replace(containerId,
                        UserFeedbackFragment.newInstance(title,
                                subTitle,
                                emailAddress,
                                scoreValue,
                                extraEvalResults,
                                lessonId),
                        "UserFeedbackFragment"
                )
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void finishActivity() {
        activity.finish();
        // Passing zeros suppresses the exit animation after finishing.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void openPlayer(SequenceIdentifierModel sequenceIdentifierModel) {
        Intent mainActivityIntent = PlayerActivity.createIntent(activity, sequenceIdentifierModel);
        // setFlags replaces any flags the created intent already had with NO_ANIMATION alone. The
        // following overridePendingTransition also drops the transition.
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(mainActivityIntent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Only valid when the host is a CourseManagerActivity; any other host makes the cast throw
     * ClassCastException.
     */
    @Override
    public void openCourseManagerHome() {
        ((CourseManagerActivity) activity).showCheckoutFragment();
    }

    @Override
    public void openAppSettings() {
        final Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
               intent.addCategory(Intent.CATEGORY_DEFAULT);
               // The package: URI tells Settings which app's detail screen to open.
               intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // NEW_TASK runs Settings in its own task. NO_HISTORY and EXCLUDE_FROM_RECENTS keep it out
        // of the history and the recents list once the user leaves.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public void navigateBack() {
        // With an empty back stack there is no fragment to pop: a UserActivity host is sent behind
        // other apps, and any other host is finished. Example: after one showVoiceType the count
        // is 1, so back pops to the previous screen; a second back at count 0 finishes a non-user
        // host.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            if (activity instanceof UserActivity) {
                moveActivityToBack();
            } else {
                activity.finish();
            }
        } else {
            fragmentManager.popBackStack();
        }
    }

    @Override
    public void showSignIn(String namespace) {
        // When getCompleted() is true, sign-in is shown as a fragment in this activity. Otherwise
        // the separate auth flow is started for a result, and namespace is not passed on.
        if (AppRoot.getDefaultLoggerConfig().getCompleted()) {
            fragmentManager.beginTransaction()
                    .replace(containerId, SignInFragment.newInstance(namespace), SignInFragment.TAG)
                    .addToBackStack(null)
                    .commit();
        } else {
            startSignInActivity();
        }
    }

    @Override
    public void showLessonObjectives(SequenceIdentifierModel sequenceIdentifierModel) {
        // Tagged rootFragment, the same tag used by the lesson summary and the activity fragments.
        fragmentManager.beginTransaction()
                .replace(containerId, LessonObjectivesFragment.newInstance(sequenceIdentifierModel), "rootFragment")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showVoiceConfiguration(boolean isSpeechRecognitionApplicable, ActivityStepIdentifierModel stepIdentifier) {
        // Voice configuration runs as its own activity, with the transition suppressed afterwards.
        Intent voiceConfigurationIntent =
                VoiceConfigurationActivity.createIntent(activity, isSpeechRecognitionApplicable, stepIdentifier);
        activity.startActivity(voiceConfigurationIntent);
        activity.overridePendingTransition(0, 0);
    }

    @SuppressWarnings("parameternumber")
    @Override
    public void startSsoLogin(String namespace, String ssoCode, boolean thirdPartyTokenMode) {
        // Same auth flow as startSignInActivity, but with the caller's namespace, sso code and
        // token mode and AUTH_TYPE_SSO. The result arrives under the same request code 1001.
        final AuthEnvironment environment = authConfigFactory.create(environmentProvider.getServiceEnvironment());
        final Intent intent = AuthIntentFactory.createIntent(
                activity,
                environment,
                ssoCode,
                namespace,
                thirdPartyTokenMode,
                AuthType.AUTH_TYPE_SSO
        );

        activity.startActivityForResult(intent, 1001);
    }

    @Override
    public void showLessonSummary(SequenceIdentifierModel sequenceIdentifierModel) {
        fragmentManager.beginTransaction()
                .replace(containerId, LessonSummaryFragment.newInstance(sequenceIdentifierModel), "rootFragment")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void openServiceUrl() {
        // Takes the terms URL of the current environment; a null value makes openUrl return
        // without doing anything.
        String serviceUrl = environmentProvider.getServiceEnvironment().termsUrl;
        openUrl(serviceUrl);
    }

    @Override
    public void showMicCalibration(ActivityStepIdentifierModel stepIdentifier) {
        fragmentManager.beginTransaction()
                .replace(containerId, MicCalibrationFragment.newInstance(stepIdentifier), "MicCalibrationFragment")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showAuthentication(String namespace) {
        Intent authenticationActivityIntent = AuthenticationActivity.createIntent(activity, namespace);
        // NEW_TASK with CLEAR_TASK removes every activity in the existing task. The authentication
        // screen becomes the root, and back cannot return to the earlier screens.
        authenticationActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(authenticationActivityIntent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void showMicSetupTips(MicCalibrationViewState.Error failedState) {
        fragmentManager.beginTransaction()
                .replace(containerId, ErrorScreenFragment.newInstance(failedState), "MicSetupTipsFragment")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void popCardStack() {
        // Checks for the tag that showCardStackActivity uses. popBackStack then removes whichever
        // transaction is on top of the stack.
        if (fragmentManager.findFragmentByTag("CardStackFragment") != null) {
            fragmentManager.popBackStack();
        }
    }

    @Override
    public void openUserHome() {
        Intent userActivityIntent = UserActivity.createIntent(activity);
        // Same task clearing as showAuthentication, making user home the only activity in its
        // task.
        userActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(userActivityIntent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void showActivityFragment(SequenceIdentifierModel sequenceIdentifierModel, ActivityModel activityModel, int currentStep) {
        // When the factory returns null nothing is shown: an error is logged and a non-fatal
        // IllegalStateException is recorded in Crashlytics.
        final BasePlayerFragment fragment = cardStackFactory.createFragment(sequenceIdentifierModel, activityModel, currentStep);

        if (fragment == null) {
            Log.e(TAG, "Could not create fragment for activity " + activityModel);
            FirebaseCrashlytics.getInstance().recordException(
                    new IllegalStateException("Could not create fragment for activity " + activityModel)
            );
        } else {
            fragmentManager.beginTransaction()
                    .replace(containerId, fragment, "rootFragment")
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void openUrl(String url) {
        if (url == null) {
            return;
        }

        // ACTION_VIEW lets the system pick the app that handles the URI.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // Any failure to launch, such as no app being able to open the URI, is swallowed, so the
        // caller is not told that nothing opened.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // Error/Exception launching an activity
        }
    }

    @Override
    public void openCourseManager(String userId, int sequenceNumber) {
        Intent courseManagerActivityIntent = CourseManagerActivity.createIntent(activity, userId, sequenceNumber);
        // NO_ANIMATION replaces any flags the intent had, and unlike openPlayer no
        // overridePendingTransition call follows.
        courseManagerActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(courseManagerActivityIntent);
    }

    /**
     * Only valid on a CourseManagerActivity host; otherwise the cast throws.
     */
    @Override
    public void showCourseManagerDetails(String courseId, String sequenceId, boolean isPurchased) {
        ((CourseManagerActivity) activity).showAddCourseFragment(courseId, sequenceId, isPurchased);
    }

    @Override
    public void showUserFeedbackContainer(String lessonName, String subTitle, String emailAddress, int scoreData, String lessonId, String lessonType) {
        Intent userFeedbackContainerActivity =
                UserFeedbackContainerActivity.newIntent(activity,
                        lessonName, subTitle,
                        emailAddress, scoreData,
                        lessonId, lessonType);
        activity.startActivity(userFeedbackContainerActivity);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void showForgotPassword() {
        // Tagged with the fragment's own TAG constant, so it can be looked up by that name.
        fragmentManager.beginTransaction()
                .replace(containerId, SignInForgotPasswordFragment.newInstance(), SignInForgotPasswordFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showCardStackActivity(SequenceIdentifierModel sequenceIdentifierModel, ActivityType activityType, String lessonName, String sequenceName, boolean showScoringScreen, int currentStep) {

        // Card stacks are only shown in a PlayerActivity, and other hosts make this cast throw
        // ClassCastException. The player's layout id is used as the container instead of
        // containerId.
        PlayerActivity playerActivity = (PlayerActivity) activity;

        BasePlayerFragment fragment;
        // Only vocabulary, pronunciation and explanation types map to a card fragment, each
        // created with 0 as its third argument, and vocabulary does not receive showScoringScreen.
        // Any other type logs a warning and returns without a transaction.
        switch (activityType) {
            case ACTIVITY_TYPE_VOCABULARY:
                fragment = VocabularyCardFragment.newInstance(sequenceIdentifierModel, lessonName, 0, sequenceName, currentStep);
                break;
            case ACTIVITY_TYPE_PRONUNCIATION:
                fragment = PronunciationPlayerFragment2.createWithArgs(
                        sequenceIdentifierModel,
                        lessonName,
                        0,
                        sequenceName,
                        currentStep,
                        showScoringScreen);
                break;
            case ACTIVITY_TYPE_EXPLANATION:
                fragment = ExplanationCardFragment.newInstance(sequenceIdentifierModel, lessonName, 0, sequenceName, currentStep, showScoringScreen);
                break;
            default:
                Log.w(TAG, "Unsupported card stack activity " + activityType);
                return;
        }

        // The CardStackFragment tag is what popCardStack checks for before popping.
        fragmentManager.beginTransaction()
                .replace(playerActivity.getLayoutId(), fragment, "CardStackFragment")
                .addToBackStack(null)
                .commit();

    }

    @Override
    public void showSignInSelection(String namespace) {
        // add instead of replace keeps the current fragment in the container beneath the selection
        // screen, so popping this entry removes only the selection fragment.
        fragmentManager.beginTransaction()
                .add(containerId, SignInSelectionFragment.newInstance(namespace), SignInSelectionFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void publishHomeContent(HomeContent homeContent) {
        // Only hands the content to the shared store; no fragment or activity changes.
        homeContentStore.publishHomeContent(homeContent);
    }

    /**
     * Only valid on a UserActivity host, which receives the message for its home fragment.
     */
    @Override
    public void showUserMessage(String message) {
        ((UserActivity) activity).showHomeFragment(message);
    }

    /**
     * moveTaskToBack(true) sends the whole task to the background even when this activity is not
     * its root, leaving the activity alive instead of finishing it.
     */
    public void moveActivityToBack() {
        activity.moveTaskToBack(true);
    }

    @Override
    public void showCalibrationUnsuccessful() {
        fragmentManager.beginTransaction()
            .replace(containerId, CalibrationUnsuccessfulFragment.newInstance(), "CalibrationUnsuccessfulFragment")
            .addToBackStack(null)
            .commit();
    }

    @Override
    public void finishHostActivity() {
        // Finishes without overriding the transition, so the default exit animation plays, unlike
        // finishActivity.
        activity.finish();
    }
}
