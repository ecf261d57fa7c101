/*
 * Shows the explanation steps of one activity as a list, each step paired with the learner's
 * stored progress for it, and keeps that list current. loadData runs the base load together with a
 * one-time progress fetch that fills progressByActivity. onDataReady then builds one ActivityItem
 * per step, shows the list and subscribes to observeActivityProgress, whose emissions replace the
 * map and redraw the list. Choosing an item hands the step to speechEngineManager for navigation.
 * onRefresh repeats the whole sequence.
 */
package app.activity;

import android.os.Bundle;

import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivityType;
import com.galneno.domain.model.activity.ExplanationActivityStepModel;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.gaia.ui.player.fragment.SpeechActivityPlayerFragment;

import items.ActivityItem;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;

import app.course.GetActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;

import activity.player.SequenceActivityContract;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;

import com.annimon.stream.Stream;

import activity.progress.ActivityProgressRollupModel;
import activity.progress.ActivityStepProgressModel;

import app.service.UserPreferences;

public final class ActivityExplanationPresenter
        extends SpeechActivityPlayerFragment<ActivityListView, ExplanationActivityStepModel>
        implements ActivityListListener {

    /**
     * Keyed by activityStepId. Both storeProgress and onProgressResult replace the whole map
     * rather than merging into it, so a step missing from the latest rollup loses its progress.
     */
    private Map<String, ActivityStepProgressModel> progressByActivity = new HashMap<>();

    /**
     * Kept so loadProgress can drop the previous observation before starting a new one, because
     * onDataReady, and with it loadProgress, runs again on every refresh.
     */
    private Subscription progressSubscription;


    public ActivityExplanationPresenter(ConnectivityStatusTracker connectivityStatusTracker,
                                        SessionInfo sessionInfo,
                                        Scheduler subscribeScheduler,
                                        Scheduler observeScheduler,
                                        NetworkUtils networkUtils,
                                        UserSessionManager userSessionManager,
                                        AnalyticsListener analyticsListener,
                                        UserPreferences userPreferences,
                                        ResourceUtils resourceUtils,
                                        NavigatorHolder navigatorHolder,
                                        RxProgressManager uiLoader,
                                        GetActivity activityLoader,
                                        SpeechEngineLoader speechEngineLoader,
                                        SpeechAvailabilityChecker speechAvailabilityChecker,
                                        MicCalibrationSkipUseCase micCalibrationSkipUseCase,
                                        SequenceActivityContract sequenceActivityContract,
                                        LocalizationUtils localizationUtils) {
        super(connectivityStatusTracker, subscribeScheduler, observeScheduler, resourceUtils, sessionInfo, userPreferences, networkUtils, userSessionManager, analyticsListener, navigatorHolder, uiLoader, sequenceActivityContract, activityLoader, speechEngineLoader, speechAvailabilityChecker, micCalibrationSkipUseCase, localizationUtils);
    }


    /**
     * Items follow the order of activity.steps, and each is paired with whatever progress the map
     * holds at the moment of the call.
     */
    private List<ActivityItem> buildActivityItems() {
        return Stream.of(activity.steps)
                .map(this::toActivityItem)
                .collect(com.annimon.stream.Collectors.toList());
    }

    private ActivityItem toActivityItem(ExplanationActivityStepModel step) {
        // A step with no entry in the map gets a null progress rather than a default value.
        if(progressByActivity.containsKey(step.activityStepId)) {
            return new ActivityItem(step, progressByActivity.get(step.activityStepId));
        }
        else {
            return new ActivityItem(step, null);
        }
    }

    private void onProgressLoaded(ActivityProgressRollupModel rollup) {
        storeProgress(rollup.getActivityStepScoreMap());
    }

    /**
     * Both inputs are ignored and the result is always TRUE. The rollup matters only through the
     * doOnSuccess side effect that stores it before this runs.
     */
    private static Boolean combineResults(Boolean sup, ActivityProgressRollupModel progressRollup) {
        return Boolean.TRUE;
    }

    private static void ignoreResult(Boolean combinedResult) {
    }

    /**
     * The cast assumes the step is an explanation step. A step counts as unlocked only when it has
     * explanation cards.
     */
    private static boolean isUnlocked(com.galneno.domain.model.activity.ActivityStepModel model) {
        return ((ExplanationActivityStepModel) model).hasExplanationCards();
    }

    private static void showActivities(List activities, ActivityListView view) {
        view.showActivities(activities);
    }

    private static void showUpdatedActivities(List activities, ActivityListView view) {
        view.showActivities(activities);
    }

    /**
     * Replaces the map reference outright. The true result is fixed and carries no information.
     */
    private boolean storeProgress(Map<String, ActivityStepProgressModel> progress) {
        this.progressByActivity = progress;
        return true;
    }

    private void loadProgress() {
        // Unsubscribing first keeps repeated refreshes from stacking observers that would each
        // redraw the list.
        if (progressSubscription != null) {
            progressSubscription.unsubscribe();
        }
        // The progress key is the sequence key narrowed to this activity, the same key loadData
        // uses for its one-time fetch.
        progressSubscription = progressManager.observeActivityProgress(sequence.toSequenceKey().withActivity(activityId))
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::onProgressResult, e -> onError(e));
        this.addSubscription(progressSubscription);
    }

    @Override
    protected Single<Boolean> loadData() {
        // combineLatest emits only once the base load and the progress fetch have both produced a
        // value, so the map is already filled when the combined result appears.
        return observeSingle(Observable.combineLatest(super.loadData().toObservable(),
                progressManager.getActivityProgress(sequence.toSequenceKey().withActivity(activityId))
                        .doOnSuccess(this::onProgressLoaded)
                        .toObservable(),
                (sup, progressRollup) -> combineResults(sup, progressRollup)),
                ActivityExplanationPresenter::ignoreResult);
    }

    @Override public void onStepLoaded(Boolean result) {
        super.onStepLoaded(result);
    }

    @Override
    protected void onDataReady(Boolean result) {
        super.onDataReady(result);
        // Built from the progress stored during loadData, so the first display already shows the
        // known scores.
        final List activities = buildActivityItems();
        withView(view -> showActivities(activities, view));
        // Started only after the first display, so later progress changes redraw a list that
        // already exists.
        loadProgress();
    }

    @Override public void onItemSelected(ExplanationActivityStepModel item, int idx) {
        boolean isUnlocked = isUnlocked(item);
        // A locked step is sent with index -1 instead of its position. For example, idx 2 for a
        // step without explanation cards becomes -1.
        int index = !isUnlocked? -1  : idx;
        this.speechEngineManager.navigateToActivity(this.sequence, ActivityType.ACTIVITY_TYPE_EXPLANATION, activityId, item.activityStepId, isUnlocked, index);
    }

    /**
     * Explanation steps need no per-step resources, so this completes at once with TRUE.
     */
    @Override protected Single<Boolean> loadStepData(ExplanationActivityStepModel step) {
        return Single.just(Boolean.TRUE);
    }

    public void onProgressResult(ActivityProgressRollupModel result) {
        // Same effect as storeProgress: the map is replaced, not merged, before the items are
        // rebuilt.
        progressByActivity = result.getActivityStepScoreMap();
        final List activities = buildActivityItems();
        withView(view -> showUpdatedActivities(activities, view));
    }

    @Override public void onRefresh() {
        // Goes through the full loadData, so onDataReady shows the list again and restarts the
        // progress observation.
        this.addSubscription(loadData()
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribe(this::onDataReady, e -> onDataLoadError(e)));
    }

    @Override public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
    }
}
