package settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import account.ServerEnvironment;

import app.auth.UserSessionManager;
import app.di3.AppRoot;
import app.models.AuthStateHolder;
import app.resources2.WidgetIds;

import com.galneno.data.StubServerApiTest;
import com.galneno.gaia.ui.user.activity.UserActivity;
import com.galneno.gaia.ui.voiceconfiguration.activity.VoiceConfigurationActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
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
 * Signed in to the stub server, the learner opens the home screen's Profile tab: it shows their account and the app
 * version, its voice row opens voice configuration and a link row opens the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileNavigationTest {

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
        moveMock("localhost:[0-9]+", "localhost:8080");
    }

    private static void moveMock(String from, String to) throws Exception {
        for (Field field : ServerEnvironment.class.getDeclaredFields()) {
            if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                String value = (String) field.get(ServerEnvironment.MOCK);
                if (value != null) {
                    field.set(ServerEnvironment.MOCK, value.replaceAll(from, to));
                }
            }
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

    /** Points the app's MOCK environment at the stub and signs the learner in as the sign-in screen does. */
    private static void signIn() throws Exception {
        moveMock("localhost:[0-9]+", mockHost);
        AppRoot root = AppRoot.Companion.getInstance();
        root.getApplicationComponent().getServiceEnvironmentManager().setServiceEnvironment(ServerEnvironment.MOCK, true);
        UserSessionManager sessions = root.getApplicationComponent().getUserSessionManager();
        AuthStateHolder.AuthState[] state = new AuthStateHolder.AuthState[1];
        sessions.observeCourses().subscribe(holder -> state[0] = holder.state);
        sessions.updateCredentials("learner@example.com", "learn123");
        waitFor(() -> state[0] == AuthStateHolder.AuthState.AUTHENTICATED);
        assertEquals(AuthStateHolder.AuthState.AUTHENTICATED, state[0]);
    }

    private static String text(UserActivity activity, int id) {
        View view = activity.findViewById(id);
        return view == null ? null : String.valueOf(((TextView) view).getText());
    }

    @Test
    public void profileShowsTheAccountAndLeadsToVoiceConfigurationAndTheBrowser() throws Exception {
        signIn();
        UserActivity activity = Robolectric.buildActivity(UserActivity.class,
                UserActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) activity.findViewById(WidgetIds.bottomNavigationView))
                .setSelectedItemId(WidgetIds.navigationProfile);
        String version = AppRoot.Companion.getInstance().getApplicationComponent().getAppInfo().getDisplayAppVersion();
        waitFor(() -> version.equals(text(activity, WidgetIds.textViewVersion)));
        assertEquals("Ana Learner", text(activity, WidgetIds.textViewName));
        assertEquals("learner@example.com", text(activity, WidgetIds.textViewEmail));
        assertEquals(version, text(activity, WidgetIds.textViewVersion));
        assertEquals("Version 1.0", version); // the manifest's versionName

        activity.findViewById(WidgetIds.voiceTypeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the click debouncer take taps again
        Intent voice = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VoiceConfigurationActivity.class.getName(), voice.getComponent().getClassName());

        RecyclerView rows = activity.findViewById(WidgetIds.profileRecyclerView);
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> {
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            return rows.findViewHolderForAdapterPosition(0) != null;
        });
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(ServerEnvironment.MOCK.eulaUrl, browser.getDataString());
    }
}
