/*
 * Drives the lesson screen for one sequence. loadData zips the sequence's activities, the sequence
 * and its course into fields, then caches every activity's progress before rendering the item
 * list. After onDataReady, live sequence progress sends the summary and per-activity progress to
 * the view. Routes from the view become actions on the SequenceActivityContract, which also
 * receives loading and exit requests.
 */
package lessons;

import android.os.Bundle;

import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.SequenceActivities;
import com.galneno.gaia.support.RxProgressManager;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;

import app.course.GetSequence;
import app.course.GetSequenceActivities;
import app.course.model.CourseModel;

import app.sequence.model.SequenceIdentifierModel;
import app.sequence.model.SequenceModel;

import app.lesson.ExitReason;

import app.activity.ActivityRoute;

import activity.player.SequenceActivityContract;

import activity.progress.ActivityProgressRollupModel;
import activity.progress.SequenceProgressRollupModel;

import app.service.UserPreferences;

import items.ActivityWithProgress;

import presenter.DataLoadingPresenter;

import rx.Observable;
import rx.Scheduler;
import rx.Single;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.course.GetCourse;

public final class LessonPresenter extends DataLoadingPresenter<LessonActivityApi> implements LessonView {

  private SequenceIdentifierModel sequenceIdentifier;
  private SequenceActivities sequenceActivities;
  private SequenceModel sequence;
  private CourseModel course;
  /**
   * Route last passed to setFilter; handleRoute ignores a route equal to it.
   */
  private ActivityRoute lastRoute;
  /**
   * Latest progress per activity id, written by cacheAllProgress and read by toLessonItem; entries
   * are overwritten but never removed.
   */
  private Map<String, ActivityProgressRollupModel> activityProgressMap = new HashMap();
  /**
   * Activities of the loaded sequence keyed by activityId, rebuilt from scratch by
   * setSequenceActivities so ids from an earlier load do not linger.
   */
  private Map<String, ActivityModel> activityById = new HashMap();

  private final RxProgressManager progressManager;
  private final GetCourse getCourseUseCase;
  private final GetSequence getSequence;
  private final GetSequenceActivities getSequenceActivities;
  private final SequenceActivityContract contract;

  public LessonPresenter(ConnectivityStatusTracker connectivityStatusTracker,
      SessionInfo sessionInfo, Scheduler ioScheduler,
      Scheduler mainScheduler, NetworkUtils networkUtils,
      UserSessionManager userSessionManager, AnalyticsListener analyticsListener,
      UserPreferences userPreferences, ResourceUtils resourceUtils,
      NavigatorHolder navigatorHolder, RxProgressManager progressManager,
      GetSequenceActivities getSequenceActivities, GetCourse getCourseUseCase,
      GetSequence getSequence, SequenceActivityContract contract,
      LocalizationUtils localizationUtils) {

    super(connectivityStatusTracker, mainScheduler, ioScheduler, resourceUtils,
        sessionInfo, userPreferences, networkUtils, userSessionManager, analyticsListener,
        navigatorHolder, localizationUtils);

    this.progressManager = progressManager;
    this.getCourseUseCase = getCourseUseCase;
    this.getSequence = getSequence;
    this.getSequenceActivities = getSequenceActivities;
    this.contract = contract;
  }

  private void render(final LessonActivityApi view) {
    // Needs storeSequenceData to have run first, since buildLessonItems dereferences
    // sequenceActivities.
    view.showLessons(sequence, course);
    view.showItems(buildLessonItems());
  }

  private void setCourse(CourseModel course) {
    this.course = course;
  }

  private void setSequenceActivities(
      final SequenceActivities sequenceActivities) {

    this.sequenceActivities = sequenceActivities;
    activityById.clear();
    // If two activities share an id, the later one wins in activityById.
    Stream.of(sequenceActivities.activities)
        .forEach(activity -> cacheActivity(activity));
  }

  private void setSequence(SequenceModel sequence) {
    this.sequence = sequence;
  }

