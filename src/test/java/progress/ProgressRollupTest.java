/*
 * Exercises the progress rollup models bottom-up on hand-built descriptions. answered builds one
 * activity's rollup from a single step score, and lessonRollup turns one score per activity into a
 * lesson rollup. The course test then combines lesson rollups into course progress. The tests
 * check statuses, the ordered id lists, both sides of the 80% pass line and the exclusion of
 * teacher-graded work. They also check that applying later progress to a course keeps its earlier
 * passes.
 */
package progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import activity.progress.ActivityProgressRollupModel;
import activity.progress.ActivityStatus;
import activity.progress.ActivityStepProgressModel;
import activity.progress.CourseProgressRollupModel;
import activity.progress.SequenceProgressRollupModel;
import app.course3.ActivityProgressDescription;
import app.course3.ActivityStepProgressDescription;
import app.course3.ActivityStepType;
import app.course3.CourseProgressDescription;
import app.course3.SequenceProgressDescription;
import app.progress6.ActivityIdentifier;
import app.progress6.SequenceIdentifierModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Rollup of step answers into activity, lesson (sequence) and course progress: an activity is
 * correct when its scored steps are right, a lesson passes when at least 80% of its activities were
 * answered (activities a teacher grades left out), and a course is complete when every lesson passed.
 */
public class ProgressRollupTest {

    /**
     * Two lessons of the same course, which the course test rolls up together into course-1.
     */
    private static final SequenceIdentifierModel LESSON_1 = new SequenceIdentifierModel("course-1", "lesson-1", 1);
    private static final SequenceIdentifierModel LESSON_2 = new SequenceIdentifierModel("course-1", "lesson-2", 1);

    /**
     * Builds a one-step activity whose MultipleChoice step is named <id>-step, the same form that
     * answered uses to key its progress.
     */
    private static ActivityProgressDescription activity(String id) {
        return new ActivityProgressDescription(id, Collections.singletonList(
                new ActivityStepProgressDescription(id + "-step", ActivityStepType.MultipleChoice.INSTANCE, true, null)), null);
    }

