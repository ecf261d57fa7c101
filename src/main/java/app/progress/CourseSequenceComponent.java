/*
 * Holds the platform environment, progress configuration, options, dispatchers and logger, and
 * hands them to PlatformModule factories to create a sequence repository and a progress store.
 * Each call to sequenceRepository or progressStore goes back to the factory with the same stored
 * dependencies.
 */
package app.progress;

import app.logging.AppEnvironment;
import app.logging.Logger;
import app.logging.PlatformModule;
import app.progress6.ProgressConfigurationModel;
import app.progress6.ProgressManagerOptions;
import app.util.CoroutineDispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class CourseSequenceComponent {
    private final CoroutineDispatchers dispatchers;
    private final Logger logger;
    private final AppEnvironment platform;
    private final ProgressConfigurationModel progressConfigurationModel;
    private final ProgressManagerOptions progressManagerOptions;

    /**
     * platform, progressConfigurationModel, progressManagerOptions and logger are each
     * null-checked with Intrinsics before being stored.
     */
    public CourseSequenceComponent(AppEnvironment appEnvironment, ProgressConfigurationModel progressConfigurationModel, ProgressManagerOptions progressManagerOptions, CoroutineDispatchers coroutineDispatchers, Logger logger) {
        Intrinsics.checkNotNullParameter(appEnvironment, "platform");
        Intrinsics.checkNotNullParameter(progressConfigurationModel, "progressConfigurationModel");
        Intrinsics.checkNotNullParameter(progressManagerOptions, "progressManagerOptions");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.platform = appEnvironment;
        this.progressConfigurationModel = progressConfigurationModel;
        this.progressManagerOptions = progressManagerOptions;
        this.dispatchers = coroutineDispatchers;
        this.logger = logger;
    }

    /**
     * Asks PlatformModule for a repository on every call, passing the stored platform,
     * configuration, dispatchers and logger; this class keeps no cached result, so repeated calls
     * each make a factory call.
     */
    public final CourseSequenceRepository sequenceRepository() {
        PlatformModule.Companion companion = PlatformModule.Companion;
        AppEnvironment appEnvironment = this.platform;
        ProgressConfigurationModel progressConfigurationModel = this.progressConfigurationModel;
        return companion.createSequenceRepository(appEnvironment, progressConfigurationModel, this.dispatchers, this.logger);
    }

    /**
     * Same pattern as sequenceRepository, producing a ProgressStore from the same four stored
     * dependencies through a separate factory method.
     */
    public final ProgressStore progressStore() {
        PlatformModule.Companion companion = PlatformModule.Companion;
        AppEnvironment appEnvironment = this.platform;
        ProgressConfigurationModel progressConfigurationModel = this.progressConfigurationModel;
        return companion.createProgressStore(appEnvironment, progressConfigurationModel, this.dispatchers, this.logger);
    }
}
