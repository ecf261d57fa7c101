/*
 * Loads the data for one sequence's summary and shows it as a sequence item. onCreate reads the
 * sequence id from its arguments. The load then combines the course, the sequence model and a
 * sampled stream of the sequence's progress, storing each in a field as it arrives. Each combined
 * emission rebuilds the view data from the sequence and the latest progress, choosing a practice,
 * reference or other item by sequence type. Publishing shows the item to the view and reports the
 * course, sequence and progress summary to analytics.
 */
package app.activity;

import android.os.Bundle;

import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetSequence;
import app.course.model.CourseModel;
import app.lesson.ScaledRange;
import app.objectives.SequenceItem;
import app.sequence.model.SequenceIdentifierModel;
import app.sequence.model.SequenceModel;
import app.service.UserPreferences;
import activity.progress.SequenceProgressRollupModel;
import presenter.DataLoadingPresenter;
import app.course.GetCourse;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Single;

public final class SequencePresenter extends DataLoadingPresenter<HintView> implements HintPresenter {
  private final GetSequence sequenceRepository;
  private final RxProgressManager progressManager;
  private final GetCourse lessonRepository;

  /**
   * Holds the loaded course, which is passed to analytics together with the sequence and the
   * summary.
   */
  private CourseModel progress;
  private SequenceIdentifierModel sequenceId;
  private SequenceModel activityData;
  private ScaledRange summaryData;
  /**
   * The latest sequence progress. It is set before its summary is built, and combineResults reads
   * it instead of its own arguments.
   */
  private SequenceProgressRollupModel attempt;
  /**
   * The built view data; a non-null value marks the data as loaded.
   */
  private SequenceItem answerViewData;