    /**
     * Always five activities, <sequenceId>-a1 to -a5, so each one is a fifth of the lesson, and
     * lessonRollup's scores follow this order.
     */
    private static SequenceProgressDescription lesson(SequenceIdentifierModel id) {
        List<ActivityProgressDescription> activities = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            activities.add(activity(id.getSequenceId() + "-a" + i));
        }
        return new SequenceProgressDescription(id, activities);
    }

    /**
     * Starts the activity's rollup from its description, then applies a single progress entry with
     * the given score, keyed by the same <activityId>-step id that activity gives the step.
     */
    private static ActivityProgressRollupModel answered(SequenceIdentifierModel lessonId, ActivityProgressDescription activity, float score) throws Exception {
        String stepId = activity.getActivityId() + "-step";
        return ActivityProgressRollupModel.Companion
                .fromProgressDescription(new ActivityIdentifier(lessonId.getCourseId(), lessonId.getSequenceId(), 1, activity.getActivityId()), activity)
                .applyProgress(activity, Collections.singletonMap(stepId, new ActivityStepProgressModel(stepId, score, false, null)));
    }

    /** scores[i] is the score of activity i; NaN leaves the activity unanswered. */
    private static SequenceProgressRollupModel lessonRollup(SequenceProgressDescription lesson, float... scores) throws Exception {
        // Keeps the answered activities in lesson order.
        Map<String, ActivityProgressRollupModel> activities = new LinkedHashMap<>();
        for (int i = 0; i < scores.length; i++) {
            // An unanswered activity gets no entry at all; a zero score would instead make it
            // answered and wrong.
            if (!Float.isNaN(scores[i])) {
                ActivityProgressDescription activity = lesson.getActivityProgressDescriptions().get(i);
                activities.put(activity.getActivityId(), answered(lesson.getSequenceIdentifier(), activity, scores[i]));
            }
        }
        // The lesson starts from its description with no progress, then receives all answered
        // activities in one call.
        return SequenceProgressRollupModel.Companion.createFromDescription(lesson).applyActivityProgress(lesson, activities);
    }

    @Test
    public void activityIsCorrectOnlyWhenItsStepIsRight() throws Exception {
        ActivityProgressDescription activity = activity("a");
        assertEquals(ActivityStatus.CORRECT, answered(LESSON_1, activity, 1f).getStatus());
        // A partial score of 0.5 is not enough; only a full 1 counts as correct here.
        assertEquals(ActivityStatus.INCORRECT, answered(LESSON_1, activity, 0.5f).getStatus());
    }

    @Test
    public void aBranchingActivityIsDoneByItsEndingStep() throws Exception {
        // Two dialog steps, with only talk-ending listed as an ending step in the last constructor
        // argument, which is null for the plain activities.
        ActivityProgressDescription dialogue = new ActivityProgressDescription("talk", Arrays.asList(
                new ActivityStepProgressDescription("talk-opening", ActivityStepType.Dialog.INSTANCE, true, null),
                new ActivityStepProgressDescription("talk-ending", ActivityStepType.Dialog.INSTANCE, true, null)),
                Collections.singletonList("talk-ending"));
        ActivityProgressRollupModel started = ActivityProgressRollupModel.Companion
                .fromProgressDescription(new ActivityIdentifier("course-1", "lesson-1", 1, "talk"), dialogue)
                .applyProgress(dialogue, Collections.singletonMap("talk-opening", new ActivityStepProgressModel("talk-opening", 1f, false, null)));

        // the branch taken so far does not end the dialogue; its ending step decides the outcome
        assertEquals(ActivityStatus.SKIPPED, started.getStatus());
        // Both outcomes are applied to started itself rather than to each other's result, so each
        // shows only the ending step's effect: score 0 gives incorrect, 1 gives correct.
        assertEquals(ActivityStatus.INCORRECT, started.applyProgress(dialogue,
                Collections.singletonMap("talk-ending", new ActivityStepProgressModel("talk-ending", 0f, false, null))).getStatus());
        assertEquals(ActivityStatus.CORRECT, started.applyProgress(dialogue,
                Collections.singletonMap("talk-ending", new ActivityStepProgressModel("talk-ending", 1f, false, null))).getStatus());
    }

    @Test
    public void lessonPassesAtEightyPercentAnswered() throws Exception {
        SequenceProgressDescription lesson = lesson(LESSON_1);

        // Four of five answered is exactly 80%, enough to pass. Only the three scored 1 count as
        // completed, while the activity scored 0 goes to the incorrect ids.
        SequenceProgressRollupModel threeRightOneWrong = lessonRollup(lesson, 1f, 1f, 1f, 0f, Float.NaN);
        assertEquals(Arrays.asList("lesson-1-a1", "lesson-1-a2", "lesson-1-a3"), threeRightOneWrong.getCompletedActivityIds());
        assertEquals(Collections.singletonList("lesson-1-a4"), threeRightOneWrong.getIncorrectActivityIds());
        assertTrue(threeRightOneWrong.isPassed());
        // Passing with only three of five completed is reported as passing with low completion.
        assertTrue(threeRightOneWrong.isPassedWithLowCompletion());

        // Three of five answered is 60%, below the line, so the lesson fails even though all three
        // are right.
        assertFalse(lessonRollup(lesson, 1f, 1f, 1f, Float.NaN, Float.NaN).isPassed());
    }

    @Test
    public void anActivityATeacherGradesIsLeftOutOfTheLessonsPass() throws Exception {
        List<ActivityProgressDescription> activities = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            activities.add(activity("lesson-1-a" + i));
        }
        // ExtendedWriting is the only step type that differs from the other activities, and this
        // is the activity the rollup excludes.
        activities.add(new ActivityProgressDescription("lesson-1-essay", Collections.singletonList(
                new ActivityStepProgressDescription("lesson-1-essay-step", ActivityStepType.ExtendedWriting.INSTANCE, true, null)), null));

        // three of four answered, the essay still with the teacher: the three scored ones all count
        SequenceProgressRollupModel rollup = lessonRollup(new SequenceProgressDescription(LESSON_1, activities), 1f, 1f, 1f, Float.NaN);

        assertEquals(Collections.singletonList("lesson-1-essay"), rollup.getActivityIdsToExcludeFromCalculations());
        // With the essay excluded, three of three scored activities are answered, which is 100%.
        // The lesson passes and, unlike the 80% case, is not flagged as low completion.
        assertTrue(rollup.isPassed());
        assertFalse(rollup.isPassedWithLowCompletion());
    }

    @Test
    public void courseIsCompleteWhenEveryLessonPassed() throws Exception {
        SequenceProgressDescription lesson1 = lesson(LESSON_1);
        SequenceProgressDescription lesson2 = lesson(LESSON_2);
        CourseProgressDescription course = new CourseProgressDescription("course-1", Arrays.asList(lesson1, lesson2));

        Map<SequenceIdentifierModel, SequenceProgressRollupModel> firstPassed = new LinkedHashMap<>();
        firstPassed.put(LESSON_1, lessonRollup(lesson1, 1f, 1f, 1f, 1f, 1f));
        // Lesson 2 has one of five answered, 20%, so only lesson 1 counts as completed.
        firstPassed.put(LESSON_2, lessonRollup(lesson2, 1f, Float.NaN, Float.NaN, Float.NaN, Float.NaN));
        CourseProgressRollupModel partly = CourseProgressRollupModel.Companion.createFromDescription(course).applyCourseProgress(course, firstPassed);
        assertEquals(Collections.singletonList(LESSON_1), partly.getCompletedSequenceIds());
        assertEquals(2, partly.getSequenceTotalCount());
        assertFalse(partly.isCompleted());

        // Lesson 2 now has four of five right, 80%, and this map holds only that lesson.
        Map<SequenceIdentifierModel, SequenceProgressRollupModel> secondPassed = Collections.singletonMap(LESSON_2, lessonRollup(lesson2, 1f, 1f, 1f, 1f, Float.NaN));
        // Applied to partly, this completes the course, so lesson 1's earlier pass carries over
        // from partly even though it is absent from this map.
        assertTrue(partly.applyCourseProgress(course, secondPassed).isCompleted());
    }
}
