package progress;

import static com.galneno.data.ScreenTestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import android.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import account.ServerEnvironment;

import answerformat.AnswerFormat;

import app.FreshProcessPlugin;
import app.account.ProfileHolder;
import app.account.TrackerState;
import app.di3.AppRoot;
import app.logging.LogLevel;
import app.logging.Logger;
import app.models.AuthStateHolder;
import app.progress.MobileProgressApiImpl;
import app.progress.ProgressApiMapperImpl;
import app.progress6.ActivityStepIdentifier;
import app.progress6.BookmarkModel;
import app.progress6.BookmarkedProgressModel;
import app.progress6.ProgressConfigurationModel;
import app.progress6.ProgressModel;
import app.progress6.SequenceIdentifierModel;
import app.resources2.WidgetIds;

import com.apollographql.apollo.ApolloClient;
import com.galneno.data.ScreenTestHost;
import com.galneno.gaia.GaiaApplication;
import com.galneno.gaia.ui.authentication.activity.AuthenticationActivity;
import com.galneno.gaia.ui.player.activity.PlayerActivity;
import com.galneno.gaia.ui.player.fragment.LessonSummaryFragment;
import com.galneno.gaia.ui.user.activity.UserActivity;
import com.russhwolf.settings.SharedPreferencesSettings;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import progress.repository.ProgressTrackerStateRepository;
import progress.tracker.RecordingListener;

