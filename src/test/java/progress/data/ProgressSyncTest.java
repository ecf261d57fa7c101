/*
 * Runs the app's progress sync stack against a stub server that is started fresh for each test.
 * Setup signs in, then wires the database holder, offline store, GraphQL API, course descriptions,
 * rollup storage, calculation manager and synchronizer so that they share one configuration,
 * database, logger and IO dispatcher. Tests call suspend functions through run and check three
 * places: the offline store, the progress that progressApi reads back from the server, and the
 * rollups that calculation recomputes. Tracker tests build a ProgressTrackerImpl with tracker()
 * and poll its saved state and the server, because the tracker does its work off the test's
 * thread.
 */
package progress.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import account.ServerEnvironment;
import account.UserSession;
import activity.progress.RollupDeltaMapModel;
import activity.progress.RollupDeltaModel;
import activity.progress.SequenceProgressRollupModel;
import android.app.Application;
import app.adapters.ListOfProgressAnswerModelAdapter;
import app.adapters.ListOfSequenceIdentifierModelAdapter;
import app.adapters.ListOfSequenceProgressDescriptionModelAdapter;
import app.adapters.ListOfStringAdapter;
import app.adapters.MapOfStringActivityStepProgressModelAdapter;
import app.adapters.SequenceIdentifierModelAdapter;
import app.calculation.ProgressCalculator;
import app.logging.AppEnvironment;
import app.logging.LogLevel;
import app.logging.Logger;
import app.logging.SynchronizedRunnerImpl;
import app.mapper.CourseDescriptionMapper;
import app.progress.ActivityDescriptionMapperImpl;
import app.progress.CourseResponseMapperImpl;
import app.progress.MobileCourseDescriptionApiImpl;
import app.progress.MobileProgressApiImpl;
import app.progress.ProgressApiMapperImpl;
import app.progress2.CourseProgressStoreImpl;
import app.progress3.CourseDescriptionDaoImpl;
import app.progress3.LastSequenceDataDaoImpl;
import app.progress3.OfflineProgressDaoImpl;
import app.progress3.ProgressDatabaseHolder;
import app.progress3.RollupDaoImpl;
import app.progress4.OfflineProgressMapper;
import app.progress4.ProgressNotifier;
import app.progress6.BookmarkModel;
import app.progress6.BookmarkedProgressModel;
import app.progress6.OfflineSyncResult;
import app.progress6.ProgressAnswerModel;
import app.progress6.ProgressConfigurationModel;
import app.progress6.ProgressManagerOptions;
import app.progress6.ProgressModel;
import app.progress6.SequenceIdentifierModel;
import app.rollup.RollupMapper;
import app.util.RequestSemaphoreImpl;
import com.apollographql.apollo.ApolloClient;
import com.galneno.data.ScreenTestHost;
import com.galneno.data.StubServerApiTest;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import answerformat.AnswerFormat;
import app.account.TrackerState;
import app.progress2.MinimalSizeCache;
import app.progress6.ActivityStepIdentifier;
import app.util.SequentialRunnerImpl;
import java.util.UUID;
import java.util.concurrent.Executors;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.serialization.json.Json;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.After;
import progress.ProgressManagerImpl;
import progress.repository.ProgressTrackerStateRepository;
import progress.tracker.ProgressTrackerImpl;
import progress.tracker.RecordingListener;
import com.russhwolf.settings.SharedPreferencesSettings;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import progress.repository.AttemptDetailsRepositoryImpl;
import progress.repository.CourseDescriptionRepositoryImpl;
import progress.repository.ProgressRepositoryImpl;
import progress.repository.ProgressStorageRepository;

