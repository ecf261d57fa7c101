package user;

import com.galneno.gaia.ui.user.activity.SequenceSummaryActivity;

import app.session.SessionPresenter;

/**
 * Static setter that ActivityComponent2 uses to fill SequenceSummaryActivity's presenter.
 */
public final class SequenceSummaryInjector {

    private SequenceSummaryInjector() {
    }

    public static void injectSessionPresenter(SequenceSummaryActivity instance, SessionPresenter presenter) {
        instance.setSessionPresenter(presenter);
    }
}
