package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import account.FeatureFlags;
import account.ServerEnvironment;
import account.UserSession;

import app.course.SendLearnerFeedback;
import app.info.AndroidAppInfo;
import app.models.UserProfile;
import app.service.LessonService;
import app.service.ServiceEnvironmentManager;
import app.service.UserPreferences;

import com.apollographql.apollo.ApolloClient;
import com.galneno.data.StubServerApiTest;
import com.galneno.data.authentication.AuthenticationApiMapperImpl;
import com.galneno.data.authentication.api.AuthenticationApiProviderImpl;
import com.galneno.data.user.AuthenticationClientImpl;
import com.galneno.data.userfeedback.api.UserFeedbackApiImpl;

import feedback.UserFeedbackView;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import navigation.Navigator;
import navigation.NavigatorHolder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

/** Feedback written on the feedback screen reaches the stub server through the app's feedback API. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeedbackStubServerTest {

    @Test
    @SuppressWarnings("unchecked")
    public void feedbackReachesTheServerAndTheScreenCloses() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Process stub = StubServerApiTest.startStubServer(port);
        try {
            ServerEnvironment environment = StubServerApiTest.mockEnvironmentOnPort(port);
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
            UserSession session = new AuthenticationClientImpl(
                    new AuthenticationApiProviderImpl(environments, new HttpLoggingInterceptor()).getAuthenticationApi(),
                    new AuthenticationApiMapperImpl()).authenticate("learner@example.com", "learn123").toBlocking().value();
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .addHeader("Authorization", "Bearer " + session.access.accessToken).build()))
                    .build();
            UserFeedbackApiImpl feedbackApi = new UserFeedbackApiImpl(
                    ApolloClient.builder().serverUrl(environment.graphQlUrl).okHttpClient(client).build());
            LessonService lessons = (LessonService) Proxy.newProxyInstance(LessonService.class.getClassLoader(),
                    new Class<?>[]{LessonService.class},
                    (proxy, method, args) -> feedbackApi.sendUserFeedback((UserProfile) args[0]));
            UserPreferences preferences = (UserPreferences) Proxy.newProxyInstance(UserPreferences.class.getClassLoader(),
                    new Class<?>[]{UserPreferences.class}, (proxy, method, args) -> session);
            CountDownLatch closed = new CountDownLatch(1);
            Navigator navigator = (Navigator) Proxy.newProxyInstance(Navigator.class.getClassLoader(),
                    new Class<?>[]{Navigator.class}, (proxy, method, args) -> {
                        if (method.getName().equals("finishActivity")) {
                            closed.countDown();
                        }
                        return null;
                    });
            NavigatorHolder holder = (NavigatorHolder) Proxy.newProxyInstance(NavigatorHolder.class.getClassLoader(),
                    new Class<?>[]{NavigatorHolder.class}, (proxy, method, args) -> {
                        ((Action1<Navigator>) args[0]).call(navigator);
                        return null;
                    });
            Application app = RuntimeEnvironment.getApplication();
            FeedbackPresenterImpl presenter = new FeedbackPresenterImpl(null, Schedulers.immediate(), Schedulers.immediate(),
                    null, null, preferences, null, null, null, holder,
                    new SendLearnerFeedback(lessons, preferences), new AndroidAppInfo(app, false), null);
            presenter.attachView((UserFeedbackView) Proxy.newProxyInstance(UserFeedbackView.class.getClassLoader(),
                    new Class<?>[]{UserFeedbackView.class}, (proxy, method, args) -> null));
            presenter.initialize("Profile", null, null, 0, null, null);

            presenter.submitFeedback("The lesson list is easy to use");

            assertTrue("the feedback was not answered", closed.await(20, TimeUnit.SECONDS));
        } finally {
            stub.destroy();
        }
    }
}
