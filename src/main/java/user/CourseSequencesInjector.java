package user;

import com.galneno.gaia.ui.user.activity.CourseSequencesActivity;

import presentation.HomePresenter;

/**
 * Static setter that ActivityComponent2 uses to fill CourseSequencesActivity's presenter.
 */
public final class CourseSequencesInjector {

    private CourseSequencesInjector() {
    }

    public static void injectHomePresenter(CourseSequencesActivity instance, HomePresenter presenter) {
        instance.presenter = presenter;
    }
}
