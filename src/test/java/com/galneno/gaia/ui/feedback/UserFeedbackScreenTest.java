package com.galneno.gaia.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import account.ServerEnvironment;

import app.auth.UserSessionManager;
import app.di3.AppRoot;
import app.models.AuthStateHolder;
import app.resources2.WidgetIds;

import com.galneno.data.StubServerApiTest;
import com.galneno.gaia.ui.feedback.activity.UserFeedbackContainerActivity;
import com.galneno.gaia.ui.user.activity.UserActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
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

/**
 * Signed in to the stub server, the learner opens the feedback screen from the Profile tab: an empty text is not
 * sent and the screen stays; written feedback reaches the server and the screen closes on its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFeedbackScreenTest {

    private static Process stub;
    private static String mockHost;
    private static HttpServer relay;
    /** The stub's answers to the app's GraphQL requests, as the relay passed them on. */
    private static final List<String> answers = Collections.synchronizedList(new ArrayList<>());

    @BeforeClass
    public static void startStub() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        stub = StubServerApiTest.startStubServer(port);
        mockHost = "localhost:" + port;
        relay = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        relay.createContext("/", exchange -> {
            HttpURLConnection stubCall = (HttpURLConnection) new URL("http://" + mockHost + exchange.getRequestURI())
                    .openConnection();
            stubCall.setRequestMethod(exchange.getRequestMethod());
            exchange.getRequestHeaders().forEach((name, values) -> {
                if (name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Content-Type")) {
                    stubCall.setRequestProperty(name, values.get(0));
                }
            });
            stubCall.setDoOutput(true);
            try (OutputStream out = stubCall.getOutputStream()) {
                exchange.getRequestBody().transferTo(out);
            }
            int code = stubCall.getResponseCode();
            byte[] body = (code < 400 ? stubCall.getInputStream() : stubCall.getErrorStream()).readAllBytes();
            answers.add(new String(body, StandardCharsets.UTF_8));
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        relay.start();
    }

    @AfterClass
    public static void stopStub() throws Exception {
        if (stub != null) {
            stub.destroy();
        }
        if (relay != null) {
            relay.stop(0);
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
        // the app's GraphQL requests pass the relay on their way to the stub
        Field graphQl = ServerEnvironment.class.getDeclaredField("graphQlUrl");
        graphQl.setAccessible(true);
        graphQl.set(ServerEnvironment.MOCK, ServerEnvironment.MOCK.graphQlUrl.replace(mockHost,
                "localhost:" + relay.getAddress().getPort()));
        AppRoot root = AppRoot.Companion.getInstance();
        root.getApplicationComponent().getServiceEnvironmentManager().setServiceEnvironment(ServerEnvironment.MOCK, true);
        UserSessionManager sessions = root.getApplicationComponent().getUserSessionManager();
        AuthStateHolder.AuthState[] state = new AuthStateHolder.AuthState[1];
        sessions.observeCourses().subscribe(holder -> state[0] = holder.state);
        sessions.updateCredentials("learner@example.com", "learn123");
        waitFor(() -> state[0] == AuthStateHolder.AuthState.AUTHENTICATED);
        assertEquals(AuthStateHolder.AuthState.AUTHENTICATED, state[0]);
    }

    @Test
    public void feedbackFromTheProfileReachesTheServerAndAnEmptyOneIsNotSent() throws Exception {
        signIn();
        UserActivity home = Robolectric.buildActivity(UserActivity.class,
                UserActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) home.findViewById(WidgetIds.bottomNavigationView))
                .setSelectedItemId(WidgetIds.navigationProfile);
        waitFor(() -> home.findViewById(WidgetIds.feedbackButton) != null);
        home.findViewById(WidgetIds.feedbackButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserFeedbackContainerActivity.class.getName(), opened.getComponent().getClassName());
        UserFeedbackContainerActivity feedback = Robolectric.buildActivity(UserFeedbackContainerActivity.class, opened)
                .setup().get();
        waitFor(() -> feedback.findViewById(WidgetIds.user_feedback_input) != null);

        // a blank text is refused where it is written: nothing is sent and the screen stays
        ((EditText) feedback.findViewById(WidgetIds.user_feedback_input)).setText("   ");
        feedback.findViewById(WidgetIds.user_feedback_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(feedback.isFinishing());
        assertFalse(answers.stream().anyMatch(a -> a.contains("learnerFeedback")));

        ((EditText) feedback.findViewById(WidgetIds.user_feedback_input)).setText("The lesson list is easy to use");
        shadowOf(Looper.getMainLooper()).idle(); // lets the click debouncer take taps again
        feedback.findViewById(WidgetIds.user_feedback_submit).performClick();
        // the screen closes once the server has answered the feedback it keeps
        waitFor(feedback::isFinishing);
        assertTrue(feedback.isFinishing());
        // the stub answered the feedback from the branch that keeps it
        assertTrue(String.valueOf(answers), answers.stream().anyMatch(a -> a.matches(".*\"learnerFeedback\"\\s*:\\s*\"received\".*")));
    }
}
