/*
 * Runs the course GraphQL operations against a stub server started once for the class, with no app
 * networking stack involved. Each test signs in through the authentication API to get a bearer
 * token. It then posts one operation's composed request body with OkHttp and parses the reply with
 * that operation's own parser. The stub process and its environment are static state shared by
 * every test, so server-side changes made by one test remain visible to the others.
 */
package app.course.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import account.ServerEnvironment;

import app.content.SequenceSummary;
import app.service.ServiceEnvironmentManager;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.galneno.data.ScreenTestHost;
import com.galneno.data.StubServerApiTest;
import com.galneno.data.authentication.api.AuthenticationApiProviderImpl;
import com.galneno.data.authentication.api.GaiaAuthenticationRequestData;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The course operations of app/course/api against the stub server: each operation composes its own request body and
 * parses the server's answer with its own mappers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CourseOperationsStubServerTest {

    /**
     * The stub server process started in startStub; it stays null if startup throws before the
     * assignment.
     */
    private static Process stub;
    private static ServerEnvironment environment;

    /**
     * Runs once before any test, so every test talks to the same stub instance.
     */
    @BeforeClass
    public static void startStub() throws Exception {
        int port;
        // Binding port 0 makes the OS pick an unused port; the socket is closed on leaving the try
        // block so the stub can bind that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        stub = StubServerApiTest.startStubServer(port);
        // The environment pointing at that port supplies the GraphQL URL used by send and the host
        // used by signIn.
        environment = StubServerApiTest.mockEnvironmentOnPort(port);
    }

    @AfterClass
    public static void stopStub() {
        // The guard keeps teardown from throwing a NullPointerException when startStub failed
        // before the process existed.
        if (stub != null) {
            stub.destroy();
        }
    }

    /**
     * Blocks on the authentication Single and returns only the access token. A failed sign-in
     * surfaces as an exception from toBlocking, which fails the calling test.
     */
    private static String signIn(String user, String password) {
        ServiceEnvironmentManager environments = ScreenTestHost.fixedEnvironment(environment);
        return new AuthenticationApiProviderImpl(environments, new HttpLoggingInterceptor()).getAuthenticationApi()
                .authenticate(new GaiaAuthenticationRequestData(user, password)).toBlocking().value().getAccess_token();
    }

    /**
     * Performs one request and response by hand: a JSON POST of the operation's body carrying the
     * bearer token. It asserts HTTP 200 and a null error list, then returns the typed data, so a
     * test receives data only when the server reported no GraphQL errors.
     */
    private static <D extends Operation.Data, T> T send(Operation<D, T, ?> operation, String token) throws Exception {
        Request request = new Request.Builder().url(environment.graphQlUrl)
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(operation.composeRequestBody(), MediaType.get("application/json")))
                .build();
        // Try-with-resources closes the response, and with it the body source being parsed, once
        // parsing is done.
        try (okhttp3.Response answer = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, answer.code());
            Response<T> parsed = operation.parse(answer.body().source());
            assertNull(parsed.getErrors());
            return parsed.getData();
        }
    }

    /**
     * Flattens the mutation's returned courses into their ids through the shared course fragment,
     * so the list can be compared whole.
     */
    private static List<String> courseIds(List<AssignCourseMutation.AssignCourse> courses) {
        List<String> ids = new ArrayList<>();
        for (AssignCourseMutation.AssignCourse course : courses) {
            ids.add(course.getFragments().getCourseCommon().getCourseId());
        }
        return ids;
    }

    @Test
    public void assignedCoursesOfTheLearnerComeWithTheirCourseFields() throws Exception {
        String token = signIn("learner@example.com", "learn123");
        // The learner account is expected to have exactly one course, with two sequences on it.
        AssignedCoursesQuery.AssignedCoursesData data =
                send(AssignedCoursesQuery.newBuilder().setUserId("user-0001").build(), token);
        assertEquals(1, data.getAssignedCourses().size());
        app.content.CourseCommon course = data.getAssignedCourses().get(0).getFragments().getCourseCommon();
        assertEquals("course-es-a1", course.getCourseId());
        assertEquals("A1", course.getCefr());
        assertEquals(2, course.getSequences().size());
    }

    @Test
    public void lessonsOfACourseComeInOrderWithTheirSummaries() throws Exception {
        String token = signIn("learner@example.com", "learn123");
        SequencesQuery.SequencesData data =
                send(SequencesQuery.builder().userId("user-0001").courseId("course-es-a1").build(), token);
        List<SequencesQuery.Sequence> sequences = data.getCourse().getSequences();
        assertEquals(2, sequences.size());
        SequenceSummary first = sequences.get(0).getFragments().getSequenceSummary();
        assertEquals("seq-es-a1-01", first.getSequenceId());
        assertEquals("seq-es-a1-02", sequences.get(1).getFragments().getSequenceSummary().getSequenceId());
    }

    @Test
    public void assigningAndRemovingACourseChangesTheAssignedList() throws Exception {
        // Runs as the teacher account against user-0002: assigning returns that user's full list,
        // and deleting the same course returns an empty list, so the pair leaves the stub as it
        // was before the test.
        String token = signIn("teacher@example.com", "teach456");
        AssignCourseMutation.AssignCourseData assigned = send(AssignCourseMutation.newBuilder()
                .setUserId("user-0002").setCourseId("course-es-a1").setCefr("A1").build(), token);
        assertEquals(List.of("course-es-a1"), courseIds(assigned.getAssignCourse()));

        DeleteCoursesMutation.Data removed = send(DeleteCoursesMutation.builder()
                .setUserId("user-0002").setCourseId("course-es-a1").build(), token);
        assertTrue(removed.getDeleteCourses().isEmpty());
    }
}
