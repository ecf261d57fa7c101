package app;

import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Test host support: Robolectric runs every test in one JVM, where a device would start a new
 * process for each app start. Before each test's application is created, WorkManager's
 * process-wide instance is cleared, so that GaiaApplication can initialise it again as on a fresh
 * start. ButterKnife's click debounce is process-wide too: a tap turns it off until the main looper
 * runs its re-enable, which the host drops with the looper's queue when a test ends on a tap, so
 * every later tap on a bound view would be ignored; each test starts with it on, as a new process.
 * (Registered in META-INF/services.)
 */
public class FreshProcessPlugin implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
            // (before the first test's main looper exists, no tap has been made)
            if (Looper.getMainLooper() != null) {
                Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
                debounce.setAccessible(true);
                debounce.setBoolean(null, true);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
