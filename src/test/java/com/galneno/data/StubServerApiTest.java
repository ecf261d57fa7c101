/*
 * Runs the app's sign-in, course, progress, resource and upload classes against the stub server, a
 * separate process, and checks what each one returns. The class setup starts the stub on a free
 * port through ScreenTestHost and builds one ServerEnvironment copy that points there. That copy
 * is kept in a static field and shared by every test, and the class teardown destroys the process.
 * Most tests sign in first, and the session's access token then authorises their GraphQL and
 * upload calls. The graphql helper posts raw operations where no app class is used, and
 * mockEnvironmentOnPort builds a new instance, so ServerEnvironment.MOCK itself keeps its own
 * addresses.
 */
package com.galneno.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import account.FeatureFlags;
import account.ServerEnvironment;
import account.SettingsModel;
import account.UserSession;

import com.apollographql.apollo.ApolloClient;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceModel;
import activity.resource.ResourceModel;

import app.course.api.ActivitiesQuery;
import app.course.api.AssignedCoursesQuery;
import app.course.api.CourseProgressQuery;
import app.course.model.CourseModel;
import com.galneno.domain.model.activity.SequenceActivities;
import app.sequence.model.SequenceDownloadStatusModel;
import app.service.UserPreferences;

import com.galneno.data.activity.ActivityParserImpl;
import com.galneno.data.activity.subtype.ActivitySubtypeParserFactoryImpl;
import com.galneno.data.common.ServiceEnvironmentProviderImpl;
import com.galneno.data.course.api.CourseApiImpl;
import com.galneno.data.course.api.CourseApiMapperImpl;
import com.galneno.data.course.api.CourseRemoteDataSource;
import com.galneno.data.progress.api.ProgressApiImpl;
import com.galneno.data.user.UserApiImpl;
import com.galneno.data.course.resource.CourseFileManagerImpl;
import com.galneno.data.resource.ResourceDecrypter;
import com.galneno.data.resource.ResourceRepositoryImpl;
import com.galneno.data.resource.api.BiblioResourceApiImpl;
import com.galneno.data.resource.api.PuddleResourceApiImpl;
import com.galneno.data.resource.api.S3ResourceApiImpl;
import com.galneno.data.resource.fs.ResourceFileManagerImpl;
import com.galneno.data.upload.UploadApi;
import com.galneno.data.upload.UploadApiMapperImpl;
import com.galneno.data.upload.UploadManagerImpl;
import com.galneno.data.user.AuthenticationClientImpl;
import com.galneno.domain.model.activity.ActivityModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's own API classes against the stub server of stubs/server, started as a process on a free localhost
 * port; the environment is the code's MOCK environment with that port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StubServerApiTest {

    /**
     * Assigned once in startStub and static, so the one process serves every test in the class.
     */
    private static ScreenTestHost.Stub stub;
    /**
     * A new instance rather than ServerEnvironment.MOCK, which is why
     * storedMockSettingSelectsTheStubEnvironment still sees MOCK on localhost:8080.
     */
    private static ServerEnvironment environment;

    /**
     * Runs before any test. If it throws, for example because the stub never prints its marker,
     * the whole class fails.
     */
    @BeforeClass
    public static void startStub() throws Exception {
        stub = ScreenTestHost.startStub();
        // The port is only used once startStubServer has returned, which happens after the stub's
        // output contained the listening line.
        environment = mockEnvironmentOnPort(stub.port);
    }

    @AfterClass
    public static void stopStub() {
        // stop ignores a null stub, so this teardown does not throw when startStub failed before
        // assigning the field.
        ScreenTestHost.stop(stub);
    }

    /** Starts stubs/server on the port and waits until it listens. */
    public static Process startStubServer(int port) throws Exception {
        // The java binary of the JVM running the tests. The stubs/server paths below are relative,
        // so they resolve against the test's working directory.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Arguments are the port and then the data directory. redirectErrorStream merges the
        // child's error output into its standard output, so the loop below reads both from one
        // stream.
        Process process = new ProcessBuilder(java, "stubs/server/StubServer.java", String.valueOf(port), "stubs/server/data")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String line;
        // Discards each line until one starts with the marker; readLine returning null means the
        // child closed its output first.
        while ((line = out.readLine()) != null && !line.startsWith("Stub server listening")) {
            // compiler notes before the server starts
        }
        // The stream ended without the marker line, so the server is not listening and no test can
        // reach it.
        if (line == null) {
            throw new IllegalStateException("stub server did not start");
        }
        // The caller owns the process and must destroy it, as stopStub does through
        // ScreenTestHost.stop.
        return process;
    }

    /** A copy of the code's MOCK environment with its localhost addresses moved to the port. */
    public static ServerEnvironment mockEnvironmentOnPort(int port) throws Exception {
        ServerEnvironment mock = ServerEnvironment.MOCK;
        String[] values = {mock.name, mock.gaiaServerUrl, mock.graphQlUrl, mock.assetsUrl, mock.lotusAssetsUrl,
                mock.resourcesDataUrl, mock.getMediaHandlerUrl(), mock.progressTrackerUrl, mock.eulaUrl, mock.privacyUrl,
                mock.termsUrl, mock.forgotPasswordUrl, mock.loginUrl};
        // Thirteen String parameter types, matching the thirteen values in order. The declared
        // constructor must take exactly these in this order, or the lookup throws or the addresses
        // land in the wrong fields.
        Class<?>[] types = new Class<?>[values.length];
        Object[] args = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            types[i] = String.class;
            args[i] = ScreenTestHost.onHost(values[i], "localhost:" + port);
        }
        Constructor<ServerEnvironment> constructor = ServerEnvironment.class.getDeclaredConstructor(types);
        // Lets the reflective call reach the constructor even when it is not public.
        constructor.setAccessible(true);
        return constructor.newInstance(args);
    }

    private static AuthenticationClientImpl authenticationClient() {
        // Each call makes a new client on a fixed-environment manager that always returns the stub
        // copy, so tests share no client state.
        return ScreenTestHost.authenticationClient(environment);
    }

    @Test
    public void signInGivesTheLearnersSessionWhichRefreshesAndValidates() {
        AuthenticationClientImpl client = authenticationClient();
        // toBlocking().value() waits for the single result and rethrows its error, so a refused
        // sign-in fails the test here.
        UserSession session = client.authenticate("learner@example.com", "learn123").toBlocking().value();
        assertEquals("user-0001", session.access.userId);
        // The token's expiry must lie after the current wall-clock time.
        assertFalse(session.access.isExpired(System.currentTimeMillis()));
        assertEquals("es", session.account.locale.getLocaleString());
        assertTrue(session.account.features instanceof FeatureFlags.NoFeatures);

        UserSession refreshed = client.refreshToken(session.access.refreshToken).toBlocking().value();
        assertEquals("user-0001", refreshed.access.userId);
        // A refresh must hand out a different access token for the same user.
        assertNotEquals(session.access.accessToken, refreshed.access.accessToken);

        // Validating with the refreshed token shows the server accepts the new token and maps it
        // back to the same user.
        UserSession validated = client.validateSsoInfo(new SettingsModel(refreshed.access.accessToken)).toBlocking().value();
        assertEquals("user-0001", validated.access.userId);
    }

    @Test
    public void wrongPasswordIsRefused() {
        try {
            authenticationClient().authenticate("learner@example.com", "wrong").toBlocking().value();
            fail("signed in with a wrong password");
        } catch (RuntimeException e) {
            // The HttpException can surface as is or wrapped by the blocking call, so the check
            // accepts the exception itself or its direct cause.
            Throwable cause = e instanceof HttpException ? e : e.getCause();
            assertTrue(String.valueOf(e), cause instanceof HttpException);
            // 401 is the status the stub returns for this refused password.
            assertEquals(401, ((HttpException) cause).code());
        }
    }

    /** The stored environment id selects the stub's MOCK environment only where changing environments is allowed. */
    @Test
    public void storedMockSettingSelectsTheStubEnvironment() {
        // A dynamic proxy in which getServiceEnvironmentId answers "mock" and every other method
        // returns null. Any call to a method with a primitive return type would throw on unboxing,
        // so the provider must call only object-returning methods.
        UserPreferences preferences = (UserPreferences) java.lang.reflect.Proxy.newProxyInstance(
                UserPreferences.class.getClassLoader(), new Class<?>[]{UserPreferences.class},
                (proxy, method, args) -> method.getName().equals("getServiceEnvironmentId") ? "mock" : null);
        // The second argument allows changing environments, so the stored id is honoured.
        ServerEnvironment selected = new ServiceEnvironmentProviderImpl(preferences, true).getServiceEnvironment();
        assertEquals(ServerEnvironment.MOCK, selected);
        assertEquals("http://localhost:8080/", selected.gaiaServerUrl);
        // With changing disallowed, the stored "mock" id is ignored and PRODUCTION comes back.
        assertEquals(ServerEnvironment.PRODUCTION, new ServiceEnvironmentProviderImpl(preferences, false).getServiceEnvironment());
    }

    /** Posts one GraphQL operation to the environment's graphql URL with the session's bearer token. */
    private static JsonObject graphql(String accessToken, String document, Map<String, Object> variables) throws Exception {
        // LinkedHashMap keeps "query" ahead of "variables" in the JSON that Gson writes.
        Map<String, Object> body = new java.util.LinkedHashMap<>();
        body.put("query", document);
        body.put("variables", variables);
        Request request = new Request.Builder()
                .url(environment.graphQlUrl)
                .header("Authorization", "Bearer " + accessToken)
                .post(RequestBody.create(new Gson().toJson(body), MediaType.get("application/json")))
                .build();
        // try-with-resources closes the response, which releases its connection even when an
        // assertion fails.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
            // Returns only the "data" member. The response's "errors" member is not read, and a
            // missing data member gives null.
            return new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("data");
        }
    }

    @Test
    public void lessonContentParsesIntoEveryStepType() throws Exception {
        UserSession session = authenticationClient().authenticate("learner@example.com", "learn123").toBlocking().value();
        ActivityParserImpl parser = new ActivityParserImpl(new ActivitySubtypeParserFactoryImpl());
        Set<String> stepTypes = new HashSet<>();
        int activities = 0;
        // Both lessons of course-es-a1; the other tests show each one holding 7 activities.
        for (String sequenceId : Arrays.asList("seq-es-a1-01", "seq-es-a1-02")) {
            Map<String, Object> variables = new java.util.LinkedHashMap<>();
            variables.put("userId", session.access.userId);
            variables.put("courseId", "course-es-a1");
            variables.put("sequenceId", sequenceId);
            JsonObject sequence = graphql(session.access.accessToken,
                    "query Activities($userId: String!, $courseId: String!, $sequenceId: String!) { sequence(userId: $userId, courseId: $courseId, sequenceId: $sequenceId) { __typename sequenceId version activityStrings } }",
                    variables).getAsJsonObject("sequence");
            assertEquals(sequenceId, sequence.get("sequenceId").getAsString());
            for (com.google.gson.JsonElement activityString : sequence.getAsJsonArray("activityStrings")) {
                // Each activity string is parsed exactly as the app parses it, keyed by its lesson
                // id.
                ActivityModel<?> activity = parser.parseActivity(sequenceId, activityString.getAsString());
                assertTrue(activityString.getAsString(), activity != null && !activity.steps.isEmpty());
                // Only the first step's class is recorded, so the set describes the first step of
                // each activity.
                stepTypes.add(activity.steps.get(0).getClass().getSimpleName());
                activities++;
            }
        }
        // 7 + 7 activities across the two lessons.
        assertEquals(14, activities);
        // Fourteen distinct names for fourteen activities, so every activity must start with a
        // different step type.
        assertEquals(new HashSet<>(Arrays.asList("PresentationActivityStepModel", "VocabularyActivityStepModel",
                "ExplanationActivityStepModel", "MultipleChoiceActivityStepModel", "FillInTheBlankActivityStepModel",
                "MatchingActivityStepModel", "DemonstrationActivityStepModel", "DialogueActivityStepModel",
                "SequencingActivityStepModel", "WritingActivityStepModel", "PronunciationActivityStepModel",
                "ReadAloudActivityStepModel", "ExtendedWritingActivityStepModel", "ExtendedSpeakingActivityStepModel")),
                stepTypes);
    }

    @Test
    public void courseMediaDownloadsFromTheAssetsHost() throws Exception {
        // Biblio URNs resolve against the environment's assets URL, which now points at the stub's
        // port.
        BiblioResourceApiImpl biblio = new BiblioResourceApiImpl(environment.assetsUrl, new OkHttpClient());
        byte[] picture = biblio.downloadResource(new ImageResourceModel("urn:biblio:assets/cafe.png",
                ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_320w, ImageResourceModel.ImageType.IMAGE_TYPE_ANY))
                .toBlocking().value();
        // The bytes must equal, one for one, the file the stub serves from its data directory.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/media/cafe.png")), picture);
    }

    @Test
    public void lessonMediaDownloadsIntoTheLessonFolderOnce() {
        ResourceFileManagerImpl files = new ResourceFileManagerImpl(org.robolectric.RuntimeEnvironment.getApplication());
        BiblioResourceApiImpl biblio = new BiblioResourceApiImpl(environment.assetsUrl, new OkHttpClient());
        // The same biblio instance fills all four biblio-style slots, and S3 gets its own client.
        ResourceRepositoryImpl resources = new ResourceRepositoryImpl(biblio, biblio, biblio, biblio,
                new S3ResourceApiImpl(new OkHttpClient()), files);
        CourseFileManagerImpl downloads = new CourseFileManagerImpl(files, resources);
        List<ResourceModel> lessonMedia = Arrays.asList(
                new ImageResourceModel("urn:biblio:assets/cafe.png", ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_320w,
                        ImageResourceModel.ImageType.IMAGE_TYPE_ANY),
                new AudioResourceModel("urn:biblio:assets/cafe.mp3", AudioResourceModel.AudioFormat.AUDIO_FORMAT_MP3));
        // The lesson's media must be registered before its download observable is requested.
        downloads.registerSequenceResources("seq-es-a1-01", lessonMedia);

        // last() blocks until the download stream completes and keeps only the final status.
        SequenceDownloadStatusModel last = downloads.getSequenceDownloadObservble("seq-es-a1-01").toBlocking().last();
        assertTrue(String.valueOf(last), last.isComplete());
        for (ResourceModel medium : lessonMedia) {
            // Each file is looked up under the name the repository derives for that resource,
            // inside the lesson's folder.
            assertTrue(medium.mediaUri, files.resourceExists("seq-es-a1-01", resources.fileNameForResource(medium)));
        }
        // single() throws unless exactly one status arrives. A second request must therefore emit
        // one finished status, without a new download.
        SequenceDownloadStatusModel again = downloads.getSequenceDownloadObservble("seq-es-a1-01").toBlocking().single();
        assertEquals(SequenceDownloadStatusModel.DownloadStatus.DOWNLOAD_STATUS_FINISHED, again.downloadStatus);
        // 2 matches the picture and the audio registered above.
        assertEquals(2, again.assetsDownloaded);
    }

    @Test
    public void lessonMediaThatFailsToDownloadLeavesTheLessonInError() throws Exception {
        ResourceFileManagerImpl files = new ResourceFileManagerImpl(org.robolectric.RuntimeEnvironment.getApplication());
        BiblioResourceApiImpl biblio = new BiblioResourceApiImpl(environment.assetsUrl, new OkHttpClient());
        CourseFileManagerImpl downloads = new CourseFileManagerImpl(files, new ResourceRepositoryImpl(biblio, biblio, biblio,
                biblio, new S3ResourceApiImpl(new OkHttpClient()), files));
        // missing.mp3 is not in the stub's data, so its download fails.
        downloads.registerSequenceResources("seq-es-a1-01", Arrays.asList(
                new AudioResourceModel("urn:biblio:assets/missing.mp3", AudioResourceModel.AudioFormat.AUDIO_FORMAT_MP3)));

        // The empty error handler receives the failure, which keeps RxJava from routing it to its
        // default error path. The status is then read separately.
        downloads.getSequenceDownloadObservble("seq-es-a1-01").subscribe(status -> { }, error -> { });
        // The download runs asynchronously, so the status is polled for up to 30 s while the main
        // looper is idled.
        ScreenTestHost.waitFor(() -> downloads.getSequenceDownloadStatus("seq-es-a1-01").downloadStatus
                == SequenceDownloadStatusModel.DownloadStatus.DOWNLOAD_STATUS_ERROR);
        // waitFor returns quietly on timeout, so the assertion repeats the condition to fail the
        // test.
        assertEquals(SequenceDownloadStatusModel.DownloadStatus.DOWNLOAD_STATUS_ERROR,
                downloads.getSequenceDownloadStatus("seq-es-a1-01").downloadStatus);
    }

    @Test
    public void encryptedMediaDownloadsOnceTheDecryptionKeysLoadAfterAFailure() throws Exception {
        int[] keyLoads = {0};
        // defer builds a new Single on each subscription. The first one errors with an
        // IOException, and later ones emit a map holding key "a". The counter lives in an array so
        // the lambda can change it.
        rx.Single<Map<String, String>> keys = rx.Single.defer(() -> ++keyLoads[0] == 1
                ? rx.Single.<Map<String, String>>error(new java.io.IOException("offline"))
                : rx.Single.just(java.util.Collections.singletonMap("a", "stub-key-a")));
        // the stub's media are not encrypted: this decrypter hands them back as they are
        ResourceDecrypter asIs = new ResourceDecrypter() {
            public byte[] decrypt(byte[] resource, String name, Map<String, String> keys) { return resource; }
            public byte[] decrypt(byte[] resource, byte[] key) { return resource; }
            public byte[] encrypt(byte[] resource, String name, Map<String, String> keys) { return resource; }
            public byte[] encrypt(byte[] resource, byte[] key) { return resource; }
        };
        PuddleResourceApiImpl puddle = new PuddleResourceApiImpl(environment.resourcesDataUrl, new OkHttpClient(), asIs, keys);
        AudioResourceModel hola = new AudioResourceModel("urn:puddle:hola.mp3", AudioResourceModel.AudioFormat.AUDIO_FORMAT_MP3);

        try {
            // This first download subscribes to the keys once and gets the error.
            puddle.downloadResource(hola).toBlocking().value();
            fail("the keys did not load");
        } catch (RuntimeException expected) {
            // offline at the first try
        }
        // The test passes only if the api subscribes to the keys again instead of keeping the
        // first error; the second load succeeds and the audio arrives unchanged.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/media/hola.mp3")),
                puddle.downloadResource(hola).toBlocking().value());
    }

    @Test
    public void recordedAudioUploadsAndComesBack() throws Exception {
        UserSession session = authenticationClient().authenticate("learner@example.com", "learn123").toBlocking().value();
        // The interceptor adds the bearer token to every upload request, as the server requires.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .addHeader("Authorization", "Bearer " + session.access.accessToken).build()))
                .build();
        // Retrofit on the app server URL, with the RxJava 1 call adapter and the Gson converter
        // that UploadApi's return types need.
        UploadApi uploadApi = new Retrofit.Builder()
                .client(client)
                .baseUrl(environment.gaiaServerUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(UploadApi.class);
        // The temporary file carries an .m4a suffix, but its contents are the stub's mp3 bytes.
        File recording = File.createTempFile("recording", ".m4a");
        byte[] audio = Files.readAllBytes(Paths.get("stubs/server/data/media/hola.mp3"));
        Files.write(recording.toPath(), audio);

        // uploadAudio returns the URI the server assigns to the stored recording.
        String uri = new UploadManagerImpl(uploadApi, new UploadApiMapperImpl()).uploadAudio(recording).toBlocking().value();

        // a biblio media URI, which the app fetches from the assets host
        assertArrayEquals(audio, new BiblioResourceApiImpl(environment.assetsUrl, new OkHttpClient())
                .downloadResource(new AudioResourceModel(uri, AudioResourceModel.AudioFormat.AUDIO_FORMAT_ANY)).toBlocking().value());
        // Runs only when every assertion above has passed.
        recording.delete();
    }

    /** A GraphQL client on the environment's graphql URL that sends the session's bearer token, as the app's is. */
    private static ApolloClient apolloClient(UserSession session) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .addHeader("Authorization", "Bearer " + session.access.accessToken).build()))
                .build();
        // Apollo sends every query through the OkHttp client above, so each one carries the token.
        return ApolloClient.builder().serverUrl(environment.graphQlUrl).okHttpClient(client).build();
    }

    @Test
    public void courseListLessonContentAndProgressComeThroughTheGraphqlApis() throws Exception {
        UserSession session = authenticationClient().authenticate("learner@example.com", "learn123").toBlocking().value();
        String userId = session.access.userId;
        ApolloClient apollo = apolloClient(session);
        CourseApiImpl courseApi = new CourseApiImpl(apollo);

        AssignedCoursesQuery.AssignedCoursesData assigned = courseApi.getAssignedCourses(userId).toBlocking().value();
        // The stub assigns exactly one course to this learner.
        assertEquals(1, assigned.getAssignedCourses().size());
        assertEquals("course-es-a1", assigned.getAssignedCourses().get(0).getFragments().getCourseCommon().getCourseId());

        ActivitiesQuery.Data lesson = courseApi.getActivities(userId, "course-es-a1", "seq-es-a1-02").toBlocking().value();
        // Seven activity strings in the second lesson.
        assertEquals(7, lesson.getSequence().getActivityStrings().size());
        ActivityModel<?> dialogue = new ActivityParserImpl(new ActivitySubtypeParserFactoryImpl())
                .parseActivity("seq-es-a1-02", lesson.getSequence().getActivityStrings().get(0));
        assertEquals("act-201", dialogue.activityId);

        // The decryption keys include "a", the key id that the puddle test's deferred keys also
        // use.
        assertTrue(new UserApiImpl(apollo).getDecryptionKeys(userId).toBlocking().value().containsKey("a"));

        // one answered step of the first lesson, as the player sends it
        Map<String, Object> attempt = new java.util.LinkedHashMap<>();
        attempt.put("courseId", "course-es-a1");
        attempt.put("sequenceId", "seq-es-a1-01");
        // The lesson version, sent as a number along with the ids that place the answer inside the
        // lesson.
        attempt.put("version", 1);
        attempt.put("activityId", "act-104");
        attempt.put("activityAttemptId", "attempt-1");
        attempt.put("activityStepId", "step-104-1");
        attempt.put("activityStepAttemptId", "step-attempt-1");
        attempt.put("score", 1.0);
        attempt.put("skip", false);
        attempt.put("durationMs", 4000);
        attempt.put("endTimestamp", "2026-01-01T10:00:00Z");
        Map<String, Object> variables = new java.util.LinkedHashMap<>();
        variables.put("userId", userId);
        variables.put("messages", Arrays.asList(attempt));
        // The mutation's result is not used; graphql itself asserts the 200 status.
        graphql(session.access.accessToken,
                "mutation AddProgress($userId: String!, $messages: [ProgressMessage!]!) { progress(userId: $userId, messages: $messages) { __typename id } }",
                variables);

        CourseProgressQuery.CourseProgressData progress = new ProgressApiImpl(apollo).getCourseProgressSummary(userId).toBlocking().value();
        // The summary's item list is read through its private "progress" field, so renaming that
        // field breaks this line. Exactly one item is expected after one answer.
        java.lang.reflect.Field items = CourseProgressQuery.CourseProgressData.class.getDeclaredField("progress");
        items.setAccessible(true);
        assertEquals(1, ((List<?>) items.get(progress)).size());
        // The summary's text form must report one activity done, matching the single answered
        // step.
        assertTrue(progress.toString(), progress.toString().contains("countOfActivitiesDone=1"));
    }

    @Test
    public void courseListAndLessonMapIntoTheAppsModels() {
        UserSession session = authenticationClient().authenticate("learner@example.com", "learn123").toBlocking().value();
        // The data source parses lessons through CourseApiMapperImpl and the same activity parser
        // used above.
        CourseRemoteDataSource courses = new CourseRemoteDataSource(new CourseApiImpl(apolloClient(session)),
                new CourseApiMapperImpl(new ActivityParserImpl(new ActivitySubtypeParserFactoryImpl())), session.access);

        List<CourseModel> assigned = courses.getAssignedCourses(session.access.userId).toBlocking().value();
        assertEquals(1, assigned.size());
        assertEquals("course-es-a1", assigned.get(0).courseId);
        assertEquals("A1", assigned.get(0).cefrLevel);
        // Two lessons, matching seq-es-a1-01 and seq-es-a1-02.
        assertEquals(2, assigned.get(0).numberOfSequences);

        SequenceActivities lesson = courses.getSequenceActivities(session.access.userId, "course-es-a1", "seq-es-a1-01")
                .toBlocking().value();
        // The first lesson maps to 7 activity models, beginning with act-101.
        assertEquals(7, lesson.activities.size());
        assertEquals("act-101", lesson.activities.get(0).activityId);
    }
}
