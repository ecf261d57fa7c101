/*
 * Drives the signed-in home screen under Robolectric against a locally started stub server. One
 * stub serves the whole class, and before each test the host is pointed at it and crash catching
 * is armed. The shared signInToHome helper fills the launcher's sign-in form and builds the
 * UserActivity from the intent the launcher starts. The tests then read the course carousel
 * through courses, which first checks that CourseHomeFragment is the fragment attached. After the
 * last test the stub is stopped and ScreenTestHost.restoreMock is called.
 */
package com.galneno.gaia.ui.user;

import static com.galneno.data.ScreenTestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.WidgetIds;

import com.galneno.data.ScreenTestHost;
import com.galneno.gaia.ui.authentication.activity.AuthenticationActivity;
import com.galneno.gaia.ui.user.activity.UserActivity;
import com.galneno.gaia.ui.user.fragment.CourseHomeFragment;
import com.galneno.gaia.ui.user.fragment.CourseHomeRecyclerAdapter;
import com.galneno.gaia.ui.user.fragment.CourseSequencesFragment;

import items.CourseData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Home after signing in to the stub server: the bar's title, the carousel's card of the learner's assigned
 * course, and a touch on its Start shows the course's lessons.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * Shared by every test in the class; assigned once in startStub, and its host is read in
     * useStubServer.
     */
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
        // Runs before each test, so every sign-in in the class goes to this class's stub host.
        ScreenTestHost.useStub(stub.host);
    }

    @After
    public void failOnCrash() {
        // Runs after each test and pairs with catchCrashes, which the @Before below arms before
        // the test body starts.
        ScreenTestHost.failOnCrash();
    }

    @Before
    public void catchCrashes() {
        ScreenTestHost.catchCrashes();
    }

    /** Signs the learner in through the launcher's form and opens the home screen it starts. */
    private static UserActivity signInToHome() throws InterruptedException {
        AuthenticationActivity launcher = ScreenTestHost.startLauncher();
        // Drains queued main-thread work so the launcher's views exist before its buttons are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The sign-in button is touched before the username and password fields are looked up and
        // filled.
        ScreenTestHost.touch(launcher.findViewById(WidgetIds.signInButton));
        ((EditText) launcher.findViewById(WidgetIds.usernameInput)).setText("learner@example.com");
        ((EditText) launcher.findViewById(WidgetIds.passwordInput)).setText("learn123");
        ScreenTestHost.touch(launcher.findViewById(WidgetIds.signInSubmitButton));
        // A one-element array lets the lambda below store the intent it reads, since a lambda
        // cannot assign a local variable.
        Intent[] home = new Intent[1];
        // Polls until the launcher has started an activity; getNextStartedActivity also takes that
        // intent off the shadow's queue, so it is read only once.
        waitFor(() -> (home[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        assertNotNull(home[0]);
        // setup drives the new activity through create, start and resume with the launcher's own
        // intent, so it sees the same extras a real start would.
        UserActivity activity = Robolectric.buildActivity(UserActivity.class, home[0]).setup().get();
        // Idles again so work posted during setup, such as fragment transactions, has run before
        // the caller looks for views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView courses(UserActivity activity) {
        // Fails early if the fragment under the home tag is not a CourseHomeFragment, before the
        // list is read.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(CourseHomeFragment.TAG) instanceof CourseHomeFragment);
        return activity.findViewById(WidgetIds.courseRecyclerView);
    }

    @Test
    public void homeListsTheAssignedCourseAndChoosingItShowsItsLessons() throws Exception {
        UserActivity activity = signInToHome();
        RecyclerView carousel = courses(activity);
        // The course comes from the stub asynchronously, so the test waits until a card's Start
        // button exists.
        waitFor(() -> activity.findViewById(WidgetIds.startButton) != null);
        // the bar's title is drawn in a colour of its own over the bar
        Toolbar bar = activity.findViewById(WidgetIds.toolbar);
        // Lays the views out before the toolbar is searched for the title text.
        ScreenTestHost.layOut(activity);
        TextView title = (TextView) ScreenTestHost.findText(bar, "My courses"::equals);
        // The cast assumes the bar's background is a ColorDrawable; the title's current text
        // colour must differ from that solid colour.
        assertNotEquals(((ColorDrawable) bar.getBackground()).getColor(), title.getCurrentTextColor());
        // the course card shows its words, and its Start button takes a touch
        assertEquals(Arrays.asList("Everyday life", "A1", "Spanish A1: First steps", "2 lessons", "Start"),
                ScreenTestHost.texts(ScreenTestHost.boundRow(activity, carousel, 0).itemView, new ArrayList<>()));
        // Touching Start loads the lessons asynchronously; the wait ends once the adapter has more
        // than 2 rows, i.e. the two fixed rows plus at least one lesson.
        ScreenTestHost.touch(activity.findViewById(WidgetIds.startButton));
        waitFor(() -> {
            RecyclerView lessons = activity.findViewById(WidgetIds.sequenceRecyclerView);
            return lessons != null && lessons.getAdapter() != null && lessons.getAdapter().getItemCount() > 2;
        });
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(CourseSequencesFragment.TAG)
                instanceof CourseSequencesFragment);
        RecyclerView lessons = activity.findViewById(WidgetIds.sequenceRecyclerView);
        // the course image row and the sticky course header, then one row per lesson of the stub course
        assertEquals(2 + 2, lessons.getAdapter().getItemCount());
        assertNotNull(carousel);
    }

    @Test
    public void aCourseNotStartedShowsItsCardWithStart() throws Exception {
        UserActivity activity = signInToHome();
        RecyclerView carousel = courses(activity);
        waitFor(() -> activity.findViewById(WidgetIds.startButton) != null);
        // the same course as a course not started comes to the list: without progress
        CourseHomeRecyclerAdapter adapter = (CourseHomeRecyclerAdapter) carousel.getAdapter();
        // The adapter's course list is private, so reflection reads it to reuse the course model
        // already loaded from the stub.
        Field field = CourseHomeRecyclerAdapter.class.getDeclaredField("courses");
        field.setAccessible(true);
        CourseData course = ((List<CourseData>) field.get(adapter)).get(0);
        // Rebuilds the same course with null as the second argument and replaces the list;
        // compared with the first test, the expected texts lose only "2 lessons".
        adapter.setCourses(Collections.singletonList(new CourseData(course.getCourseModel(), null)), true, false, false);
        assertEquals(Arrays.asList("Everyday life", "A1", "Spanish A1: First steps", "Start"),
                ScreenTestHost.texts(ScreenTestHost.boundRow(activity, carousel, 0).itemView, new ArrayList<>()));
    }
}
