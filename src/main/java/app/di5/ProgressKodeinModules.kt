/*
 * Builds the Kodein dependency graph for progress tracking and returns its top-level
 * ProgressCallbacks object. Three nested modules feed one container: util holds logging, runners,
 * time, dispatchers and the notifier; data imports util and adds the stores, repositories, cache,
 * preferences and database holder; main imports data and adds the synchronizer, calculation
 * manager, tracker and manager. The binding lambdas capture the constructor parameters, so each
 * create call builds a fresh container. Singletons are shared only inside that container's graph,
 * and each is built on its first lookup.
 */
package app.di5

import app.adapters.ListOfProgressAnswerModelAdapter
import app.adapters.ListOfSequenceProgressDescriptionModelAdapter
import app.adapters.SequenceIdentifierModelAdapter
import app.adapters.ListOfSequenceIdentifierModelAdapter
import app.adapters.MapOfStringActivityStepProgressModelAdapter
import app.adapters.ListOfStringAdapter
import app.course3.CourseProgressDescription
import app.logging.AppEnvironment
import app.logging.Logger
import app.progress.ActivityDescriptionMapperImpl
import app.progress.CourseSequenceComponent
import app.progress.CourseSequenceRepository
import app.progress.ProgressStore
import app.progress2.CourseProgressStoreImpl
import app.progress2.KeyedCache
import app.progress2.MinimalSizeCache
import app.progress3.ProgressDatabaseHolder
import app.progress3.ProgressStorage
import app.progress3.TimestampStore
import app.progress4.RollupNotifier
import app.progress6.ProgressConfigurationModel
import app.progress6.ProgressManagerOptions
import app.logging.ErrorReporter
import app.calculation.ProgressCalculator
import app.progress3.CourseDescriptionDaoImpl
import app.progress3.LastSequenceDataDaoImpl
import app.progress3.OfflineProgressDaoImpl
import app.progress3.RollupDaoImpl
import app.progress4.OfflineProgressMapper
import app.progress4.ProgressNotifier
import app.mapper.CourseDescriptionMapper
import app.rollup.RollupMapper
import app.logging.SynchronizedRunnerImpl
import app.util.SequentialRunner
import app.util.TimeProvider
import progress.tracker.RecordingListener
import app.progress4.ProgressListenerRegistry
import progress.ProgressManagerImpl
import progress.repository.ProgressRepository
import app.util.CoroutineDispatchers
import app.util.ProgressIdGenerator
import app.util.ProgressStopwatch
import app.util.RequestLimiter
import app.util.RequestSemaphoreImpl
import app.util.SequentialRunnerImpl
import app.util.SynchronizedRunner
import app.util.UuidProvider
import progress.ProgressCallbacks
import progress.tracker.ProgressTracker
import progress.data.AuthRemoteDataSource
import progress.data.ProgressCalculationManagerImpl
import progress.data.ProgressSynchronizerImpl
import progress.data.SessionDataSource
import progress.repository.AttemptDetailsRepositoryImpl
import progress.repository.CourseDescriptionRepositoryImpl
import progress.repository.KeyValueStore
import progress.repository.ProgressRepositoryImpl
import progress.repository.ProgressStorageRepository
import progress.repository.ProgressTrackerStateRepository
import progress.repository.TimeStore
import progress.repository.TrackerStateStore
import progress.tracker.ProgressTrackerImpl
import android.content.Context
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider
import kotlinx.serialization.json.Json
import org.kodein.di.instance
import org.kodein.di.singleton

/**
 * The six parameters are captured by the module lambdas below rather than bound as instances. The
 * exceptions are progressConfiguration and sessionStore, which also get bindings of their own.
 */
