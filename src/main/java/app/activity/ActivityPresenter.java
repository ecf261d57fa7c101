/*
 * Runs a speech player for one vocabulary activity step and adds the activity's per-step progress
 * to the base player's loading. loadData waits for both the base load and a progress request, and
 * stores the progress map as a side effect. onDataReady then shows the current step with its
 * result and asks for progress a second time; that answer replaces the map and redraws the view.
 * resultsByKey is the state these paths share, and each arrival replaces it whole. showDetails
 * passes navigation to the speech engine manager with the tapped item's index.
 */
package app.activity;

import android.os.Bundle;

import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.VocabularyActivityStepModel;
import com.galneno.domain.model.activity.VocabularyItemModel;
import com.galneno.domain.model.activity.ActivityType;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.gaia.ui.player.fragment.SpeechActivityPlayerFragment;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;

import app.course.GetActivity;

import items.ActivityItem;

import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;

import app.service.UserPreferences;

import activity.progress.ActivityProgressRollupModel;
import activity.progress.ActivityStepProgressModel;

import activity.player.SequenceActivityContract;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Scheduler;
import rx.Single;

/**
 * Presenter for a vocabulary activity step.
 */
public final class ActivityPresenter extends SpeechActivityPlayerFragment<ActivityItemView, VocabularyActivityStepModel> implements ActivityListView2 {

    /**
     * Maps step id to progress and is filled from the rollup's step score map. It starts empty, so
     * a bind before progress arrives shows the step with a null result.
     */
    private Map<String, ActivityStepProgressModel> resultsByKey = new HashMap<>();

    public ActivityPresenter(ConnectivityStatusTracker connectivityStatusMonitor,
                     SessionInfo sessionInfo, Scheduler subscribeScheduler, Scheduler observeScheduler, NetworkUtils networkUtils, UserSessionManager userSessionManager, AnalyticsListener analyticsListener, UserPreferences userPreferences, ResourceUtils resourceUtils, NavigatorHolder navigatorHolder, RxProgressManager progressManager, GetActivity getActivity, SpeechEngineLoader speechEngineLoader, SpeechAvailabilityChecker speechAvailabilityChecker, MicCalibrationSkipUseCase micCalibrationSkipUseCase, SequenceActivityContract speechEngineManager, LocalizationUtils localizationUtils) {
        super(connectivityStatusMonitor, subscribeScheduler, observeScheduler, resourceUtils, sessionInfo, userPreferences, networkUtils, userSessionManager, analyticsListener, navigatorHolder, progressManager, speechEngineManager, getActivity, speechEngineLoader, speechAvailabilityChecker, micCalibrationSkipUseCase, localizationUtils);
    }

    /**
     * Looks up the current step by activityStepId; a step with no entry in the map, such as one
     * never attempted, gets an item with a null result.
     */
    private ActivityItem createModel() {
        if (resultsByKey.containsKey(currentActivity.activityStepId)) {
            return new ActivityItem(currentActivity, resultsByKey.get(currentActivity.activityStepId));
        } else {
            return new ActivityItem(currentActivity, null);
        }
    }

    private void storeResults(ActivityProgressRollupModel rollup) {
        setResults(rollup.getActivityStepScoreMap());
    }

    /**
     * Ignores both inputs and returns TRUE, so the combined stream emits true once both sources
     * have emitted; the rollup reaches this class only through storeResults.
     */
    private static Boolean combineResults(Boolean isDataReady, ActivityProgressRollupModel rollup) {
        return Boolean.TRUE;
    }

    /**
     * Given to observeSingle as a callback that discards the value.
     */
    private static void ignoreResult(Boolean isLoaded) {
        // Do nothing
    }

    private void bindModel(ActivityItemView view) {
        view.showItem(createModel());
    }

    /**
     * Does the same binding as bindModel and is used once the second progress request has
     * answered.
     */
    private void bindModelAfterLoad(ActivityItemView view) {
        view.showItem(createModel());
    }

    private boolean setResults(Map<String, ActivityStepProgressModel> map) {
        resultsByKey = map;
        return true;
    }

    /**
     * The answer goes to onResultsLoaded and an error to onDataLoadError; the subscription is kept
     * through addSubscription.
     */
    private void fetchResults() {
        // This requests the activity progress again, under the same identifier that loadData uses.
        addSubscription(progressManager.getActivityProgress(sequence.toSequenceKey().withActivity(activityId))
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                        this::onResultsLoaded,
                        this::onDataLoadError
                ));
    }

    @Override
    public void showDetails(VocabularyItemModel vocabularyModel) {
        // indexOf matches by equals and gives -1 when the item is not in this step's list; that
        // value is passed on unchanged.
        int indexOf = currentActivity.vocabularyItems.indexOf(vocabularyModel);
        speechEngineManager.navigateToActivity(sequence, ActivityType.ACTIVITY_TYPE_VOCABULARY, activityId, currentActivity.activityStepId, true, indexOf);
    }

    @Override
    protected Single<Boolean> loadData() {
        // storeResults runs in doOnSuccess before the combiner, so resultsByKey already holds the
        // progress when onDataReady binds; a failure in either source fails the whole load.
        return observeSingle(Observable.combineLatest(
                super.loadData().toObservable(),
                progressManager.getActivityProgress(sequence.toSequenceKey().withActivity(activityId))
                        .doOnSuccess(this::storeResults)
                        .toObservable(),
                ActivityPresenter::combineResults),
                ActivityPresenter::ignoreResult);
    }

    @Override
    public void onStepLoaded(Boolean isLoaded) {
        super.onStepLoaded(isLoaded);
    }

    @Override
    protected void onDataReady(Boolean isDataReady) {
        // Order matters here: the base class handles readiness first, then the view is bound with
        // the progress stored by loadData, and only then is progress fetched again, so each load
        // binds the view twice.
        super.onDataReady(isDataReady);
        runWithView(this::bindModel);
        fetchResults();
    }

    @Override
    protected Single<Boolean> loadStepData(VocabularyActivityStepModel curr) {
        // This step needs no per-step data, so it succeeds at once with true.
        return Single.just(true);
    }

    /**
     * Stores the loaded step results and shows the current step with them.
     */
    public void onResultsLoaded(ActivityProgressRollupModel rollup) {
        // Replaces the map directly rather than through setResults; the effect is the same.
        resultsByKey = rollup.getActivityStepScoreMap();
        runWithView(this::bindModelAfterLoad);
    }

    @Override
    public void onRefresh() {
        // A refresh goes through onDataReady like a first load, so it also triggers fetchResults.
        addSubscription(loadData()
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribe(
                        this::onDataReady,
                        this::onDataLoadError
                ));
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
    }
}
