/*
 * Starts a stub server process once for the class, signs in against it, and builds the preference,
 * course and user repositories by hand over a Robolectric database. One test caches the signed-in
 * session and reopens the preferences. It checks the restored fields and that the secure file
 * shows no token or email. It also checks that a null session leaves nothing to restore. The other
 * test reads courses, sequences and activities online. It then reads the same lesson back with an
 * offline repository over the same database. Both tests share the static stub process and
 * environment set in startStub.
 */
package com.galneno.data.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import account.FeatureFlags;
import account.ServerEnvironment;
import account.UserSession;

import android.app.Application;
import android.content.Context;

import app.course.model.CourseModel;
import app.course.model.CourseSequencesModel;
import app.service.ServiceEnvironmentManager;

import com.apollographql.apollo.ApolloClient;
import com.galneno.data.StubServerApiTest;
import com.galneno.data.activity.ActivityParserImpl;
import com.galneno.data.activity.subtype.ActivitySubtypeParserFactoryImpl;
import com.galneno.data.authentication.AuthenticationApiMapperImpl;
import com.galneno.data.authentication.api.AuthenticationApiProviderImpl;
import com.galneno.data.course.CourseRepositoryImpl;
import com.galneno.data.course.api.CourseApiImpl;
import com.galneno.data.course.api.CourseApiMapperImpl;
import com.galneno.data.course.api.CourseRemoteDataSource;
import com.galneno.data.course.database.CourseDatabaseDataSource;
import com.galneno.data.course.database.CourseDbMapperImpl;
import com.galneno.data.course.database.DaoMaster;
import com.galneno.data.preferences.PreferencesRepositoryImpl;
import com.galneno.data.util.GaiaDatabaseOpenHelper;
import com.galneno.domain.model.activity.SequenceActivities;
import com.galneno.speech.RSpeechInterfaces;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.greendao.database.Database;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.schedulers.Schedulers;

