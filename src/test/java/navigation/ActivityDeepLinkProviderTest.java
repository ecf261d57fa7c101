/*
 * Checks how ActivityDeepLinkProvider reads the link of a VIEW intent. Each test starts a plain
 * Robolectric activity with that intent, collects what getDeepLink emits and compares the result.
 * A link with all the sign-in query parameters yields one filled DeepLinkData. A link lacking
 * authtoken yields a single null.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityDeepLinkProviderTest {

    private static List<DeepLinkData> deepLinksOf(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        Activity activity = Robolectric.buildActivity(Activity.class, intent).setup().get();
        List<DeepLinkData> seen = new ArrayList<>();
        new ActivityDeepLinkProvider(activity).getDeepLink().subscribe(seen::add);
        // The main looper is idled after subscribing so that emissions posted to it reach seen
        // before the list is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return seen;
    }

    @Test
    public void readsTheSignInParametersOfTheLink() {
        List<DeepLinkData> seen = deepLinksOf(
                "https://example.com/link?user_id=7&username=ann&authtoken=tok&sso_code=abc&namespace=school");

        assertEquals(1, seen.size());
        // The expected path is empty even though the link itself has the /link path.
        assertEquals("DeepLinkData(path=, userId=7, userName=ann, authToken=tok, namespace=school, ssoCode=abc)",
                seen.get(0).toString());
    }

    @Test
    public void aLinkWithoutItsTokenGivesNoData() {
        List<DeepLinkData> seen = deepLinksOf("https://example.com/link?user_id=7&username=ann");

        assertEquals(1, seen.size());
        assertNull(seen.get(0));
    }
}
