package com.galneno.gaia.ui.user;

import static com.galneno.data.ScreenTestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.resources2.WidgetIds;
import app.sequence.model.SequenceIdentifierModel;

import com.galneno.data.ScreenTestHost;
import com.galneno.gaia.support.DownloadWorker;
import com.galneno.gaia.ui.player.activity.PlayerActivity;
import com.galneno.gaia.ui.player.fragment.DemonstrationPlayerFragment;
import com.galneno.gaia.ui.coursemanager.activity.CourseManagerActivity;
import com.galneno.gaia.ui.coursemanager.fragment.AddCourseFragment;
import com.galneno.gaia.ui.coursemanager.fragment.CheckoutFragment;
import com.galneno.gaia.ui.user.activity.SequenceSummaryActivity;
import com.galneno.gaia.ui.user.activity.UserActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;

/**
 * The home screen's course jobs against the stub server, by touches on what the screens show: a lesson
 * downloaded from the lesson list through WorkManager's download worker and opened; courses added and
 * removed in the course manager; the home screen of a learner with no course; a lesson's summary screen; a
 * downloaded lesson's demonstration video; the list tapped in a row as it scrolls under its sticky header and left
 * after the player; a lesson with no activities.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CourseScreensTest {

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
    public void useStubServer() throws Exception {
        // a crash fails the test: the app's own handler would end this process
        ScreenTestHost.catchCrashes();
        ScreenTestHost.useStub(stub.host);
    }

    @After
    public void failOnCrash() {
        ScreenTestHost.failOnCrash();
    }

    /** Signs the user in as the sign-in screen does and opens the home screen it leads to. */
    private static UserActivity signInToHome(String user, String password) throws Exception {
        return signInToHomeScreen(user, password).get();
    }

    private static ActivityController<UserActivity> signInToHomeScreen(String user, String password) throws Exception {
        ScreenTestHost.signIn(user, password);
        return ScreenTestHost.openHome();
    }

    /** Lays the screen out on a phone-sized window until the list's row at position is bound. */
    private static RecyclerView.ViewHolder row(AppCompatActivity activity, RecyclerView list, int position)
            throws InterruptedException {
        return ScreenTestHost.boundRow(activity.getWindow().getDecorView(), list, position);
    }

    private static View viewDescribed(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // the search matches parts of descriptions: keep the exact one
        found.removeIf(view -> !description.contentEquals(view.getContentDescription()));
        return found.isEmpty() ? null : found.get(0);
    }

    private static RecyclerView openLessons(UserActivity activity) throws InterruptedException {
        waitFor(() -> activity.findViewById(WidgetIds.startButton) != null);
        row(activity, activity.findViewById(WidgetIds.courseRecyclerView), 0);
        ScreenTestHost.touch(activity.findViewById(WidgetIds.startButton));
        waitFor(() -> {
            RecyclerView lessons = activity.findViewById(WidgetIds.sequenceRecyclerView);
            return lessons != null && lessons.getAdapter() != null && lessons.getAdapter().getItemCount() > 2;
        });
        return activity.findViewById(WidgetIds.sequenceRecyclerView);
    }

    /** Lays the screen out until a view with the description shows, and returns it. */
    private static View described(AppCompatActivity activity, String description) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        View[] found = new View[1];
        waitFor(() -> {
            ScreenTestHost.layOut(screen);
            return (found[0] = viewDescribed(screen, description)) != null;
        });
        assertNotNull(description, found[0]);
        return found[0];
    }

    /** The course ids of the home carousel's course tiles. */
    private static List<String> courseIds(UserActivity activity) {
        List<String> ids = new ArrayList<>();
        RecyclerView carousel = activity.findViewById(WidgetIds.courseRecyclerView);
        try {
            for (int i = 0; carousel.getAdapter() != null && i < carousel.getAdapter().getItemCount(); i++) {
                ArrayList<View> found = new ArrayList<>();
                row(activity, carousel, i).itemView.findViewsWithText(found, "course-", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                for (View view : found) {
                    ids.add(view.getContentDescription().toString());
                }
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return ids;
    }

    private static WorkInfo.State downloadState(String sequenceId) throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork(DownloadWorker.Companion.uniqueWorkName(sequenceId)).get();
        return infos.isEmpty() ? null : infos.get(0).getState();
    }

    private static boolean downloaded(String sequenceId) {
        try {
            WorkInfo.State state = downloadState(sequenceId);
            return state != null && state.isFinished();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the first lesson row (after the course image and the sticky header) and waits for its download. */
    private static void download(UserActivity activity, RecyclerView lessons, String sequenceId) throws Exception {
        View lesson = viewDescribed(row(activity, lessons, 2).itemView, sequenceId);
        ScreenTestHost.touch(lesson);
        waitFor(() -> downloaded(sequenceId));
        assertEquals(WorkInfo.State.SUCCEEDED, downloadState(sequenceId));
    }

    /** Taps the downloaded lesson's row again: the screen it starts. */
    private static Intent open(UserActivity activity, RecyclerView lessons, String sequenceId) throws Exception {
        ScreenTestHost.touch(viewDescribed(row(activity, lessons, 2).itemView, sequenceId));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }

    @Test
    public void tappingALessonDownloadsItAndTheListShowsItDownloaded() throws Exception {
        UserActivity activity = signInToHome("learner@example.com", "learn123");
        RecyclerView lessons = openLessons(activity);

        download(activity, lessons, "seq-es-a1-01");
        waitFor(() -> {
            try {
                return row(activity, lessons, 2).itemView.findViewById(WidgetIds.statusImage).getVisibility() == View.VISIBLE;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(View.VISIBLE, row(activity, lessons, 2).itemView.findViewById(WidgetIds.statusImage).getVisibility());
        // the lesson's media are kept in the app's files, under the lesson
        String[] files = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "assets/seq-es-a1-01").list();
        assertNotNull(files);
        assertTrue(files.length > 0);

        // a downloaded lesson opens in the player when tapped
        assertEquals(com.galneno.gaia.ui.player.activity.PlayerActivity.class.getName(),
                open(activity, lessons, "seq-es-a1-01").getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h480dp")
    public void theLessonListTakesTapsInARowAsItScrollsUnderItsStickyHeader() throws Exception {
        ActivityController<UserActivity> home = signInToHomeScreen("learner@example.com", "learn123");
        UserActivity activity = home.get();
        RecyclerView lessons = openLessons(activity);
        // on a short screen the list scrolls to its last lesson (the header's copy pinned on top), which is tapped,
        // and back to its top (the copy taken off), where the first lesson is tapped
        ScreenTestHost.touch(viewDescribed(ScreenTestHost.boundRow(activity, lessons, 3).itemView, "seq-es-a1-02"));
        waitFor(() -> downloaded("seq-es-a1-02"));
        ScreenTestHost.boundRow(activity, lessons, 0);
        ScreenTestHost.touch(viewDescribed(ScreenTestHost.boundRow(activity, lessons, 2).itemView, "seq-es-a1-01"));
        waitFor(() -> downloaded("seq-es-a1-01"));
        assertEquals(WorkInfo.State.SUCCEEDED, downloadState("seq-es-a1-02"));
        assertEquals(WorkInfo.State.SUCCEEDED, downloadState("seq-es-a1-01"));
        // the last lesson opens in the player; back from it, the list scrolled shows the header's copy no higher than
        // the header row, and home is left (its activity destroyed) without a crash
        int headerRow = ScreenTestHost.boundRow(activity, lessons, 1).itemView.getHeight();
        ScreenTestHost.touch(viewDescribed(ScreenTestHost.boundRow(activity, lessons, 3).itemView, "seq-es-a1-02"));
        Intent[] player = new Intent[1];
        waitFor(() -> (player[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(PlayerActivity.class.getName(), player[0].getComponent().getClassName());
        home.pause().stop().restart().start().resume();
        ScreenTestHost.boundRow(activity, lessons, 3);
        ScreenTestHost.layOut(activity);
        View copy = ((ViewGroup) lessons.getParent()).getChildAt(1);
        assertTrue(copy.getHeight() + " > " + headerRow, copy.isShown() && copy.getHeight() <= headerRow);
        home.pause().stop().destroy();
    }

    @Test
    public void aLessonWithNoActivitiesShowsTheAppsError() throws Exception {
        UserActivity activity = signInToHome("traveller@example.com", "travel321");
        RecyclerView lessons = openLessons(activity);
        // the travel course's second lesson has no activities
        ScreenTestHost.touch(viewDescribed(row(activity, lessons, 3).itemView, "seq-es-a1t-02"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog());
        List<String> shown = ScreenTestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        assertTrue(String.valueOf(shown), shown.contains(activity.getString(com.galneno.R.string.presenter_error_online)));
        // once the lesson's download has failed, one touch of OK closes the error
        waitFor(() -> downloaded("seq-es-a1t-02"));
        ScreenTestHost.touch(ScreenTestHost.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"::equals));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aDownloadedLessonPlaysItsDemonstrationVideoWithTimedSubtitles() throws Exception {
        // the host's media player plays any file the lesson hands it (the demonstration's audio track)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        UserActivity activity = signInToHome("traveller@example.com", "travel321");
        RecyclerView lessons = openLessons(activity);
        download(activity, lessons, "seq-es-a1t-01");
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, open(activity, lessons, "seq-es-a1t-01"))
                .setup().get();

        // the drawer's first step is the demonstration
        RecyclerView map = player.findViewById(com.galneno.R.id.activity_recycler_view);
        waitFor(() -> map.getAdapter() != null && map.getAdapter().getItemCount() == 4);
        ScreenTestHost.touch(player.findViewById(WidgetIds.menuButton));
        ScreenTestHost.touchDrawerRow(player, 1);
        waitFor(() -> player.getSupportFragmentManager().findFragmentByTag("rootFragment") instanceof DemonstrationPlayerFragment
                && player.getSupportFragmentManager().findFragmentByTag("rootFragment").isResumed());
        View step = player.getSupportFragmentManager().findFragmentByTag("rootFragment").getView();

        // the video kept in the app's files reaches the video view through the app's file provider
        VideoView surface = step.findViewById(WidgetIds.videoViewSurface);
        ShadowVideoView video = shadowOf(surface);
        waitFor(() -> video.getVideoURIString() != null);
        assertEquals("content://com.galneno.fileprovider/files/assets/seq-es-a1t-01/urn%3Abiblio%3Aassets%3Acafe-video.mp4",
                video.getVideoURIString());
        // the learner plays it: the subtitle of its start shows, then the next one at its time
        ScreenTestHost.touch(step.findViewById(WidgetIds.videoPlayPause));
        assertTrue(surface.isPlaying());
        TextView subtitle = step.findViewById(com.galneno.R.id.subtitle_text_view);
        waitFor(() -> "Hola.".contentEquals(subtitle.getText()));
        assertEquals("Hola.", subtitle.getText().toString());
        // under the video, on the phone's screen
        ScreenTestHost.assertWholeInWindow(subtitle);
        surface.seekTo(1600);
        waitFor(() -> "Un café, por favor.".contentEquals(subtitle.getText()));
        assertEquals("Un café, por favor.", subtitle.getText().toString());
    }

    /** The button of the list row whose container carries the description. */
    private static TextView rowButton(AppCompatActivity activity, String description, int buttonId) throws InterruptedException {
        return described(activity, description).findViewById(buttonId);
    }

    @Test
    public void theCourseManagerAddsAndRemovesCoursesAndTheHomeListShowsTheChange() throws Exception {
        ActivityController<UserActivity> home = signInToHomeScreen("pat@example.com", "learn789");
        UserActivity activity = home.get();
        RecyclerView carousel = activity.findViewById(WidgetIds.courseRecyclerView);
        waitFor(() -> activity.findViewById(WidgetIds.startButton) != null);
        int tiles = carousel.getAdapter().getItemCount();
        // the carousel's last tile adds a course: it opens the course manager
        ScreenTestHost.touch(row(activity, carousel, tiles - 1).itemView.findViewById(WidgetIds.addButton));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        CourseManagerActivity manager = Robolectric.buildActivity(CourseManagerActivity.class, next[0]).setup().get();

        // topics under their header, each with its count; the travel topic lists its course, which is added to the cart
        assertEquals(Arrays.asList("A1 topics", "Everyday life", "1 course"),
                ScreenTestHost.texts(described(manager, "Everyday life"), new ArrayList<>()));
        // the assigned course shows as taken in its topic: a touch takes it out, it is not put in the cart again
        ScreenTestHost.touch(described(manager, "Everyday life"));
        waitFor(() -> manager.getSupportFragmentManager().findFragmentByTag(AddCourseFragment.TAG) != null);
        assertEquals("Added", rowButton(manager, "course-es-a1", WidgetIds.progressButton).getText().toString());
        ScreenTestHost.touch(rowButton(manager, "course-es-a1", WidgetIds.progressButton));
        assertEquals("0", ((TextView) manager.findViewById(WidgetIds.checkoutCount)).getText().toString());
        ScreenTestHost.touch(rowButton(manager, "course-es-a1", WidgetIds.progressButton));
        ScreenTestHost.touch(manager.findViewById(WidgetIds.backButton));
        ScreenTestHost.touch(described(manager, "Travel"));
        waitFor(() -> manager.getSupportFragmentManager().findFragmentByTag(AddCourseFragment.TAG) != null);
        ScreenTestHost.touch(rowButton(manager, "course-es-a1-travel", WidgetIds.progressButton));
        // checkout: the assigned course is taken out (its button names what a touch does), and the cart closed again
        ScreenTestHost.touch(manager.findViewById(WidgetIds.checkoutWidget));
        waitFor(() -> manager.getSupportFragmentManager().findFragmentByTag(CheckoutFragment.TAG) != null);
        assertEquals("Remove", rowButton(manager, "course-es-a1", WidgetIds.progressButton).getText().toString());
        ScreenTestHost.touch(rowButton(manager, "course-es-a1", WidgetIds.progressButton));
        assertEquals("Add", rowButton(manager, "course-es-a1", WidgetIds.progressButton).getText().toString());
        ScreenTestHost.touch(manager.findViewById(WidgetIds.checkoutWidget));
        ScreenTestHost.touch(manager.findViewById(WidgetIds.doneButton));
        waitFor(manager::isFinishing);
        assertTrue(manager.isFinishing());

        // back on the home screen, the carousel holds the added course in place of the removed one
        home.pause().stop().restart().start().resume();
        waitFor(() -> courseIds(activity).equals(java.util.Collections.singletonList("course-es-a1-travel")));
        assertEquals(java.util.Collections.singletonList("course-es-a1-travel"), courseIds(activity));
    }

    /** Signs Pat in and opens the course manager from the home carousel's last tile. */
    private static ActivityController<CourseManagerActivity> openCourseManager() throws Exception {
        UserActivity activity = signInToHome("pat@example.com", "learn789");
        RecyclerView carousel = activity.findViewById(WidgetIds.courseRecyclerView);
        waitFor(() -> activity.findViewById(WidgetIds.startButton) != null);
        ScreenTestHost.touch(row(activity, carousel, carousel.getAdapter().getItemCount() - 1).itemView.findViewById(WidgetIds.addButton));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(CourseManagerActivity.class, next[0]).setup();
    }

    @Test
    public void theAddCourseScreenRebuiltAfterATurnStillListsItsCourses() throws Exception {
        ActivityController<CourseManagerActivity> manager = openCourseManager();
        ScreenTestHost.touch(described(manager.get(), "Travel"));
        waitFor(() -> manager.get().getSupportFragmentManager().findFragmentByTag(AddCourseFragment.TAG) != null);
        // the system rebuilds the screen on a turn, without newInstance
        manager.recreate();
        assertNotNull(rowButton(manager.get(), "course-es-a1-travel", WidgetIds.progressButton));
        // and shows it on top, with no second topics screen over it
        List<Fragment> shown = manager.get().getSupportFragmentManager().getFragments();
        assertTrue(shown.get(shown.size() - 1) instanceof AddCourseFragment);
    }

    @Test
    public void theCheckoutRebuiltAfterATurnStillListsTheCourses() throws Exception {
        ActivityController<CourseManagerActivity> manager = openCourseManager();
        ScreenTestHost.touch(manager.get().findViewById(WidgetIds.checkoutWidget));
        waitFor(() -> manager.get().getSupportFragmentManager().findFragmentByTag(CheckoutFragment.TAG) != null);
        manager.recreate();
        // the learner's assigned course is listed to be removed
        View screen = manager.get().getWindow().getDecorView();
        waitFor(() -> {
            ScreenTestHost.layOut(screen);
            return ScreenTestHost.findText(screen, "Remove"::equals) != null;
        });
        assertNotNull(ScreenTestHost.findText(screen, "Remove"::equals));
    }

    @Test
    public void aLearnerWithNoCourseSeesTheFirstCourseInvitation() throws Exception {
        UserActivity activity = signInToHome("teacher@example.com", "teach456");
        RecyclerView carousel = activity.findViewById(WidgetIds.courseRecyclerView);
        waitFor(() -> carousel.getAdapter() != null && carousel.getAdapter().getItemCount() > 0);
        assertTrue(courseIds(activity).isEmpty());
        // the carousel's one tile invites to the first course in place of another one
        View tile = row(activity, carousel, carousel.getAdapter().getItemCount() - 1).itemView;
        assertEquals(activity.getString(app.resources2.ResourceIdsLarge.takePlacementTestTitle),
                ((android.widget.TextView) tile.findViewById(WidgetIds.titleTextView)).getText().toString());
        assertEquals(activity.getString(app.resources2.ResourceIdsLarge.addFirstCourseDetail),
                ((android.widget.TextView) tile.findViewById(WidgetIds.detailTextView)).getText().toString());
    }

    @Test
    public void theSequenceSummaryShowsTheLessonAndItsActivities() throws Exception {
        signInToHome("learner@example.com", "learn123");
        // nothing in the app starts this screen: it is opened with the identifier extra it reads
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SequenceSummaryActivity.class)
                .putExtra("sequence_identifier", new SequenceIdentifierModel("course-es-a1", "seq-es-a1-01", 1, false));
        SequenceSummaryActivity summary = Robolectric.buildActivity(SequenceSummaryActivity.class, intent).setup().get();
        waitFor(() -> {
            RecyclerView activities = summary.findViewById(com.galneno.R.id.sequence_activity_recycler_view);
            android.widget.TextView title = summary.findViewById(com.galneno.R.id.sequence_activity_title);
            return activities != null && activities.getAdapter() != null && activities.getAdapter().getItemCount() > 0
                    && title.getText().length() > 0;
        });
        assertEquals("At the cafe", ((android.widget.TextView) summary.findViewById(com.galneno.R.id.sequence_activity_title)).getText().toString());
        RecyclerView activities = summary.findViewById(com.galneno.R.id.sequence_activity_recycler_view);
        // the activity map: start row, the lesson's seven activities, end row
        assertEquals(9, activities.getAdapter().getItemCount());
    }
}
