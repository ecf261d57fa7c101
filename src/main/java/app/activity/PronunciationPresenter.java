/*
 * Presents a pronunciation activity as a list of step items, each paired with its stored score
 * when one exists. Loading joins the base step load with a one-time read of the activity's
 * progress, and the score map is stored before the combined flag is emitted. When data is ready,
 * the list is shown, and a live progress subscription rebuilds and reshows it on each update.
 * Clicking a step opens it through the speech engine manager, passing the clicked index only for
 * steps with multiple texts. Refresh reruns the whole load.
 */
package app.activity;

import android.os.Bundle;

import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivityStepModel;
import com.galneno.domain.model.activity.ActivityType;
import com.galneno.domain.model.activity.PronunciationActivityStepModel;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.gaia.ui.player.fragment.SpeechActivityPlayerFragment;

import activity.player.SequenceActivityContract;
import activity.progress.ActivityProgressRollupModel;
import activity.progress.ActivityStepProgressModel;
import items.ActivityItem;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public class PronunciationPresenter
    extends SpeechActivityPlayerFragment<ActivitiesView, PronunciationActivityStepModel>
    implements ActivityListView3 {
    /**
     * Maps step id to score. It is set from the progress read during load and replaced on each
     * live update. toItem reads it, so it must be set before any list is built.
     */
    private Map<String, ActivityStepProgressModel> scoresByActivity;

    /**
     * Kept so that a second call to subscribeScores, as after a refresh, can drop the earlier
     * progress subscription before starting a new one.
     */
    private Subscription scoresSubscription;

    public PronunciationPresenter(
        ConnectivityStatusTracker connectivityStatusTracker,
        SessionInfo sessionInfo,
        Scheduler uiScheduler,
        Scheduler ioScheduler,
        NetworkUtils networkUtils,
        UserSessionManager userSessionManager,
        AnalyticsListener analyticsTracker,
        UserPreferences userPreferences,
        ResourceUtils resourceUtils,
        NavigatorHolder navigatorHolder,
        RxProgressManager progressManager,
        GetActivity getActivity,
        SpeechEngineLoader speechEngineLoader,
        SpeechAvailabilityChecker speechAvailabilityChecker,
        MicCalibrationSkipUseCase analyticsUseCase,
        SequenceActivityContract sequence,
        LocalizationUtils languageUtils) {
        super(connectivityStatusTracker,
            uiScheduler,
            ioScheduler,
            resourceUtils,
            sessionInfo,
            userPreferences,
            networkUtils,
            userSessionManager,
            analyticsTracker,
            navigatorHolder,
            progressManager,
            sequence,
            getActivity,
            speechEngineLoader,
            speechAvailabilityChecker,
            analyticsUseCase,
            languageUtils);
    }

    @Override
    protected Single<Boolean> loadData() {
        // Both sources are singles, so combineLatest emits once, after the base load and the
        // progress read have both finished. A failure in either source ends the stream with an
        // error.
        return this.observeSingle(
            Observable.combineLatest(
                super.loadData().toObservable(),
                this.progressManager
                    .getActivityProgress(this.sequence.toSequenceKey().withActivity(this.activityId))
                    .doOnSuccess(this::storeScores)
                    .toObservable(),
                PronunciationPresenter::mergeFlags),
            PronunciationPresenter::ignoreResult);
    }

    /**
     * Both inputs are discarded and true is returned. The progress record has already been stored
     * by storeScores at this point.
     */
    private static Boolean mergeFlags(Boolean success, ActivityProgressRollupModel record) {
        return Boolean.valueOf(true);
    }

    private static void ignoreResult(Boolean success) {
    }

    @Override
    public void onStepLoaded(Boolean success) {
        super.onStepLoaded(success);
    }

    @Override
    public void onItemClick(PronunciationActivityStepModel step, int index) {
        // showScore is isScoredItem applied to the clicked step.
        boolean showScore = isScoredItem(step);
        // The index is forwarded only for scored steps. For example, a click on index 3 of a
        // single-text step sends false and -1.
        int position = index;
        if(!showScore) {
            position = -1;
        }

        this.speechEngineManager
            .navigateToActivity(
                this.sequence,
                ActivityType.ACTIVITY_TYPE_PRONUNCIATION,
                this.activityId,
                step.activityStepId,
                showScore, position);
    }

    /**
     * A step counts as scored when hasMultipleTexts is true. The cast throws ClassCastException
     * for any step that is not a pronunciation step.
     */
    private static boolean isScoredItem(ActivityStepModel item) {
        return ((PronunciationActivityStepModel) item).hasMultipleTexts();
    }

    @Override
    protected void onDataReady(Boolean success) {
        super.onDataReady(success);
        // The list is built from the scores stored during load. Live updates are subscribed only
        // afterwards, so later score changes rebuild it.
        List<ActivityItem> items = this.buildItems();
        this.withView((view) -> {
            showItems(items, view);
        });
        this.subscribeScores();
    }

    /**
     * Maps every step of the loaded activity to an item, keeping their order.
     */
    private List<ActivityItem> buildItems() {
        return Stream
            .of(activity.steps)
            .map(this::toItem)
            .collect(Collectors.toList());
    }

    private static void showItems(
        List<ActivityItem> items,
        ActivitiesView view) {
        view.onActivitiesLoaded(items);
    }

    private ActivityItem toItem(
        PronunciationActivityStepModel activity) {
        // A step with no entry in the score map gets an item with a null score.
        return this.scoresByActivity.containsKey(activity.activityStepId)
            ? new ActivityItem(activity,
            this.scoresByActivity.get(activity.activityStepId))
            : new ActivityItem(activity, null);
    }

    @Override
    protected Single<Boolean> loadStepData(
        PronunciationActivityStepModel activity) {
        // Per-step loading has nothing to fetch, so it completes at once with true.
        return Single.just(Boolean.valueOf(true));
    }

    private void subscribeScores() {
        // Cancels the earlier subscription so that repeated loads do not stack listeners that each
        // rebuild the list.
        if (this.scoresSubscription != null) {
            this.scoresSubscription.unsubscribe();
        }
        // Progress is observed on the io scheduler and delivered on the ui scheduler, where
        // onScoresLoaded builds items and updates the view. Errors go to handleError.
        this.scoresSubscription = this.progressManager
            .observeActivityProgress(this.sequence.toSequenceKey().withActivity(this.activityId))
            .subscribeOn(this.ioScheduler)
            .observeOn(this.uiScheduler)
            .subscribe(this::onScoresLoaded, this::handleError);
        this.addSubscription(this.scoresSubscription);
    }

    /**
     * Replaces the whole score map with the record's map and redraws the list from it.
     */
    public void onScoresLoaded(ActivityProgressRollupModel record) {
        this.scoresByActivity = record.getActivityStepScoreMap();
        List<ActivityItem> items = this.buildItems();
        this.withView((view) -> {
            showUpdatedItems(items, view);
        });
    }

    private static void showUpdatedItems(
        List<ActivityItem> items,
        ActivitiesView view) {
        view.onActivitiesLoaded(items);
    }

    private void storeScores(
        ActivityProgressRollupModel record) {
        // Runs in doOnSuccess during load, so the scores are stored before combineLatest emits the
        // merged flag.
        this.setScores(record.getActivityStepScoreMap());
    }

    /**
     * Always returns true; storeScores does not use the result.
     */
    private boolean setScores(
        Map<String, ActivityStepProgressModel> scores) {
        this.scoresByActivity = scores;
        return true;
    }

    @Override
    public void onRefresh() {
        // Reruns the full load, and onDataReady then shows the rebuilt list.
        this.addSubscription(this.loadData()
            .observeOn(this.uiScheduler)
            .subscribeOn(this.ioScheduler)
            .subscribe(this::onDataReady, this::onDataLoadError));
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
    }
}
