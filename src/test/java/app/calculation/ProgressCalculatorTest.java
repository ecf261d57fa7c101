/*
 * Runs ProgressCalculator over hand-built attempts against a one-lesson course description with
 * two activities: a vocabulary step with two substeps and a multiple-choice step. Helpers build
 * attempts and read one activity's status from the resulting rollup. The cases cover a partly
 * answered step, a retry that scores lower than the first try, and an attempt for an activity the
 * description lacks, which must be reported as dropped while the rollup stays equal to the one
 * passed in.
 */
package app.calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import activity.progress.ActivityStatus;
import activity.progress.CourseProgressRollupModel;
import activity.progress.RollupDeltaModel;
import activity.progress.RollupResultModel;
import app.course3.ActivityProgressDescription;
import app.course3.ActivityStepProgressDescription;
import app.course3.ActivityStepType;
import app.course3.CourseProgressDescription;
import app.course3.SequenceProgressDescription;
import app.progress6.ProgressAnswerModel;
import app.progress6.ProgressModel;
import app.progress6.SequenceIdentifierModel;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * Step attempts rolled up against the course description: a step's attempts (its substep answers,
 * a retry) count as one step's best progress, and attempts the description lacks are dropped.
 */
public class ProgressCalculatorTest {

    private static final SequenceIdentifierModel LESSON = new SequenceIdentifierModel("course-1", "lesson-1", 1);

    /**
     * The "words" activity's step lists substeps word-1 and word-2; the "choice" activity's step
     * lists none.
     */
    private static final CourseProgressDescription COURSE = new CourseProgressDescription("course-1", Collections.singletonList(
            new SequenceProgressDescription(LESSON, Arrays.asList(
                    new ActivityProgressDescription("words", Collections.singletonList(new ActivityStepProgressDescription(
                            "words-step", ActivityStepType.Vocabulary.INSTANCE, false, Arrays.asList("word-1", "word-2"))), null),
                    new ActivityProgressDescription("choice", Collections.singletonList(new ActivityStepProgressDescription(
                            "choice-step", ActivityStepType.MultipleChoice.INSTANCE, true, null)), null)))));

    /**
     * Builds an attempt in course-1, lesson-1 for the given activity and step, with the given
     * answers and score; the remaining values are the same for every attempt.
     */
    private static ProgressModel attempt(String activityId, String stepId, List<ProgressAnswerModel> answers, float score) {
        return new ProgressModel("course-1", "lesson-1", 1, activityId, "attempt", stepId, "step-attempt", answers, score, false,
                1000, 1700000000000L);
    }

    /**
     * One vocabulary attempt answering a single substep with value 1f and an overall score of 0f;
     * since both word attempts score 0f yet can reach CORRECT, completion comes from the substep
     * answers.
     */
    private static ProgressModel word(String substepId) {
        return attempt("words", "words-step", Collections.singletonList(ProgressAnswerModel.Companion.createSubstep(substepId, 1f, false)), 0f);
    }

    private static ActivityStatus status(RollupResultModel<RollupDeltaModel> result, String activityId) {
        return result.getRollup().getCourseProgressRollupModel().getSequenceProgress(LESSON).getActivityProgress(activityId).getStatus();
    }

    @Test
    public void aStepIsDoneWhenEachOfItsSubstepsIsAnswered() {
        ProgressCalculator calculator = new ProgressCalculator();

        // Answering one substep of two leaves words SKIPPED; adding word-2 covers every listed
        // substep and gives CORRECT.
        assertEquals(ActivityStatus.SKIPPED, status(calculator.calculate(Collections.singletonList(word("word-1")), null, COURSE, false), "words"));
        assertEquals(ActivityStatus.CORRECT, status(calculator.calculate(Arrays.asList(word("word-1"), word("word-2")), null, COURSE, false), "words"));
    }

    @Test
    public void aWorseRetryKeepsTheBetterAnswer() {
        RollupResultModel<RollupDeltaModel> result = new ProgressCalculator().calculate(Arrays.asList(
                attempt("choice", "choice-step", Collections.emptyList(), 1f),
                attempt("choice", "choice-step", Collections.emptyList(), 0f)), null, COURSE, false);

        // Scores of 1f then 0f: the rollup keeps the 1f attempt, so the status stays CORRECT.
        assertEquals(ActivityStatus.CORRECT, status(result, "choice"));
    }

    @Test
    public void anAttemptTheDescriptionLacksIsDroppedAndLeavesTheRollup() {
        CourseProgressRollupModel before = CourseProgressRollupModel.Companion.createFromDescription(COURSE);
        ProgressModel unknown = attempt("gone", "gone-step", Collections.emptyList(), 1f);

        RollupResultModel<RollupDeltaModel> result = new ProgressCalculator().calculate(Collections.singletonList(unknown), before, COURSE, false);

        // The dropped entry holds the very attempt object passed in, and the rollup equals the
        // initial one built from the description.
        assertSame(unknown, result.getDroppedProgress().get(0).getSecond());
        assertEquals(before, result.getRollup().getCourseProgressRollupModel());
    }
}
