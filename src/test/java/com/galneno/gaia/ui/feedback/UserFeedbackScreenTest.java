package com.galneno.gaia.ui.feedback;

import static com.galneno.data.ScreenTestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import account.ServerEnvironment;

import app.resources2.WidgetIds;

import com.galneno.data.ScreenTestHost;
import com.galneno.gaia.ui.feedback.activity.UserFeedbackContainerActivity;
import com.galneno.gaia.ui.user.activity.UserActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Signed in to the stub server, the learner opens the feedback screen from the Profile tab: an empty text is not
 * sent and the screen stays; written feedback reaches the server and the screen closes on its answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class UserFeedbackScreenTest {

    private static ScreenTestHost.Stub stub;
    private static HttpServer relay;
    /** The stub's answers to the app's GraphQL requests, as the relay passed them on. */
    private static final List<String> answers = Collections.synchronizedList(new ArrayList<>());

    @BeforeClass
    public static void startStub() throws Exception {
        stub = ScreenTestHost.startStub();
        relay = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        relay.createContext("/", exchange -> {
            HttpURLConnection stubCall = (HttpURLConnection) new URL("http://" + stub.host + exchange.getRequestURI())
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
        ScreenTestHost.stop(stub);
        if (relay != null) {
            relay.stop(0);
        }
        ScreenTestHost.restoreMock();
    }

    @Before
    public void catchCrashes() {
        ScreenTestHost.catchCrashes();
    }

    @After
    public void failOnCrash() {
        ScreenTestHost.failOnCrash();
    }

    /** Points the app's MOCK environment at the stub and signs the learner in as the sign-in screen does. */
    private static void signIn() throws Exception {
        ScreenTestHost.pointMockAt(stub.host);
        // the app's GraphQL requests pass the relay on their way to the stub
        Field graphQl = ServerEnvironment.class.getDeclaredField("graphQlUrl");
        graphQl.setAccessible(true);
        graphQl.set(ServerEnvironment.MOCK, ServerEnvironment.MOCK.graphQlUrl.replace(stub.host,
                "localhost:" + relay.getAddress().getPort()));
        ScreenTestHost.useMock();
        ScreenTestHost.signIn("learner@example.com", "learn123");
    }

    @Test
    public void feedbackFromTheProfileReachesTheServerAndAnEmptyOneIsNotSent() throws Exception {
        signIn();
        UserActivity home = ScreenTestHost.openHome().get();
        ((BottomNavigationView) home.findViewById(WidgetIds.bottomNavigationView))
                .setSelectedItemId(WidgetIds.navigationProfile);
        waitFor(() -> home.findViewById(WidgetIds.feedbackButton) != null);
        ScreenTestHost.touch(home.findViewById(WidgetIds.feedbackButton));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserFeedbackContainerActivity.class.getName(), opened.getComponent().getClassName());
        UserFeedbackContainerActivity feedback = Robolectric.buildActivity(UserFeedbackContainerActivity.class, opened)
                .setup().get();
        waitFor(() -> feedback.findViewById(WidgetIds.user_feedback_input) != null);

        // a blank text is refused where it is written: nothing is sent and the screen stays
        ((EditText) feedback.findViewById(WidgetIds.user_feedback_input)).setText("   ");
        ScreenTestHost.touch(feedback.findViewById(WidgetIds.user_feedback_submit));
        assertFalse(feedback.isFinishing());
        assertFalse(answers.stream().anyMatch(a -> a.contains("learnerFeedback")));

        ((EditText) feedback.findViewById(WidgetIds.user_feedback_input)).setText("The lesson list is easy to use");
        ScreenTestHost.touch(feedback.findViewById(WidgetIds.user_feedback_submit));
        // the screen closes once the server has answered the feedback it keeps
        waitFor(feedback::isFinishing);
        assertTrue(feedback.isFinishing());
        // the stub answered the feedback from the branch that keeps it
        assertTrue(String.valueOf(answers), answers.stream().anyMatch(a -> a.matches(".*\"learnerFeedback\"\\s*:\\s*\"received\".*")));
    }
}
