/*
 * Builds the lesson list for one level, one topic and one isAdvanced setting, all read from the
 * screen arguments in onCreate. loadData runs three loads in parallel: the courses available at
 * the level, the user's assigned courses together with their progress, and a refresh of the shared
 * lesson source. onDataReady then filters the available courses, attaches progress, sorts them,
 * and sends them to the view with the assigned list. It also gives the lesson source an image and
 * a topic label. Selection changes and getLessons go through the CourseSelectionListener set by
 * setLessonSource. That listener must be set before loading, because loadData and onDataReady both
 * call it.
 */
package app.lesson.select;

import android.os.Bundle;

import activity.resource.ImageResourceModel;

import navigation.Navigator;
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
import app.course.GetAvailableCourses;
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

public class LessonPresenter extends DataLoadingPresenter<LessonSelectionView> implements LessonSelectionPresenter {

    private final GetAvailableCourses lessonRepository;
    private final GetAssignedCourses progressRepository;
    private final RxProgressManager progressManager;

    /**
     * Courses available at cefrLevel; null until loaded.
     */
    private List<CourseModel> storedLessons;
    /**
     * Assigned courses as returned by getAssignedCourses(false), passed to the view unchanged.
     */
    private List<CourseModel> sortedLessons;
    /**
     * Progress keyed by courseId. It starts empty so lookups made before loading yield null
     * instead of throwing.
     */
    private Map<String, CourseProgressRollupModel> mediaByLessonId = new HashMap<>();
    public String cefrLevel;

    // Filters
    private boolean junkEnabled;
    private String topic;
    private CourseSelectionListener lessonSource;

    public LessonPresenter(final ConnectivityStatusTracker connectivityStatusTracker, final SessionInfo sessionInfo,
                           final Scheduler ioScheduler,
                           final Scheduler mainScheduler,
                           final NetworkUtils networkUtils,
                           final UserSessionManager userSessionManager,
                           final AnalyticsListener analyticsListener,
                           final UserPreferences userPreferences,
                           final ResourceUtils resourceUtils,
                           final NavigatorHolder routerHolder,
                           final RxProgressManager progressManager,
                           final GetAvailableCourses lessonRepository,
                           final GetAssignedCourses progressRepository,
                           final LocalizationUtils localizationUtils) {
        super(connectivityStatusTracker, mainScheduler, ioScheduler, resourceUtils, sessionInfo, userPreferences, networkUtils, userSessionManager, analyticsListener, routerHolder, localizationUtils);
        this.lessonRepository = lessonRepository;
        this.progressRepository = progressRepository;
        this.progressManager = progressManager;
    }

    @Override
    public void onCreate(final Bundle arguments, final Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        cefrLevel = arguments.getString("cefr");
        // Bundle.getBoolean gives false when the key is missing, so by default only non-advanced
        // courses pass.
        junkEnabled = arguments.getBoolean("junk");
        // Must be present: both topic filters call equals on this value, so null would throw
        // during filtering.
        topic = arguments.getString("topic");
    }

    @Override
    protected boolean isDataLoaded() {
        // Loading is complete only once the list is stored and a lesson source has been attached
        // through setLessonSource.
        return storedLessons != null && lessonSource != null;
    }

    @Override
    public void selectLesson(final CourseModel lessonModel) {
        lessonSource.toggleSelected(lessonModel);
    }

    @Override
    protected Single<Boolean> loadData() {
        // zip subscribes to all three sources and emits once each has succeeded. If any one fails,
        // the whole load fails. The combiner ignores the values because every branch stores its
        // own result in a field.
        return Single.zip(
                lessonRepository.getAvailableCourses(cefrLevel)
                        .map(courseModels -> {
                            storedLessons = courseModels;
                            return true;
                        }),
                progressRepository.getAssignedCourses(false)
                        .map(courseModels -> {
                            sortedLessons = courseModels;
                            return sortedLessons;
                        })
                        .flatMap(courseList -> {
                            // Progress is requested only for assigned course ids. An available
                            // course that is not assigned, say id c when assigned ids are a and b,
                            // later gets null progress in toLessonWithMedia.
                            return progressManager.getCoursesProgress(
                                    Stream.of(courseList)
                                            .map(courseModel -> courseModel.courseId)
                                            .toList()
                            )
                                    .map(stringCourseProgressRollupModelMap -> {
                                        mediaByLessonId = stringCourseProgressRollupModelMap;
                                        return true;
                                    });
                        }),
                loadMediaAsync(),
                (courseProgress, courseMedia, sourceUpdated) -> true
        );
    }

