/*
 * Loads the courses available at the level named by the "cefr" argument, shows them, and answers
 * topic queries over that same list. onCreate must run first because it reads the level that
 * loadData passes to the course source. loadData stores the result, and onDataReady hands it to
 * the view. Picking a topic does not filter anything here; setTopicFilter opens a details screen
 * instead.
 */
package app.lesson.select;

import android.os.Bundle;

import navigation.Navigator;
import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;

import app.course.GetAvailableCourses;
import app.course.model.CourseModel;

import app.service.UserPreferences;

import presenter.DataLoadingPresenter;

import com.annimon.stream.Stream;

import java.util.List;

import rx.Scheduler;
import rx.Single;

public class FilteredLessonPresenter extends DataLoadingPresenter<FilteredLessonView> implements FilteredLessonContract {

    private final GetAvailableCourses lessonRepository;

    /**
     * Null until loadData succeeds. isDataLoaded treats null as not loaded, and the topic queries
     * read it directly, so they assume loading has finished.
     */
    private List<CourseModel> lessons;
    private String cefrLevel;

    public FilteredLessonPresenter(final ConnectivityStatusTracker connectivityStatusTracker,
                                   final SessionInfo sessionInfo,
                                   final Scheduler ioScheduler,
                                   final Scheduler mainScheduler,
                                   final NetworkUtils networkUtils,
                                   final UserSessionManager userSessionManager,
                                   final AnalyticsListener analyticsListener,
                                   final UserPreferences userPreferences,
                                   final ResourceUtils resourceUtils,
                                   final NavigatorHolder routerHolder,
                                   final GetAvailableCourses lessonRepository,
                                   final LocalizationUtils localizationUtils) {
        super(connectivityStatusTracker, mainScheduler, ioScheduler, resourceUtils, sessionInfo, userPreferences, networkUtils, userSessionManager, analyticsListener, routerHolder, localizationUtils);
        this.lessonRepository = lessonRepository;
    }

    @Override
    public void onCreate(final Bundle arguments, final Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);

        // arguments must be non-null; a missing "cefr" key leaves cefrLevel null, and that null is
        // passed on to getAvailableCourses.
        cefrLevel = arguments.getString("cefr");
    }

    @Override
    protected boolean isDataLoaded() {
        return lessons != null;
    }

    @Override
    protected Single<Boolean> loadData() {
        return lessonRepository.getAvailableCourses(cefrLevel)
                .map(courseModels -> {
                    // Stored as a side effect so onDataReady and the topic queries can reuse the
                    // list; the emitted true only signals completion.
                    lessons = courseModels;
                    return true;
                });
    }

    @Override
    protected void onDataReady(final Boolean data) {
        super.onDataReady(data);
        withView(view -> view.showFilteredLessons(lessons));
    }

    @Override
    public List<String> getTopicNames() {
        // Maps each course to its interface-language topic text, drops repeats and sorts in String
        // natural order: topics Travel, Food, Travel give [Food, Travel].
        return Stream.of(lessons)
                .map(courseModel -> localizationUtils.getTextForInterfaceLanguage(courseModel.localizedTopics))
                .distinct()
                .sorted()
                .toList();
    }

    @Override
    public List<CourseModel> getLessonsForTopic(final String topicName, final boolean completed) {
        // The branches split a topic's courses by isAdvanced: true keeps advanced courses, false
        // keeps the rest, so each matching course falls in exactly one result. Matching uses
        // equals on localized text, so topicName must be in the form getTopicNames returns.
        if (completed) {
            return Stream.of(lessons)
                    .filter(courseModel -> (localizationUtils.getTextForInterfaceLanguage(courseModel.localizedTopics).equals(topicName)) && courseModel.isAdvanced())
                    .collect(com.annimon.stream.Collectors.toList());
        } else {
            return Stream.of(lessons)
                    .filter(courseModel -> (localizationUtils.getTextForInterfaceLanguage(courseModel.localizedTopics).equals(topicName)) && !courseModel.isAdvanced())
                    .toList();
        }
    }

    @Override
    public boolean isActive() {
        // Asks the navigator to finish the activity and returns true either way.
        navigatorHolder.withNavigator(Navigator::finishActivity);
        return true;
    }

    @Override
    public void setTopicFilter(final String topicName, final boolean completed) {
        // Passes level, topic and completion flag to the navigator to open the details screen;
        // nothing in this presenter changes.
        navigatorHolder.withNavigator(navigator -> {
            navigator.showCourseManagerDetails(cefrLevel, topicName, completed);
        });
    }

}
