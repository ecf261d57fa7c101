/*
 * Declares the activity-level injector. It has one inject method per activity type and three
 * getters for objects shared by those activities. The nested Factory builds it in one step by
 * feeding two modules and the user-session component to ActivityComponent2's builder.
 */
package app.injection;

import com.galneno.gaia.core.activity.BaseActivity;
import com.galneno.gaia.ui.authentication.activity.AuthenticationActivity;
import com.galneno.gaia.ui.coursemanager.activity.CourseManagerActivity;
import com.galneno.gaia.ui.feedback.activity.UserFeedbackContainerActivity;
import com.galneno.gaia.ui.player.activity.PlayerActivity;
import com.galneno.gaia.ui.user.activity.CourseSequencesActivity;
import com.galneno.gaia.ui.user.activity.SequenceSummaryActivity;
import com.galneno.gaia.ui.user.activity.UserActivity;
import com.galneno.gaia.ui.voiceconfiguration.activity.VoiceConfigurationActivity;

import activity.player.SequenceActivityContract;
import app.di.ActivityModule;
import app.info.FeatureFlags;
import appupdate.di.AppUpdateModule;
import component.AppComponent;
import navigation.DeepLinkProvider;
import navigation.Navigator;

/**
 * Activity-scope component: injects the activities and exposes the activity's router, deep-link
 * provider and player coordinator. ActivityComponent2 implements it.
 */
public interface ActivityComponent {

  void injectAuthenticationActivity(AuthenticationActivity activity);

  void inject(CourseManagerActivity activity);

  void injectCourseSequencesActivity(CourseSequencesActivity activity);

  void inject(PlayerActivity activity);

  void inject(SequenceSummaryActivity activity);

  void injectUserActivity(UserActivity activity);

  void injectUserFeedbackContainer(UserFeedbackContainerActivity activity);

  void injectVoiceConfiguration(VoiceConfigurationActivity activity);

  Navigator getRouter();

  DeepLinkProvider getBackStack();

  SequenceActivityContract getActivityCoordinator();

  /**
   * Holds only the static create method; the private constructor blocks instances.
   */
  final class Factory {
    private Factory() {
    }

    /**
     * One component per activity, on top of the current user session component.
     */
    public static ActivityComponent create(BaseActivity activity, AppComponent userSession,
        FeatureFlags featureFlags) {
      // Setter names do not match the arguments: setAppModule receives the ActivityModule and
      // setNetworkModule the AppUpdateModule. The internal-build flag is read from the activity's
      // own app component, not from the userSession argument.
      return ActivityComponent2.builder()
          .setAppModule(new ActivityModule(activity, featureFlags))
          .setNetworkModule(new AppUpdateModule(activity, activity.getAppComponent().isInternalBuild()))
          .setAppComponent(userSession)
          .build();
    }
  }
}
