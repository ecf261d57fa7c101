/*
 * Loads the user's assigned courses, their progress and four feature flags, shows them as a list,
 * and reacts to refresh, course change, dismissal and course selection. The first load fetches
 * everything in parallel and caches the course list. Later loads reuse that list and refresh only
 * progress and the summary. onCourseChanged clears the cache so the next load starts over. Fields
 * are written by the loading chain and read when rendering, so they hold false or null until the
 * first load succeeds.
 */
package app.course4;

import android.os.Bundle;

import account.UserAccount;

import activity.progress.CourseProgressRollupModel;

import app.auth.AnalyticsListener;
import app.auth.ContentTypeIconMapper;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.CanAddCourses;
import app.course.CefrUiLengthCheck;
import app.course.GetAssignedCourses;
import app.course.OrdersCoursesByUnit;
import app.course.PlacementTestEligibility;
import app.course.model.CourseModel;
import app.lesson.ViewedProperties;
import app.progress6.OfflineSyncResult;
import app.resources2.ColorIds;
import app.resources2.ResourceIdsLarge;
import app.service.UserPreferences;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;

import items.CourseData;

import navigation.HomeContent;
import navigation.Navigator;
import navigation.NavigatorHolder;
import navigation.ToolbarConfig;

import presenter.DataLoadingPresenter;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Scheduler;
import rx.Single;

