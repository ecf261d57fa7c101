/*
 * Checks the display version string built by AndroidAppInfo. The version name is shown alone for a
 * non-debug build, and the version code is appended in parentheses when the debug flag is true.
 */
package app.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The version row of the profile screen: the package's version name, with its code in a debug build. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AndroidAppInfoTest {
    private Application application;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        // Writes the version into Robolectric's package manager record for this package, so
        // AndroidAppInfo reads 2.4.1 and code 57.
        PackageInfo info = shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName());
        info.versionName = "2.4.1";
        info.versionCode = 57;
    }

    @Test
    public void releaseBuildShowsTheVersionName() {
        // false as the second argument gives the name alone.
        assertEquals("Version 2.4.1", new AndroidAppInfo(application, false).getDisplayAppVersion());
    }

    @Test
    public void debugBuildAddsTheVersionCode() {
        // true appends the version code in parentheses.
        assertEquals("Version 2.4.1 (57)", new AndroidAppInfo(application, true).getDisplayAppVersion());
    }
}
