/*
 * Opens the home screen under Robolectric, signed in to one stub server shared by the whole class.
 * The stub starts once before all tests; afterwards it is stopped and the mock environment is
 * restored. Each test runs between catchCrashes and failOnCrash. The test selects the Profile tab
 * and waits for the version text before checking the labels. It then follows the voice row into
 * voice configuration and back, and the first list row out to the browser intent.
 */
package settings;

import static com.galneno.data.ScreenTestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import account.ServerEnvironment;

import app.di3.AppRoot;
import app.resources2.WidgetIds;

import com.galneno.data.ScreenTestHost;
import com.galneno.gaia.ui.user.activity.UserActivity;
import com.galneno.gaia.ui.voiceconfiguration.activity.VoiceConfigurationActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Signed in to the stub server, the learner opens the home screen's Profile tab: it shows its title, their account and
 * the app version, its voice row opens voice configuration and a link row opens the browser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ProfileNavigationTest {

    private static ScreenTestHost.Stub stub;

    @BeforeClass
    public static void startStub() throws Exception {
        stub = ScreenTestHost.startStub();
    }

    @AfterClass
    public static void stopStub() throws Exception {
        ScreenTestHost.stop(stub);
        // Undoes the effect of pointMockAt, so later test classes see the normal mock environment
        // again.
        ScreenTestHost.restoreMock();
    }

    @Before
    public void catchCrashes() {
        ScreenTestHost.catchCrashes();
    }

    @After
    public void failOnCrash() {
        ScreenTestHost.failOnCrash();
    }

    /** Points the app's MOCK environment at the stub and signs the learner in as the sign-in screen does. */
    private static void signIn() throws Exception {
        ScreenTestHost.pointMockAt(stub.host);
        ScreenTestHost.useMock();
        ScreenTestHost.signIn("learner@example.com", "learn123");
    }

    /**
     * Returns null when the view is not there yet, so waitFor conditions can poll before the tab
     * has been inflated. A view that is present but not a TextView would make the cast throw.
     */
    private static String text(UserActivity activity, int id) {
        View view = activity.findViewById(id);
        return view == null ? null : String.valueOf(((TextView) view).getText());
    }

    @Test
    public void profileShowsTheAccountAndLeadsToVoiceConfigurationAndTheBrowser() throws Exception {
        signIn();
        ActivityController<UserActivity> home = ScreenTestHost.openHome();
        UserActivity activity = home.get();
        ((BottomNavigationView) activity.findViewById(WidgetIds.bottomNavigationView))
                .setSelectedItemId(WidgetIds.navigationProfile);
        String version = AppRoot.Companion.getInstance().getApplicationComponent().getAppInfo().getDisplayAppVersion();
        // The version text appears once the Profile tab is bound, so the name, email and title
        // assertions run only after that.
        waitFor(() -> version.equals(text(activity, WidgetIds.textViewVersion)));
        assertEquals("Ana Learner", text(activity, WidgetIds.textViewName));
        assertEquals("learner@example.com", text(activity, WidgetIds.textViewEmail));
        assertEquals(version, text(activity, WidgetIds.textViewVersion));
        assertEquals("Version 1.0", version); // the manifest's versionName
        assertEquals("Profile", String.valueOf(((Toolbar) activity.findViewById(WidgetIds.toolbar)).getTitle()));

        ScreenTestHost.touch(activity.findViewById(WidgetIds.voiceTypeButton));
        // The shadow application records the intent without starting the activity, so the test
        // builds VoiceConfigurationActivity from that intent itself.
        Intent voice = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VoiceConfigurationActivity.class.getName(), voice.getComponent().getClassName());
        // the learner chooses the male voice there (the account's is female) and comes back to Profile, which shows it
        home.pause().stop();
        VoiceConfigurationActivity configuration = Robolectric.buildActivity(VoiceConfigurationActivity.class, voice).setup().get();
        // Touching the buttons is only meaningful once the root view is visible.
        waitFor(() -> configuration.findViewById(WidgetIds.rootView).getVisibility() == View.VISIBLE);
        ScreenTestHost.touch(configuration.findViewById(WidgetIds.maleChoiceButton));
        ScreenTestHost.touch(configuration.findViewById(WidgetIds.continueButton));
        waitFor(configuration::isFinishing);
        home.restart().resume();
        waitFor(() -> "Male".equals(text(activity, WidgetIds.voiceTypeValue)));
        assertEquals("Male", text(activity, WidgetIds.voiceTypeValue));

        RecyclerView rows = activity.findViewById(WidgetIds.profileRecyclerView);
        // Row 0 is expected to open the MOCK environment's EULA address with ACTION_VIEW.
        ScreenTestHost.touch(ScreenTestHost.boundRow(activity, rows, 0).itemView);
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(ServerEnvironment.MOCK.eulaUrl, browser.getDataString());
    }
}
