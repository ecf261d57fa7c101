/*
 * Drives two real course presenters against the stub server, with results delivered on
 * Robolectric's main looper. setUp signs in the learner and builds an Apollo client whose requests
 * carry the session's bearer token. It answers LessonService from the remote course data source
 * through a dynamic proxy and feeds every course and sequence an empty progress rollup. Each test
 * attaches a recording view, then calls onCreate and activate, and polls the looper until the view
 * has been shown something. Any alert raised by a presenter fails the test at once.
 */
package app.course4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import account.ServerEnvironment;
import account.UserSession;

import activity.progress.CourseProgressRollupModel;
import activity.progress.SequenceProgressRollupModel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.WindowManager;

import app.auth.AnalyticsListener;
import app.course.CanAddCourses;
import app.course.CefrUiLengthCheck;
import app.course.GetAssignedCourses;
import app.course.OrdersCoursesByUnit;
import app.course.PlacementTestEligibility;
import app.auth.CourseDownloadScheduler;
import app.auth.ProgressRepository;
import app.course.CanFetchAssignedCourses;
import app.course.GetCourse;
import app.course.GetCourseSequences;
import app.lesson.LessonItem;
import app.sequence.model.CourseSequencesModel;
import app.sequence.model.SequenceDownloadStatusModel;
import app.service.LessonService;

import com.annimon.stream.Optional;
import com.apollographql.apollo.ApolloClient;
import com.galneno.data.ScreenTestHost;
import com.galneno.data.StubServerApiTest;
import com.galneno.data.activity.ActivityParserImpl;
import com.galneno.data.activity.subtype.ActivitySubtypeParserFactoryImpl;
import com.galneno.data.course.api.CourseApiImpl;
import com.galneno.data.course.api.CourseApiMapperImpl;
import com.galneno.data.course.api.CourseRemoteDataSource;
import com.galneno.data.util.LocalizationUtilsImpl;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.resource.ResourceUtilsImpl;
import com.galneno.gaia.support.RxProgressManager;

import coursesequences.CourseSequencesView;

import items.CourseData;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import navigation.Navigator;
import navigation.NavigatorHolder;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import progress.ProgressCallbacks;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import ui.ActivityBaseView;

