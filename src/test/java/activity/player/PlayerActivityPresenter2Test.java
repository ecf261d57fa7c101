/*
 * Runs PlayerActivityPresenter2 with a proxy lesson source and a real SequenceActivityPresenter as
 * its coordinator. Recording proxies stand in for the screen, the navigator and the progress
 * listener. Both schedulers are immediate, so loading, step start and answer handling all finish
 * inside the calls that trigger them, and each assertion can follow directly. The first test sends
 * one right and one wrong answer through the coordinator and checks the screen's reaction and the
 * tracker's calls. The second makes loading fail and checks the single message shown.
 */
package activity.player;

import static org.junit.Assert.assertEquals;

import account.ServerEnvironment;

import android.app.Application;
import android.content.Context;
import android.view.WindowManager;

import answerformat.AnswerFormat;

import app.auth.AnalyticsListener;
import app.course.GetCourse;
import app.course.GetSequence;
import app.course.GetSequenceActivities;
import app.course.IsNotQaEnvironment;
import app.progress6.ActivityStepIdentifier;
import app.sequence.model.SequenceIdentifierModel;
import app.service.LessonService;
import app.service.ServiceEnvironmentManager;

import com.galneno.data.activity.ActivityParserImpl;
import com.galneno.data.activity.subtype.ActivitySubtypeParserFactoryImpl;
import com.galneno.data.util.LocalizationUtilsImpl;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.resource.ResourceUtilsImpl;
import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.ActivityStepModel;
import com.galneno.domain.model.activity.SequenceActivities;
import com.galneno.gaia.support.RxProgressManager;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import navigation.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import progress.ProgressCallbacks;
import progress.tracker.RecordingListener;

import rx.Observable;
import rx.Single;
import rx.schedulers.Schedulers;