public final class CourseListPresenterImpl extends DataLoadingPresenter<CourseListView>
        implements CourseListPresenter {

    /**
     * The cached course list. Null means the next loadData does the full five-way fetch.
     */
    private List<CourseModel> lessons;
    /**
     * Maps a course id to its progress rollup, replaced as a whole by each load.
     */
    private Map<String, CourseProgressRollupModel> progressByLessonId;
    private ViewedProperties summary;
    private boolean canAddCourses;
    private boolean checkCefrUiLength;
    private boolean ordersCoursesByUnit;
    private boolean placementTestEligible;

    private final GetAssignedCourses lessonRepository;
    private final RxProgressManager progressManager;
    private final UserAccount course;
    private final CanAddCourses featureFlags;
    private final CefrUiLengthCheck settings;
    private final OrdersCoursesByUnit connectivity;
    private final PlacementTestEligibility preferences;

    public CourseListPresenterImpl(ConnectivityStatusTracker connectivityTracker, SessionInfo sessionManager,
                                   Scheduler ioScheduler, Scheduler mainScheduler, NetworkUtils networkUtils,
                                   UserSessionManager userSessionManager, AnalyticsListener analyticsTracker, UserPreferences prefs,
                                   ResourceUtils resourceUtils, NavigatorHolder navigatorHolder, RxProgressManager progressManager,
                                   GetAssignedCourses lessonRepository, UserAccount course,
                                   CanAddCourses featureFlags, LocalizationUtils localizationUtils,
                                   CefrUiLengthCheck settings, OrdersCoursesByUnit connectivity, PlacementTestEligibility preferences) {
        super(connectivityTracker, mainScheduler, ioScheduler, resourceUtils, sessionManager,
                prefs, networkUtils, userSessionManager, analyticsTracker, navigatorHolder, localizationUtils);

        this.lessonRepository = lessonRepository;
        this.progressManager = progressManager;
        this.course = course;
        this.featureFlags = featureFlags;
        this.settings = settings;
        this.connectivity = connectivity;
        this.preferences = preferences;
    }

    @Override
    public void activate() {
        super.activate();

        // Publishes the toolbar header as soon as the presenter is active.
        navigatorHolder.withNavigator((navigator -> showErrorMessage(navigator)));

        // Snapshot values are ignored; only errors are handled.
        addSubscription(
                progressManager.getProgressSnapshot().subscribe(
                        result -> ignoreResult(result),
                        e -> handleError(e)
                )
        );
    }

    @Override
    protected boolean isDataLoaded() {
        return false;
    }

    @Override
    protected Single<Boolean> loadData() {
        // On the first load, zip waits for all five singles, each subscribed on ioScheduler, and
        // combineResults reduces them to true. The course chain runs in order: it stores the list,
        // clears the progress map, fetches progress for those ids, stores the progress, then
        // stores the summary.
        if (lessons == null) {
            return Single.zip(
                    lessonRepository.getAssignedCourses(true)
                            .doOnSuccess(this::setLessons)
                            .doOnSuccess(this::resetProgressMap)
                            .flatMap(this::loadProgress)
                            .doOnSuccess(this::storeProgressMap)
                            .flatMap(this::summarize)
                            .doOnSuccess(this::storeSummary)
                            .subscribeOn(ioScheduler),
                    featureFlags.canAddCourses()
                            .doOnSuccess(this::setCanAddCourses)
                            .subscribeOn(ioScheduler),
                    settings.checkCefrUiLength()
                            .doOnSuccess(this::setCheckCefrUiLength)
                            .subscribeOn(ioScheduler),
                    connectivity.ordersCoursesByUnit()
                            .map(this::setOrdersCoursesByUnit)
                            .subscribeOn(ioScheduler),
                    preferences.placementTestEligible()
                            .doOnSuccess(this::setPlacementTestEligible)
                            .subscribeOn(ioScheduler),
                    (summary, canAddCourse, checkCefr, ordersByUnit, placementEligible) ->
                            combineResults(summary, canAddCourse, checkCefr, ordersByUnit, placementEligible)
            );
        } else {
            // With a cached list, only progress and the summary are reloaded, and the flags keep
            // their last values.
            return loadProgress(lessons)
                    .doOnSuccess(this::storeProgressMap)
                    .flatMap(this::summarize)
                    .doOnSuccess(this::storeSummary)
                    .map(CourseListPresenterImpl::toSummaryResult)
                    .subscribeOn(ioScheduler);
        }
    }

    private void storeProgressMap(Map<String, CourseProgressRollupModel> lessonMap) {
        progressByLessonId = lessonMap;
    }

    private void resetProgressMap(List<CourseModel> lessons) {
        // Runs after setLessons. storeProgressMap replaces this empty map once progress arrives.
        progressByLessonId = new HashMap<>();
    }

    private void setLessons(List<CourseModel> lessonList) {
        // A null list becomes empty, so loadProgress then asks for no ids and buildLessonItems
        // yields no rows.
        lessons = (lessonList != null) ? lessonList : Collections.emptyList();
    }

    private void setCanAddCourses(Boolean canAddCourses) {
        this.canAddCourses = canAddCourses;
    }

    private void setPlacementTestEligible(Boolean placementTestEligible) {
        this.placementTestEligible = placementTestEligible;
    }

    private void setCheckCefrUiLength(Boolean checkCefrUiLength) {
        this.checkCefrUiLength = checkCefrUiLength;
    }

    private Boolean setOrdersCoursesByUnit(Boolean ordersCoursesByUnit) {
        // Returns the value so the call can be used inside map.
        return this.ordersCoursesByUnit = ordersCoursesByUnit;
    }

    private static Boolean combineResults(ViewedProperties ignored, Boolean canAddCourses,
                                          Boolean checkCefrUiLength, Boolean ordersCoursesByUnit, Boolean placementTestEligible) {
        return true;
    }

    private static Boolean toSummaryResult(ViewedProperties ignored) {
        return true;
    }

    @Override
    protected void onDataReady(Boolean ready) {
        super.onDataReady(ready);

        // Renders the list before the analytics event reads summary.
        refreshView();
        analyticsListener.onCoursesViewed(summary);
    }

    @Override
    public void onRefresh() {
        // Uses the flags from the last load, which are false before it, so nothing happens then.
        // With canAddCourses true, checkCefrUiLength false and a connection, the title is shown;
        // otherwise the connection error is shown.
        if (canAddCourses) {
            if (!checkCefrUiLength && connectivityStatusTracker.isConnected()) {
                updateView((view) -> notifyTitle(view));
            } else {
                showConnectionError();
            }
        }
    }

    @Override
    public void onCourseChanged(String lessonId) {
        // The count is taken before clearing: three cached courses give
        // openCourseManager(lessonId, 3), and no list gives 0. Clearing both fields makes the next
        // loadData refetch everything.
        int count = lessons == null ? 0 : lessons.size();

        lessons = null;
        progressByLessonId = null;

        navigatorHolder.withNavigator((navigator -> notifyLessonsRemoved(lessonId, count, navigator)));
    }

    @Override
    public void onDismiss() {
        navigatorHolder.withNavigator(Navigator::openServiceUrl);
    }

    @Override
    public void onUnitSelected(CourseModel lesson) {
        navigatorHolder.withNavigator((navigator -> openLesson(lesson, navigator)));
    }

    private void notifyTitle(CourseListView view) {
        view.showTitle(resolveTitle());
    }

    private void notifyLessons(CourseListView view) {
        // Passes the four flags from the last load along with the rows.
        view.showLessons(buildLessonItems(), canAddCourses, checkCefrUiLength, ordersCoursesByUnit, placementTestEligible);
    }

    private static void notifyLessonsRemoved(String lessonId, int count, Navigator navigator) {
        navigator.openCourseManager(lessonId, count);
    }

    private Single<Map<String, CourseProgressRollupModel>> loadProgress(List<CourseModel> lessons) {
        // Ids keep the list order and are sent in one request.
        List<String> lessonIds = Stream.of(lessons)
                .map(CourseListPresenterImpl::getLessonId)
                .toList();

        return progressManager.getCoursesProgress(lessonIds);
    }

    private static String getLessonId(CourseModel course) {
        return course.courseId;
    }

    private void refreshView() {
        updateView((view) -> notifyLessons(view));
    }

    private Single<ViewedProperties> summarize(Map<String, CourseProgressRollupModel> progressByLessonId) {
        return Single.fromCallable(() -> computeSummary(progressByLessonId));
    }

    private String resolveTitle() {
        // Prefers the account's value, then the first course's level, then a default.
        String courseTitleSnapshot = this.course.cefrLevel;
        if (courseTitleSnapshot != null) {
            return courseTitleSnapshot;
        }

        return this.lessons != null && this.lessons.size() > 0
                ? this.lessons.get(0).cefrLevel
                : "B1";
    }

    private List<CourseData> buildLessonItems() {
        // One row per cached course, in list order.
        return Stream.of(lessons)
                .map(this::toLessonItem)
                .toList();
    }

    private void openLesson(CourseModel lesson, Navigator navigator) {
        // Shows a message with the course id, then reports the selection.
        navigator.showUserMessage(lesson.courseId);
        analyticsListener.onCourseSelected(lesson);
    }

    private void showErrorMessage(Navigator navigator) {
        // The toolbar title and colours come from resources, and the icon comes from the account's
        // dialect.
        HomeContent lessonsHeaderState = new HomeContent(
                Optional.of(new ToolbarConfig(resourceUtils.getString(ResourceIdsLarge.courseListTitle),
                        ColorIds.toolbarPrimaryColor,
                        ColorIds.toolbarSecondaryColor
                )), true, ContentTypeIconMapper.getIconResId(course.features.getDialect())
        );

        navigator.publishHomeContent(lessonsHeaderState);
    }

    private static void ignoreResult(OfflineSyncResult result) {
    }

    private CourseData toLessonItem(CourseModel lesson) {
        // A course with no entry in the map gets null progress.
        return new CourseData(lesson, progressByLessonId.get(lesson.courseId));
    }

    private static boolean hasNoDownloads(CourseProgressRollupModel progress) {
        return progress.getSequenceProgressRollupMap().isEmpty();
    }

    private void storeSummary(ViewedProperties summary) {
        this.summary = summary;
    }

    private static ViewedProperties computeSummary(Map<String, CourseProgressRollupModel> progressMap) {
        // The size counts every rollup, doneCount counts those marked completed, and gradedCount
        // counts those whose sequence map is not empty. For one completed course with sequences,
        // one in-progress course with sequences and one with an empty map, the result is (3, 1,
        // 2).
        int doneCount = (int) Stream.of(progressMap.values())
                .filter(CourseProgressRollupModel::isCompleted)
                .count();

        int gradedCount = (int) Stream.of(progressMap.values())
                .filterNot(CourseListPresenterImpl::hasNoDownloads)
                .count();

        return new ViewedProperties(progressMap.values().size(), doneCount, gradedCount);
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        // The home screen event is sent before the base class handles onCreate.
        analyticsListener.onHomeScreenLoaded();
        super.onCreate(arguments, savedInstanceState);
    }
}
