/*
 * Keeps a running count of activities between their start and stop, fed by the Android lifecycle
 * callbacks it registers for itself in its constructor; a count above zero is read as foreground.
 * Only the start and stop callbacks change the count; the others are empty.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the application's started activities, so a crash handler can tell whether the app was in
 * the foreground.
 */
public final class ForegroundPackageTracker implements Application.ActivityLifecycleCallbacks {

    private int startedActivities;

    public ForegroundPackageTracker(Application application) {
        // Registering here means the count starts at zero and only sees activities started after
        // construction, so an activity started earlier is never counted.
        application.registerActivityLifecycleCallbacks(this);
    }

    public boolean isInForeground() {
        return startedActivities > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at zero so that a stop without a counted start, such as one for an activity
        // started before registration, cannot drive the count negative.
        startedActivities = Math.max(0, startedActivities - 1);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
