/*
 * Loads one course's sequences, per-sequence progress rollups and download states, renders them,
 * and turns a tap on a sequence into a download start, a cancel or a player launch. loadData
 * combines three streams: the sequence list with each sequence's progress, the course with its
 * progress summary, and the checkCefrUiLength flag. Once all three have emitted, the view is
 * rendered, and onDataReady resets each sequence's progress and reports analytics. From activate
 * onward, download status changes flow from downloadManager to the view and to analytics. courseId
 * comes from onCreate, and every query uses it.
 */
package app.course4;

import android.os.Bundle;

import activity.progress.CourseProgressRollupModel;
import activity.progress.SequenceProgressRollupModel;

import app.auth.AnalyticsListener;
import app.auth.CourseDownloadScheduler;
import app.auth.ProgressRepository;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.CanFetchAssignedCourses;
import app.course.CefrUiLengthCheck;
import app.course.GetAssignedCourses;
import app.course.GetCourse;
import app.course.GetCourseSequences;
import app.course.model.CourseModel;
import app.course.model.CourseSequencesModel;
import app.lesson.CompletionState;
import app.lesson.ViewedProperties;
import app.progress6.OfflineSyncResult;
import app.sequence.model.SequenceDownloadStatusModel;
import app.sequence.model.SequenceIdentifierModel;
import app.sequence.model.SequenceModel;
import app.service.UserPreferences;
import app.ui.NoInternetException;

import coursesequences.CourseSequencesView;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;

import items.CourseData;
import app.lesson.LessonItem;

import kotlin.Unit;

import navigation.HomeContent;
import navigation.Navigator;
import navigation.NavigatorHolder;

import presenter.DataLoadingPresenter;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows one course: its sequences, per-sequence progress and download status. courseId comes from
 * the arguments bundle in onCreate.
 */