/**
 * The course screens against the stub server: the home list (CourseListPresenterImpl) shows the learner's assigned
 * courses, and a course's lesson list (CourseDetailPresenter) shows its lessons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoursePresentersStubServerTest {

    /**
     * Shared by both tests and started once per class; the fields below are rebuilt before each
     * test.
     */
    private static Process stub;
    private static ServerEnvironment environment;

    /**
     * The signed-in session; the auth interceptor and the LessonService proxy both read its token,
     * user id and account flags.
     */
    private UserSession session;
    private LessonService lessons;
    private ProgressCallbacks progress;
    private ConnectivityStatusTracker online;
    private AnalyticsListener analytics;
    private NavigatorHolder navigation;
    private Context context;
    private ResourceUtilsImpl resourceUtils;
    private LocalizationUtilsImpl localization;


    @BeforeClass
    public static void startStub() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        stub = StubServerApiTest.startStubServer(port);
        environment = StubServerApiTest.mockEnvironmentOnPort(port);
    }

    @AfterClass
    public static void stopStub() {
        if (stub != null) {
            stub.destroy();
        }
    }

    /** The loading and alert side every screen has; an alert fails the test. */
    private static class ScreenView implements ActivityBaseView {
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void onDataLoaded() { }
        @Override public void onPresenterActivated() { }
        @Override public void showAlert(String title, String message) { throw new AssertionError(message); }
        @Override public void showLoadingDialog() { }
        @Override public void dismissDialog() { }
        @Override public void setKeepScreenOn(boolean keepScreenOn) { }
        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
    }

    /** What the course list screen is shown. */
    private static final class ListView extends ScreenView implements CourseListView {
        /**
         * Each showLessons call appends its list, so the size shows how many times the list was
         * pushed.
         */
        final List<List<CourseData>> shown = new ArrayList<>();

        @Override public void showTitle(String title) { }
        /**
         * The four flags are ignored; only the course items are recorded.
         */
        @Override public void showLessons(List<CourseData> lessonItems, boolean canAddCourses, boolean checkCefrUiLength,
                boolean ordersCoursesByUnit, boolean placementTestEligible) {
            shown.add(lessonItems);
        }
    }

    /** What a course's lesson list screen is shown. */
    private static final class LessonsView extends ScreenView implements CourseSequencesView {
        /**
         * The last shown element holds the final lesson list; course holds the course passed with
         * the most recent call.
         */
        final List<CourseSequencesModel> shown = new ArrayList<>();
        CourseData course;

        @Override public void showCourseSequence(CourseSequencesModel sequence, CourseData courseData, boolean hideCefrLevel) {
            shown.add(sequence);
            course = courseData;
        }
        @Override public void updateProgress(SequenceDownloadStatusModel downloadStatus) { }
    }

    /** Lets the main looper run the results in until the screen has been shown something. */
    private static void awaitShown(List<?> shown) throws InterruptedException {
        for (int i = 0; i < 200 && shown.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Signs in the learner through the test host's authentication client and blocks for the
     * session.
     */
    private static UserSession signIn() {
        return ScreenTestHost.authenticationClient(environment)
                .authenticate("learner@example.com", "learn123").toBlocking().value();
    }

    @Before
    public void setUp() {
        session = signIn();
        // The interceptor reads session at request time, so the header always carries the token
        // from the current setUp.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .addHeader("Authorization", "Bearer " + session.access.accessToken).build()))
                .build();
        ApolloClient apollo = ApolloClient.builder().serverUrl(environment.graphQlUrl).okHttpClient(client).build();
        // Real data path: Apollo responses are mapped through the activity parser into domain
        // models, scoped by the session's access.
        CourseRemoteDataSource courses = new CourseRemoteDataSource(new CourseApiImpl(apollo),
                new CourseApiMapperImpl(new ActivityParserImpl(new ActivitySubtypeParserFactoryImpl())), session.access);

        // the user's side of LessonService, as UserRepositoryImpl answers it: remote courses, the account's flags
        lessons = (LessonService) Proxy.newProxyInstance(LessonService.class.getClassLoader(),
                new Class<?>[]{LessonService.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getAssignedCourses": return courses.getAssignedCourses(session.access.userId);
                        case "getCourse": return courses.getCourse(session.access.userId, (String) args[0]);
                        case "getCourseSequences": return courses.getCourseSequences(session.access.userId, (String) args[0]);
                        case "getUserType": return Single.just(session.account.features);
                        case "getCefrLevel": return Single.just(session.account.cefrLevel);
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
        // no progress recorded yet: each course's rollup is empty
        progress = (ProgressCallbacks) Proxy.newProxyInstance(ProgressCallbacks.class.getClassLoader(),
                new Class<?>[]{ProgressCallbacks.class}, (proxy, method, args) -> {
                    if (method.getName().equals("loadStatus")) {
                        ((Function1<CourseProgressRollupModel, Unit>) args[1]).invoke(new CourseProgressRollupModel(
                                (String) args[0], 0, Collections.emptyList(), Collections.emptyMap()));
                    } else if (method.getName().equals("onDetailLoaded")) {
                        ((Function1<SequenceProgressRollupModel, Unit>) args[1]).invoke(new SequenceProgressRollupModel(
                                (app.progress6.SequenceIdentifierModel) args[0], 0, Collections.emptyList(),
                                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyMap()));
                    }
                    return null;
                });
        // Always reports connected and never emits a change, so no offline path is taken.
        online = new ConnectivityStatusTracker() {
            @Override public Observable<Boolean> getConnectivityStatus() { return Observable.never(); }
            @Override public boolean isConnected() { return true; }
        };
        // Swallows every analytics call.
        analytics = (AnalyticsListener) Proxy.newProxyInstance(AnalyticsListener.class.getClassLoader(),
                new Class<?>[]{AnalyticsListener.class}, (proxy, method, args) -> null);
        // Never hands out a navigator, so any navigation the presenter attempts does nothing.
        navigation = new NavigatorHolder() {
            @Override public void withNavigator(Action1<Navigator> onNavigator) { }
            @Override public Optional<Navigator> get() { return Optional.empty(); }
        };
        context = RuntimeEnvironment.getApplication();
        resourceUtils = new ResourceUtilsImpl(context, (WindowManager) context.getSystemService(Context.WINDOW_SERVICE),
                context.getPackageName());
        // Three locale arguments: English, Spanish, English.
        localization = new LocalizationUtilsImpl(Locale.ENGLISH, new Locale("es"), Locale.ENGLISH);
    }

    @Test
    public void assignedCoursesOfTheSignedInLearnerAreListed() throws Exception {
        // results come back on the main thread, as on the device
        CourseListPresenterImpl presenter = new CourseListPresenterImpl(online, null, Schedulers.io(),
                AndroidSchedulers.mainThread(), null, null, analytics, null,
                resourceUtils, navigation, new RxProgressManager(progress), new GetAssignedCourses(lessons), session.account,
                new CanAddCourses(lessons), localization,
                new CefrUiLengthCheck(lessons), new OrdersCoursesByUnit(lessons), new PlacementTestEligibility(lessons));
        ListView view = new ListView();
        // Attach, then onCreate, then activate: the view must be present before activation starts
        // loading and delivers results.
        presenter.attachView(view);
        presenter.onCreate(new Bundle(), null);
        presenter.activate();
        awaitShown(view.shown);

        // Exactly one push with exactly one course; its progress comes from the empty rollup the
        // progress fake supplies.
        assertEquals(1, view.shown.size());
        List<CourseData> listed = view.shown.get(0);
        assertEquals(1, listed.size());
        assertEquals("course-es-a1", listed.get(0).getCourseModel().courseId);
        assertEquals("A1", listed.get(0).getCourseModel().cefrLevel);
        assertNotNull(listed.get(0).getProgress());
        assertTrue(listed.get(0).getProgress().getSequenceProgressRollupMap().isEmpty());
    }

    @Test
    public void aCoursesLessonsAreListedWithTheCourse() throws Exception {
        // observeAllProgress never emits, so no download status updates arrive; every other call
        // returns null.
        ProgressRepository downloads = (ProgressRepository) Proxy.newProxyInstance(ProgressRepository.class.getClassLoader(),
                new Class<?>[]{ProgressRepository.class},
                (proxy, method, args) -> method.getName().equals("observeAllProgress") ? rx.Observable.never() : null);
        CourseDownloadScheduler scheduler = (CourseDownloadScheduler) Proxy.newProxyInstance(
                CourseDownloadScheduler.class.getClassLoader(), new Class<?>[]{CourseDownloadScheduler.class},
                (proxy, method, args) -> null);
        CourseDetailPresenter presenter = new CourseDetailPresenter(online, null, Schedulers.io(),
                AndroidSchedulers.mainThread(), null, null, analytics, null, resourceUtils, navigation,
                new RxProgressManager(progress), downloads, new GetCourseSequences(lessons), new GetAssignedCourses(lessons),
                new CefrUiLengthCheck(lessons), localization, new CanFetchAssignedCourses(lessons), new GetCourse(lessons),
                scheduler);
        LessonsView view = new LessonsView();
        Bundle arguments = new Bundle();
        // The presenter reads the course to show from this argument key.
        arguments.putString("course_id", "course-es-a1");
        presenter.attachView(view);
        presenter.onCreate(arguments, null);
        presenter.activate();
        awaitShown(view.shown);

        assertEquals("course-es-a1", view.course.getCourseModel().courseId);
        // The last push is taken because the list may be shown more than once while data arrives.
        CourseSequencesModel lessonList = view.shown.get(view.shown.size() - 1);
        assertEquals("course-es-a1", lessonList.courseId);
        List<String> lessonIds = new ArrayList<>();
        for (LessonItem lesson : lessonList.userSequences) {
            lessonIds.add(lesson.getSequence().sequenceId);
            assertNotNull(lesson.getProgress());
        }
        // Lesson ids must come back in the order the server lists them, each with a progress
        // object.
        assertEquals(Arrays.asList("seq-es-a1-01", "seq-es-a1-02"), lessonIds);
    }
}
