/*
 * Builds SequenceModel instances with chosen objectives and categories and runs them through
 * ObjectivesSectionMapper with real resource and localization utilities under the US locale. A
 * lesson with categories must map to the categorised view model, where only the first objective of
 * a category carries the category name. A lesson without categories maps to the plain list.
 */
package app.objectives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.WindowManager;

import activity.resource.ImageModel;
import activity.resource.LocalizationModel;
import activity.resource.ObjectiveTextsModel;
import activity.resource.TargetedSkillModel;

import app.sequence.model.CategorizedObjectiveModel;
import app.sequence.model.ObjectiveModel;
import app.sequence.model.SequenceKind;
import app.sequence.model.SequenceModel;

import com.galneno.data.util.LocalizationUtilsImpl;
import com.galneno.data.util.resource.ResourceUtilsImpl;
import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.SequenceActivities;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The objectives screen that opens a lesson: what the mapper makes of a lesson's objectives, with and without
 * categories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ObjectivesSectionMapperTest {

    /**
     * One en-US localization carrying the given text, with null as its third value.
     */
    private static List<LocalizationModel> english(String text) {
        return Collections.singletonList(new LocalizationModel("en-US", text, null));
    }

    /**
     * Objective text whose only content is the en-US localization; its first two arguments are
     * null.
     */
    private static ObjectiveTextsModel text(String text) {
        return new ObjectiveTextsModel(null, null, english(text));
    }

    /**
     * Every lesson is seq-1 at position 1 titled "Lesson 1". Only its objectives and categories
     * vary, and every other list is empty.
     */
    private static SequenceModel lesson(List<ObjectiveModel> objectives, List<CategorizedObjectiveModel> categories) {
        return new SequenceModel("seq-1", 1, Collections.<ImageModel>emptyList(), english("Lesson 1"), objectives,
                categories, 0, SequenceKind.OTHER, Collections.<LocalizationModel>emptyList(),
                Collections.<TargetedSkillModel>emptyList(), Collections.<ObjectiveTextsModel>emptyList());
    }

    private static ObjectivesSection map(SequenceModel lesson) {
        Context context = RuntimeEnvironment.getApplication();
        ResourceUtilsImpl resources = new ResourceUtilsImpl(context,
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE), context.getPackageName());
        LocalizationUtilsImpl localization = new LocalizationUtilsImpl(Locale.US, new Locale("es"), Locale.US);
        // An array of two null ActivityModel entries gives a list of size 2, which is the activity
        // count the section reports.
        SequenceActivities activities = new SequenceActivities("course-1", "seq-1", 1,
                Arrays.asList(new ActivityModel[2]));
        return ObjectivesSectionMapper.Companion.create(localization, resources, lesson, activities);
    }

    @Test
    public void categorisedObjectivesNameTheirCategoryOnTheFirstObjectiveOnly() {
        SequenceModel lesson = lesson(Collections.<ObjectiveModel>emptyList(), Collections.singletonList(
                new CategorizedObjectiveModel(text("Speaking"), Arrays.asList(text("Order a coffee"), text("Ask the price")))));

        ObjectivesSection section = map(lesson);

        assertTrue(section instanceof ObjectivesSection.CategorisedObjectivesViewModel);
        List<ObjectiveItem> items = ((ObjectivesSection.CategorisedObjectivesViewModel) section).getCategorizedObjectives();
        // The first item names the category "Speaking" and the second is a plain objective, even
        // though both belong to the same category.
        assertEquals("Speaking", ((ObjectiveItem.CategorisedObjectiveViewModel) items.get(0)).getCategory());
        assertEquals("Order a coffee", items.get(0).getText());
        assertTrue(items.get(1) instanceof ObjectiveItem.ObjectiveViewModel);
        assertEquals(2, section.getNumberOfActivities());
        // The header text comes from the app's string resources under the US locale.
        assertEquals("In this lesson", section.getHeaderText());
    }

    @Test
    public void withoutCategoriesTheObjectivesAreListedPlain() {
        SequenceModel lesson = lesson(Arrays.asList(new ObjectiveModel(english("Greet someone")), new ObjectiveModel(english("Say goodbye"))),
                Collections.<CategorizedObjectiveModel>emptyList());

        ObjectivesSection section = map(lesson);

        // With an empty category list the mapper falls back to the plain objectives model, keeping
        // the given order.
        assertTrue(section instanceof ObjectivesSection.ObjectivesViewModel);
        List<ObjectiveItem> objectives = ((ObjectivesSection.ObjectivesViewModel) section).getObjectives();
        assertEquals(2, objectives.size());
        assertEquals("Say goodbye", objectives.get(1).getText());
    }
}