    @Override
    public List<CourseModel> getLessons() {
        // Filters the listener's full course set, not storedLessons, using the same junk and topic
        // rules that onDataReady applies.
        return Stream.of(lessonSource.getAllCourses())
                .filter(this::matchesJunkFlag)
                .filter(this::matchesTopic)
                .toList();
    }

    @Override
    protected void onDataReady(final Boolean data) {
        super.onDataReady(data);
        // Keeps stored courses whose isAdvanced equals junkEnabled and whose localized topic
        // equals topic. Each kept course is paired with its progress, and the result is ordered by
        // CourseData.COMPARATOR.
        final List<CourseData> lessons = Stream.of(storedLessons)
                .filter(this::matchesJunkFilter)
                .filter(this::matchesTopicFilter)
                .map(this::toLessonWithMedia)
                .sorted(CourseData.COMPARATOR)
                .toList();
        withView(view -> view.showLessonsAndTopics(lessons, sortedLessons));

        String topicLabel = null;
        ImageResourceModel imageResource = null;
        // When nothing survives the filters, both values stay null and setLanguage still runs with
        // (null, null).
        if (lessons != null && !lessons.isEmpty()) {
            CourseModel model = lessons.get(0).getCourseModel();
            if (model.images != null && !model.images.isEmpty()) {
                // Only the first image of the first sorted course is used, requested at full
                // resolution.
                imageResource = new ImageResourceModel(model.images.get(0).mediaUri, ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_FULL, ImageResourceModel.ImageType.IMAGE_TYPE_ANY);
            }
            // Since the topic filter has passed, this label equals topic for that course.
            topicLabel = localizationUtils.getTextForInterfaceLanguage(model.localizedTopics);
        }
        lessonSource.setLanguage(imageResource, topicLabel);
    }

    @Override
    public boolean isActive() {
        // Navigates back and returns true regardless.
        navigatorHolder.withNavigator(Navigator::navigateBack);
        return true;
    }

    @Override
    public void unselectLesson(final CourseModel lessonModel) {
        lessonSource.toggleAvailable(lessonModel);
    }

    @Override
    public boolean isLoading() {
        // Same behaviour as isActive: navigates back and returns true.
        navigatorHolder.withNavigator(Navigator::navigateBack);
        return true;
    }

    @Override
    public void setLessonSource(final CourseSelectionListener lessonSource) {
        this.lessonSource = lessonSource;
    }

    private boolean matchesJunkFilter(CourseModel courseModel) {
        // Equality on booleans: junkEnabled true keeps only advanced courses, false keeps only
        // non-advanced ones.
        return courseModel.isAdvanced() == junkEnabled;
    }

    private boolean matchesTopicFilter(CourseModel courseModel) {
        return topic.equals(localizationUtils.getTextForInterfaceLanguage(courseModel.localizedTopics));
    }

    private CourseData toLessonWithMedia(final CourseModel lesson) {
        // Progress is null for courses missing from the map.
        return new CourseData(lesson, mediaByLessonId.get(lesson.courseId));
    }

    private Single<Boolean> loadMediaAsync() {
        // refreshView touches the screen's views, so this load of loadData runs on the UI scheduler.
        return Single.fromCallable(this::refreshSource).subscribeOn(uiScheduler);
    }

    private Boolean refreshSource() {
        // Returns true only so the refresh fits zip's Single<Boolean> shape.
        lessonSource.refreshView();
        return true;
    }

    private boolean matchesJunkFlag(CourseModel courseModel) {
        // Same rule as matchesJunkFilter; getLessons uses this one.
        return courseModel.isAdvanced() == junkEnabled;
    }

    private boolean matchesTopic(CourseModel courseModel) {
        return topic.equals(localizationUtils.getTextForInterfaceLanguage(courseModel.localizedTopics));
    }
}