/**
 * The signed-in user's data through the app's repositories against the stub server (stubs/server): the session kept
 * in the encrypted preferences and restored on the next start, and the user's courses and lessons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserRepositoryStubServerTest {

    /**
     * The stub server's OS process, started in startStub and destroyed in stopStub; it is static
     * because JUnit class hooks are static methods.
     */
    private static Process stub;
    /**
     * Environment pointing at the stub's port; the proxy environment manager returns it, and its
     * GraphQL URL feeds the Apollo client.
     */
    private static ServerEnvironment environment;

    @BeforeClass
    public static void startStub() throws Exception {
        int port;
        // Binding port 0 lets the OS choose a free port; try-with-resources closes the socket at
        // once so the stub process can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        stub = StubServerApiTest.startStubServer(port);
        environment = StubServerApiTest.mockEnvironmentOnPort(port);
    }

    @AfterClass
    public static void stopStub() {
        // Null when startStub failed before the process started, in which case there is nothing to
        // destroy.
        if (stub != null) {
            stub.destroy();
        }
    }

    private static UserSession signIn() {
        // The proxy answers only getServiceEnvironment, with the stub environment; every other
        // method returns null.
        ServiceEnvironmentManager environments = (ServiceEnvironmentManager) Proxy.newProxyInstance(
                ServiceEnvironmentManager.class.getClassLoader(), new Class<?>[]{ServiceEnvironmentManager.class},
                (proxy, method, args) -> method.getName().equals("getServiceEnvironment") ? environment : null);
        AuthenticationClientImpl client = new AuthenticationClientImpl(
                new AuthenticationApiProviderImpl(environments, new HttpLoggingInterceptor()).getAuthenticationApi(),
                new AuthenticationApiMapperImpl());
        // authenticate returns an rx Single; toBlocking().value() waits on this thread for the
        // session, or rethrows the sign-in error.
        return new AuthenticationRepositoryImpl(client).authenticate("learner@example.com", "learn123").toBlocking().value();
    }

    /** The Gson that app/di/AppModule2.provideGson gives the preferences: FeatureFlags by subtype. */
    private static Gson appGson() {
        // Registering each FeatureFlags subtype lets the cached session's flags be written with
        // their subtype name and read back as the same subclass, which the NoFeatures check below
        // depends on.
        return new GsonBuilder().registerTypeAdapterFactory(RuntimeTypeAdapterFactory.of(FeatureFlags.class)
                .registerSubtype(FeatureFlags.NoFeatures.class)
                .registerSubtype(FeatureFlags.LimitedFeatures.class)
                .registerSubtype(FeatureFlags.SpeechOnlyFeatures.class)
                .registerSubtype(FeatureFlags.ChickasawFeatures.class)
                .registerSubtype(FeatureFlags.LuisenoFeatures.class)
                .registerSubtype(FeatureFlags.OjibweFeatures.class)).create();
    }

    /** The user's repository over the course repository, as app/di/AppModule builds them for a session. */
    private static UserRepositoryImpl userRepository(UserSession session, boolean offline, Database db,
                                                     PreferencesRepositoryImpl preferences) {
        // Every request carries the session's access token as a Bearer header, so a restored
        // session authenticates with the token that was stored.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .addHeader("Authorization", "Bearer " + session.access.accessToken).build()))
                .build();
        ApolloClient apollo = ApolloClient.builder().serverUrl(environment.graphQlUrl).okHttpClient(client).build();
        ActivityParserImpl parser = new ActivityParserImpl(new ActivitySubtypeParserFactoryImpl());
        // The offline flag is passed through as given; Schedulers.immediate() runs the
        // repository's work on the calling thread, so the blocking reads need no other thread.
        CourseRepositoryImpl courses = new CourseRepositoryImpl(offline,
                new CourseRemoteDataSource(new CourseApiImpl(apollo), new CourseApiMapperImpl(parser), session.access),
                new CourseDatabaseDataSource(db, new CourseDbMapperImpl(parser), false),
                Schedulers.immediate());
        return new UserRepositoryImpl(RuntimeEnvironment.getApplication(), session.access, session.account, courses,
                new UserApiImpl(apollo), null, preferences);
    }

    private static Database openDatabase() {
        // Same database name and version as in the app; creating tables only when missing means a
        // second open keeps the rows already written.
        Database db = new GaiaDatabaseOpenHelper(RuntimeEnvironment.getApplication(), "progress", 11).getWritableDb();
        DaoMaster.createAllTables(db, true);
        return db;
    }

    @Test
    public void signInSessionIsKeptEncryptedAndRestoredOnTheNextStart() {
        Application application = RuntimeEnvironment.getApplication();
        UserSession session = signIn();
        // The session is written through one store and read through a second one built afterwards,
        // so the read goes through what was saved.
        new PreferencesRepositoryImpl(application, appGson()).cacheUser(session);

        // next start: a new preferences store over the same file
        PreferencesRepositoryImpl preferences = new PreferencesRepositoryImpl(application, appGson());
        UserSession restored = preferences.getCachedUser();
        assertEquals(session.access.accessToken, restored.access.accessToken);
        assertEquals(session.access.refreshToken, restored.access.refreshToken);
        // Expiry is compared in whole seconds: 5999 ms and 5000 ms both divide to 5, so
        // milliseconds lost in storage do not fail the check.
        assertEquals(session.access.expires.getTime() / 1000, restored.access.expires.getTime() / 1000);
        assertEquals("user-0001", restored.access.userId);
        assertEquals("learner@example.com", restored.account.email);
        assertEquals("es", restored.account.locale.getLocaleString());
        assertTrue(restored.account.features instanceof FeatureFlags.NoFeatures);

        String stored = application.getSharedPreferences("user_preference.secure", Context.MODE_PRIVATE).getAll().toString();
        // The token and email are searched for in the text of the whole map, so neither may appear
        // in any key or value.
        assertFalse(stored, stored.contains(session.access.accessToken) || stored.contains("learner@example.com"));

        UserRepositoryImpl user = userRepository(restored, true, openDatabase(), preferences);
        assertEquals(RSpeechInterfaces.VoiceType.FEMALE, user.getSpeechVoiceType(RSpeechInterfaces.VoiceType.MALE));
        // Both answers depend on the restored session: the voice is not the MALE passed in, and
        // the learning language matches the account's "es" locale checked above.
        assertEquals(new java.util.Locale("es"), user.getLearningLanguage().toBlocking().value());

        // sign-out stores an empty session: the next start has none to restore
        preferences.cacheUser(null);
        assertNull(new PreferencesRepositoryImpl(application, appGson()).getCachedUser());
    }

    @Test
    public void coursesAndLessonsComeFromTheServerAndStayForAnOfflineStart() {
        UserSession session = signIn();
        Database db = openDatabase();
        PreferencesRepositoryImpl preferences = new PreferencesRepositoryImpl(RuntimeEnvironment.getApplication(), appGson());
        UserRepositoryImpl online = userRepository(session, false, db, preferences);

        // The online repository fetches the assigned courses from the stub; the database passed in
        // is the one the offline repository reads later.
        List<CourseModel> courses = online.getAssignedCourses(true).toBlocking().value();
        assertEquals(1, courses.size());
        assertEquals("course-es-a1", courses.get(0).courseId);
        CourseSequencesModel lessons = online.getCourseSequences("course-es-a1").toBlocking().value();
        assertEquals(2, lessons.sequences.size());
        assertEquals("seq-es-a1-02", online.getSequence("course-es-a1", "seq-es-a1-02").toBlocking().value().sequenceId);
        SequenceActivities lesson = online.getSequenceActivities("course-es-a1", "seq-es-a1-02").toBlocking().value();
        // The stub's lesson seq-es-a1-02 holds seven activities; the offline read below expects
        // the same count from the database.
        assertEquals(7, lesson.activities.size());

        // a session restored without a connection reads what the online one stored
        UserRepositoryImpl offline = userRepository(session, true, db, preferences);
        assertEquals("course-es-a1", offline.getAssignedCourses(false).toBlocking().value().get(0).courseId);
        SequenceActivities stored = offline.getSequenceActivities("course-es-a1", "seq-es-a1-02").toBlocking().value();
        assertEquals(7, stored.activities.size());
        // Storage keeps the order of the activities: the first one is still act-201.
        assertEquals("act-201", stored.activities.get(0).activityId);
    }
}
