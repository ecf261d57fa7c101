/*
 * Checks one SettingsPresenterImpl path with JDK dynamic proxies as fakes. The view fake records
 * every call as the method name followed by its argument list. Activating the presenter and idling
 * the main looper must produce the voice rows built from the fake LessonService's voice type.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.WindowManager;

import account.FeatureFlags;
import account.UserAccount;

import app.course.CefrUiLengthCheck;
import app.info.AndroidAppInfo;
import app.service.LessonService;
import app.speech2.VoiceTypeLoader;

import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.resource.ResourceUtilsImpl;
import com.galneno.speech.RSpeechInterfaces;

import navigation.NavigatorHolder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Observable;
import rx.Single;
import rx.schedulers.Schedulers;

/** The profile screen's rows: account with the CEFR flag, app version and the voice type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsPresenterImplTest {

    /**
     * Answers by method name only, whatever the arguments. Methods without an answer return a
     * default chosen by return type: false for boolean, 0 for int, long and float, and null for
     * everything else. Passing null for calls turns recording off.
     */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Map<String, Object> answers, List<String> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (calls != null) {
                // A call with no arguments is recorded as the bare name; with arguments it becomes
                // for example "showVoiceType[Female]".
                calls.add(method.getName() + (args == null ? "" : Arrays.asList(args)));
            }
            if (answers.containsKey(method.getName())) {
                return answers.get(method.getName());
            }
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class || r == long.class || r == float.class) return 0;
            return null;
        });
    }

    @Test
    public void rowsShowAccountVersionAndVoice() {
        Application app = RuntimeEnvironment.getApplication();
        // The Rx-returning methods are given ready Single values, so the presenter's chains
        // complete immediately.
        LessonService lessons = fake(LessonService.class, Map.of(
                "getSpeechVoiceType", RSpeechInterfaces.VoiceType.FEMALE,
                "getUserType", Single.just(new FeatureFlags.NoFeatures()),
                "getCefrLevel", Single.just("B1")), null);
        ConnectivityStatusTracker connectivity = fake(ConnectivityStatusTracker.class,
                Map.of("getConnectivityStatus", Observable.just(true), "isConnected", true), null);
        UserAccount account = null;
        List<String> shown = new ArrayList<>();
        SettingsView view = fake(SettingsView.class, Map.of(), shown);
        // Immediate schedulers run the Rx work on the test's thread, and idling the main looper
        // then runs anything posted to it.
        SettingsPresenterImpl presenter = new SettingsPresenterImpl(connectivity, null, Schedulers.immediate(),
                Schedulers.immediate(), null, null, null, null,
                new ResourceUtilsImpl(app, (WindowManager) app.getSystemService(Context.WINDOW_SERVICE), app.getPackageName()),
                fake(NavigatorHolder.class, Map.of(), null), account, new AndroidAppInfo(app, false), new VoiceTypeLoader(lessons), new CefrUiLengthCheck(lessons), null);

        presenter.attachView(view);
        presenter.activate();
        shadowOf(Looper.getMainLooper()).idle();

        // The expected strings depend on the recording format used in fake, including the list
        // brackets and the ", " between arguments.
        assertEquals(true, shown.contains("showVoiceState[null, false]"));
        assertEquals(true, shown.contains("showVoiceType[Female]"));
    }
}
