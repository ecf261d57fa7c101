/*
 * Drives the extended-writing presenter on the test thread. A dynamic-proxy lesson service serves
 * a parsed activity, an empty sequence and three earlier submissions, and records each
 * expert-grading request it receives. The presenter is created from a bundle naming the sequence
 * and the activity, then activated, while a view proxy captures the submission it is asked to
 * show. Text passed to showTitle, followed by a call to showIntro, must produce exactly one
 * request carrying the submission's ids and the learner's details.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import account.FeatureFlags;
import account.UserAccount;

import activity.player.SequenceActivityPresenter;
import activity.resource.LocaleModel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import app.auth.AnalyticsListener;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.course.GetSequence;
import app.course.GetSubmissions;
import app.course.SubmitForExpertGrading;
import app.course.UserRepositoryHolder;
import app.models.ExpertGradingRequest;
import app.models.SubmissionModel;
import app.sequence.model.SequenceIdentifierModel;
import app.sequence.model.SequenceModel;
import app.service.LessonService;

import audio.AudioCache;
import audio.AudioRepository;

import com.annimon.stream.Optional;
import com.galneno.data.activity.ActivityParserImpl;
import com.galneno.data.activity.subtype.ActivitySubtypeParserFactoryImpl;
import com.galneno.data.util.LocalizationUtilsImpl;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.resource.ResourceUtilsImpl;
import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.ActivitySubmissionPair;
import com.galneno.gaia.support.RxProgressManager;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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
 * The extended-writing step: it shows the learner's earlier submission for this activity and sends newly written text
 * to expert grading with the lesson's and the learner's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentActivityPresenterTest {

    /**
     * Returns an interface instance whose methods answer false when they return boolean and null
     * otherwise; a method returning another primitive type, such as int, would make the proxy
     * throw a NullPointerException, so it suits only collaborators whose called methods return
     * objects, void or boolean.
     */
    private static <T> T nothing(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null));
    }

    /**
     * Fixes the course, sequence, step and extended_writing type, varying only the activity id,
     * the text and the creation date; the submission id is "sub-" plus the text, so distinct texts
     * give distinct ids.
     */
    private static SubmissionModel submission(String activityId, String text, Date created) {
        return new SubmissionModel("product", "course-es-a1", "seq-es-a1-02", activityId, "step-206-1", text, null, null, null,
                null, null, false, 1, Collections.emptyList(), "extended_writing", "Ana", "Lesson", "es-ES", created,
                "sub-" + text, Collections.emptyMap());
    }

    @Test
    public void earlierSubmissionIsShownAndNewTextGoesToExpertGrading() throws Exception {
        // Reads the activity JSON as UTF-8 from a path relative to the working directory, so the
        // test needs a working directory that contains the stubs folder.
        ActivityModel<?> writing = new ActivityParserImpl(new ActivitySubtypeParserFactoryImpl()).parseActivity("seq-es-a1-02",
                new String(Files.readAllBytes(Paths.get("stubs/server/data/courses/course-es-a1/seq-es-a1-02/06-extended-writing.json")),
                        StandardCharsets.UTF_8));
        // two earlier texts for this activity and one for another: the earliest for this one is shown
        List<ActivitySubmissionPair> earlier = Arrays.asList(
                new ActivitySubmissionPair(submission("act-206", "second", new Date(2000)), writing),
                new ActivitySubmissionPair(submission("act-999", "other", new Date(500)), writing),
                new ActivitySubmissionPair(submission("act-206", "first", new Date(1000)), writing));
        List<ExpertGradingRequest> sent = new ArrayList<>();
        // Dispatches on the method name alone; a call to any other lesson-service method throws,
        // so a presenter path needing it fails the test instead of silently getting null.
        LessonService lessons = (LessonService) Proxy.newProxyInstance(LessonService.class.getClassLoader(),
                new Class<?>[]{LessonService.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getSubmissions": return Single.just(earlier);
                        case "getSequence": return Single.just(SequenceModel.EMPTY);
                        case "getActivity": return Single.just(writing);
                        case "submitForExpertGrading":
                            // Records the request in call order for the assertions at the end.
                            sent.add((ExpertGradingRequest) args[0]);
                            return Single.just(earlier);
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
        byte[] picture = Files.readAllBytes(Paths.get("stubs/server/data/media/family.png"));
        AudioRepository media = (AudioRepository) Proxy.newProxyInstance(AudioRepository.class.getClassLoader(),
                new Class<?>[]{AudioRepository.class}, (proxy, method, args) -> Single.just(picture));
        // Reports a connection at once and never emits a change, so no connectivity transition
        // reaches the presenter.
        ConnectivityStatusTracker online = new ConnectivityStatusTracker() {
            @Override public Observable<Boolean> getConnectivityStatus() { return Observable.never(); }
            @Override public boolean isConnected() { return true; }
        };
        Navigator navigator = nothing(Navigator.class);
        // Runs each navigator callback immediately with the inert navigator, so navigation
        // completes synchronously and does nothing.
        NavigatorHolder holder = new NavigatorHolder() {
            @Override public void withNavigator(Action1<Navigator> onNavigator) { onNavigator.call(navigator); }
            @Override public Optional<Navigator> get() { return Optional.of(navigator); }
        };
        // The expected learnerName "Ana Lopez", learnerLanguage "en-US" and learnerLevel "A1" line
        // up with the names, the Locale.US locale model and the level given here.
        UserAccount learner = new UserAccount(new FeatureFlags.NoFeatures(), "user-0001", "", new Date(), "learner@example.com",
                "Ana", "Lopez", "", "en", new LocaleModel(Locale.US), "", "", "", "", new Date(), new Date(), "", new ArrayList<>(),
                "", new Date(), "A1", 0, 0);
        Context context = RuntimeEnvironment.getApplication();
        // Both schedulers are Schedulers.immediate(), so the lesson-service Singles resolve on the
        // test thread and results are in place before each presenter call returns.
        DocumentActivityPresenter presenter = new DocumentActivityPresenter(online, null, Schedulers.immediate(),
                Schedulers.immediate(), null, nothing(UserSessionManager.class), nothing(AnalyticsListener.class), null,
                new ResourceUtilsImpl(context, (WindowManager) context.getSystemService(Context.WINDOW_SERVICE), context.getPackageName()),
                holder, new RxProgressManager(nothing(ProgressCallbacks.class)), new GetActivity(lessons), null, null,
                new GetSubmissions(lessons), new SubmitForExpertGrading(lessons), new GetSequence(lessons), learner, media,
                nothing(AudioCache.class), null, null, new SequenceActivityPresenter(navigator),
                new LocalizationUtilsImpl(Locale.ENGLISH, new Locale("es"), Locale.ENGLISH), nothing(AudioCache.class),
                new UserRepositoryHolder(lessons));
        List<SubmissionModel> shown = new ArrayList<>();
        presenter.attachView((ActivityView) Proxy.newProxyInstance(ActivityView.class.getClassLoader(),
                new Class<?>[]{ActivityView.class}, (proxy, method, args) -> {
                    // Captures the first argument of each showVideo call; every view method
                    // answers false or null, as the nothing helper does.
                    if (method.getName().equals("showVideo")) {
                        shown.add((SubmissionModel) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                }));
        Bundle arguments = new Bundle();
        arguments.putSerializable("sequence_id", new SequenceIdentifierModel("course-es-a1", "seq-es-a1-02", 1, false));
        arguments.putString("activity_id", "act-206");
        presenter.onCreate(arguments, null);
        presenter.activate();

        // Of the act-206 texts, "second" at 2000 ms and "first" at 1000 ms, the earlier wins;
        // "other" at 500 ms is earliest overall but belongs to act-999, so it is not shown.
        assertEquals(1, shown.size());
        assertEquals("first", shown.get(0).submissionText);

        // showTitle with the new text, then showIntro, must send exactly one grading request.
        presenter.showTitle("Mi familia es grande.");
        presenter.showIntro();
        assertEquals(1, sent.size());
        ExpertGradingRequest request = sent.get(0);
        // Compares nine fields in one list, so a mismatch shows all of them at once; the ids match
        // the submission helper and the bundle.
        assertEquals(Arrays.asList("step-206-1", "act-206", "seq-es-a1-02", "course-es-a1", "A1", "en-US",
                "Mi familia es grande.", "extended_writing", "Ana Lopez"),
                Arrays.asList(request.activityStepId, request.activityId, request.sequenceId, request.courseId,
                        request.learnerLevel, request.learnerLanguage, request.submissionText, request.activityType,
                        request.learnerName));
        // The product is only required to be present, not matched to a value.
        assertNotNull(request.product);
    }
}