  private void handleProgressSummary(SequenceProgressRollupModel progressSummary) {
    // Practice sequences show no summary; onLessonLoaded still forwards their per-activity
    // progress.
    if (!sequenceIdentifier.isPractice()) {

      withView(view -> showSummaryView(progressSummary, view));
    }
  }

  private void renderView() {
    withView(LessonPresenter.this::render);
  }

  private void subscribeToProgress() {
    // Sequence progress is observed on the I/O scheduler, and each emission goes to onLessonLoaded
    // on the UI scheduler; errors go to handleError.
    addSubscription(
        progressManager.observeSequenceProgress(sequenceIdentifier.toSequenceKey())
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(LessonPresenter.this::onLessonLoaded,
                LessonPresenter.this::handleError));
  }

  private void showProgressView(ActivityProgressRollupModel progress) {
    withView(view -> showProgressInView(progress, view));
  }
  
  private Observable<Boolean> loadLessonData() {
    // Single.zip waits for all three requests and fails if any one fails; the zipper stores the
    // results and passes the activities on to progress loading.
    return Single.zip(
            getSequenceActivities.getSequenceActivities(sequenceIdentifier.getCourseId(), sequenceIdentifier.getSequenceId()),
            getSequence.getSequence(sequenceIdentifier.getCourseId(), sequenceIdentifier.getSequenceId()),
            getCourseUseCase.getCourse(sequenceIdentifier.getCourseId()),
            (sequenceActivities, sequence, course) -> LessonPresenter.this.storeSequenceData(sequenceActivities, sequence, course))
            .flatMapObservable(sequenceActivities -> LessonPresenter.this.loadActivityProgressFor(sequenceActivities));

  }

  private Observable<Boolean> loadActivityProgress(List<ActivityModel> sequenceActivities) {
    // Observable.combineLatest over an empty list completes without emitting, so a sequence with
    // no activities short-circuits to a single true and loading can still finish.
    if (sequenceActivities.isEmpty()) {
      return Observable.just(true);
    }
    // Each source is a Single turned into an Observable that emits once, so for 3 activities
    // combineLatest fires once, with a 3-element array.
    return Observable.combineLatest((List) Stream.of(sequenceActivities).map(activity -> this.fetchActivityProgress(activity)).toList(), os -> this.cacheAllProgress(os));
  }

  private List<ActivityWithProgress> buildLessonItems() {
    // Yields one item per activity in list order; an activity with no cached progress gets null
    // from the map.
    return Stream.of(sequenceActivities.activities)
        .map(activity -> LessonPresenter.this.toLessonItem(activity)).collect
            (Collectors.toList());
  }

  private static void showProgressInView(ActivityProgressRollupModel progress,
      LessonActivityApi view) {

    view.showProgress(progress);
  }

  private SequenceActivities storeSequenceData(SequenceActivities sequenceActivities, SequenceModel sequence, CourseModel
      course) {
    // All three fields are set before the activities are returned, so progress loading and the
    // later render see one consistent load.
    setSequenceActivities(sequenceActivities);
    setSequence(sequence);
    setCourse(course);
    return sequenceActivities;
  }

  private Observable loadActivityProgressFor(SequenceActivities sequenceActivities) {
    return loadActivityProgress(sequenceActivities.activities);
  }

  private static void applyFilter(ActivityRoute route, LessonActivityApi view) {
    view.setLessonFilter(route);
  }

  private Observable fetchActivityProgress(ActivityModel activity) {
    return progressManager.getActivityProgress(
            sequenceIdentifier.toSequenceKey().withActivity(activity.activityId))
            .toObservable();
  }

  private void onActivityProgress(ActivityProgressRollupModel progress) {
    showProgressView(progress);
  }

  private void exitLesson() {
    contract.exitWithPath(ExitReason.LESSON_EXIT_BUTTON);
    contract.reset();
  }

