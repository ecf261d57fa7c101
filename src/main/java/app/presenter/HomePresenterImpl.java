package app.presenter;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import navigation.Navigator;
import presenter.BasePresenter;
import rx.Scheduler;

/** The activity presenter of the screen that shows one course's lessons (CourseSequencesActivity): the base presenter's lifecycle, with the activity's navigator. */
public final class HomePresenterImpl extends BasePresenter<Object> implements presentation.HomePresenter {

    public HomePresenterImpl(AnalyticsListener analyticsListener, SessionInfo sessionInfo,
                             LocalizationUtils localizationUtils, Scheduler uiScheduler, Scheduler ioScheduler,
                             ResourceUtils resourceUtils, Navigator navigator) {
        super(uiScheduler, ioScheduler, resourceUtils, null, sessionInfo, analyticsListener, navigator, null,
                localizationUtils);
    }
}
