package activity.player;

import static org.junit.Assert.assertEquals;

import app.sequence.model.SequenceIdentifierModel;

import com.galneno.data.activity.ActivityParserImpl;
import com.galneno.data.activity.subtype.ActivitySubtypeParserFactoryImpl;
import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.SequenceActivities;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import navigation.Navigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The player's step coordination over the stub course's first lesson: objectives first, then each activity in turn,
 * the activity map's jump, then the summary and the end of the lesson.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SequenceActivityPresenterTest {

    private final SequenceIdentifierModel lessonId = new SequenceIdentifierModel("course-es-a1", "seq-es-a1-01", 1, false);
    private final List<String> navigation = new ArrayList<>();
    private SequenceActivities lesson;
    private SequenceActivityPresenter coordinator;

    @Before
    public void setUp() throws Exception {
        // the lesson's activity strings, as the stub server sends them (one file each, in name order)
        File[] files = new File("stubs/server/data/courses/course-es-a1/seq-es-a1-01").listFiles();
        Arrays.sort(files);
        ActivityParserImpl parser = new ActivityParserImpl(new ActivitySubtypeParserFactoryImpl());
        List<ActivityModel> activities = new ArrayList<>();
        for (File file : files) {
            activities.add(parser.parseActivity("seq-es-a1-01", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        }
        lesson = new SequenceActivities("course-es-a1", "seq-es-a1-01", 1, activities);

        // records each screen change the coordinator asks of the navigator
        Navigator navigator = (Navigator) Proxy.newProxyInstance(Navigator.class.getClassLoader(), new Class<?>[]{Navigator.class},
                (proxy, method, args) -> {
                    String call = method.getName();
                    if (call.equals("showActivityFragment")) {
                        call += " " + ((ActivityModel<?>) args[1]).activityId + " " + args[2];
                    }
                    navigation.add(call);
                    return null;
                });
        coordinator = new SequenceActivityPresenter(navigator);
        coordinator.setSequenceIdentifierValue(lessonId);
        coordinator.setSequenceActivities(lesson);
    }

    @Test
    public void lessonRunsFromObjectivesThroughEveryActivityToTheSummaryAndEnds() {
        // no saved route: the lesson opens on its objectives
        coordinator.updateSequenceStateValue(null);
        assertEquals(Arrays.asList("showLessonObjectives"), navigation);

        List<String> expected = new ArrayList<>(navigation);
        for (ActivityModel<?> activity : lesson.activities) {
            coordinator.onNextPressed();
            expected.add("popCardStack");
            expected.add("showActivityFragment " + activity.activityId + " 0");
        }
        assertEquals(7, lesson.activities.size());
        assertEquals(expected, navigation);

        // past the last activity comes the summary, and Next there ends the lesson
        coordinator.onNextPressed();
        coordinator.onNextPressed();
        expected.addAll(Arrays.asList("popCardStack", "showLessonSummary", "finishHostActivity"));
        assertEquals(expected, navigation);
    }

    @Test
    public void activityMapJumpContinuesFromTheChosenActivity() {
        coordinator.updateSequenceStateValue(null);
        coordinator.openActivity("act-105", 0);
        coordinator.onNextPressed();
        assertEquals(Arrays.asList("showLessonObjectives", "showActivityFragment act-105 0", "popCardStack",
                "showActivityFragment act-106 0"), navigation);
    }
}
