/*
 * Loads the user's assigned courses and then their progress, one after the other. It shows them
 * merged with the lesson source's available courses, ordered by localized topic. No screen
 * arguments are read. setLessonSource must be called before loading finishes, because isDataLoaded
 * requires it and onDataReady reads available courses from it. Pending lessons live in the
 * CourseSelectionListener: getLessons reads them and bookmarkLesson toggles them.
 */
package app.lesson.select;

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

import app.course.GetAssignedCourses;
import app.course.model.CourseModel;

import app.course2.CourseSelectionListener;

import app.service.UserPreferences;

import activity.progress.CourseProgressRollupModel;

import items.CourseData;

import presenter.DataLoadingPresenter;

import com.annimon.stream.Stream;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Scheduler;
import rx.Single;

public class ReviewLessonPresenter extends DataLoadingPresenter<ReviewLessonView> implements ReviewLessonContract {

    private final GetAssignedCourses lessonRepository;
    /**
     * Assigned courses; null until loadData stores them.
     */
    private List<CourseModel> lessons;
    /**
     * Starts empty so progress lookups before loading give null rather than throwing.
     */
    private Map<String, CourseProgressRollupModel> mediaByLessonId = new HashMap<>();
    private final RxProgressManager progressManager;
    private CourseSelectionListener lessonSource;

    public ReviewLessonPresenter(final ConnectivityStatusTracker connectivityStatusTracker, final SessionInfo sessionInfo,
                                 final Scheduler ioScheduler,
                                 final Scheduler mainScheduler,
                                 final NetworkUtils networkUtils,
                                 final UserSessionManager userSessionManager,
                                 final AnalyticsListener analyticsListener,
                                 final UserPreferences userPreferences,
                                 final ResourceUtils resourceUtils,
                                 final NavigatorHolder routerHolder,
                                 final RxProgressManager progressManager,
                                 final GetAssignedCourses lessonRepository,
                                 final LocalizationUtils localizationUtils) {
        super(connectivityStatusTracker, mainScheduler, ioScheduler, resourceUtils, sessionInfo, userPreferences, networkUtils, userSessionManager, analyticsListener, routerHolder, localizationUtils);
        this.lessonRepository = lessonRepository;
        this.progressManager = progressManager;
    }

    @Override
    public void onCreate(final Bundle arguments, final Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
    }

    @Override
    protected boolean isDataLoaded() {
        return lessons != null && lessonSource != null;
    }

    @Override
    protected Single<Boolean> loadData() {
        // Sequential chain: store the assigned list, then fetch progress for those ids. If either
        // step fails, the load fails.
        return lessonRepository.getAssignedCourses(false)
                .map(this::storeLessonsList)
                .flatMap(this::loadMediaForLessons);
    }

    @Override
    protected void onDataReady(final Boolean data) {
        super.onDataReady(data);
        // Each assigned course is paired with its progress. The COMPARATOR order is then replaced
        // by the topic sort below.
        final List<CourseData> assignedLessons = Stream.of(lessons)
                .map(this::toLessonWithMedia)
                .sorted(CourseData.COMPARATOR)
                .toList();
        // Available courses get null progress and are concatenated ahead of the assigned ones. The
        // combined list is then sorted by topic, so a course in Food comes before one in Travel
        // whichever list it came from.
        final List<CourseData> availableLessons = Stream.concat(
                Stream.of(
                        Stream.of(lessonSource.getAvailableCourses())
                                .map(ReviewLessonPresenter::toLessonWithoutMedia)
                                .toList()
                ),
                Stream.of(assignedLessons)
        )
                .sorted((data1, data2) -> compareByTopic(data1, data2))
                .toList();
        // The view receives the merged list plus the raw assigned courses.
        withView(view -> view.showLessonsAndTopics(availableLessons, lessons));
    }

    @Override
    public List<CourseModel> getLessons() {
        // Reads pending courses from the listener, not the loaded list, so bookmarks appear
        // without reloading.
        return lessonSource.getPendingCourses();
    }

    @Override
    public void bookmarkLesson(CourseModel lessonModel) {
        lessonSource.togglePending(lessonModel);
    }

    @Override
    public void setLessonSource(final CourseSelectionListener lessonSource) {
        this.lessonSource = lessonSource;
    }

    private int compareByTopic(CourseData data1, CourseData data2) {
        // Plain String.compareTo, which is case-sensitive: "Zoo" sorts before "apple" because
        // uppercase letters have lower char values.
        return localizationUtils.getTextForInterfaceLanguage(data1.getCourseModel().localizedTopics).compareTo(localizationUtils.getTextForInterfaceLanguage(data2.getCourseModel().localizedTopics));
    }

    private Single<Boolean> loadMediaForLessons(final List<CourseModel> courses) {
        return fetchMedia(courses);
    }

    private List<CourseModel> storeLessonsList(final List<CourseModel> courseModels) {
        this.lessons = courseModels;
        return courseModels;
    }

    private CourseData toLessonWithMedia(final CourseModel lesson) {
        // Yields null progress when the map is null or has no entry for the id.
        return new CourseData(lesson, mediaByLessonId == null ? null : mediaByLessonId.get(lesson.courseId));
    }

    private static CourseData toLessonWithoutMedia(final CourseModel lesson) {
        return new CourseData(lesson, null);
    }

    private Single<Boolean> fetchMedia(final List<CourseModel> courses) {
        // Requests progress for every assigned course id and replaces the stored map with the
        // response.
        return progressManager.getCoursesProgress(
                Stream.of(courses)
                        .map(courseModel -> courseModel.courseId)
                        .toList()
        )
                .map(stringCourseResponseModelMap -> storeMedia(courses, stringCourseResponseModelMap));
    }

    private boolean storeMedia(final List<CourseModel> courseModels, final Map<String, CourseProgressRollupModel> mediaMap) {
        // The whole map is swapped, so entries from an earlier load do not survive; returns true
        // to signal completion.
        this.mediaByLessonId = mediaMap;
        return true;
    }


}
