/*
 * Requests the microphone permission, then delivers an empty permission result, which the system
 * returns when its dialog is interrupted; the subscriber must receive exactly one answer, false.
 */
package app.auth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import app.service.UserPreferences;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import navigation.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The microphone permission request: its one answer reaches the screen that asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MicrophonePermissionRequesterTest {

    /**
     * Returns an interface instance whose methods return false for boolean results and null
     * otherwise, for collaborators whose calls here need no real behaviour.
     */
    private static <T> T nothing(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null));
    }

    @Test
    public void anInterruptedSystemDialogAnswersDenied() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MicrophonePermissionRequester requester = new MicrophonePermissionRequester(nothing(DialogPresenter.class),
                nothing(UserPreferences.class), nothing(Navigator.class));
        List<Boolean> answers = new ArrayList<>();
        // Collecting every emitted answer shows both how many arrive and their values.
        requester.requestMicrophone(activity, null).subscribe(answers::add);

        // the system dialog is interrupted: empty arrays come back
        requester.onRequestPermissionsResult(activity, null, 1010, new String[0], new int[0]);
        // A singleton list comparison also fails if the result produced no answer or a second one.
        assertEquals(Collections.singletonList(false), answers);
    }
}
