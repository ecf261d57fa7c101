package com.galneno.gaia.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import account.ServerEnvironment;

import app.di3.AppRoot;
import app.resources2.WidgetIds;

import com.galneno.data.StubServerApiTest;
import com.galneno.gaia.ui.authentication.activity.AuthenticationActivity;
import com.galneno.gaia.ui.feedback.activity.UserFeedbackContainerActivity;
import com.galneno.gaia.ui.user.activity.UserActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signed in to the stub server, feedback written on the feedback screen the profile opens reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class UserFeedbackScreenTest {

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
    public static void stopStub() {
        if (stub != null) {
            stub.destroy();
        }
    }

    /** The mock environment, on this test's stub server port, chosen as the sign-in screen's environment list does. */
    @Before
    public void useStubServer() throws Exception {
        for (Field field : ServerEnvironment.class.getDeclaredFields()) {
            if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                String value = (String) field.get(ServerEnvironment.MOCK);
                if (value != null) {
                    field.set(ServerEnvironment.MOCK, value.replace("localhost:8080", mockHost));
                }
            }
        }
        AppRoot.Companion.getInstance().getApplicationComponent().getServiceEnvironmentManager()
                .setServiceEnvironment(ServerEnvironment.MOCK, true);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs the learner in through the launcher's form and opens the profile tab of the home screen it starts. */
    private static UserActivity signInToProfile() throws InterruptedException {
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
        UserActivity activity = Robolectric.buildActivity(UserActivity.class, home[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) activity.findViewById(WidgetIds.bottomNavigationView))
                .setSelectedItemId(WidgetIds.navigationProfile);
        waitFor(() -> activity.findViewById(WidgetIds.profileRecyclerView) != null
                && ((RecyclerView) activity.findViewById(WidgetIds.profileRecyclerView)).getChildCount() == 3);
        return activity;
    }

    @Test
    public void feedbackWrittenOnTheFeedbackScreenReachesTheServer() throws Exception {
        UserActivity activity = signInToProfile();
        activity.findViewById(WidgetIds.feedbackButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserFeedbackContainerActivity.class.getName(), opened.getComponent().getClassName());
        UserFeedbackContainerActivity feedback = Robolectric.buildActivity(UserFeedbackContainerActivity.class, opened)
                .setup().get();
        waitFor(() -> feedback.findViewById(WidgetIds.user_feedback_input) != null);
        ((EditText) feedback.findViewById(WidgetIds.user_feedback_input)).setText("The lesson list is easy to use");
        feedback.findViewById(WidgetIds.user_feedback_submit).performClick();
        // the screen closes once the server has answered the feedback
        waitFor(feedback::isFinishing);
        assertTrue(feedback.isFinishing());
    }
}
