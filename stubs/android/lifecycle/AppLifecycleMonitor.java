// Stand-in for the app-state library's monitor (an AppStateMonitor-style class, not served by the registry): follows started activities and the UI-hidden memory signal to tell listeners when the app goes to the background and comes back.
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AppLifecycleMonitor implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    private final Application application;
    private final List<AppLifecycleListener> listeners = new ArrayList<>();
    private boolean background;
    private int startedActivities;

    private AppLifecycleMonitor(Application application) {
        this.application = application;
    }

    public static AppLifecycleMonitor create(Application application) {
        return new AppLifecycleMonitor(application);
    }

    public void addListener(AppLifecycleListener listener) {
        listeners.add(listener);
    }

    public void start() {
        application.registerActivityLifecycleCallbacks(this);
        application.registerComponentCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (background) {
            background = false;
            for (AppLifecycleListener listener : new ArrayList<>(listeners)) {
                listener.onAppDidEnterForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities = Math.max(0, startedActivities - 1);
    }

    @Override
    public void onTrimMemory(int level) {
        if (level >= TRIM_MEMORY_UI_HIDDEN && startedActivities == 0 && !background) {
            background = true;
            for (AppLifecycleListener listener : new ArrayList<>(listeners)) {
                listener.onAppDidEnterBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
