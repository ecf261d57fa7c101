package app.course4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import account.FeatureFlags;
import account.ServerEnvironment;
import account.UserSession;

import activity.progress.CourseProgressRollupModel;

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
import app.service.LessonService;
import app.service.ServiceEnvironmentManager;

import com.annimon.stream.Optional;
import com.apollographql.apollo.ApolloClient;
import com.galneno.data.StubServerApiTest;
import com.galneno.data.activity.ActivityParserImpl;
import com.galneno.data.activity.subtype.ActivitySubtypeParserFactoryImpl;
import com.galneno.data.authentication.AuthenticationApiMapperImpl;
import com.galneno.data.authentication.api.AuthenticationApiProviderImpl;
import com.galneno.data.course.api.CourseApiImpl;
import com.galneno.data.course.api.CourseApiMapperImpl;
import com.galneno.data.course.api.CourseRemoteDataSource;
import com.galneno.data.user.AuthenticationClientImpl;
import com.galneno.data.util.LocalizationUtilsImpl;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.resource.ResourceUtilsImpl;
import com.galneno.gaia.support.RxProgressManager;

import items.CourseData;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import navigation.Navigator;
import navigation.NavigatorHolder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.junit.AfterClass;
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
 * The home course list: CourseListPresenterImpl loads the learner's assigned courses from the stub server and hands
 * them to its view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseListPresenterImplTest {

    private static Process stub;
    private static ServerEnvironment environment;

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

    /** What the course list screen is shown. */
    private static final class ListView implements CourseListView, ActivityBaseView {
        final List<List<CourseData>> shown = new ArrayList<>();
        boolean canAddCourses;

        @Override public void showTitle(String title) { }
        @Override public void showLessons(List<CourseData> lessonItems, boolean canDownload, boolean shouldAlertOffline,
                boolean isDirtyOffline, boolean isEnabledThroughCms) {
            shown.add(lessonItems);
            canAddCourses = canDownload;
        }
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

    private static UserSession signIn() {
        ServiceEnvironmentManager environments = new ServiceEnvironmentManager() {
            @Override public ServerEnvironment getServiceEnvironment() { return environment; }
            @Override public boolean setServiceEnvironment(ServerEnvironment env, boolean persistent) { return false; }
            @Override public void updateUserType(FeatureFlags featureFlags) { }
            @Override public boolean canChangeServiceEnvironment() { return false; }
        };
        return new AuthenticationClientImpl(new AuthenticationApiProviderImpl(environments, new HttpLoggingInterceptor())
                .getAuthenticationApi(), new AuthenticationApiMapperImpl())
                .authenticate("learner@example.com", "learn123").toBlocking().value();
    }

    @Test
    public void assignedCoursesOfTheSignedInLearnerAreListed() throws Exception {
        UserSession session = signIn();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .addHeader("Authorization", "Bearer " + session.access.accessToken).build()))
                .build();
        ApolloClient apollo = ApolloClient.builder().serverUrl(environment.graphQlUrl).okHttpClient(client).build();
        CourseRemoteDataSource courses = new CourseRemoteDataSource(new CourseApiImpl(apollo),
                new CourseApiMapperImpl(new ActivityParserImpl(new ActivitySubtypeParserFactoryImpl())), session.access);

        // the user's side of LessonService, as UserRepositoryImpl answers it: remote courses, the account's flags
        LessonService lessons = (LessonService) Proxy.newProxyInstance(LessonService.class.getClassLoader(),
                new Class<?>[]{LessonService.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getAssignedCourses": return courses.getAssignedCourses(session.access.userId);
                        case "getUserType": return Single.just(session.account.features);
                        case "getCefrLevel": return Single.just(session.account.cefrLevel);
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
        // no progress recorded yet: each course's rollup is empty
        ProgressCallbacks progress = (ProgressCallbacks) Proxy.newProxyInstance(ProgressCallbacks.class.getClassLoader(),
                new Class<?>[]{ProgressCallbacks.class}, (proxy, method, args) -> {
                    if (method.getName().equals("loadStatus")) {
                        ((Function1<CourseProgressRollupModel, Unit>) args[1]).invoke(new CourseProgressRollupModel(
                                (String) args[0], 0, Collections.emptyList(), Collections.emptyMap()));
                    }
                    return null;
                });
        ConnectivityStatusTracker online = new ConnectivityStatusTracker() {
            @Override public Observable<Boolean> getConnectivityStatus() { return Observable.never(); }
            @Override public boolean isConnected() { return true; }
        };
        AnalyticsListener analytics = (AnalyticsListener) Proxy.newProxyInstance(AnalyticsListener.class.getClassLoader(),
                new Class<?>[]{AnalyticsListener.class}, (proxy, method, args) -> null);
        NavigatorHolder navigation = new NavigatorHolder() {
            @Override public void withNavigator(Action1<Navigator> onNavigator) { }
            @Override public Optional<Navigator> get() { return Optional.empty(); }
        };
        Context context = RuntimeEnvironment.getApplication();

        // results come back on the main thread, as on the device
        CourseListPresenterImpl presenter = new CourseListPresenterImpl(online, null, Schedulers.io(),
                AndroidSchedulers.mainThread(), null, null, analytics, null,
                new ResourceUtilsImpl(context, (WindowManager) context.getSystemService(Context.WINDOW_SERVICE), context.getPackageName()),
                navigation, new RxProgressManager(progress), new GetAssignedCourses(lessons), session.account,
                new CanAddCourses(lessons), new LocalizationUtilsImpl(Locale.ENGLISH, new Locale("es"), Locale.ENGLISH),
                new CefrUiLengthCheck(lessons), new OrdersCoursesByUnit(lessons), new PlacementTestEligibility(lessons));
        ListView view = new ListView();
        presenter.attachView(view);
        presenter.onCreate(new Bundle(), null);
        presenter.activate();
        for (int i = 0; i < 200 && view.shown.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, view.shown.size());
        List<CourseData> listed = view.shown.get(0);
        assertEquals(1, listed.size());
        assertEquals("course-es-a1", listed.get(0).getCourseModel().courseId);
        assertEquals("A1", listed.get(0).getCourseModel().cefrLevel);
        assertNotNull(listed.get(0).getProgress());
        assertTrue(listed.get(0).getProgress().getSequenceProgressRollupMap().isEmpty());
    }
}