  private void handleRoute(ActivityRoute route) {
    // lastRoute is updated only by setFilter, so a route equal to the last filter set is ignored
    // here.
    if (route.equals(lastRoute)) {
      return;
    }

    ActivityModel activity;

    if (route instanceof ActivityRoute.ShowActivity) {
      // The routed id must belong to the loaded sequence, because the looked-up activity is
      // dereferenced on the next line.
      activity = activityById.get(((ActivityRoute.ShowActivity) route).getActivityId());

      contract.openActivity(activity.activityId, 0);
    } else if (route instanceof ActivityRoute.Close) {
      contract.navigateToNextSequence();
    } else if (route instanceof ActivityRoute.Back) {
      contract.showSummaryScreen();
    }
  }

  private void cacheActivity(ActivityModel activity) {
    activityById.put(activity.activityId, activity);
  }

  private static void showSummaryView(SequenceProgressRollupModel progressSummary, LessonActivityApi view) {
    view.showSummary(progressSummary);
  }

  private static ActivityProgressRollupModel castProgress(Object o) {
    return (ActivityProgressRollupModel) o;
  }

  private ActivityWithProgress toLessonItem(final ActivityModel activity) {
    return new ActivityWithProgress(activity, activityProgressMap.get(activity.activityId));
  }

  private void cacheActivityProgress(ActivityProgressRollupModel progress) {
    // Keyed by the activity id inside the progress model, matching the activityId keys that
    // toLessonItem looks up.
    activityProgressMap.put(progress.getActivityIdentifierModel().getActivityId(), progress);
  }

  private Boolean cacheAllProgress(Object[] items) {
    // Elements arrive from combineLatest as Object and are cast one by one; the constant true
    // becomes the value that loadLessonData emits.
    Stream.of(items).map(o -> LessonPresenter.castProgress(o)).forEach(progress -> cacheActivityProgress(
                    progress));
    return true;
  }

  private void onLessonDataLoaded(Boolean loaded) {
    renderView();
  }

  public synchronized void onLessonLoaded(SequenceProgressRollupModel progressSummary) {
    handleProgressSummary(progressSummary);
    // Each activity's progress is pushed separately, in the order the map's values collection
    // yields.
    Stream.of(progressSummary.getActivityProgressRollupMap().values()).forEach(progress -> onActivityProgress(progress));
  }

  @Override
  public void setFilter(ActivityRoute route) {
    // Stored before the view is told, so handleRoute later skips a route equal to this one.
    lastRoute = route;
    withView(view -> applyFilter(route, view));
  }

  @Override
  public void onFilterChanged(ActivityRoute route) {
    withView(LessonActivityApi::clearLessons);
    // The list is cleared right away, while the route itself is handed to runWhenActive instead of
    // being handled directly.
    runWhenActive(() -> handleRoute(route));
  }

  @Override protected Single<Boolean> loadData() {
    // observeSingle pairs the load chain with onLessonDataLoaded as the handler for its result.
    return observeSingle(loadLessonData(), loaded -> onLessonDataLoaded(loaded));
  }

  @Override protected void onDataReady(Boolean loaded) {
    super.onDataReady(loaded);
    // The live progress subscription starts only after the base class has processed onDataReady.
    subscribeToProgress();
  }

  @Override public void deactivate() {
    super.deactivate();
  }

  @Override
  public void showLoading() {
    contract.refreshLayout(true);
  }

  @Override
  public void onExit() {
    contract.confirmPositiveAction(() -> exitLesson());
  }

  @Override
  public void hideLoading() {
    contract.refreshLayout(false);
  }

  @Override protected boolean isDataLoaded() {
    return false;
  }

  @Override public void onCreate(Bundle arguments, Bundle savedInstanceState) {
    super.onCreate(arguments, savedInstanceState);

    // arguments must be non-null and hold the identifier under "sequence_id". Every
    // loader reads sequenceIdentifier.
    sequenceIdentifier = (SequenceIdentifierModel) arguments.getSerializable("sequence_id");
    contract.attachActivityMap(this);
  }
}