class ProgressKodeinModules(
  private val progressConfiguration: ProgressConfigurationModel,
  private val progressManagerOptions: ProgressManagerOptions,
  private val sessionStore: CoroutineDispatchers?,
  private val offlineMode: Boolean,
  private val timeProvider: TimeProvider?,
  private val storageProvider: ErrorReporter?,
) {
  /**
   * Created eagerly with the class. Most bindings read its dispatchers directly instead of
   * resolving the tagged CoroutineDispatcher bindings.
   */
  private val dispatchers = AppEnvironment()

  private val utilModule = DI.Module(name = "util") {
    bind<Logger>() with singleton { Logger(progressManagerOptions.maxLogLevel) }

    // A provider binding: every lookup gets a new runner.
    bind<SynchronizedRunner>() with provider { SynchronizedRunnerImpl() }

    // Also a provider binding, so each lookup gets a fresh runner, and every one of them is tied
    // to the main dispatcher.
    bind<SequentialRunner>() with provider {
      SequentialRunnerImpl(dispatchers.mainDispatcher)
    }
    // Serves type-based instance() lookups; several constructors below receive
    // progressConfiguration directly instead.
    bind<ProgressConfigurationModel>() with singleton { progressConfiguration }

    bind<UuidProvider>() with singleton { ProgressIdGenerator() }
    // A caller-supplied TimeProvider wins; a null one falls back to ProgressStopwatch.
    bind<TimeProvider>() with singleton { timeProvider ?: ProgressStopwatch() }
    bind<Json>() with singleton { Json }

    // One semaphore per container, so the concurrency limit is shared by every consumer that
    // resolves RequestLimiter, not applied per consumer.
    bind<RequestLimiter>() with singleton { RequestSemaphoreImpl(
      progressManagerOptions.requestConcurrencyLimit) }

    // These tag strings must match the instance("main") and instance("io") lookups in mainModule.
    // Note that the "background" tag maps to defaultDispatcher.
    bind<CoroutineDispatcher>("main") with singleton { dispatchers.mainDispatcher }
    bind<CoroutineDispatcher>("io") with singleton { dispatchers.ioDispatcher }
    bind<CoroutineDispatcher>("background") with singleton { dispatchers.defaultDispatcher }

    bind<ProgressCalculator>() with singleton { ProgressCalculator() }
    // One notifier takes the rollup updates and hands them to the registered listeners.
    bind<ProgressNotifier>() with singleton { ProgressNotifier(instance(), instance()) }
    // Both aliases resolve the same ProgressNotifier singleton. Listeners added through
    // ProgressListenerRegistry therefore see what is pushed through RollupNotifier. Building a
    // second object here would split them.
    bind<RollupNotifier>() with singleton { instance<ProgressNotifier>() }
    bind<ProgressListenerRegistry>() with singleton { instance<ProgressNotifier>() }
  }

  private val dataModule = DI.Module(name = "data") {
    import(utilModule)

    // The caller's dispatchers are only bound when they were supplied.
    sessionStore?.let { store ->
      bind<CoroutineDispatchers>() with singleton { store }
    }

    // Two stores share the ProgressDataSource type: the answers kept while offline and the
    // rollups. Each consumer names the one it takes.
    bind<OfflineProgressDaoImpl>() with singleton {
      OfflineProgressDaoImpl(dispatchers.defaultDispatcher, dispatchers.ioDispatcher, instance(), OfflineProgressMapper())
    }

    bind<ProgressRepository>() with singleton {
      // The explicit type argument picks the offline-answers store bound just above.
      ProgressRepositoryImpl(progressManagerOptions,
        instance<OfflineProgressDaoImpl>(), instance())
    }

    bind<ProgressStorage>() with singleton {
      RollupDaoImpl(dispatchers.defaultDispatcher, dispatchers.ioDispatcher, instance(), RollupMapper(), instance())
    }

    bind<ProgressStorageRepository>() with singleton {
      // Bound under its concrete class, so mainModule must request it as
      // instance<ProgressStorageRepository>().
      ProgressStorageRepository(progressManagerOptions, instance())
    }

    bind<TimestampStore>() with singleton {
      LastSequenceDataDaoImpl(dispatchers.defaultDispatcher, dispatchers.ioDispatcher, instance(), instance())
    }

    bind<TimeStore>() with singleton {
      progress.repository.AttemptDetailsRepositoryImpl(progressManagerOptions, instance())
    }

    bind<app.progress3.SequenceProgressStore>() with singleton {
      CourseDescriptionDaoImpl(dispatchers.defaultDispatcher, dispatchers.ioDispatcher, instance(), CourseDescriptionMapper(), instance())
    }

    bind<app.progress2.CourseProgressStore>() with singleton {
      CourseProgressStoreImpl(progressManagerOptions, instance())
    }

    // The "courseDescriptionCache" tag is how ProgressTrackerImpl finds this cache. Renaming one
    // side without the other breaks resolution.
    bind<KeyedCache<String, CourseProgressDescription>>("courseDescriptionCache") with singleton {
      MinimalSizeCache(dispatchers.mainDispatcher)
    }

    bind<KeyValueStore>() with singleton {
      CourseDescriptionRepositoryImpl(
        progressManagerOptions, instance(), instance(), instance())
    }

    // The tracker state is kept in the app's default preferences (the context ProgressManagerFactory
    // set on AppEnvironment).
    bind<Settings>() with singleton {
      // The context must already be set on AppEnvironment before anything that needs Settings is
      // first resolved. If the reference is empty or holds a non-Context, the cast throws at that
      // point.
      SharedPreferencesSettings.Factory(AppEnvironment.getContextReference().get() as Context).create(null)
    }

    bind<TrackerStateStore>() with singleton {
      ProgressTrackerStateRepository(progressConfiguration, instance(), instance())
    }

    // Each of these two bindings constructs its own CourseSequenceComponent. The store and the
    // sequence repository therefore come from separate component instances.
    bind<ProgressStore>() with singleton {
      CourseSequenceComponent(dispatchers, progressConfiguration,
        progressManagerOptions, sessionStore, instance()).progressStore()
    }

    bind<CourseSequenceRepository>() with singleton {
      CourseSequenceComponent(dispatchers, progressConfiguration,
        progressManagerOptions, sessionStore, instance()).sequenceRepository()
    }

    // One adapter of each type per container, handed to any constructor that resolves it by type.
    bind<ListOfStringAdapter>() with singleton { ListOfStringAdapter() }
    bind<SequenceIdentifierModelAdapter>() with singleton { SequenceIdentifierModelAdapter() }
    bind<ListOfSequenceIdentifierModelAdapter>() with singleton { ListOfSequenceIdentifierModelAdapter() }
    bind<ListOfSequenceProgressDescriptionModelAdapter>() with singleton { ListOfSequenceProgressDescriptionModelAdapter() }
    bind<ListOfProgressAnswerModelAdapter>() with singleton { ListOfProgressAnswerModelAdapter() }
    bind<MapOfStringActivityStepProgressModelAdapter>() with singleton { MapOfStringActivityStepProgressModelAdapter() }

    bind<ActivityDescriptionMapperImpl>() with singleton {
      ActivityDescriptionMapperImpl(sessionStore, instance())
    }

    // offlineMode is passed through unchanged; create defaults it to true.
    bind<ProgressDatabaseHolder>() with singleton {
      ProgressDatabaseHolder(progressConfiguration,
        instance(), instance(), instance(), instance(),
        instance(), instance(), offlineMode)
    }
  }

  private val mainModule = DI.Module(name = "main") {
    import(dataModule)

    // storageProvider may be null; it is passed as is rather than resolved from the container.
    bind<SessionDataSource>() with singleton {
      ProgressSynchronizerImpl(instance(), instance<ProgressStorageRepository>(), instance(),
        instance(), instance(), instance(),
        storageProvider)
    }

    bind<AuthRemoteDataSource>() with singleton {
      ProgressCalculationManagerImpl(progressManagerOptions, instance(),
        instance<ProgressStorageRepository>(), instance(), instance(), instance(), instance(),
        sessionStore, instance())
    }

    // Constructor arguments are resolved by parameter type, except the two dispatchers and the
    // cache, which are resolved by tag.
    bind<ProgressTrackerImpl>() with singleton {
      ProgressTrackerImpl(
        instance("main"), instance("io"),
        instance("courseDescriptionCache"),
        instance(), instance(), instance(), instance(),
        instance(), instance(), instance(),
        sessionStore
      )
    }

    // The tracker is one ProgressTrackerImpl singleton under both of its types.
    bind<ProgressTracker>() with singleton { instance<ProgressTrackerImpl>() }
    bind<RecordingListener>() with singleton { instance<ProgressTrackerImpl>() }

    // The object create returns: the manager over the calculation, the synchronizer, the tracker
    // and the notifier.
    bind<ProgressCallbacks>() with singleton {
      // The three dispatchers go in positionally in main, io, default order. The remaining
      // arguments are resolved by type from all three modules.
      ProgressManagerImpl(
        dispatchers.mainDispatcher, dispatchers.ioDispatcher, dispatchers.defaultDispatcher,
        progressConfiguration, instance(), instance(), instance(), instance(), instance(),
        sessionStore, instance())
    }
  }

  /**
   * Don't allow to override bindings with the same type and tag.
   */
  private val di = DI(allowSilentOverride = false) {
    import(mainModule)
  }

  companion object {
    /**
     * Only the configuration and options are required. Omitted arguments fall back to the defaults
     * shown, which the bindings above handle: null sessionStore and storageProvider are passed
     * through, a null timeProvider gets the stopwatch, and offlineMode is true.
     */
    fun create(
      progressConfiguration: ProgressConfigurationModel,
      progressManagerOptions: ProgressManagerOptions,
      sessionStore: CoroutineDispatchers? = null,
      offlineMode: Boolean = true,
      timeProvider: TimeProvider? = null,
      storageProvider: ErrorReporter? = null,
    ): ProgressCallbacks {
      // The delegated property resolves when first read, so the whole chain of singletons behind
      // ProgressCallbacks is built on the return below. The temporary ProgressKodeinModules is not
      // kept; only the manager escapes.
      val manager: ProgressCallbacks by ProgressKodeinModules(progressConfiguration, progressManagerOptions,
        sessionStore, offlineMode, timeProvider, storageProvider).di.instance()
      return manager
    }
  }
}
