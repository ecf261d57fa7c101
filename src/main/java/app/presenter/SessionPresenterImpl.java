/*
 * Builds a presenter that adds nothing to BasePresenter beyond its constructor, with Object as the
 * view type and the screen's collaborators passed up to the base.
 */
package app.presenter;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import navigation.Navigator;
import presenter.BasePresenter;
import rx.Scheduler;

/** The activity presenter of the lesson summary screen (SequenceSummaryActivity): the base presenter's lifecycle, with the activity's navigator. */
public final class SessionPresenterImpl extends BasePresenter<Object> implements app.session.SessionPresenter {

    /**
     * The parameters arrive in a different order than BasePresenter takes them, and the super call
     * below reorders them.
     */
    public SessionPresenterImpl(AnalyticsListener analyticsListener, SessionInfo sessionInfo,
                             LocalizationUtils localizationUtils, Scheduler uiScheduler, Scheduler ioScheduler,
                             ResourceUtils resourceUtils, Navigator navigator) {
        // The two nulls fill the slots where ActivityPresenterImpl passes appRoot and
        // userSessionManager, so the base receives neither.
        super(uiScheduler, ioScheduler, resourceUtils, null, sessionInfo, analyticsListener, navigator, null,
                localizationUtils);
    }
}
