package com.galneno.gaia.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import account.ServerEnvironment;

import app.di3.AppRoot;
import app.resources2.WidgetIds;

import com.galneno.data.StubServerApiTest;
import com.galneno.gaia.ui.authentication.activity.AuthenticationActivity;
import com.galneno.gaia.ui.user.activity.UserActivity;
import com.galneno.gaia.ui.user.fragment.CourseHomeFragment;
import com.galneno.gaia.ui.user.fragment.CourseSequencesFragment;

import java.lang.reflect.Field;
import java.net.ServerSocket;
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

/**
 * Home after signing in to the stub server: the carousel lists the learner's assigned course, and
 * choosing it shows the course's lessons.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    private static Process stub;
    private static String mockHost;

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
        // MOCK is process-wide: its addresses go back to the app's own for the tests that follow
        for (Field field : ServerEnvironment.class.getDeclaredFields()) {
            if (field.getType() == String.class && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                String value = (String) field.get(ServerEnvironment.MOCK);
                if (value != null) {
                    field.set(ServerEnvironment.MOCK, value.replace(mockHost, "localhost:8080"));
                }
            }
        }
    }

    @Before
    public void useStubServer() throws Exception {
        for (Field field : ServerEnvironment.class.getDeclaredFields()) {
            if (field.getType() == String.class && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                String value = (String) field.get(ServerEnvironment.MOCK);
                if (value != null) {
                    field.set(ServerEnvironment.MOCK, value.replaceAll("localhost:[0-9]+", mockHost));
                }
            }
        }
        AppRoot.Companion.getInstance().getApplicationComponent().getServiceEnvironmentManager()
                .setServiceEnvironment(ServerEnvironment.MOCK, true);
        // the system's sticky connectivity broadcast, which a device delivers to the app's tracker on registering
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> AppRoot.Companion.getInstance().getApplicationComponent().getConnectivityStatusTracker().isConnected());
    }

    @After
    public void failOnCrash() {
        if (crash != null) {
            throw new AssertionError("the app crashed", crash);
        }
    }

    private static volatile Throwable crash;

    /** A crash fails the test: the app's own handler would restart the app by ending this process. */
    @Before
    public void catchCrashes() {
        crash = null;
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            error.printStackTrace();
            crash = error;
        });
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs the learner in through the launcher's form and opens the home screen it starts. */
    private static UserActivity signInToHome() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        launch.putExtra("DEBUG_USE_NATIVE_LOGIN", true);
        AuthenticationActivity launcher = Robolectric.buildActivity(AuthenticationActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        launcher.findViewById(WidgetIds.signInButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) launcher.findViewById(WidgetIds.usernameInput)).setText("learner@example.com");
        ((EditText) launcher.findViewById(WidgetIds.passwordInput)).setText("learn123");
        launcher.findViewById(WidgetIds.signInSubmitButton).performClick();
        Intent[] home = new Intent[1];
        waitFor(() -> (home[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        assertNotNull(home[0]);
        UserActivity activity = Robolectric.buildActivity(UserActivity.class, home[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView courses(UserActivity activity) {
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(CourseHomeFragment.TAG) instanceof CourseHomeFragment);
        return activity.findViewById(WidgetIds.courseRecyclerView);
    }

    @Test
    public void homeListsTheAssignedCourseAndChoosingItShowsItsLessons() throws Exception {
        UserActivity activity = signInToHome();
        RecyclerView carousel = courses(activity);
        waitFor(() -> activity.findViewById(WidgetIds.startButton) != null);
        TextView cefr = activity.findViewById(WidgetIds.cefrLevelTextView);
        assertEquals("A1", cefr.getText().toString());

        activity.findViewById(WidgetIds.startButton).performClick();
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
}