public final class CourseDetailPresenter extends DataLoadingPresenter<CourseSequencesView>
        implements CourseDetailContract {

    /**
     * Maps a sequence id to its progress rollup. cacheProgress fills it as each sequence's
     * progress arrives, and it is read when rows are rendered and when the player opens.
     * cacheProgress, refreshView and getProgressFor all synchronize on this map.
     */
    private final Map<String, SequenceProgressRollupModel> progressById = new HashMap<>();

    private final GetAssignedCourses lessonRepository;
    private final GetCourseSequences courseRepository;
    private final ProgressRepository downloadManager;
    private final CefrUiLengthCheck settings;
    private final RxProgressManager progressManager;
    private final CanFetchAssignedCourses progressRepository;
    private final GetCourse lessonsRepository;
    private final CourseDownloadScheduler downloadController;

    private String courseId;
    /**
     * The course picked by selectCurrentLesson. It is null until then, which is why onResume
     * checks it.
     */
    private CourseModel lesson;
    private CourseProgressRollupModel progress;
    private ViewedProperties summary;
    /**
     * Holds the checkCefrUiLength result, which renderCourse passes to the view as its third
     * argument.
     */
    private boolean connected;
    /**
     * Stored by setCourse before the per-sequence progress fetch starts. onDataReady,
     * buildCourseItem and onDownloadStatusChanged read its sequences.
     */
    private CourseSequencesModel course;
    private boolean finishOnBack;

    public CourseDetailPresenter(ConnectivityStatusTracker connectivityTracker, SessionInfo sessionManager,
                                 Scheduler ioScheduler, Scheduler mainScheduler, NetworkUtils networkUtils,
                                 UserSessionManager userSessionManager, AnalyticsListener analyticsTracker, UserPreferences prefs,
                                 ResourceUtils resourceUtils, NavigatorHolder navigatorHolder, RxProgressManager progressManager,
                                 ProgressRepository downloadManager, GetCourseSequences courseRepository,
                                 GetAssignedCourses lessonRepository, CefrUiLengthCheck settings, LocalizationUtils localizationUtils,
                                 CanFetchAssignedCourses progressRepository, GetCourse lessonsRepository, CourseDownloadScheduler downloadController) {
        super(connectivityTracker, mainScheduler, ioScheduler, resourceUtils, sessionManager,
                prefs, networkUtils, userSessionManager, analyticsTracker, navigatorHolder, localizationUtils);

        this.downloadManager = downloadManager;
        this.courseRepository = courseRepository;
        this.lessonRepository = lessonRepository;
        this.settings = settings;
        this.progressManager = progressManager;
        this.progressRepository = progressRepository;
        this.lessonsRepository = lessonsRepository;
        this.downloadController = downloadController;
    }

    @Override
    public void activate() {
        super.activate();

        // Listens to download status changes while the subscription lasts. distinctUntilChanged
        // drops an emission whose sequence id and status match the one just before it: s1
        // DOWNLOADING followed by s1 DOWNLOADING is delivered once, and a later s1 FINISHED
        // passes. Bursts are buffered, and the handlers run on uiScheduler.
        addSubscription(
                downloadManager.observeAllProgress()
                        .distinctUntilChanged(CourseDetailPresenter::downloadKey)
                        .onBackpressureBuffer()
                        .observeOn(uiScheduler)
                        .subscribeOn(ioScheduler)
                        .subscribe(
                                (download) -> onDownloadStatusChanged(download),
                                (e) -> handleDownloadError(e)
                        )
        );

        // Publishes a home content state with no toolbar config and a null icon.
        navigatorHolder.withNavigator((navigator -> showPlaceholder(navigator)));

        // The snapshot values reach onCourseFetched, which ignores them, so only errors have an
        // effect.
        addSubscription(
                progressManager.getProgressSnapshot().subscribe(
                        result -> onCourseFetched(result),
                        e -> onError(e)
                )
        );
    }

    @Override
    protected boolean isDataLoaded() {
        return false;
    }

    @Override
    protected Single<Boolean> loadData() {
        // refreshFromState ignores the combined Boolean and re-renders from the fields the loading
        // chain filled.
        return observeSingle(
                observeCourseState(),
                this::refreshFromState
        );
    }

    @Override
    protected void onDataReady(Boolean ready) {
        super.onDataReady(ready);

        // Calls resetProgress in the download manager for each sequence of the course stored by
        // setCourse.
        Stream.of(course.sequences)
                .forEach(this::resumeDownload);

        // The notifier is looked up on each call and skipped when absent. When present, it is told
        // the course id and asked to fetch asynchronously, with failures routed to onError.
        if (progressManager.getProgressNotifier() != null) {
            progressManager.getProgressNotifier().onStatus(courseId);
            progressManager.getProgressNotifier().requestAsync(
                    courseId,
                    () -> emptyResult(),
                    e -> handleFetchError(e)
            );
        }

        // Sends the lesson and summary fields that loadLessonProgress filled.
        analyticsListener.onCourseOpened(
                lesson,
                summary
        );
    }

    @Override
    public boolean isActive() {
        // With should_finish_on_back set, the activity is finished and true is returned without
        // asking the superclass. isLoading has the same branch.
        if (finishOnBack) {
            navigatorHolder.withNavigator(Navigator::finishActivity);
            return true;
        } else {
            return super.isActive();
        }
    }

    @Override
    public boolean isLoading() {
        if (finishOnBack) {
            navigatorHolder.withNavigator(Navigator::finishActivity);
            return true;
        } else {
            return super.isLoading();
        }
    }

    @Override
    public void changeSequence(SequenceModel sequence) {
        // Marks the sequence completed in the download manager under this course's id.
        downloadManager.markCompleted(courseId, sequence.sequenceId);
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);

        // Read from the arguments, not the saved state. A missing course_id gives null, so no course
        // matches and selectCurrentLesson throws; a missing flag reads false.
        this.courseId = arguments.getString("course_id");
        this.finishOnBack = arguments.getBoolean("should_finish_on_back");
    }

    @Override
    public void selectSequence(SequenceModel lesson) {
        // performAction wraps the status lookup. The action taken depends on the sequence's
        // current download status, as handleDownloadStatus shows.
        performAction(
                () -> observeDownload(lesson)
        );
    }

    /**
     * The list header's back button leaves the list the way the system back does.
     */
    @Override
    public void continueLearning() {
        isActive();
    }

    @Override
    public void onResume() {
        // Skips the event until the course is known.
        if (lesson != null) {
            analyticsListener.onCourseViewed(lesson);
        }
        super.onResume();
    }

    private void refreshFromState(Boolean ain) {
        refreshView();
    }

    private void refreshView() {
        synchronized (progressById) {
            updateView(
                    (view) -> renderCourse(view)
            );
        }
    }

    private Observable<Boolean> observeCourseState() {
        // combineLatest emits only after all three sources have emitted at least once, and again
        // on any later emission. The combiner always returns true, so the value marks readiness,
        // not content. In the first source, doOnSuccess(setCourse) must run before
        // flatMapObservable, because fetchLessonProgress reads the course field.
        return Observable.combineLatest(
                courseRepository.getCourseSequences(courseId)
                        .doOnSuccess(this::setCourse)
                        .flatMapObservable(this::fetchLessonProgress),
                observeDownloadState(courseId),
                settings.checkCefrUiLength()
                        .map(this::setConnected)
                        .toObservable(),
                CourseDetailPresenter::combineCourseState
        );
    }

    private static Boolean combineCourseState(Boolean lessonsReady, Boolean progressReady, Boolean connectedReady) {
        return true;
    }

    private Observable<Boolean> observeDownloadState(String courseId) {
        // canFetchAssignedCourses picks the source. True looks the course up among the assigned
        // courses; false fetches it by id. Both paths then load its progress, with the work
        // subscribed on ioScheduler and results observed on uiScheduler.
        return progressRepository.canFetchAssignedCourses()
                .flatMapObservable((isOnClassroom) -> downloadLessons(courseId, isOnClassroom))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler);
    }

    /**
     * Both branches end in loadLessonProgress, so a successful run emits true. selectCurrentLesson
     * throws when no course matches courseId.
     */
    private Observable downloadLessons(String courseId, Boolean isOnClassroom) {
        return (isOnClassroom
                ? lessonRepository.getAssignedCourses(true)
                .map(lessons -> selectCurrentLesson(lessons))
                .flatMap(lesson -> loadLessonProgress(lesson))
                : lessonsRepository.getCourse(courseId)
                .map(lesson -> selectLesson(lesson))
                .flatMap(lesson -> loadLessonProgress(lesson)))
                .toObservable();
    }

    private CourseModel selectLesson(CourseModel assignedCourse) {
        // Wraps the fetched course in a one-element list so that selectCurrentLesson applies the
        // same matching and storing. A course whose id differs from courseId still throws.
        List<CourseModel> assignedLessons = new ArrayList<>();
        assignedLessons.add(assignedCourse);

        return selectCurrentLesson(assignedLessons);
    }

    private Boolean setConnected(Boolean connected) {
        // Assigns the flag and returns it so the call can sit inside map.
        return this.connected = connected;
    }

    private void setCourse(CourseSequencesModel course) {
        this.course = course;
    }

    private Observable<Boolean> fetchLessonProgress(CourseSequencesModel lesson) {
        // Ignores its argument and uses the course field, which setCourse filled just before in
        // the same chain.
        return observeCourseLessons(course);
    }

    private CourseModel selectCurrentLesson(List<CourseModel> lessons) {
        // Takes the first course whose courseId equals this.courseId. The result is stored in
        // lesson even when it is null, before the throw.
        CourseModel currentLesson = Stream.of(lessons)
                .filter(this::matchesCourse)
                .findFirst()
                .orElse(null);

        this.lesson = currentLesson;

        if (lesson == null) {
            throw new Error("CourseEntity is null");
        }
        return lesson;
    }


    private boolean matchesCourse(CourseModel lesson) {
        return lesson.courseId.equals(this.courseId);
    }

    private Single<Boolean> loadLessonProgress(CourseModel lesson) {
        // Writes its fields in step order: the raw rollup first, then the summary computed from
        // it. The chain then emits true.
        return progressManager.getCourseProgress(lesson.courseId)
                .doOnSuccess(this::setProgress)
                .flatMap(this::summarizeProgress)
                .doOnSuccess(this::setSummary)
                .map(CourseDetailPresenter::toSummaryReady);
    }

    private void setProgress(CourseProgressRollupModel progress) {
        this.progress = progress;
    }

    private static Boolean toSummaryReady(ViewedProperties summary) {
        return true;
    }

    private void setSummary(ViewedProperties summary) {
        this.summary = summary;
    }

    private Single<ViewedProperties> summarizeProgress(CourseProgressRollupModel progressRollupMap) {
        // fromCallable defers computeSummary until subscription.
        return Single.fromCallable(() -> computeSummary(progressRollupMap));
    }

    private static ViewedProperties computeSummary(CourseProgressRollupModel progressMap) {
        // internalCount counts rollups that passed without low completion, and externalCount
        // counts all the others. With A passed, B passed with low completion and C not passed,
        // internalCount is 1 (A) and externalCount is 2 (B and C). The total comes from
        // getSequenceTotalCount, not from the map size.
        int externalCount = (int) Stream.of(progressMap.getSequenceProgressRollupMap().values())
                .filterNot(CourseDetailPresenter::isPendingDownload)
                .count();

        int internalCount = (int) Stream.of(progressMap.getSequenceProgressRollupMap().values())
                .filter(CourseDetailPresenter::isPendingLesson)
                .count();

        return new ViewedProperties(
                progressMap.getSequenceTotalCount(),
                internalCount,
                externalCount
        );
    }

    private static boolean isPendingLesson(SequenceProgressRollupModel progress) {
        return progress.isPassed() && !progress.isPassedWithLowCompletion();
    }

    private static boolean isPendingDownload(SequenceProgressRollupModel progress) {
        return progress.isPassed() && !progress.isPassedWithLowCompletion();
    }

    private Observable<Boolean> observeCourseLessons(CourseSequencesModel course) {

        // Zips one progress fetch per sequence, so it emits once every fetch has succeeded. Each
        // result is first cached by cacheProgress.
        return Observable.zip(
                (List) Stream.of(course.sequences)
                        .map(this::fetchLessonDownload)
                        .toList(),
                results -> allDownloadsReady(results)
        );
    }

    private Observable fetchLessonDownload(SequenceModel lesson) {
        // The key is built with the fourth SequenceIdentifierModel argument set to false, while
        // openDownloadedLesson passes the sequence's isPractice().
        return progressManager.getSequenceProgress(
                new SequenceIdentifierModel(
                        courseId,
                        lesson.sequenceId,
                        lesson.version,
                        false).toSequenceKey()
                )
                .doOnSuccess(this::cacheProgress)
                .toObservable();
    }

    private void cacheProgress(SequenceProgressRollupModel progress) {
        // Keyed by the sequence id carried inside the rollup. A later rollup for the same id
        // replaces the earlier one.
        synchronized (progressById) {
            progressById.put(progress.getSequenceIdentifier().getSequenceId(),
                    progress);
        }
    }

    private static Boolean allDownloadsReady(Object[] ignored) {
        return true;
    }

    private void resumeDownload(SequenceModel lesson) {
        downloadManager.resetProgress(courseId, lesson.sequenceId);
    }

    private void onDownloadStatusChanged(SequenceDownloadStatusModel download) {
        // On an error status, the message depends on connectivity. Offline passes true to
        // updateConnectionState, which shows the connection error; online passes false, which
        // shows the generic error.
        if (download.downloadStatus == SequenceDownloadStatusModel.DownloadStatus.DOWNLOAD_STATUS_ERROR) {
            updateConnectionState(!connectivityStatusTracker.isConnected());
        }

        // Only FINISHED and ERROR map to a state, so other statuses reach the view without an
        // analytics event.
        CompletionState state = toCompletionState(download.downloadStatus);

        if (state != null) {
            // Falls back to SequenceModel.EMPTY when the status belongs to no sequence of this
            // course.
            SequenceModel current = Stream.of(course.sequences)
                    .filter(candidate -> matchesDownloadId(download, candidate))
                    .findFirst()
                    .orElse(SequenceModel.EMPTY);

            analyticsListener.onDownloadStateChanged(lesson, current, state);
        }

        // Each status is forwarded to the view, whether or not it was reported.
        updateView((view) -> renderDownload(download, view));
    }

    private void updateConnectionState(boolean isConnected) {
        if (isConnected) {
            showConnectionError();
        } else {
            showGenericError();
        }
    }

    private static boolean matchesDownloadId(SequenceDownloadStatusModel download,
                                             SequenceModel candidate) {
        return candidate.sequenceId.equals(download.sequenceId);
    }

    private CompletionState toCompletionState(
            SequenceDownloadStatusModel.DownloadStatus status) {
        if (status == SequenceDownloadStatusModel.DownloadStatus.DOWNLOAD_STATUS_FINISHED) {
            return CompletionState.COMPLETED;
        } else if (status == SequenceDownloadStatusModel.DownloadStatus.DOWNLOAD_STATUS_ERROR) {
            return CompletionState.ERROR;
        } else {
            return null;
        }
    }

    private static void renderDownload(SequenceDownloadStatusModel download, CourseSequencesView view) {
        view.updateProgress(download);
    }

    private Completable prepareDownloadCompletable(SequenceModel item, Boolean connected) {
        // Offline fails with NoInternetException instead of enqueueing. Online enqueues when the
        // Completable is subscribed.
        return (connected
                ? Completable.fromAction(() -> requestLessonStart(item))
                : Completable.error(new NoInternetException()));
    }

    private void requestLessonStart(SequenceModel lesson) {
        downloadController.enqueueDownload(courseId, lesson.sequenceId);
    }

    private void handleDownloadError(Throwable e) {
        onError(e);
    }

    private void handleDownloadStatus(SequenceModel lesson,
                                      SequenceDownloadStatusModel download) {
        // A tap retries when the download is idle or failed, cancels it while downloading, and
        // opens the player once it is finished. Any other status does nothing.
        switch (download.downloadStatus) {
            case DOWNLOAD_STATUS_IDLE:
            case DOWNLOAD_STATUS_ERROR:
                startDownload(lesson);
                break;
            case DOWNLOAD_STATUS_DOWNLOADING:
                onDownloading(lesson);
                break;
            case DOWNLOAD_STATUS_FINISHED:
                onDownloadCompleted(lesson);
                break;
        }
    }

    private void onDownloading(SequenceModel lesson) {
        // Reports CANCELED to analytics before asking the controller to cancel.
        analyticsListener.onDownloadStateChanged(
                this.lesson,
                lesson,
                CompletionState.CANCELED
        );

        downloadController.cancelDownload(courseId, lesson.sequenceId);
    }

    private void onDownloadCompleted(SequenceModel lesson) {
        navigatorHolder.withNavigator((navigator) -> openDownloadedLesson(lesson, navigator));
    }

    private void startDownload(SequenceModel lesson) {
        // Checks connectivity on ioScheduler, then enqueues or fails. doOnError sits after
        // observeOn, so the connection message is shown on uiScheduler before onError receives the
        // same error.
        addSubscription(
                networkUtils.isConnectedToInternet()
                        .flatMapCompletable(isConnected -> prepareDownloadCompletable(lesson, isConnected))
                        .observeOn(uiScheduler)
                        .doOnError(this::handleConnectionError)
                        .subscribeOn(ioScheduler)
                        .subscribe(
                                CourseDetailPresenter::noOp,
                                (e) -> onError(e)
                        )
        );
    }

    private static void noOp() {
    }

    private void handleConnectionError(Throwable error) {
        // NoInternetException shows the connection error; any other failure shows the generic one.
        updateConnectionState(error instanceof NoInternetException);
    }

    private void observeDownload(SequenceModel lesson) {
        // Each emission for this sequence is dispatched through handleDownloadStatus on
        // uiScheduler.
        addSubscription(
                downloadManager.loadProgress(courseId, lesson.sequenceId)
                        .observeOn(uiScheduler)
                        .subscribeOn(ioScheduler)
                        .subscribe(
                                (download) -> applyDownloadUpdate(lesson, download),
                                (e) -> onError(e)
                        )
        );
    }

    private void applyDownloadUpdate(SequenceModel lesson, SequenceDownloadStatusModel download) {
        handleDownloadStatus(lesson, download);
    }

    private void renderCourse(CourseSequencesView view) {
        // Sends the sequence rows, the course header and the connected flag to the view in one
        // call.
        view.showCourseSequence(
                buildCourseItem(),
                buildLessonItem(),
                connected
        );
    }

    private CourseData buildLessonItem() {
        return new CourseData(
                lesson,
                progress
        );
    }

    private app.sequence.model.CourseSequencesModel buildCourseItem() {
        // Rows keep the order of course.sequences. A sequence with no cached rollup gets null
        // progress.
        List<LessonItem> lessonItems = Stream.of(course.sequences)
                .map(this::toDownloadItem)
                .collect(Collectors.toList());

        return new app.sequence.model.CourseSequencesModel(courseId, lessonItems);
    }

    private LessonItem toDownloadItem(SequenceModel lesson) {
        return new LessonItem(lesson, progressById.get(lesson.sequenceId));
    }

    private static Unit emptyResult() {
        // The notifier callbacks return Kotlin Unit, so these Java implementations return null.
        return null;
    }

    private Unit handleFetchError(Throwable e) {
        onError(e);
        return null;
    }

    private static void onCourseFetched(OfflineSyncResult ain) {
    }

    private void openDownloadedLesson(SequenceModel lesson, Navigator navigator) {
        // Analytics are sent only when progress for this sequence was cached; the player opens
        // either way.
        ViewedProperties progress = getProgressFor(lesson.sequenceId);

        if (progress != null) {
            analyticsListener.onSequenceStarted(
                    this.lesson,
                    lesson,
                    progress
            );
        }

        navigator.openPlayer(new SequenceIdentifierModel(courseId, lesson.sequenceId, lesson.version, lesson.isPractice()));
    }

    private ViewedProperties getProgressFor(String lessonId) {
        SequenceProgressRollupModel progress;
        synchronized (progressById) {
            progress = progressById.get(lessonId);
        }
        // Rebuilds a ViewedProperties from the rollup's total, completed and skipped activity
        // counts. Returns null when nothing is cached.
        return progress != null
                ? new ViewedProperties(
                progress.getActivityTotalCount(),
                progress.getCompletedActivityCount(),
                progress.getSkippedActivityCount()
        )
                : null;
    }

    private static void showPlaceholder(Navigator navigator) {
        HomeContent lessonListState = new HomeContent(Optional.empty(), true, null);
        navigator.publishHomeContent(lessonListState);
    }

    private static String downloadKey(SequenceDownloadStatusModel download) {
        return download.sequenceId + download.downloadStatus;
    }

}
