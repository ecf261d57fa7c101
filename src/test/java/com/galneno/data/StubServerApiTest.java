package com.galneno.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import account.FeatureFlags;
import account.ServerEnvironment;

import app.service.ServiceEnvironmentManager;

import com.galneno.data.authentication.api.AuthenticationApi;
import com.galneno.data.authentication.api.AuthenticationApiProviderImpl;
import com.galneno.data.authentication.api.AuthenticationResponseData;
import com.galneno.data.authentication.api.GaiaAuthenticationRequestData;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import okhttp3.logging.HttpLoggingInterceptor;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;

/**
 * The app's own API classes against the stub server of stubs/server, started as a process on a free localhost
 * port; the environment is the code's MOCK environment with that port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StubServerApiTest {

    private static Process stub;
    private static ServerEnvironment environment;

    @BeforeClass
    public static void startStub() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        stub = new ProcessBuilder(java, "stubs/server/StubServer.java", String.valueOf(port), "stubs/server/data")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(stub.getInputStream(), StandardCharsets.UTF_8));
        String line;
        while ((line = out.readLine()) != null && !line.startsWith("Stub server listening")) {
            // compiler notes before the server starts
        }
        if (line == null) {
            throw new IllegalStateException("stub server did not start");
        }
        environment = mockEnvironmentOnPort(port);
    }

    @AfterClass
    public static void stopStub() {
        if (stub != null) {
            stub.destroy();
        }
    }

    /** ServerEnvironment.MOCK with its localhost:8080 URLs moved to the stub's port. */
    private static ServerEnvironment mockEnvironmentOnPort(int port) throws Exception {
        ServerEnvironment mock = ServerEnvironment.MOCK;
        String[] values = {mock.name, mock.gaiaServerUrl, mock.graphqlUrl, mock.assetsUrl, mock.lotusAssetsUrl,
                mock.resourcesDataUrl, mock.getMediaHandlerUrl(), mock.progressTrackerUrl, mock.eulaUrl, mock.privacyUrl,
                mock.termsUrl, mock.forgotPasswordUrl, mock.loginUrl};
        Class<?>[] types = new Class<?>[values.length];
        Object[] args = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            types[i] = String.class;
            args[i] = values[i].replace("localhost:8080", "localhost:" + port);
        }
        Constructor<ServerEnvironment> constructor = ServerEnvironment.class.getDeclaredConstructor(types);
        constructor.setAccessible(true);
        return constructor.newInstance(args);
    }

    private static AuthenticationApi authenticationApi() {
        ServiceEnvironmentManager environments = new ServiceEnvironmentManager() {
            @Override
            public ServerEnvironment getServiceEnvironment() {
                return environment;
            }

            @Override
            public boolean setServiceEnvironment(ServerEnvironment env, boolean persistent) {
                return false;
            }

            @Override
            public void updateUserType(FeatureFlags featureFlags) {
            }

            @Override
            public boolean canChangeServiceEnvironment() {
                return false;
            }
        };
        return new AuthenticationApiProviderImpl(environments, new HttpLoggingInterceptor()).getAuthenticationApi();
    }

    @Test
    public void signInGivesTokensProductRightsAndTheLearner() {
        AuthenticationApi api = authenticationApi();
        AuthenticationResponseData session = api
                .authenticate(new GaiaAuthenticationRequestData("learner@example.com", "learn123"))
                .toBlocking().value();
        assertEquals("user-0001", session.getUserId());
        assertEquals(3600, session.getExpires_in());
        assertFalse(session.getProductsResponseData().getProductRightResponseData().isEmpty());
        assertEquals("es", session.getEgoUserResponseData().getTargetLanguage().getLanguage());
        assertEquals("FEMALE", session.getEgoUserResponseData().getPreferences().get("voiceType"));

        AuthenticationResponseData validated = api.validateToken("Bearer " + session.getAccess_token()).toBlocking().value();
        assertEquals("user-0001", validated.getUserId());

        AuthenticationResponseData refreshed = api.refreshToken(session.getRefresh_token()).toBlocking().value();
        assertEquals("user-0001", refreshed.getUserId());
        assertNotEquals(session.getAccess_token(), refreshed.getAccess_token());
    }

    @Test
    public void wrongPasswordIsRefused() {
        try {
            authenticationApi()
                    .authenticate(new GaiaAuthenticationRequestData("learner@example.com", "wrong"))
                    .toBlocking().value();
            fail("signed in with a wrong password");
        } catch (RuntimeException e) {
            Throwable cause = e instanceof HttpException ? e : e.getCause();
            assertTrue(String.valueOf(e), cause instanceof HttpException);
            assertEquals(401, ((HttpException) cause).code());
        }
    }
}
