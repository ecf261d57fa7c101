/*
 * Checks that EventLoggerImpl.logEvent forwards all six arguments unchanged to
 * Navigator.showUserFeedback. A proxy navigator records each call as its name followed by its
 * argument list.
 */
package app.datasource;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import navigation.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.schedulers.Schedulers;

/** The feedback container hands its launch context on, and the feedback form opens with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventLoggerImplTest {

    @Test
    public void launchContextOpensTheFeedbackForm() {
        List<String> calls = new ArrayList<>();
        // Each call is recorded as the method name plus its argument list, so the assertion checks
        // order and values together.
        Navigator navigator = (Navigator) Proxy.newProxyInstance(Navigator.class.getClassLoader(),
                new Class<?>[]{Navigator.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.asList(args));
                    return null;
                });
        // Immediate schedulers make the navigation happen synchronously inside logEvent, before
        // the assertion runs.
        EventLogger logger = new EventLoggerImpl(Schedulers.immediate(), Schedulers.immediate(), null, null, null,
                null, navigator, null, null);

        logger.logEvent("Profile", "course-1", "seq-2", 3, "act-4", "step-5");

        assertEquals(List.of("showUserFeedback[Profile, course-1, seq-2, 3, act-4, step-5]"), calls);
    }
}
