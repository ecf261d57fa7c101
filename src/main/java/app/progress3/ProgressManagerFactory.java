/*
 * Builds the progress manager through a static companion. It first records the Android context in
 * AppEnvironment, then delegates construction to ProgressKodeinModules.
 */
package app.progress3;

import android.content.Context;

import app.di5.ProgressKodeinModules;
import app.logging.AppEnvironment;
import app.progress6.ProgressConfigurationModel;
import app.progress6.ProgressManagerOptions;
import app.util.CoroutineDispatchers;
import app.util.TimeProvider;

import app.logging.ErrorReporter;

import progress.ProgressCallbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProgressManagerFactory {
    /**
     * Single companion instance; it is created through the marker constructor because the
     * no-argument constructor is private.
     */
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ProgressCallbacks createProgressManager(Context context, ProgressConfigurationModel progressConfigurationModel, ProgressManagerOptions progressManagerOptions, CoroutineDispatchers coroutineDispatchers, TimeProvider timeProvider, ErrorReporter errorReporter) {
            Context context2 = context;
            ProgressConfigurationModel progressConfigurationModel2 = progressConfigurationModel;
            ProgressManagerOptions progressManagerOptions2 = progressManagerOptions;
            // This has to run before the database is first opened, because
            // ProgressDatabaseHolder.openDatabase reports an error when no context has been
            // stored.
            AppEnvironment.Companion.setContext(context2);
            // The boolean argument is the default, true.
            return ProgressKodeinModules.Companion.create(progressConfigurationModel2, progressManagerOptions2, coroutineDispatchers, true, timeProvider, errorReporter);
        }
    }
}