/**
 * A step's answer in the player: the step reports it to the coordinator, the player screen tells a right answer from
 * a wrong one, and the scored answer reaches the progress tracker for that step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerActivityPresenter2Test {

    /**
     * Builds a proxy of any interface that appends one string per call to calls: the method name,
     * then the step id when the first argument is an ActivityStepIdentifier, then the score when
     * the second is an AnswerFormat, e.g. "onAttach <id> 1.0". Every call returns null, so it
     * suits only methods returning void or an object; a primitive return would fail on unboxing.
     */
    private static <T> T recorder(Class<T> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            String call = method.getName();
            if (args != null && args.length > 0 && args[0] instanceof ActivityStepIdentifier) {
                call += " " + ((ActivityStepIdentifier) args[0]).getActivityStepId();
            }
            if (args != null && args.length > 1 && args[1] instanceof AnswerFormat) {
                call += " " + ((AnswerFormat) args[1]).getScore();
            }
            calls.add(call);
            // The callback runs inside the call, so whatever waits for progress happens before
            // requestAsync returns.
            if (method.getName().equals("requestAsync")) {
                ((Function0<?>) args[1]).invoke(); // the course's progress is ready
            }
            return null;
        }));
    }

    /** The player screen's presenter over the lesson source, with its coordinator, as the player activity builds them. */
    private static PlayerActivityPresenter2 player(LessonService lessons, SequenceActivityPresenter coordinator,
            RxProgressManager progress, Navigator navigator) {
        // Reports the MOCK server environment; every other method returns null.
        ServiceEnvironmentManager environments = (ServiceEnvironmentManager) Proxy.newProxyInstance(
                ServiceEnvironmentManager.class.getClassLoader(), new Class<?>[]{ServiceEnvironmentManager.class},
                (proxy, method, args) -> method.getName().equals("getServiceEnvironment") ? ServerEnvironment.MOCK : null);
        // Always connected, and the status stream never emits, so no connectivity change occurs
        // during a test.
        ConnectivityStatusTracker online = new ConnectivityStatusTracker() {
            @Override public Observable<Boolean> getConnectivityStatus() { return Observable.never(); }
            @Override public boolean isConnected() { return true; }
        };
        Context context = RuntimeEnvironment.getApplication();
        // With immediate schedulers, subscriptions run on the calling thread and are done when the
        // presenter's method returns. Analytics calls go to a list nothing reads.
        return new PlayerActivityPresenter2(Schedulers.immediate(), Schedulers.immediate(),
                new ResourceUtilsImpl(context, (WindowManager) context.getSystemService(Context.WINDOW_SERVICE), context.getPackageName()),
                null, null, recorder(AnalyticsListener.class, new ArrayList<>()), navigator, null, progress,
                new GetSequenceActivities(lessons), new GetSequence(lessons), coordinator, new GetCourse(lessons),
                new LocalizationUtilsImpl(Locale.ENGLISH, new Locale("es"), Locale.ENGLISH), online,
                new IsNotQaEnvironment(environments));
    }

    @Test
    public void rightAndWrongAnswersAreToldApartAndReachTheProgressTracker() throws Exception {
        // the stub course's first lesson, one activity string a file
        File[] files = new File("stubs/server/data/courses/course-es-a1/seq-es-a1-01").listFiles();
        // listFiles gives no fixed order, so sorting by name keeps the activity order, and index 3
        // below, the same on every run. listFiles returns null for a missing directory and the
        // sort then throws, so the test must run where stubs/ exists.
        Arrays.sort(files);
        ActivityParserImpl parser = new ActivityParserImpl(new ActivitySubtypeParserFactoryImpl());
        List<ActivityModel> activities = new ArrayList<>();
        for (File file : files) {
            activities.add(parser.parseActivity("seq-es-a1-01", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        }
        SequenceActivities lesson = new SequenceActivities("course-es-a1", "seq-es-a1-01", 1, activities);
        // getSequenceActivities answers with the parsed lesson whatever is asked for; any other
        // method gets a Single that never emits.
        LessonService lessons = (LessonService) Proxy.newProxyInstance(LessonService.class.getClassLoader(),
                new Class<?>[]{LessonService.class}, (proxy, method, args) ->
                        method.getName().equals("getSequenceActivities") ? Single.just(lesson) : Observable.never().toSingle());
        List<String> tracker = new ArrayList<>();
        List<String> screen = new ArrayList<>();
        // Only the notifier's calls land in tracker; the manager's own callbacks are recorded and
        // ignored.
        RxProgressManager progress = new RxProgressManager(recorder(ProgressCallbacks.class, new ArrayList<>()));
        progress.setProgressNotifier(recorder(RecordingListener.class, tracker));
        Navigator navigator = recorder(Navigator.class, new ArrayList<>());
        SequenceActivityPresenter coordinator = new SequenceActivityPresenter(navigator);
        PlayerActivityPresenter2 player = player(lessons, coordinator, progress, navigator);
        player.attachView(recorder(PlayerActivityView.class, screen));
        player.setSequenceIdentifier(new SequenceIdentifierModel("course-es-a1", "seq-es-a1-01", 1, false));
        // Activating loads the lesson from the stub, complete when activate returns.
        player.activate();

        // the multiple-choice step starts (onResume: the tracker's activityStepStarted) once the course's progress is ready
        ActivityStepModel step = (ActivityStepModel) lesson.activities.get(3).steps.get(0);
        coordinator.showActivityStepDetails("act-104", step, null, false);
        String stepId = step.activityStepId;
        // onResume follows requestAsync only because the recorder runs requestAsync's callback.
        assertEquals(Arrays.asList("requestAsync", "onResume " + stepId), tracker);

        // Drops the calls made while loading and starting the step, so only the reactions to the
        // two answers are compared.
        screen.clear();
        coordinator.setStepState(new ActivityStepState.Answered(true, false));
        coordinator.submitAnswer(new AnswerFormat.SingleAnswerFormat(true, "answer-right"));
        coordinator.setStepState(new ActivityStepState.Answered(false, false));
        coordinator.submitAnswer(new AnswerFormat.SingleAnswerFormat(false, "answer-wrong"));

        // a right answer shows the activity's details, a wrong one the retry controls
        assertEquals(Arrays.asList("showActivityDetails", "setControlsVisible"), screen);
        // Each answer adds one onAttach with the step id and its float score as text, in submit
        // order: 1.0 for the right answer, 0.0 for the wrong one.
        assertEquals(Arrays.asList("requestAsync", "onResume " + stepId, "onAttach " + stepId + " 1.0",
                "onAttach " + stepId + " 0.0"), tracker);
    }

    @Test
    public void aLessonWhoseContentCannotBeLoadedShowsTheAppsError() {
        // Loading fails with an error whatever lesson is asked for.
        LessonService lessons = (LessonService) Proxy.newProxyInstance(LessonService.class.getClassLoader(),
                new Class<?>[]{LessonService.class}, (proxy, method, args) ->
                        method.getName().equals("getSequenceActivities")
                                ? Single.error(new IllegalStateException("no content for the lesson"))
                                : Observable.never().toSingle());
        List<String> screen = new ArrayList<>();
        Navigator navigator = recorder(Navigator.class, new ArrayList<>());
        PlayerActivityPresenter2 player = player(lessons, new SequenceActivityPresenter(navigator),
                new RxProgressManager(recorder(ProgressCallbacks.class, new ArrayList<>())), navigator);
        // Records each call with its arguments, as "name [a, b]", so the message text is checked
        // too; a no-argument method gets null args and records only its name.
        player.attachView((PlayerActivityView) Proxy.newProxyInstance(PlayerActivityView.class.getClassLoader(),
                new Class<?>[]{PlayerActivityView.class}, (proxy, method, args) -> {
                    screen.add(method.getName() + (args == null ? "" : " " + Arrays.asList(args)));
                    return null;
                }));
        player.setSequenceIdentifier(new SequenceIdentifierModel("course-es-a1", "seq-es-a1-09", 1, false));
        player.activate();

        Context context = RuntimeEnvironment.getApplication();
        // Exactly one call is expected: showMessage with the app's error title and online error
        // text, read from resources so the check follows the strings.
        assertEquals(Arrays.asList("showMessage " + Arrays.asList(context.getString(com.galneno.R.string.presenter_error_title),
                context.getString(com.galneno.R.string.presenter_error_online))), screen);
    }
}
