/*
 * Checks the DAOs that keep unsent progress, overhead usage and course rollups in the local
 * progress database, calling their Kotlin suspend functions from Java. Each test writes data
 * through a DAO and reads it back inside BuildersKt.runBlocking, which blocks the test thread
 * until the suspend call on the IO dispatcher has finished, so every assertion sees the completed
 * write. Both DAOs share one ProgressDatabaseHolder built in setUp, so they work on the same
 * database. The rollup tests also check that a rollup whose nested activity row cannot be written
 * leaves no course row, using a NaN score to make that insert fail.
 */
package app.progress3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.adapters.ListOfProgressAnswerModelAdapter;
import app.adapters.ListOfSequenceIdentifierModelAdapter;
import app.adapters.ListOfSequenceProgressDescriptionModelAdapter;
import app.adapters.ListOfStringAdapter;
import app.adapters.MapOfStringActivityStepProgressModelAdapter;
import app.adapters.SequenceIdentifierModelAdapter;
import activity.progress.ActivityProgressRollupModel;
import activity.progress.ActivityStepProgressModel;
import activity.progress.CourseProgressRollupModel;
import activity.progress.SequenceProgressRollupModel;
import app.logging.LogLevel;
import app.logging.Logger;
import app.progress6.ActivityIdentifier;
import app.progress6.SequenceIdentifierModel;
import app.rollup.RollupMapper;
import app.logging.AppEnvironment;
import app.progress4.OfflineProgressMapper;
import app.progress6.OverheadUsageModel;
import app.progress6.ProgressAnswerModel;
import app.progress6.ProgressConfigurationModel;
import app.progress6.ProgressModel;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The offline store: progress and overhead that could not be sent stay in the learner's progress
 * database until they are synced and deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineProgressDaoImplTest {

    private OfflineProgressDaoImpl dao;
    private RollupDaoImpl rollupDao;

    @Before
    public void setUp() {
        // Registered before any database object is built; Robolectric gives each test a new
        // application, so this runs again for every test.
        AppEnvironment.Companion.setContext(RuntimeEnvironment.getApplication());
        // One holder backs both DAOs below, so the offline queue and the rollups are read and
        // written through the same database.
        ProgressDatabaseHolder holder = new ProgressDatabaseHolder(
                new ProgressConfigurationModel("learner-1", "token", "http://localhost:8080/graphql", "Gaia Android/test", false),
                new SequenceIdentifierModelAdapter(),
                new ListOfStringAdapter(),
                new ListOfSequenceIdentifierModelAdapter(),
                new MapOfStringActivityStepProgressModelAdapter(),
                new ListOfProgressAnswerModelAdapter(),
                new ListOfSequenceProgressDescriptionModelAdapter(),
                true);
        // Both dispatcher arguments are the IO dispatcher; runBlocking in the tests waits for the
        // work sent there.
        dao = new OfflineProgressDaoImpl(Dispatchers.getIO(), Dispatchers.getIO(), holder, new OfflineProgressMapper());
        rollupDao = new RollupDaoImpl(Dispatchers.getIO(), Dispatchers.getIO(), holder, new RollupMapper(), new Logger(LogLevel.ERROR));
    }

    @Test
    public void progressIsKeptUntilItsStepAttemptIsDeleted() throws InterruptedException {
        // The record carries the step attempt id "step-attempt-1", and that id alone is what
        // deleteSequences is later given to remove it.
        ProgressModel progress = new ProgressModel("course-1", "sequence-1", 2, "activity-1", "attempt-1",
                "step-1", "step-attempt-1",
                Collections.singletonList(ProgressAnswerModel.Companion.createSubstep("sub-1", 1f, false)),
                0.5f, false, 4200, 1700000000000L);

        // The lambda passes runBlocking's continuation straight into the suspend function, which
        // is how Java calls a Kotlin suspend method; runBlocking returns that function's result.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.saveSequence(progress, c));
        List<ProgressModel> stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getSequences(c));
        // Comparing with a one-element list of the original checks that every field, the substep
        // answer list included, survives the round trip.
        assertEquals(Collections.singletonList(progress), stored);

        // Deletion takes a list of step attempt ids; given the only stored id, the queue must be
        // empty afterwards.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.deleteSequences(Collections.singletonList("step-attempt-1"), c));
        List<ProgressModel> left = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getSequences(c));
        assertTrue(left.isEmpty());
    }

    @Test
    public void overheadIsKeptUntilItsGuidIsRemoved() throws InterruptedException {
        // The overhead record is identified by its guid, "guid-1", which is the key removeSteps
        // takes below.
        OverheadUsageModel overhead = new OverheadUsageModel("guid-1", 1700000000000L, 3000L, "learningOverhead");

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.saveStep(overhead, c));
        List<OverheadUsageModel> stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getSteps(c));
        assertEquals(Collections.singletonList(overhead), stored);

        // removeSteps takes guids, not step attempt ids; removing the only stored guid must leave
        // getSteps empty.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.removeSteps(Collections.singletonList("guid-1"), c));
        List<OverheadUsageModel> left = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getSteps(c));
        assertTrue(left.isEmpty());
    }

    @Test
    public void courseRollupIsStoredAndReadBack() throws InterruptedException {
        CourseProgressRollupModel course = rollup("course-1", 1f);

        // updateSession writes the course rollup with its nested lesson, activity and step;
        // loadSession reads it back by course id, and equality checks the whole tree.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> rollupDao.updateSession(course, c));
        CourseProgressRollupModel stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> rollupDao.loadSession("course-1", c));
        assertEquals(course, stored);
    }

    @Test
    public void aRollupWhoseActivityRowCannotBeWrittenLeavesNoCourseRowBehind() throws InterruptedException {
        // a NaN score cannot go into the activity row's JSON column, so that insert fails
        CourseProgressRollupModel course = rollup("course-2", Float.NaN);

        // The failed insert surfaces from runBlocking as a RuntimeException thrown on the test
        // thread.
        assertThrows(RuntimeException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> rollupDao.updateSession(course, c)));
        // A null load for "course-2" shows that no course row remains after the failed activity
        // insert, so a rollup is stored whole or not at all.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> rollupDao.loadSession("course-2", c)));
    }

    /** A course of one lesson with one activity whose one step has the given score. */
    private static CourseProgressRollupModel rollup(String courseId, float score) {
        // The identifiers are built from courseId, so the two rollup tests, using "course-1" and
        // "course-2", do not share rows.
        SequenceIdentifierModel lesson = new SequenceIdentifierModel(courseId, "lesson-1", 1);
        // Only score varies: 1f stores normally, while Float.NaN makes the activity row's insert
        // fail.
        ActivityStepProgressModel step = new ActivityStepProgressModel("step-1", score, false, null);
        // The step map key "step-1" matches the step's own id, and "activity-1" matches both the
        // sequence's activity map key and its ordered id list.
        ActivityProgressRollupModel activity = new ActivityProgressRollupModel(new ActivityIdentifier(courseId, "lesson-1", 1, "activity-1"),
                1, 1, 0, 0, true, false, Collections.singletonMap("step-1", step), Collections.emptyList());
        SequenceProgressRollupModel sequence = new SequenceProgressRollupModel(lesson, 1, Collections.singletonList("activity-1"),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.singletonMap("activity-1", activity));
        // The same lesson identifier is the list's only entry and the key of the sequence map, so
        // the course reaches its lesson through one value.
        return new CourseProgressRollupModel(courseId, 1, Collections.singletonList(lesson), Collections.singletonMap(lesson, sequence));
    }
}
