/*
 * Checks ActivityProgressDescription directly, with no Android runtime. It covers three things:
 * whether an activity made only of expert-graded step types is treated as complete, how many
 * scored steps are counted, and a round trip through kotlinx JSON serialization. The step helper
 * builds every step with null as its fourth argument, so only the one test that supplies a list
 * there exercises that field.
 */
package app.course3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.json.Json;

import org.junit.Test;

/**
 * Progress descriptions: which activities count toward a lesson's progress, how many steps are scored, and the JSON
 * form they are kept in.
 */
public class ActivityProgressDescriptionTest {

    /**
     * Builds a step with an id, type and scored flag, leaving the last constructor argument null.
     */
    private static ActivityStepProgressDescription step(String id, ActivityStepType type, boolean scored) {
        return new ActivityStepProgressDescription(id, type, scored, null);
    }

    @Test
    public void anActivityOfOnlyExpertGradedStepsIsLeftOutOfTheCalculations() {
        ActivityProgressDescription expertGraded = new ActivityProgressDescription("a1", Arrays.asList(
                step("s1", ActivityStepType.ExtendedWriting.INSTANCE, true),
                step("s2", ActivityStepType.ExtendedSpeaking.INSTANCE, true)), null);
        ActivityProgressDescription mixed = new ActivityProgressDescription("a2", Arrays.asList(
                step("s1", ActivityStepType.Writing.INSTANCE, true),
                step("s2", ActivityStepType.ExtendedWriting.INSTANCE, true)), null);

        // Two ExtendedWriting/ExtendedSpeaking steps give true. Adding one ordinary Writing step
        // beside an ExtendedWriting step gives false.
        assertTrue(expertGraded.isAllStepsComplete());
        assertFalse(mixed.isAllStepsComplete());
    }

    @Test
    public void scoredStepsCountUnlessTheActivityBranches() {
        List<ActivityStepProgressDescription> steps = Arrays.asList(
                step("s1", ActivityStepType.Explanation.INSTANCE, false),
                step("s2", ActivityStepType.MultipleChoice.INSTANCE, true),
                step("s3", ActivityStepType.Matching.INSTANCE, true));

        // Of the three steps, only s2 and s3 are scored, so the count is 2. Passing the
        // one-element list with s2 as the third argument brings it down to 1.
        assertEquals(2, new ActivityProgressDescription("a1", steps, null).countCompletedSteps());
        assertEquals(1, new ActivityProgressDescription("a1", steps, Collections.singletonList("s2")).countCompletedSteps());
    }

    @Test
    public void aDescriptionReadsBackFromItsJson() {
        ActivityProgressDescription description = new ActivityProgressDescription("a1", Arrays.asList(
                new ActivityStepProgressDescription("s1", ActivityStepType.FillInTheBlank.INSTANCE, true, Arrays.asList("b1", "b2")),
                step("s2", ActivityStepType.Vocabulary.INSTANCE, false)), null);

        // Json.Default with the generated serializer; the equality check below holds only if every
        // field survives encoding, including the nested list on s1.
        String json = Json.Default.encodeToString(ActivityProgressDescription.ActivityProgressDescriptionSerializer.INSTANCE, description);
        ActivityProgressDescription read = Json.Default.decodeFromString(ActivityProgressDescription.ActivityProgressDescriptionSerializer.INSTANCE, json);

        assertEquals(description, read);
        assertEquals(ActivityStepType.FillInTheBlank.INSTANCE, read.findActivityStep("s1").getActivityStepType());
    }
}
