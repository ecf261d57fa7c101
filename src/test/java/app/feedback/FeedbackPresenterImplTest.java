/*
 * Tests FeedbackPresenterImpl with recording proxies and immediate schedulers, so everything runs
 * synchronously inside the calls. A whitespace-only submission must send nothing. A real one must
 * send one UserProfile carrying the text and the six context values from initialize, then finish
 * the screen through the navigator.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import account.UserSession;

import app.course.SendLearnerFeedback;
import app.info.AndroidAppInfo;
import app.models.UserProfile;
import app.service.LessonService;
import app.service.UserPreferences;

import feedback.UserFeedbackView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import navigation.Navigator;
import navigation.NavigatorHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Completable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/** The feedback screen sends the learner's text with the step it was opened for, and a blank text not at all. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeedbackPresenterImplTest {

    /**
     * Creates a proxy that records each method name and returns answer wherever the method's
     * return type accepts it, and null everywhere else.
     */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, List<String> calls, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            return method.getReturnType().isInstance(answer) ? answer : null;
        });
    }

    @Test
    @SuppressWarnings("unchecked")
    public void feedbackIsSentWithItsStepAndTheScreenCloses() {
        Application app = RuntimeEnvironment.getApplication();
        List<UserProfile> sent = new ArrayList<>();
        // Treats every LessonService call as a send: it records args[0] as a UserProfile and
        // returns an already-completed Completable.
        LessonService lessons = (LessonService) Proxy.newProxyInstance(LessonService.class.getClassLoader(),
                new Class<?>[]{LessonService.class}, (proxy, method, args) -> {
                    sent.add((UserProfile) args[0]);
                    return Completable.complete();
                });
        List<String> preferenceCalls = new ArrayList<>();
        // Methods whose return type accepts UserSession.EMPTY get it back; all others return null.
        UserPreferences preferences = fake(UserPreferences.class, preferenceCalls, UserSession.EMPTY);
        List<String> navigation = new ArrayList<>();
        Navigator navigator = fake(Navigator.class, navigation, null);
        // Runs the navigator action immediately with the recording navigator, so navigation calls
        // show up in the navigation list.
        NavigatorHolder holder = (NavigatorHolder) Proxy.newProxyInstance(NavigatorHolder.class.getClassLoader(),
                new Class<?>[]{NavigatorHolder.class}, (proxy, method, args) -> {
                    ((Action1<Navigator>) args[0]).call(navigator);
                    return null;
                });
        FeedbackPresenterImpl presenter = new FeedbackPresenterImpl(null, Schedulers.immediate(), Schedulers.immediate(),
                null, null, preferences, null, null, null, holder,
                new SendLearnerFeedback(lessons, preferences), new AndroidAppInfo(app, false), null);
        presenter.attachView(fake(UserFeedbackView.class, new ArrayList<>(), null));
        presenter.initialize("Lesson", "course-es-a1", "seq-1", 2, "act-3", "step-4");

        // Whitespace-only text: nothing may reach LessonService.
        presenter.submitFeedback("   ");
        assertTrue(sent.isEmpty());

        presenter.submitFeedback("The audio stops early");

        assertEquals(1, sent.size());
        UserProfile report = sent.get(0);
        // The report carries the text in name, the OS string in profile.os, and the six initialize
        // values in locale, timezone, country, age, phone and gender, in that order.
        assertEquals("The audio stops early", report.name);
        assertTrue(report.profile.os.startsWith("Android"));
        assertEquals("Lesson", report.locale);
        assertEquals("course-es-a1", report.timezone);
        assertEquals("seq-1", report.country);
        assertEquals(2, report.age);
        assertEquals("act-3", report.phone);
        assertEquals("step-4", report.gender);
        // The only navigator call expected is finishActivity, made after the send completes.
        assertEquals(List.of("finishActivity"), navigation);
    }
}
