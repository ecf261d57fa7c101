package settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import app.di3.AppRoot;
import app.resources2.WidgetIds;

import com.galneno.gaia.ui.user.activity.UserActivity;
import com.galneno.gaia.ui.voiceconfiguration.activity.VoiceConfigurationActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile tab's rows lead out of the app: a link row opens the browser, the voice row voice configuration. */
@RunWith(RobolectricTestRunner.class)
public class ProfileNavigationTest {

    /** The application starts WorkManager once a process; each test here starts the application again. */
    @After
    public void forgetWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void linkRowOpensTheBrowserAndVoiceRowOpensVoiceConfiguration() throws Exception {
        UserActivity activity = Robolectric.buildActivity(UserActivity.class,
                UserActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((BottomNavigationView) activity.findViewById(WidgetIds.bottomNavigationView))
                .setSelectedItemId(WidgetIds.navigationProfile);
        waitFor(() -> activity.findViewById(WidgetIds.profileRecyclerView) != null
                && ((RecyclerView) activity.findViewById(WidgetIds.profileRecyclerView)).getChildCount() == 3);
        RecyclerView rows = activity.findViewById(WidgetIds.profileRecyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);

        rows.getChildAt(0).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(AppRoot.Companion.getInstance().getApplicationComponent().getServiceEnvironmentManager()
                .getServiceEnvironment().eulaUrl, browser.getDataString());

        activity.findViewById(WidgetIds.voiceTypeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the click debouncer take taps again
        Intent voice = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoiceConfigurationActivity.class.getName(), voice.getComponent().getClassName());
    }
}
