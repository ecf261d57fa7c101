/*
 * Static setters that each write one dependency into a field of a BaseFragment, so injection code
 * can fill a fragment's members directly. Each method touches a different field, so the calls are
 * independent and may run in any order. The fields they assign must be visible from this package.
 */
package app.injection2;

import com.galneno.data.util.ActionLogger;
import com.galneno.data.util.resource.AppInfo;

import ui.ActivityBaseView;
import app.auth.AnalyticsListener;
import app.auth.DialogPresenter;
import app.auth.SessionInfo;
import app.info.FeatureFlags;
import ea.JukeboxPool;
import app.service.UserPreferences;
import presenter.ActivityProvider;

public final class PlayerFragmentMembersInjector<T extends ActivityBaseView> {

    public static <T extends ActivityBaseView> void injectActionLogger(BaseFragment<T> instance,
              ActionLogger actionLogger) {
        instance.actionLogger = actionLogger;
    }

    /**
     * The AnalyticsListener goes into the fragment's navigator field.
     */
    public static <T extends ActivityBaseView> void injectSettings(BaseFragment<T> instance,
              AnalyticsListener navigator) {
        instance.navigator = navigator;
    }

    public static <T extends ActivityBaseView> void injectAppInfo(BaseFragment<T> instance, AppInfo appInfo) {
        instance.appInfo = appInfo;
    }

    /**
     * The SessionInfo goes into the eventBus field.
     */
    public static <T extends ActivityBaseView> void injectSessionManager(
            BaseFragment<T> fragment, SessionInfo eventBus
    ) {
        fragment.eventBus = eventBus;
    }

    /**
     * The DialogPresenter goes into the alertHelper field.
     */
    public static <T extends ActivityBaseView> void injectSpeechRecognizer(BaseFragment<T> fragment,
              DialogPresenter alertHelper) {
        fragment.alertHelper = alertHelper;
    }

    public static <T extends ActivityBaseView> void injectPlayerUtils(BaseFragment<T> fragment,
              JukeboxPool lifecycleHelper) {
        fragment.lifecycleHelper = lifecycleHelper;
    }


    /**
     * The UserPreferences goes into the analytics field.
     */
    public static <T extends ActivityBaseView> void injectNavigator(BaseFragment<T> instance,
              UserPreferences analytics) {
        instance.analytics = analytics;
    }

    public static <T extends ActivityBaseView> void injectVoiceRecorder(BaseFragment<T> instance,
              ActivityProvider stateController) {
        instance.stateController = stateController;
    }

    /**
     * The FeatureFlags goes into the windowState field.
     */
    public static <T extends ActivityBaseView> void injectAnalytics(BaseFragment<T> instance,
              FeatureFlags windowState) {
        instance.windowState = windowState;
    }
}