/**
 * Progress made in a lesson: the learner's answers, recorded by the app's own progress tracker as
 * the lesson's screens call it, show on the activity map, the lesson summary, the lessons list and
 * the home carousel, are still shown after the app restarts, and are held by the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressScreensTest {

    private static final String COURSE = "course-es-a1";
    private static final SequenceIdentifierModel LESSON = new SequenceIdentifierModel(COURSE, "seq-es-a1-01", 1);

    private static ScreenTestHost.Stub stub;

    @BeforeClass
    public static void startStub() throws Exception {
        stub = ScreenTestHost.startStub();
    }

    @AfterClass
    public static void stopStub() throws Exception {
        ScreenTestHost.stop(stub);
        ScreenTestHost.restoreMock();
    }

    @Before
    public void useStubServerAndCatchCrashes() throws Exception {
        ScreenTestHost.pointMockAt(stub.host);
        ScreenTestHost.catchCrashes();
    }

    @After
    public void failOnCrash() {
        ScreenTestHost.failOnCrash();
    }

    /** The started app on the stub server: its environment setting and the system's connectivity broadcast. */
    private static AppRoot appOnStub() throws InterruptedException {
        AppRoot root = AppRoot.Companion.getInstance();
        ScreenTestHost.useMock();
        ScreenTestHost.connect();
        return root;
    }

    /**
     * Opens the launcher; signs the learner in through its form when asked (a stored session opens
     * home by itself). Returns the home screen's intent, and the session's user in signedIn.
     */
    private static Intent launch(AppRoot root, AuthStateHolder[] signedIn, boolean signIn) throws InterruptedException {
        root.getApplicationComponent().getUserSessionManager().observeCourses().subscribe(holder -> signedIn[0] = holder);
        AuthenticationActivity launcher = ScreenTestHost.startLauncher();
        if (signIn) {
            waitFor(() -> launcher.findViewById(WidgetIds.signInButton) != null);
            ScreenTestHost.touch(launcher.findViewById(WidgetIds.signInButton));
            waitFor(() -> launcher.findViewById(WidgetIds.usernameInput) != null);
            ((EditText) launcher.findViewById(WidgetIds.usernameInput)).setText("learner@example.com");
            ((EditText) launcher.findViewById(WidgetIds.passwordInput)).setText("learn123");
            ScreenTestHost.touch(launcher.findViewById(WidgetIds.signInSubmitButton));
        }
        Intent[] home = new Intent[1];
        waitFor(() -> (home[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        assertNotNull(home[0]);
        assertEquals(UserActivity.class.getName(), home[0].getComponent().getClassName());
        waitFor(() -> signedIn[0].state == AuthStateHolder.AuthState.AUTHENTICATED);
        assertEquals(AuthStateHolder.AuthState.AUTHENTICATED, signedIn[0].state);
        return home[0];
    }

    /** Lays the screen out until the list's row is bound. */
    private static View row(View screen, RecyclerView list, int position) throws InterruptedException {
        return ScreenTestHost.boundRow(screen, list, position).itemView;
    }

    private static int icon(View screen, RecyclerView map, int position) {
        try {
            ImageView image = row(screen, map, position).findViewById(com.galneno.R.id.activity_image);
            return shadowOf(image.getDrawable()).getCreatedFromResId();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The home carousel's course text, and the lessons list's row of the lesson. */
    @SuppressWarnings("unchecked")
    private static String[] homeAndLessonsList(Intent homeIntent) throws InterruptedException {
        UserActivity home = Robolectric.buildActivity(UserActivity.class, homeIntent).setup().get();
        View screen = home.getWindow().getDecorView();
        String expected = "1 of 2 lessons completed";
        waitFor(() -> home.findViewById(WidgetIds.progressTextView) != null
                && expected.equals(text(screen, WidgetIds.progressTextView)));
        String carousel = text(screen, WidgetIds.progressTextView);

        ScreenTestHost.touch(home.findViewById(WidgetIds.startButton));
        RecyclerView[] lessons = new RecyclerView[1];
        waitFor(() -> (lessons[0] = home.findViewById(WidgetIds.sequenceRecyclerView)) != null
                && lessons[0].getAdapter() != null && lessons[0].getAdapter().getItemCount() > 2);
        // the course image row and the sticky course header come before the lessons' rows, which the
        // list's adapter binds here (the list gets no height on the host's screen)
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) lessons[0].getAdapter();
        String[] lessonsList = new String[1];
        waitFor(() -> {
            lessonsList[0] = "";
            for (int position = 2; position < adapter.getItemCount(); position++) {
                RecyclerView.ViewHolder row = adapter.createViewHolder(lessons[0], adapter.getItemViewType(position));
                adapter.bindViewHolder(row, position);
                lessonsList[0] += text(row.itemView, WidgetIds.progressText) + "|";
            }
            return lessonsList[0].contains("6 of 7");
        });
        home.finish();
        return new String[] {carousel, lessonsList[0]};
    }

    public static ProgressTrackerStateRepository trackerStateOf(String userId) {
        return new ProgressTrackerStateRepository(new ProgressConfigurationModel(userId, "", "", "", false), Json.Default,
                new SharedPreferencesSettings(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())));
    }

    public static boolean trackerIsAt(ProgressTrackerStateRepository store, Class<? extends TrackerState> type, ActivityStepIdentifier step) {
        TrackerState state = store.getState();
        return type.isInstance(state) && (step == null || step.equals(((ProfileHolder) state).getProfile()));
    }

    /**
     * Answers a step as the player's step does: the step shown (the tracker's course check, then
     * its start), then the learner's answer. Each call lands before the next, at a learner's pace.
     */
    private static void answer(RecordingListener tracker, ProgressTrackerStateRepository state, String activityId,
            String substepId, AnswerFormat answer) throws InterruptedException {
        ActivityStepIdentifier step = LESSON.withActivity(activityId).withActivityStep(activityId.replace("act", "step") + "-1", substepId);
        tracker.requestAsync(COURSE, () -> {
            tracker.onResume(step);
            return Unit.INSTANCE;
        }, error -> {
            error.printStackTrace();
            return Unit.INSTANCE;
        });
        waitFor(() -> trackerIsAt(state, TrackerState.ActivityStepAttemptActive.class, step));
        tracker.onAttach(step, answer);
        waitFor(() -> trackerIsAt(state, TrackerState.ActivityStepAttemptFinished.class, step));
        assertTrue(String.valueOf(state.getState()), trackerIsAt(state, TrackerState.ActivityStepAttemptFinished.class, step));
    }

    public static List<ProgressModel> heldByTheServer(AuthStateHolder signedIn) throws InterruptedException {
        String token = signedIn.user.get().accessToken;
        ProgressConfigurationModel configuration = new ProgressConfigurationModel(signedIn.user.get().userId, token,
                ServerEnvironment.MOCK.graphQlUrl, "Gaia Android/test", false);
        ApolloClient apollo = ApolloClient.builder().serverUrl(configuration.getProgressServerUrl())
                .okHttpClient(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .addHeader("Authorization", "Bearer " + token).build())).build())
                .build();
        Logger logger = new Logger(LogLevel.ERROR);
        MobileProgressApiImpl api = new MobileProgressApiImpl(Dispatchers.getIO(), Dispatchers.getIO(), configuration,
                new ProgressApiMapperImpl(logger), apollo, null, logger);
        BookmarkedProgressModel held = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.fetchProgress(BookmarkModel.getEmpty(), c));
        return held.getProgress();
    }

    @Test
    public void progressMadeInALessonIsShownOnItsScreensAfterARestartAndHeldByTheServer() throws Exception {
        AuthStateHolder[] signedIn = new AuthStateHolder[1];
        Intent homeIntent = launch(appOnStub(), signedIn, true);
        RecordingListener[] tracker = new RecordingListener[1];
        waitFor(() -> (tracker[0] = AppRoot.Companion.getInstance().getUserSession().rxProgressManager().getProgressNotifier()) != null);
        ProgressTrackerStateRepository state = trackerStateOf(signedIn[0].user.get().userId);

        // the lessons list opens the course, the lesson's first screen opens the lesson
        tracker[0].onStatus(COURSE);
        waitFor(() -> trackerIsAt(state, TrackerState.CourseActive.class, null));
        tracker[0].onCallbackRegistered(LESSON);
        waitFor(() -> trackerIsAt(state, TrackerState.SequenceActive.class, null));
        // the cards viewed (the vocabulary card word by word), three exercises answered right; the
        // document is left: 6 of 7 passes the lesson
        answer(tracker[0], state, "act-101", null, AnswerFormat.NoAnswerFormat.INSTANCE);
        answer(tracker[0], state, "act-102", "word-1", AnswerFormat.NoAnswerFormat.INSTANCE);
        answer(tracker[0], state, "act-102", "word-2", AnswerFormat.NoAnswerFormat.INSTANCE);
        answer(tracker[0], state, "act-103", null, AnswerFormat.NoAnswerFormat.INSTANCE);
        for (String exercise : new String[] {"act-104", "act-105", "act-106"}) {
            answer(tracker[0], state, exercise, null, new AnswerFormat.SingleAnswerFormat(true, "ans-1"));
        }

        // activity map (the player's drawer) and the lesson summary
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class,
                PlayerActivity.createIntent(RuntimeEnvironment.getApplication(),
                        new app.sequence.model.SequenceIdentifierModel(COURSE, LESSON.getSequenceId(), 1, false))).setup().get();
        RecyclerView map = player.findViewById(com.galneno.R.id.activity_recycler_view);
        waitFor(() -> map.getAdapter() != null && map.getAdapter().getItemCount() == 9);
        View screen = player.getWindow().getDecorView();
        // answered rows show their outcome, the document's row stays empty
        waitFor(() -> icon(screen, map, 4) != com.galneno.R.drawable.ic_activity_empty);
        assertEquals(com.galneno.R.drawable.ic_activity_correct, icon(screen, map, 1));
        assertEquals(com.galneno.R.drawable.ic_activity_scored, icon(screen, map, 4));
        assertEquals(com.galneno.R.drawable.ic_activity_empty, icon(screen, map, 7));
        ScreenTestHost.touch(player.findViewById(WidgetIds.menuButton));
        ScreenTestHost.touchDrawerRow(player, 8);
        waitFor(() -> player.getSupportFragmentManager().findFragmentByTag("rootFragment") instanceof LessonSummaryFragment);
        Fragment summary = player.getSupportFragmentManager().findFragmentByTag("rootFragment");
        waitFor(() -> "6 of 7 activities completed".equals(text(summary.requireView(), WidgetIds.summaryActivitiesTitle)));
        assertEquals("6 of 7 activities completed", text(summary.requireView(), WidgetIds.summaryActivitiesTitle));
        player.finish();

        // home carousel and lessons list
        String[] shown = homeAndLessonsList(homeIntent);
        assertEquals("1 of 2 lessons completed", shown[0]);
        // the lesson (done, with the completed ones at the end) and the course's other lesson
        assertEquals("7 activities|6 of 7 activities completed|", shown[1]);

        // the app restarts (a new process: the application starts again) and opens home with the stored session
        new FreshProcessPlugin().onSetupApplicationState();
        ((GaiaApplication) RuntimeEnvironment.getApplication()).onCreate();
        ScreenTestHost.failOnCrash();
        ScreenTestHost.catchCrashes();
        AuthStateHolder[] again = new AuthStateHolder[1];
        String[] afterRestart = homeAndLessonsList(launch(appOnStub(), again, false));
        assertEquals("1 of 2 lessons completed", afterRestart[0]);
        assertEquals("7 activities|6 of 7 activities completed|", afterRestart[1]);

        List<ProgressModel> held = heldByTheServer(again[0]);
        // one record a step attempt: the vocabulary card's two words are two
        assertEquals(7, held.size());
        assertTrue(held.stream().anyMatch(p -> p.getActivityStepId().equals("step-104-1") && p.getScore() == 1f));
    }
}