  public SequencePresenter(ConnectivityStatusTracker connectivityStatusTracker,
      SessionInfo sessionInfo,
      Scheduler ioScheduler,
      Scheduler uiScheduler,
      NetworkUtils networkUtils,
      UserSessionManager userSessionManager,
      AnalyticsListener analyticsTracker,
      UserPreferences userPreferences,
      ResourceUtils resourceUtils,
      NavigatorHolder navigatorHolder,
      GetSequence sequenceRepository,
      RxProgressManager progressManager,
      LocalizationUtils languageUtils,
      GetCourse lessonRepository) {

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
        languageUtils);
    this.progressManager = progressManager;
    this.sequenceRepository = sequenceRepository;
    this.lessonRepository = lessonRepository;
  }

  @Override
  public void onCreate(Bundle arguments, Bundle savedInstanceState) {
    super.onCreate(arguments, savedInstanceState);
    // Requires a "sequence_id" entry in arguments. loadContent dereferences sequenceId,
    // so this must run before any load starts.
    sequenceId = (SequenceIdentifierModel) arguments.getSerializable("sequence_id");
  }

  @Override
  protected boolean isDataLoaded() {
    // Counts as loaded once any view data has been built; later progress updates replace it.
    return answerViewData != null;
  }

  @Override
  protected Single<Boolean> loadData() {
    return observeSingle(loadContent(), this::onLoaded);
  }

  /**
   * The null merged into the progress updates starts one read without waiting for a change. sample
   * still holds that read until the next 1.5 second tick.
   */
  private Observable<Boolean> loadContent() {
    // Progress updates are throttled to one every 1.5 seconds. The listener is added before the
    // stored progress is read, and each update reads it again (stored before its listeners hear of
    // it), so a read begun before the last step's progress was stored gives way to a later one.
    Observable<ScaledRange> scaledRangeObservable = Observable
        .merge(progressManager.observeSequenceProgress(sequenceId.toSequenceKey()),
            Observable.<SequenceProgressRollupModel>just(null))
        .switchMap(update -> progressManager.getSequenceProgress(sequenceId.toSequenceKey()).toObservable())
        .sample(1500, TimeUnit.MILLISECONDS)
        .doOnNext(this::setAttempt)
        .flatMap(this::toSummaryObservable)
        .doOnNext(this::setSummary);

    // The sequence is fetched once and stored through setActivity before combineLatest can emit.
    Observable<SequenceModel> sequenceObservable = sequenceRepository
        .getSequence(sequenceId.getCourseId(), sequenceId.getSequenceId())
        .doOnSuccess(this::setActivity)
        .toObservable();

    // combineLatest waits for the course, the sequence and a first summary, then emits again for
    // each later summary. By then the doOn hooks have set the fields that the combiner reads.
    return Observable
        .combineLatest(lessonRepository.getCourse(sequenceId.getCourseId()).doOnSuccess(this::setProgress).toObservable(),
            sequenceObservable, scaledRangeObservable,
            (progress, activity, sequenceProgress) -> combineResults(progress, activity,
                sequenceProgress));

  }

  /**
   * All three combined values are ignored. The stored sequence and the latest attempt are used,
   * and the result is always true.
   */
  private Boolean combineResults(CourseModel progress, SequenceModel activity,
      ScaledRange sequenceProgress) {
    return buildAnswerViewData(activity, attempt);
  }

  private void setActivity(SequenceModel sequenceModel) {
    activityData = sequenceModel;
  }

  private void setAttempt(SequenceProgressRollupModel sequenceProgressRollupModel) {
    this.attempt = sequenceProgressRollupModel;
  }

  private void setProgress(CourseModel courseInfoModel) {
    this.progress = courseInfoModel;
  }

  private void setSummary(ScaledRange summary) {
    summaryData = summary;
  }

  /**
   * fromCallable delays building the summary until flatMap subscribes to it.
   */
  private Observable<ScaledRange> toSummaryObservable(
      SequenceProgressRollupModel sequenceProgress) {
    return Observable.fromCallable(() -> toSummary(sequenceProgress));
  }

  /**
   * Copies the completion rate and the total, completed and skipped activity counts into a
   * ScaledRange.
   */
  private static ScaledRange toSummary(SequenceProgressRollupModel sequenceProgressRollupModel) {
    return new ScaledRange(
        sequenceProgressRollupModel.getCompletionRate(),
        sequenceProgressRollupModel.getActivityTotalCount(),
        sequenceProgressRollupModel.getCompletedActivityCount(),
        sequenceProgressRollupModel.getSkippedActivityCount()
    );
  }

  /**
   * The loaded flag is ignored; publishing reads the stored fields.
   */
  private void onLoaded(Boolean success) {
    publishState();
  }

  private void publishState() {
    withView(this::showAnswerViewData);
    analyticsListener.onSummaryViewed(progress, activityData, summaryData);
  }

  private void showAnswerViewData(HintView view) {
    view.showActivity(answerViewData);
  }

  private Boolean buildAnswerViewData(SequenceModel sequence, SequenceProgressRollupModel score) {
    SequenceItem item;
    // The sequence type picks the item: PRACTICE also gets a passing flag, REFERENCE gets its own
    // item, and every other type gets the generic one.
    switch (sequence.sequenceType) {
      case PRACTICE:
        item = new SequenceItem.TestSequenceItem(sequence, score, isPassing(score));
        break;
      case REFERENCE:
        item = new SequenceItem.ReferenceSequenceItem(sequence, score);
        break;
      default:
        item = new SequenceItem.OtherSequenceItem(sequence, score);
        break;
    }
    answerViewData = item;
    return true;
  }

  // Passing means at least 80% of the sequence's activities are completed.
  private boolean isPassing(SequenceProgressRollupModel score) {
    // The percentage is truncated to an int. For example, 7 of 9 gives 77.7, truncated to 77,
    // which fails, and 4 of 5 gives 80, which passes. A 0 of 0 score gives NaN, which casts to 0
    // and fails.
    return (int) (((float) score.getCompletedActivityCount() / (float) score.getActivityTotalCount())
        * 100) >= 80;
  }
}