/**
 * The progress sync job: an answer given while the server is stopped is rolled up on the device,
 * kept in the offline store, and reaches the stub server once it runs again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressSyncTest {

    /**
     * The lesson key that every answer() targets: the same course id, sequence id and third value
     * 1 that answer() passes. Rollups and listeners are looked up by this key.
     */
    private static final SequenceIdentifierModel LESSON = new SequenceIdentifierModel("course-es-a1", "seq-es-a1-01", 1);

    /**
     * Written by each signIn and read by the OkHttp interceptor on every request. Signing in again
     * after the stub restarts therefore changes the Authorization header without rebuilding the
     * Apollo client.
     */
    private final AtomicReference<String> accessToken = new AtomicReference<>();
    private ScreenTestHost.Stub stub;
    private ServerEnvironment environment;

    /**
     * Runs after every test. The first test reassigns stub.process, and because stop receives the
     * same stub object it is given the restarted process.
     */
    @After
    public void stopStub() {
        ScreenTestHost.stop(stub);
    }

    /**
     * Blocks on toBlocking().value() until the stub answers, then stores the new token for the
     * interceptor. Needs environment to be set first.
     */
    private UserSession signIn() {
        UserSession session = ScreenTestHost.authenticationClient(environment)
                .authenticate("learner@example.com", "learn123").toBlocking().value();
        accessToken.set(session.access.accessToken);
        return session;
    }

    /**
     * Blocks the calling thread in runBlocking until the suspend block returns, so Java tests can
     * call suspend functions by passing the continuation c. Where Java cannot infer T from the
     * call site, callers name it explicitly.
     */
    private static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Built in setup and shared by the tests, so every test sees the components that the
     * synchronizer itself uses.
     */
    private OfflineProgressDaoImpl offlineStore;
    private MobileProgressApiImpl progressApi;
    private ProgressSynchronizerImpl synchronizer;
    private ProgressCalculationManagerImpl calculation;
    private CourseDescriptionRepositoryImpl courseDescriptions;
    private ProgressConfigurationModel configuration;
    private Logger logger;
    private ProgressDatabaseHolder database;
    private ProgressNotifier notifier;

    /**
     * The order matters: the environment depends on the stub's port, signIn depends on the
     * environment, and the configuration needs the user id and the token that signIn produces. The
     * application context is set before any component is built.
     */
    @Before
    public void startStubAndBuildTheProgressGraph() throws Exception {
        stub = ScreenTestHost.startStub();
        environment = StubServerApiTest.mockEnvironmentOnPort(stub.port);
        String userId = signIn().access.userId;

        AppEnvironment.Companion.setContext(RuntimeEnvironment.getApplication());
        configuration = new ProgressConfigurationModel(userId, accessToken.get(),
                environment.graphQlUrl, "Gaia Android/test", false);
        ProgressManagerOptions options = new ProgressManagerOptions();
        logger = new Logger(LogLevel.ERROR);
        // Each DAO and API below receives this one dispatcher for both of its dispatcher
        // parameters.
        CoroutineDispatcher io = Dispatchers.getIO();
        // The app's GraphQL client sends the session's current token with every request.
        ApolloClient apollo = ApolloClient.builder().serverUrl(configuration.getProgressServerUrl())
                .okHttpClient(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .addHeader("Authorization", "Bearer " + accessToken.get()).build())).build())
                .build();
        // The database is kept as a field so that the manager tests can reuse it.
        database = new ProgressDatabaseHolder(configuration, new SequenceIdentifierModelAdapter(),
                new ListOfStringAdapter(), new ListOfSequenceIdentifierModelAdapter(), new MapOfStringActivityStepProgressModelAdapter(),
                new ListOfProgressAnswerModelAdapter(), new ListOfSequenceProgressDescriptionModelAdapter(), true);
        // Held directly so tests can read the answers queued for a later sync.
        offlineStore = new OfflineProgressDaoImpl(io, io, database, new OfflineProgressMapper());
        progressApi = new MobileProgressApiImpl(io, io, configuration, new ProgressApiMapperImpl(logger), apollo, null, logger);
        courseDescriptions = new CourseDescriptionRepositoryImpl(options,
                new MobileCourseDescriptionApiImpl(io, io, configuration,
                        new CourseResponseMapperImpl(new ActivityDescriptionMapperImpl(null, logger)), apollo, null, logger),
                new CourseDescriptionDaoImpl(io, io, database, new CourseDescriptionMapper(), logger),
                new CourseProgressStoreImpl(options, new SynchronizedRunnerImpl()));
        // The same rollup store is handed to both calculation and synchronizer, so rollups written
        // by one are read by the other.
        ProgressStorageRepository rollups = new ProgressStorageRepository(options,
                new RollupDaoImpl(io, io, database, new RollupMapper(), logger));
        // Kept as a field so that tests can add listeners to the very notifier that calculation
        // reports through.
        notifier = new ProgressNotifier(new SynchronizedRunnerImpl(), logger);
        calculation = new ProgressCalculationManagerImpl(options, courseDescriptions, rollups,
                new AttemptDetailsRepositoryImpl(options, new LastSequenceDataDaoImpl(io, io, database, logger)),
                new ProgressCalculator(), notifier, new SynchronizedRunnerImpl(), null, logger);
        // The repository pairs the offline store with the API. This is the path that sendProgress
        // and the sync calls go through.
        synchronizer = new ProgressSynchronizerImpl(new ProgressRepositoryImpl(options, offlineStore, progressApi),
                rollups, courseDescriptions, calculation, new RequestSemaphoreImpl(2), logger, null);
    }

    /**
     * Builds one progress entry for step step-104-1 of act-104 in LESSON, with a single answer and
     * a score of 1. Only the step attempt id varies, so the entries from different tests stay
     * distinct.
     */
    private static ProgressModel answer(String attemptId) {
        return new ProgressModel("course-es-a1", "seq-es-a1-01", 1, "act-104", "attempt-1", "step-104-1",
                attemptId, Collections.singletonList(new ProgressAnswerModel(true, "ans-1")), 1f, false, 4200,
                1700000000000L);
    }

    @Test
    public void answerGivenWhileTheServerIsStoppedIsRolledUpKeptAndSyncedOnceItRuns() throws Exception {
        // Online: the assigned course's description comes down and is stored.
        run((scope, c) -> synchronizer.clearSession(c));

        // waitFor makes sure the stub process has exited before sendProgress, so the send cannot
        // reach the server.
        stub.process.destroy();
        stub.process.waitFor();
        ProgressModel answer = answer("step-attempt-1");
        // The delta is computed on the device, which is why act-104 already counts as completed
        // while the server is down.
        RollupDeltaModel delta = run((scope, c) -> synchronizer.sendProgress(answer, c));

        assertEquals(Collections.singletonList("act-104"),
                delta.getCourseProgressRollupModel().getSequenceProgress(LESSON).getCompletedActivityIds());
        // The unsent answer is queued exactly once in the offline store.
        assertEquals(Collections.singletonList(answer), ProgressSyncTest.<java.util.List<ProgressModel>>run((scope, c) -> offlineStore.getSequences(c)));

        // The stub restarts on the same port, so the environment and GraphQL URLs stay valid.
        // signIn then refreshes the token held by the interceptor.
        stub.process = StubServerApiTest.startStubServer(stub.port);
        signIn();
        // getProfile is the call here that pushes the queued answers.
        OfflineSyncResult synced = run((scope, c) -> synchronizer.getProfile(c));

        // The first count, 1, matches the one queued answer. After it is sent, the queue is empty
        // and the server holds that answer.
        assertEquals(new OfflineSyncResult(1, 0, 0, 0), synced);
        assertTrue(ProgressSyncTest.<java.util.List<ProgressModel>>run((scope, c) -> offlineStore.getSequences(c)).isEmpty());
        BookmarkedProgressModel onServer = run((scope, c) -> progressApi.fetchProgress(BookmarkModel.getEmpty(), c));
        assertEquals(Collections.singletonList(answer), onServer.getProgress());
    }

    /**
     * The answer is written straight to the server through the API, bypassing the offline store
     * and local rollups. The device can therefore only learn of it through getAccount.
     */
    @Test
    public void progressHeldByTheServerIsPulledAndRolledUpOnTheDevice() throws Exception {
        run((scope, c) -> progressApi.saveActivities(Collections.singletonList(answer("step-attempt-2")), c));

        // getAccount pulls the server's progress and returns rollups keyed by course id.
        RollupDeltaMapModel pulled = run((scope, c) -> synchronizer.getAccount(c));

        assertEquals(Collections.singletonList("act-104"), pulled.getRollupMap().get("course-es-a1")
                .getCourseProgressRollupModel().getSequenceProgress(LESSON).getCompletedActivityIds());
    }

    @Test
    public void resettingALessonRemovesItsProgressOnTheServerAndOnTheDevice() throws Exception {
        // Sent while the stub is running, so the answer reaches both the server and the local
        // rollups.
        run((scope, c) -> synchronizer.sendProgress(answer("step-attempt-3"), c));

        // endSession must clear both sides. The test then reads the server through the API and
        // recomputes the local rollup with refreshSession.
        run((scope, c) -> synchronizer.endSession(LESSON, c));

        assertTrue(ProgressSyncTest.<BookmarkedProgressModel>run((scope, c) -> progressApi.fetchProgress(BookmarkModel.getEmpty(), c))
                .getProgress().isEmpty());
        assertTrue(ProgressSyncTest.<SequenceProgressRollupModel>run((scope, c) -> calculation.refreshSession(LESSON, c))
                .getCompletedActivityIds().isEmpty());
    }

    @Test
    public void aLessonsProgressIsStoredBeforeItsListenersAreTold() throws Exception {
        // a lesson summary that starts listening as the last step's progress is told reads it from the store
        AtomicReference<SequenceProgressRollupModel> stored = new AtomicReference<>();
        // The listener reads the rollup back from storage at the moment it is told. compareAndSet
        // keeps only the first reading.
        notifier.addSequenceListener(LESSON, told -> {
            try {
                stored.compareAndSet(null, run((scope, c) -> calculation.refreshSession(LESSON, c)));
            } catch (InterruptedException e) {
                // The lambda cannot throw a checked exception, so an interruption becomes a test
                // failure instead.
                throw new AssertionError(e);
            }
        });
        // stored is read right after sendProgress returns, without waiting, so the test expects
        // the listener to have run by then.
        run((scope, c) -> synchronizer.sendProgress(answer("step-attempt-5"), c));

        assertEquals(Collections.singletonList("act-104"), stored.get().getCompletedActivityIds());
    }

    /**
     * Assigned by each tracker() call and polled by awaitTrackerState.
     */
    private ProgressTrackerStateRepository trackerState;

    /**
     * Each call creates a new single-thread dispatcher and a new state repository over the same
     * "progress_tracker" preferences. A second tracker in the same test therefore starts from
     * whatever state the first repository saved.
     */
    private ProgressTrackerImpl tracker() {
        CoroutineDispatcher main = ExecutorsKt.from(Executors.newSingleThreadExecutor());
        trackerState = new ProgressTrackerStateRepository(configuration, Json.Default,
                new SharedPreferencesSettings(RuntimeEnvironment.getApplication().getSharedPreferences("progress_tracker", 0)));
        return new ProgressTrackerImpl(main, Dispatchers.getIO(), new MinimalSizeCache<>(main),
                courseDescriptions, trackerState,
                synchronizer, System::currentTimeMillis, () -> UUID.randomUUID().toString(), new SequentialRunnerImpl(main),
                logger, null);
    }

    /**
     * Polls up to 300 times at 100 ms, about 30 s in total. The assertion message carries the last
     * state seen, so a timeout reports where the tracker stopped.
     */
    private void awaitTrackerState(Class<? extends TrackerState> expected) throws InterruptedException {
        for (int i = 0; i < 300 && !expected.isInstance(trackerState.getState()); i++) {
            Thread.sleep(100);
        }
        assertTrue(String.valueOf(trackerState.getState()), expected.isInstance(trackerState.getState()));
    }

    /** The progress on the stub server once some has arrived; the tracker sends it off the test's thread (up to 30 s on a loaded machine). */
    private java.util.List<ProgressModel> awaitProgressOnServer() throws InterruptedException {
        // Starts empty and sleeps before each fetch. If nothing arrives within 300 rounds it
        // returns the empty list, which the callers' assertions then reject.
        java.util.List<ProgressModel> onServer = Collections.emptyList();
        for (int i = 0; i < 300 && onServer.isEmpty(); i++) {
            Thread.sleep(100);
            onServer = ProgressSyncTest.<BookmarkedProgressModel>run((scope, c) -> progressApi.fetchProgress(BookmarkModel.getEmpty(), c)).getProgress();
        }
        return onServer;
    }

    @Test
    public void answerSubmittedInALessonIsTrackedAndReachesTheServer() throws Exception {
        ProgressTrackerImpl tracker = tracker();
        ActivityStepIdentifier step = new ActivityStepIdentifier("course-es-a1", "seq-es-a1-01", 1, "act-104", "step-104-1", null);

        // The player reaches the tracker as its RecordingListener; each call lands before the learner's next.
        RecordingListener player = tracker;
        // Each call waits for the state it should produce before the next one, because the tracker
        // handles calls on its own thread. The sequence is course, then lesson, then step attempt,
        // then answer.
        player.onStatus("course-es-a1");
        awaitTrackerState(TrackerState.CourseActive.class);
        player.onCallbackRegistered(LESSON);
        awaitTrackerState(TrackerState.SequenceActive.class);
        player.onResume(step);
        awaitTrackerState(TrackerState.ActivityStepAttemptActive.class);
        player.onAttach(step, new AnswerFormat.SingleAnswerFormat(true, "ans-1"));

        java.util.List<ProgressModel> onServer = awaitProgressOnServer();
        // Exactly one entry shows that the attached answer was sent once, carrying the step, the
        // score 1 and the answer given.
        assertEquals(1, onServer.size());
        ProgressModel sent = onServer.get(0);
        assertEquals("step-104-1", sent.getActivityStepId());
        assertEquals(1f, sent.getScore(), 0f);
        assertEquals(Collections.singletonList(new ProgressAnswerModel(true, "ans-1")), sent.getAnswers());
    }

    @Test
    public void aReviewOpenBeforeARestartIsFinishedAfterIt() throws Exception {
        // This first tracker exists only to create the state repository, so the review can be
        // saved before the tracker under test starts.
        tracker();
        ActivityStepIdentifier step = new ActivityStepIdentifier("course-es-a1", "seq-es-a1-01", 1, "act-104", "step-104-1", null);
        trackerState.saveState(new TrackerState.ActivityStepReview(step));

        // The second tracker reads the saved ActivityStepReview over the shared preferences, as
        // happens after a restart, and onCompleted must take it to Idle.
        RecordingListener player = tracker();
        player.onCompleted(step);
        awaitTrackerState(TrackerState.Idle.class);
    }

    @Test
    public void anAttemptOpenWhenItsReviewStartsIsSentToTheServer() throws Exception {
        ActivityStepIdentifier step = new ActivityStepIdentifier("course-es-a1", "seq-es-a1-01", 1, "act-104", "step-104-1", null);
        RecordingListener player = tracker();
        // No course or lesson call comes first. onResume alone opens the attempt, and onRelease
        // moves it to review and sends it.
        player.onResume(step);
        awaitTrackerState(TrackerState.ActivityStepAttemptActive.class);
        player.onRelease(step);
        awaitTrackerState(TrackerState.ActivityStepReview.class);

        java.util.List<ProgressModel> onServer = awaitProgressOnServer();
        // Only the step id is compared, because this attempt carries no answer from the test.
        assertEquals(Collections.singletonList("step-104-1"), onServer.stream().map(ProgressModel::getActivityStepId).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void aRunnerJustBuiltOnTheMainThreadHasNoPendingJobs() {
        // A runner that has only just been built holds no jobs for any key.
        assertEquals(0, new SequentialRunnerImpl(Dispatchers.getMain()).pendingCount("course-es-a1"));
    }

    @Test
    public void aCourseWhoseDescriptionCannotBeLoadedIsReportedAsAnError() throws Exception {
        CountDownLatch failed = new CountDownLatch(1);
        // The success callback is ignored; only the error callback releases the latch, within 20
        // s.
        tracker().requestAsync("course-missing", () -> Unit.INSTANCE, error -> {
            failed.countDown();
            return Unit.INSTANCE;
        });
        assertTrue(failed.await(20, TimeUnit.SECONDS));
    }

    @Test
    public void lessonProgressShownByTheManagerCountsTheAnsweredActivity() throws Exception {
        // This manager gets its own new notifier rather than the shared field, so it does not
        // depend on the listeners that calculation reports to.
        ProgressManagerImpl manager = new ProgressManagerImpl(Dispatchers.getIO(), Dispatchers.getIO(), Dispatchers.getIO(),
                configuration, database, calculation, synchronizer, tracker(),
                new ProgressNotifier(new SynchronizedRunnerImpl(), logger), null, logger);
        CountDownLatch enabled = new CountDownLatch(1);
        // setEnabled is called with false, and the latch is released only by its success callback,
        // before any answer is sent.
        manager.setEnabled(false, () -> {
            enabled.countDown();
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE);
        assertTrue(enabled.await(20, TimeUnit.SECONDS));
        run((scope, c) -> synchronizer.sendProgress(answer("step-attempt-4"), c));

        AtomicReference<SequenceProgressRollupModel> shown = new AtomicReference<>();
        CountDownLatch loaded = new CountDownLatch(1);
        manager.onDetailLoaded(LESSON, rollup -> {
            shown.set(rollup);
            loaded.countDown();
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE);
        assertTrue(loaded.await(20, TimeUnit.SECONDS));

        assertEquals(Collections.singletonList("act-104"), shown.get().getCompletedActivityIds());
        // The total of 7 is not taken from the answer, which names a single activity. It is the
        // activity count the test expects for LESSON.
        assertEquals(7, shown.get().getActivityTotalCount());
    }

    @Test
    public void aLessonObservedBeforeTheListenersAreRegisteredIsStillTold() throws Exception {
        // Unlike the previous test, this manager shares the notifier that calculation reports
        // through, so sendProgress's notification can reach the subscriber.
        ProgressManagerImpl manager = new ProgressManagerImpl(Dispatchers.getIO(), Dispatchers.getIO(), Dispatchers.getIO(),
                configuration, database, calculation, synchronizer, tracker(), notifier, null, logger);
        com.galneno.gaia.support.RxProgressManager rx = new com.galneno.gaia.support.RxProgressManager(manager);
        CountDownLatch told = new CountDownLatch(1);
        // The subscription comes before the manager is started and before the listeners are
        // registered, and it must still receive the later rollup.
        rx.observeSequenceProgress(LESSON).subscribe(rollup -> told.countDown());

        // the sign-in sync: the manager is started, then the listeners are registered
        rx.updateSyncEnabled(true).await(20, TimeUnit.SECONDS);
        rx.registerListeners();
        // The answer is sent only after registerListeners, and the subscriber must be told within
        // 5 s.
        run((scope, c) -> synchronizer.sendProgress(answer("step-attempt-6"), c));

        assertTrue(told.await(5, TimeUnit.SECONDS));
    }
}
