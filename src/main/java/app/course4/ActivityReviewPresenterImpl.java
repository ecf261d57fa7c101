/*
 * Finds one submission among the learner's submissions and opens it in the view. onCreate reads
 * the wanted id from the screen arguments, and this must happen before loading because loadData
 * compares against it. loadData scans the pairs from getSubmissions and stores the first match.
 * isDataLoaded and onDataReady both read that stored pair.
 */
package app.course4;

import android.os.Bundle;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivitySubmissionPair;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetSubmissions;
import app.progress.ProgressRepository;
import app.service.UserPreferences;
import course.SubmissionPresenter;
import navigation.NavigatorHolder;
import presenter.DataLoadingPresenter;
import rx.Scheduler;
import rx.Single;

/**
 * Presenter of the submission screen (SubmissionFragment): loads the learner's submissions and
 * opens the one named by the screen's "submission_id" argument.
 */
public final class ActivityReviewPresenterImpl extends DataLoadingPresenter<CourseDownloadView>
        implements SubmissionPresenter {

    private final GetSubmissions getSubmissions;
    private final ProgressRepository progressRepository;
    /**
     * Stays null until onCreate runs, and also when the arguments carry no submission_id.
     */
    private String submissionId;
    /**
     * Set only by loadData on a match. Once set, isDataLoaded turns true.
     */
    private ActivitySubmissionPair submission;

    public ActivityReviewPresenterImpl(ConnectivityStatusTracker connectivityStatusTracker,
                                       SessionInfo sessionInfo,
                                       Scheduler uiScheduler,
                                       Scheduler ioScheduler,
                                       NetworkUtils networkUtils,
                                       UserSessionManager userSessionManager,
                                       AnalyticsListener analyticsListener,
                                       UserPreferences userPreferences,
                                       ResourceUtils resourceUtils,
                                       NavigatorHolder navigatorHolder,
                                       GetSubmissions getSubmissions,
                                       LocalizationUtils localizationUtils,
                                       ProgressRepository progressRepository) {
        super(connectivityStatusTracker, uiScheduler, ioScheduler, resourceUtils, sessionInfo,
                userPreferences, networkUtils, userSessionManager, analyticsListener,
                navigatorHolder, localizationUtils);
        this.getSubmissions = getSubmissions;
        this.progressRepository = progressRepository;
    }

    /**
     * The screen passes its arguments first; they name the submission to show.
     */
    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        // Without arguments or without the key the id is null, and then no pair can match, because
        // equals(null) is false.
        submissionId = arguments != null ? arguments.getString("submission_id") : null;
    }

    @Override
    protected boolean isDataLoaded() {
        return submission != null;
    }

    @Override
    protected Single<Boolean> loadData() {
        // The first pair whose submission model and id are present and equal to submissionId wins,
        // and the loop stops there. Pairs with a null model or a null id are skipped.
        return getSubmissions.getSubmissions().map(pairs -> {
            for (ActivitySubmissionPair pair : pairs) {
                if (pair.getSubmissionModel() != null
                        && pair.getSubmissionModel().id != null
                        && pair.getSubmissionModel().id.equals(submissionId)) {
                    submission = pair;
                    return true;
                }
            }
            // The Single emits false when nothing matched, and the field keeps its earlier value.
            return false;
        });
    }

    @Override
    protected void onDataReady(Boolean found) {
        super.onDataReady(found);
        // Opening depends on the stored pair, not on the found flag. If nothing matched and no
        // earlier match was stored, no screen opens.
        if (submission != null) {
            // The local copy fixes which pair the view lambda receives, even if the field is
            // replaced later.
            final ActivitySubmissionPair shown = submission;
            doOnView(view -> view.openActivity(shown));
        }
    }
}
