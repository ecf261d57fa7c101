package ui.binding;

import androidx.fragment.app.Fragment;

import app.injection.ActivityComponent;
import app.injection2.FragmentComponent;
import app.di3.AppRoot;
import app.auth.AnalyticsListener;
import app.di3.AppComponent;

import com.galneno.gaia.core.activity.BaseActivity;

import component.ViewComponent;

/**
 * Static entry points that build the dependency components for activities, fragments, views and
 * the app.
 */
public final class PresenterFactory {

    /**
     * Creates the component for a BaseActivity.
     *
     * @param baseActivity                   the activity
     * @param appRoot {@link AppRoot}
     * @return the component
     */
    public static ActivityComponent createActivityPresenter(BaseActivity baseActivity,
                                                            AppRoot appRoot) {
        // Activity and fragment components both take the session from appRoot and the single
        // dispatcher from AppRoot.Companion.
        return ActivityComponent.Factory.create(baseActivity, appRoot.getUserSession(), AppRoot.getDefaultLoggerConfig());
    }

    /**
     * Creates the app component.
     *
     * @param application     the app
     * @param analyticsManager the tracking object
     * @return the component
     */
    public static AppComponent createNavPresenter(AppRoot application, AnalyticsListener analyticsManager) {
        // Only the app component receives the analytics listener directly.
        return AppComponent.AppComponentFactory.create(application, analyticsManager);
    }

    /**
     * Creates the component for a Fragment.
     *
     * @param fragment                       the fragment
     * @param appRoot {@link AppRoot}
     * @return the component
     */
    public static FragmentComponent createFragmentPresenter(Fragment fragment,
                                                            AppRoot appRoot) {
        // Same inputs as the activity component, with the fragment in place of the activity.
        return FragmentComponent.ComponentFactory.create(fragment, appRoot.getUserSession(), AppRoot.getDefaultLoggerConfig());
    }

    /**
     * Creates the view component.
     *
     * @param appRoot {@link AppRoot}
     * @return the component
     */
    public static ViewComponent createProgressPresenter(AppRoot appRoot) {
        // The view component gets the user session and no dispatcher.
        return ViewComponent.Factory.create(appRoot.getUserSession());
    }
}
