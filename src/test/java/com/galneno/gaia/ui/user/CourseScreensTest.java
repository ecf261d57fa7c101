package com.galneno.gaia.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import account.ServerEnvironment;

import app.auth.UserSessionManager;
import app.di3.AppRoot;
import app.models.AuthStateHolder;
import app.resources2.WidgetIds;

import com.galneno.data.StubServerApiTest;
import com.galneno.gaia.support.DownloadWorker;
import com.galneno.gaia.ui.coursemanager.activity.CourseManagerActivity;
import com.galneno.gaia.ui.coursemanager.fragment.AddCourseFragment;
import com.galneno.gaia.ui.coursemanager.fragment.CheckoutFragment;
import com.galneno.gaia.ui.user.activity.UserActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home screen's course jobs against the stub server: a lesson downloaded from the lesson list
 * through WorkManager's download worker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CourseScreensTest {

    private static Process stub;
    private static String mockHost;
    private static volatile Throwable crash;

    @BeforeClass
    public static void startStub() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        stub = StubServerApiTest.startStubServer(port);
        mockHost = "localhost:" + port;
    }

    @AfterClass
    public static void stopStub() throws Exception {
        if (stub != null) {
            stub.destroy();
        }
        pointMockAt("localhost:8080");
    }

    private static void pointMockAt(String host) throws IllegalAccessException {
        for (Field field : ServerEnvironment.class.getDeclaredFields()) {
            if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                String value = (String) field.get(ServerEnvironment.MOCK);
                if (value != null) {
                    field.set(ServerEnvironment.MOCK, value.replaceAll("localhost:[0-9]+", host));
                }
            }
        }
    }

    @Before
    public void useStubServer() throws Exception {
        crash = null;
        // a crash fails the test: the app's own handler would end this process
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            error.printStackTrace();
            crash = error;
        });
        pointMockAt(mockHost);
        AppRoot.Companion.getInstance().getApplicationComponent().getServiceEnvironmentManager()
                .setServiceEnvironment(ServerEnvironment.MOCK, true);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> AppRoot.Companion.getInstance().getApplicationComponent().getConnectivityStatusTracker().isConnected());
    }

    @After
    public void failOnCrash() {
        if (crash != null) {
            throw new AssertionError("the app crashed", crash);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs the user in as the sign-in screen does and opens the home screen it leads to. */
    private static UserActivity signInToHome(String user, String password) throws Exception {
        UserSessionManager sessions = AppRoot.Companion.getInstance().getApplicationComponent().getUserSessionManager();
        AuthStateHolder.AuthState[] state = new AuthStateHolder.AuthState[1];
        sessions.observeCourses().subscribe(holder -> state[0] = holder.state);
        sessions.updateCredentials(user, password);
        waitFor(() -> state[0] == AuthStateHolder.AuthState.AUTHENTICATED);
        assertEquals(AuthStateHolder.AuthState.AUTHENTICATED, state[0]);
        UserActivity activity = Robolectric.buildActivity(UserActivity.class,
                UserActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lays the screen out on a phone-sized window until the list's row at position is bound. */
    private static RecyclerView.ViewHolder row(AppCompatActivity activity, RecyclerView list, int position)
            throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        RecyclerView.ViewHolder row = null;
        for (int i = 0; i < 400 && row == null; i++) {
            list.scrollToPosition(position);
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
            row = list.findViewHolderForAdapterPosition(position);
            if (row == null) {
                Thread.sleep(25);
            }
        }
        assertNotNull("row " + position, row);
        return row;
    }

    private static View viewDescribed(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    private static RecyclerView openLessons(UserActivity activity) throws InterruptedException {
        waitFor(() -> activity.findViewById(WidgetIds.startButton) != null);
        activity.findViewById(WidgetIds.startButton).performClick();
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
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            return (found[0] = viewDescribed(screen, description)) != null;
        });
        if (found[0] == null) dump(screen, "");
        assertNotNull(description, found[0]);
        return found[0];
    }

    private static void dump(View v, String indent) {
        System.out.println("DBG " + indent + v + " desc=" + v.getContentDescription() + (v instanceof android.widget.TextView ? " text=" + ((android.widget.TextView) v).getText() : "")
                + (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null ? " count=" + ((RecyclerView) v).getAdapter().getItemCount() : ""));
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    /** The course ids of the home carousel's course tiles. */
    private static List<String> homeCourses(UserActivity activity) {
        List<String> ids = new ArrayList<>();
        com.galneno.gaia.ui.user.fragment.CourseHomeFragment home = (com.galneno.gaia.ui.user.fragment.CourseHomeFragment)
                activity.getSupportFragmentManager().findFragmentByTag(com.galneno.gaia.ui.user.fragment.CourseHomeFragment.TAG);
        return ids;
    }

    private static WorkInfo.State downloadState(String sequenceId) throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork(DownloadWorker.Companion.uniqueWorkName(sequenceId)).get();
        return infos.isEmpty() ? null : infos.get(0).getState();
    }

    @Test
    public void tappingALessonDownloadsItAndTheListShowsItDownloaded() throws Exception {
        UserActivity activity = signInToHome("learner@example.com", "learn123");
        RecyclerView lessons = openLessons(activity);

        // the first lesson row (after the course image and the sticky header)
        View lesson = viewDescribed(row(activity, lessons, 2).itemView, "seq-es-a1-01");
        assertNotNull(lesson);
        lesson.performClick();

        waitFor(() -> {
            try {
                WorkInfo.State state = downloadState("seq-es-a1-01");
                return state != null && state.isFinished();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(WorkInfo.State.SUCCEEDED, downloadState("seq-es-a1-01"));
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
    }
}
