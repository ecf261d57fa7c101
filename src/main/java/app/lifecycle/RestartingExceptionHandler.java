/*
 * Decides what happens after a thread dies from an uncaught throwable: the throwable is first
 * logged if a logger was given, then the foreground tracker picks between restarting and
 * delegating. In the restart path the process ends itself, so the wrapped handler is not called
 * there. In the background path nothing is restarted. Both the logger and the wrapped handler may
 * be null.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Process;

import com.galneno.data.util.ActionLogger;

import app.info.FeatureFlags;

/**
 * Uncaught-exception handler: logs the crash and, while the app is in the foreground, restarts it
 * into the given activity with the current runtime configuration; otherwise passes the crash on to
 * the handler it wraps.
 */
public final class RestartingExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Application application;
    private final ForegroundPackageTracker foregroundTracker;
    private final Class<? extends Activity> restartActivity;
    private final Thread.UncaughtExceptionHandler defaultHandler;
    private final ActionLogger actionLogger;
    private final FeatureFlags runtimeConfiguration;

    public RestartingExceptionHandler(Application application,
            ForegroundPackageTracker foregroundTracker,
            Class<? extends Activity> restartActivity,
            Thread.UncaughtExceptionHandler defaultHandler,
            ActionLogger actionLogger,
            FeatureFlags runtimeConfiguration) {
        this.application = application;
        this.foregroundTracker = foregroundTracker;
        this.restartActivity = restartActivity;
        this.defaultHandler = defaultHandler;
        this.actionLogger = actionLogger;
        this.runtimeConfiguration = runtimeConfiguration;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (actionLogger != null) {
            actionLogger.log(throwable);
        }
        // Only a foreground crash restarts; with one started activity the count is 1, so the app
        // relaunches.
        if (foregroundTracker.isInForeground()) {
            final Intent intent = new Intent(application, restartActivity);
            // The configuration travels to the new activity as an extra under the key
            // runtimeConfiguration, so FeatureFlags must be a type that Intent extras accept.
            intent.putExtra("runtimeConfiguration", runtimeConfiguration);
            // NEW_TASK lets the start come from the application context rather than an activity;
            // CLEAR_TASK drops the crashed task's activities so the restart begins fresh.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            application.startActivity(intent);
            // The process ends right after the start is requested, so the crashed state does not
            // carry over; System.exit follows as a fallback.
            Process.killProcess(Process.myPid());
            System.exit(10);
        } else if (defaultHandler != null) {
            // A background crash goes to the wrapped handler; if none was given, the crash is only
            // logged.
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
