/*
 * Drives LessonPresenter with the dependencies openMap assembles. The lesson's activities are
 * parsed from the stub server's activity files on disk, and LessonService, ProgressCallbacks,
 * Navigator, AnalyticsListener and the view interface are java.lang.reflect.Proxy objects that
 * answer or record calls. Schedulers.immediate is passed for both scheduler arguments, so by the
 * time onCreate and activate return the presenter has already handed its list to the view's
 * showItems, which the view proxy appends to shown. The navigator proxy is given to both the
 * coordinator and the holder and records each call in the navigation list.
 */
package lessons;

import static org.junit.Assert.assertEquals;

import activity.player.SequenceActivityPresenter;
import activity.progress.ActivityProgressRollupModel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import app.activity.ActivityRoute;
import app.auth.AnalyticsListener;
import app.course.GetCourse;
import app.course.GetSequence;
import app.course.GetSequenceActivities;
import app.course.model.CourseModel;
import app.progress6.ActivityIdentifier;
import app.sequence.model.SequenceIdentifierModel;
import app.sequence.model.SequenceModel;
import app.service.LessonService;

import com.annimon.stream.Optional;
import com.galneno.data.activity.ActivityParserImpl;
import com.galneno.data.activity.subtype.ActivitySubtypeParserFactoryImpl;
import com.galneno.data.util.LocalizationUtilsImpl;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.resource.ResourceUtilsImpl;
import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.SequenceActivities;
import com.galneno.gaia.support.RxProgressManager;

import items.ActivityWithProgress;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import navigation.Navigator;
import navigation.NavigatorHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import progress.ProgressCallbacks;

