package settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.annimon.stream.Optional;
import com.galneno.gaia.ui.feedback.activity.UserFeedbackContainerActivity;
import com.galneno.gaia.ui.voiceconfiguration.activity.VoiceConfigurationActivity;

import navigation.BehaviorHomeContentStore;
import navigation.Navigator;
import navigation.NavigatorHolder;
import navigation.NavigatorImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

/** The profile's rows lead out of the app through the navigator: a link opens the browser, the voice row voice configuration. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProfileNavigationTest {

    @Test
    public void linkRowOpensTheBrowserAndVoiceRowOpensVoiceConfiguration() {
        UserFeedbackContainerActivity activity = Robolectric.buildActivity(UserFeedbackContainerActivity.class).get();
        Navigator navigator = new NavigatorImpl(activity, activity.getSupportFragmentManager(), null, null,
                new BehaviorHomeContentStore(), null);
        NavigatorHolder holder = new NavigatorHolder() {
            @Override
            public void withNavigator(Action1<Navigator> onNavigator) {
                onNavigator.call(navigator);
            }

            @Override
            public Optional<Navigator> get() {
                return Optional.of(navigator);
            }
        };
        SettingsPresenterImpl presenter = new SettingsPresenterImpl(null, null, Schedulers.immediate(),
                Schedulers.immediate(), null, null, null, null, null, holder, null, null, null, null, null);

        presenter.onVersionSelected("http://localhost:8080/terms");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://localhost:8080/terms", browser.getDataString());

        presenter.onProfileSelected();
        Intent voice = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoiceConfigurationActivity.class.getName(), voice.getComponent().getClassName());
    }
}
