package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import account.ServerEnvironment;
import android.app.Application;
import android.os.Bundle;
import app.di3.AppRoot;
import com.galneno.data.StubServerApiTest;
import com.galneno.gaia.GaiaApplication;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import navigation.Navigator;
import navigation.NavigatorHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rx.schedulers.Schedulers;

/**
 * The sign-in form's presenter against the stub server, reached through the app's MOCK service
 * environment (localhost:8080): a wrong password shows the app's error, the right one opens the home.
 * Pending: needs the application and session graphs (AppRoot, DaggerAppComponent) in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    private static void waitFor(AtomicBoolean condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.get(); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void wrongPasswordShowsTheErrorAndTheRightOneOpensTheHome() throws Exception {
        Process stub = StubServerApiTest.startStubServer(8080);
        try {
            Application application = RuntimeEnvironment.getApplication();
            AppRoot root = ((GaiaApplication) application).provideApp();
            root.getApplicationComponent().getServiceEnvironmentManager().setServiceEnvironment(ServerEnvironment.MOCK, true);
            component.AppComponent session = root.getUserSession();

            AtomicBoolean home = new AtomicBoolean();
            Navigator navigator = (Navigator) Proxy.newProxyInstance(Navigator.class.getClassLoader(), new Class<?>[]{Navigator.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("openUserHome")) {
                            home.set(true);
                        }
                        return null;
                    });
            NavigatorHolder navigatorHolder = (NavigatorHolder) Proxy.newProxyInstance(NavigatorHolder.class.getClassLoader(),
                    new Class<?>[]{NavigatorHolder.class}, (proxy, method, args) -> {
                        if (method.getName().equals("withNavigator")) {
                            ((rx.functions.Action1<Navigator>) args[0]).call(navigator);
                        }
                        return null;
                    });
            List<String> alert = new ArrayList<>();
            AtomicBoolean alerted = new AtomicBoolean();
            LoginView view = (LoginView) Proxy.newProxyInstance(LoginView.class.getClassLoader(), new Class<?>[]{LoginView.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("showAlert")) {
                            alert.add((String) args[0]);
                            alert.add((String) args[1]);
                            alerted.set(true);
                        }
                        return method.getName().equals("getContext") ? application : null;
                    });

            LoginPresenter presenter = new LoginPresenter(session.connectivityStatusTracker(), session.sessionInfo(),
                    Schedulers.immediate(), Schedulers.immediate(), session.networkUtils(), session.userSessionManager(),
                    session.analyticsListener(), session.userPreferences(), session.resourceUtils(), navigatorHolder,
                    session.serviceEnvironmentListUseCase(), session.serviceEnvironmentUseCase(), session.localizationUtils());
            presenter.attachView(view);
            presenter.onCreate(new Bundle(), null);
            presenter.onResume();

            presenter.setEmail("learner@example.com");
            presenter.setPassword("wrong");
            presenter.submitCredentials();
            waitFor(alerted);
            assertEquals(Arrays.asList("Error", "Something went wrong. Please try again."), alert);

            presenter.setPassword("learn123");
            presenter.submitCredentials();
            waitFor(home);
            assertTrue(home.get());
        } finally {
            stub.destroy();
        }
    }
}
