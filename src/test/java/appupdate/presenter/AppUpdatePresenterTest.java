/*
 * Builds AppUpdatePresenter with immediate schedulers, a NoOpAppUpdateWrapper and a Navigator
 * proxy that records each call as its method name followed by its argument list. The test runs
 * create, activate, deactivate and activate again, idling the main looper after each activation,
 * and expects a single navigation call.
 */
package appupdate.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import appupdate.core.NoOpAppUpdateWrapper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import navigation.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.schedulers.Schedulers;

/** The launcher's update gate: with no update to install, the sign-in screens follow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppUpdatePresenterTest {

    @Test
    public void noUpdateProceedsToSignIn() {
        List<String> calls = new ArrayList<>();
        Navigator navigator = (Navigator) Proxy.newProxyInstance(Navigator.class.getClassLoader(),
                new Class<?>[]{Navigator.class}, (proxy, method, args) -> {
                    // Worked example: showSignInSelection called with "gaia" is recorded as
                    // showSignInSelection[gaia], since a List prints its elements in brackets; a
                    // call with no arguments records the bare name.
                    calls.add(method.getName() + (args == null ? "" : java.util.Arrays.asList(args)));
                    return null;
                });
        AppUpdatePresenter presenter = new AppUpdatePresenter(Schedulers.immediate(), Schedulers.immediate(),
                null, null, null, null, navigator, null, null, new NoOpAppUpdateWrapper());
        Bundle arguments = new Bundle();
        // The deep link prefix from these arguments is what the presenter passes on to
        // showSignInSelection.
        arguments.putString("deep_link_prefix", "gaia");

        presenter.onCreate(arguments, null);
        presenter.activate();
        // Idling lets any work the presenter posted to the main looper run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
        // A later activation (back from another screen) does not open sign-in again.
        presenter.deactivate();
        presenter.activate();
        shadowOf(Looper.getMainLooper()).idle();

        // One call after two activations: the second activation did not navigate again.
        assertEquals(List.of("showSignInSelection[gaia]"), calls);
    }
}