import rx.Observable;
import rx.Single;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The player's activity map (drawer): it lists the lesson's activities with their progress, and choosing one opens it
 * through the step coordinator.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LessonPresenterTest {

    @Test
    public void theMapListsTheLessonsActivitiesAndOpensTheChosenOne() throws Exception {
        // The path is relative to the test run's working directory; listFiles returns null when
        // the directory is missing, and the sort then throws NullPointerException.
        File[] files = new File("stubs/server/data/courses/course-es-a1/seq-es-a1-01").listFiles();
        // listFiles guarantees no order, so sorting makes the parsed list follow file-name order.
        Arrays.sort(files);
        ActivityParserImpl parser = new ActivityParserImpl(new ActivitySubtypeParserFactoryImpl());
        List<ActivityModel> activities = new ArrayList<>();
        for (File file : files) {
            // Each file is read as UTF-8 and parsed under the lesson's id.
            activities.add(parser.parseActivity("seq-es-a1-01", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        }
        List<String> navigation = new ArrayList<>();
        List<List<ActivityWithProgress>> shown = new ArrayList<>();
        LessonPresenter map = openMap(activities, navigation, shown);

        assertEquals(1, shown.size());
        List<String> ids = new ArrayList<>();
        for (ActivityWithProgress item : shown.get(0)) {
            // Each shown entry becomes "activityId correctCount".
            ids.add(item.getActivity().activityId + " " + item.getProgress().getCorrectCount());
        }
        // Only act-103 has a correct count of 1, as the progress proxy reports.
        assertEquals(Arrays.asList("act-101 0", "act-102 0", "act-103 1", "act-104 0", "act-105 0", "act-106 0", "act-107 0"), ids);

        map.onFilterChanged(new ActivityRoute.ShowActivity("act-105", "", 0));
        // Exactly one navigator call is recorded, and it carries the chosen activity's model.
        assertEquals(Arrays.asList("showActivityFragment act-105"), navigation);
    }

    @Test
    public void anEmptyLessonStillShowsItsMap() throws Exception {
        List<List<ActivityWithProgress>> shown = new ArrayList<>();
        // Even with no activities, showItems is called once, with an empty list.
        openMap(new ArrayList<>(), new ArrayList<>(), shown);

        assertEquals(1, shown.size());
        assertEquals(0, shown.get(0).size());
    }

    private static LessonPresenter openMap(List<ActivityModel> activities, List<String> navigation,
            List<List<ActivityWithProgress>> shown) throws Exception {
        // The same lesson object backs both the service proxy and the coordinator.
        SequenceActivities lesson = new SequenceActivities("course-es-a1", "seq-es-a1-01", 1, activities);
        CourseModel course = new CourseModel("course-es-a1", "A1", "", "", 1, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), 2, Collections.emptyList());
        // Only three methods are answered; any other call throws UnsupportedOperationException, so
        // the test fails if the presenter asks the service for anything else.
        LessonService lessons = (LessonService) Proxy.newProxyInstance(LessonService.class.getClassLoader(),
                new Class<?>[]{LessonService.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getSequenceActivities": return Single.just(lesson);
                        case "getSequence": return Single.just(SequenceModel.EMPTY);
                        case "getCourse": return Single.just(course);
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
        // one of two steps of the third activity answered right; nothing else yet
        ProgressCallbacks progress = (ProgressCallbacks) Proxy.newProxyInstance(ProgressCallbacks.class.getClassLoader(),
                new Class<?>[]{ProgressCallbacks.class}, (proxy, method, args) -> {
                    // onResultLoaded answers at once through the callback in args[1], with 2 as
                    // the step total and the correct count; other calls get null, which suits only
                    // void or object return types.
                    if (method.getName().equals("onResultLoaded")) {
                        ActivityIdentifier activity = (ActivityIdentifier) args[0];
                        // act-103 gets 1 correct; every other activity gets 0.
                        int correct = activity.getActivityId().equals("act-103") ? 1 : 0;
                        ((Function1<ActivityProgressRollupModel, Unit>) args[1]).invoke(new ActivityProgressRollupModel(
                                activity, 2, correct, 0, 0, true, false, Collections.emptyMap(), Collections.emptyList()));
                    }
                    return null;
                });
        Navigator navigator = (Navigator) Proxy.newProxyInstance(Navigator.class.getClassLoader(), new Class<?>[]{Navigator.class},
                (proxy, method, args) -> {
                    // showActivityFragment is recorded with the id of the activity in its second
                    // argument; any other call is recorded by name alone.
                    navigation.add(method.getName().equals("showActivityFragment")
                            ? "showActivityFragment " + ((ActivityModel<?>) args[1]).activityId : method.getName());
                    return null;
                });
        SequenceIdentifierModel lessonId = new SequenceIdentifierModel("course-es-a1", "seq-es-a1-01", 1, false);
        // The coordinator gets the lesson's id and activities before the presenter is built.
        SequenceActivityPresenter coordinator = new SequenceActivityPresenter(navigator);
        coordinator.setSequenceIdentifierValue(lessonId);
        coordinator.setSequenceActivities(lesson);

        ConnectivityStatusTracker online = new ConnectivityStatusTracker() {
            // Connectivity that never emits a change and always reports connected.
            @Override public Observable<Boolean> getConnectivityStatus() { return Observable.never(); }
            @Override public boolean isConnected() { return true; }
        };
        NavigatorHolder holder = new NavigatorHolder() {
            // Hands over the proxy navigator at once, on the calling thread.
            @Override public void withNavigator(Action1<Navigator> onNavigator) { onNavigator.call(navigator); }
            @Override public Optional<Navigator> get() { return Optional.of(navigator); }
        };
        Context context = RuntimeEnvironment.getApplication();
        LessonPresenter map = new LessonPresenter(online, null, Schedulers.immediate(), Schedulers.immediate(), null, null,
                (AnalyticsListener) Proxy.newProxyInstance(AnalyticsListener.class.getClassLoader(),
                        new Class<?>[]{AnalyticsListener.class}, (proxy, method, args) -> null), null,
                new ResourceUtilsImpl(context, (WindowManager) context.getSystemService(Context.WINDOW_SERVICE), context.getPackageName()),
                holder, new RxProgressManager(progress), new GetSequenceActivities(lessons), new GetCourse(lessons),
                new GetSequence(lessons), coordinator, new LocalizationUtilsImpl(Locale.ENGLISH, new Locale("es"), Locale.ENGLISH));
        map.attachView((LessonActivityApi) Proxy.newProxyInstance(LessonActivityApi.class.getClassLoader(),
                new Class<?>[]{LessonActivityApi.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showItems")) {
                        shown.add((List<ActivityWithProgress>) args[0]);
                    }
                    // Boolean methods get false, because returning null for a primitive return
                    // type would throw NullPointerException on unboxing; every other method gets
                    // null.
                    return method.getReturnType() == boolean.class ? false : null;
                }));
        Bundle arguments = new Bundle();
        // The lesson id goes into the arguments bundle as a Serializable under the key
        // sequence_id.
        arguments.putSerializable("sequence_id", lessonId);
        // onCreate runs before activate, in the order the presenter is driven here.
        map.onCreate(arguments, null);
        map.activate();
        return map;
    }
}
