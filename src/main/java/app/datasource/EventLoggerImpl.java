/*
 * Implements EventLogger on top of BasePresenter by handing every logEvent call to the Navigator's
 * user feedback screen. The constructor only forwards its dependencies to BasePresenter.
 */
package app.datasource;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import navigation.Navigator;

import presenter.BasePresenter;

import rx.Scheduler;

public final class EventLoggerImpl extends BasePresenter<Object> implements EventLogger {
    /**
     * The Navigator passed here is stored by BasePresenter; logEvent reaches it through the
     * inherited navigator field, so the argument order must match BasePresenter's constructor.
     */
    public EventLoggerImpl(Scheduler scheduler, Scheduler scheduler2, ResourceUtils resourceUtils, Object appRoot, SessionInfo sessionInfo, AnalyticsListener analyticsListener, Navigator navigator, UserSessionManager userSessionManager, LocalizationUtils localizationUtils) {
        super(scheduler, scheduler2, resourceUtils, appRoot, sessionInfo, analyticsListener, navigator, userSessionManager, localizationUtils);
    }

    @Override
    public void logEvent(String str, String str2, String str3, int i, String str4, String str5) {
        // The container's launch context opens the feedback form; the six arguments pass through
        // in the same order without any checks.
        navigator.showUserFeedback(str, str2, str3, i, str4, str5);
    }
}
