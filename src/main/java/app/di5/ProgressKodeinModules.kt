package app.di5

import app.adapters.ListOfProgressAnswerModelAdapter
import app.adapters.ListOfSequenceProgressDescriptionModelAdapter
import app.adapters.SequenceIdentifierModelAdapter
import app.adapters.ListOfSequenceIdentifierModelAdapter
import app.adapters.MapOfStringActivityStepProgressModelAdapter
import app.adapters.ListOfStringAdapter
import app.course3.CourseProgressDescription
import app.json.JsonCodec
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
import app.rollup.SequenceRollupCalculator
import app.util.CoroutineDispatchers
import app.util.ProgressIdGenerator
import app.util.ProgressStopwatch
import app.util.RequestLimiter
import app.util.RequestSemaphoreImpl
import app.util.SequentialRunnerImpl
import app.util.SynchronizedRunner
import app.util.UuidProvider
import progress.ProgressCallbacks
import progress.ProgressManager
import progress.ProgressTracker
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
import kotlinx.coroutines.CoroutineDispatcher
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.factory
import org.kodein.di.instance
import org.kodein.di.singleton

class ProgressKodeinModules(
  private val progressConfiguration: ProgressConfigurationModel,
  private val progressManagerOptions: ProgressManagerOptions,
  private val sessionStore: CoroutineDispatchers?,
  private val offlineMode: Boolean,
  private val userProvider: UuidProvider?,
  private val storageProvider: ErrorReporter?,
) {
  private val dispatchers = AppEnvironment()

  private val utilModule = DI.Module(name = "util") {
    bind<Logger>() with singleton { Logger(progressManagerOptions.maxLogLevel) }

    // A factory binding needs an argument at lookup; the argument is ignored, and every lookup
    // gets a new runner.
    bind<SynchronizedRunner>() with factory { _: Any -> SynchronizedRunner() }

    // Each lookup gets its own runner, and all of them run on the main dispatcher.
    bind<SequentialRunnerImpl>() with factory { _: Any ->
      SequentialRunnerImpl(dispatchers.mainDispatcher)
    }
    // This returns the constructor argument itself, so every lookup sees that same object.
    bind<ProgressConfigurationModel>() with singleton { progressConfiguration }

    bind<ProgressIdGenerator>() with singleton { ProgressIdGenerator() }
    bind<ProgressStopwatch>() with singleton { ProgressStopwatch() }
    bind<RequestLimiter>() with singleton { RequestLimiter() }
    bind<JsonCodec>() with singleton { JsonCodec() }

    // The number of concurrent requests is capped at
    // progressManagerOptions.requestConcurrencyLimit.
    bind<RequestSemaphoreImpl>() with singleton { RequestSemaphoreImpl(
      progressManagerOptions.requestConcurrencyLimit) }

    bind<CoroutineDispatcher>("main") with singleton { dispatchers.mainDispatcher }
    bind<CoroutineDispatcher>("io") with singleton { dispatchers.ioDispatcher }
    bind<CoroutineDispatcher>("background") with singleton { dispatchers.defaultDispatcher }

    bind<SequenceRollupCalculator>() with singleton { SequenceRollupCalculator() }
    bind<RollupNotifier>() with singleton { RollupNotifier() }
    bind<SessionDataSource>() with singleton { SessionDataSource() }
    bind<AuthRemoteDataSource>() with singleton { AuthRemoteDataSource() }
    bind<TimeStore>() with singleton { TimeStore() }
    bind<KeyValueStore>() with singleton { KeyValueStore() }
    bind<TrackerStateStore>() with singleton { TrackerStateStore() }
  }

  /**
   * The modules form a chain: main imports data, and data imports util. Only main is imported into
   * the container, so each binding is registered once, and a duplicate registration would be
   * rejected.
   */
  private val dataModule = DI.Module(name = "data") {
    import(utilModule)

    // The caller's dispatchers are only bound when they were supplied.
    sessionStore?.let { store ->
      bind<CoroutineDispatchers>() with singleton { store }
    }

    bind<ProgressRepositoryImpl>() with singleton {
      ProgressRepositoryImpl(progressManagerOptions,
        instance(), instance())
    }

    bind<ProgressStorageRepository>() with singleton {
      ProgressStorageRepository(progressManagerOptions, instance())
    }

    bind<progress.repository.AttemptDetailsRepositoryImpl>() with singleton {
      progress.repository.AttemptDetailsRepositoryImpl(progressManagerOptions, instance())
    }

    bind<CourseProgressStoreImpl>() with singleton {
      CourseProgressStoreImpl(progressManagerOptions, instance())
    }

    bind<KeyedCache<String, CourseProgressDescription>>("courseDescriptionCache") with singleton {
      MinimalSizeCache(dispatchers.mainDispatcher)
    }

    bind<CourseDescriptionRepositoryImpl>() with singleton {
      CourseDescriptionRepositoryImpl(
        progressManagerOptions, instance(), instance(), instance())
    }

    bind<ProgressTrackerStateRepository>() with singleton {
      ProgressTrackerStateRepository(progressConfiguration, instance(), instance())
    }

    // Each of these two bindings builds its own CourseSequenceComponent, so the ProgressStore and
    // the CourseSequenceRepository come from two separate component instances, not from one shared
    // one.
    bind<ProgressStore>() with singleton {
      CourseSequenceComponent(dispatchers, progressConfiguration,
        progressManagerOptions, sessionStore, instance()).progressStore()
    }

    bind<CourseSequenceRepository>() with singleton {
      CourseSequenceComponent(dispatchers, progressConfiguration,
        progressManagerOptions, sessionStore, instance()).sequenceRepository()
    }

    bind<ListOfStringAdapter>() with singleton { ListOfStringAdapter() }
    bind<SequenceIdentifierModelAdapter>() with singleton { SequenceIdentifierModelAdapter() }
    bind<ListOfSequenceIdentifierModelAdapter>() with singleton { ListOfSequenceIdentifierModelAdapter() }
    bind<ListOfSequenceProgressDescriptionModelAdapter>() with singleton { ListOfSequenceProgressDescriptionModelAdapter() }
    bind<ListOfProgressAnswerModelAdapter>() with singleton { ListOfProgressAnswerModelAdapter() }
    bind<MapOfStringActivityStepProgressModelAdapter>() with singleton { MapOfStringActivityStepProgressModelAdapter() }

    bind<ActivityDescriptionMapperImpl>() with singleton {
      // The nullable sessionStore is passed as it is; this does not depend on the conditional
      // binding above.
      ActivityDescriptionMapperImpl(sessionStore, instance())
    }

    bind<ProgressStorage>() with singleton { ProgressStorage() }

    bind<ProgressDatabaseHolder>() with singleton {
      // offlineMode defaults to true when create is called without it.
      ProgressDatabaseHolder(progressConfiguration,
        instance(), instance(), instance(), instance(),
        instance(), instance(), offlineMode)
    }

    bind<TimestampStore>() with singleton { TimestampStore() }
  }

  private val mainModule = DI.Module(name = "main") {
    import(dataModule)

    bind<ProgressSynchronizerImpl>() with singleton {
      ProgressSynchronizerImpl(instance(), instance(), instance(),
        instance(), instance(), instance(),
        storageProvider)
    }

    bind<ProgressCalculationManagerImpl>() with singleton {
      ProgressCalculationManagerImpl(progressManagerOptions, instance(),
        instance(), instance(), instance(), instance(), instance(),
        sessionStore, instance())
    }

    // The tags "main", "io" and "courseDescriptionCache" must match the tagged bindings exactly;
    // an untagged lookup would not find them.
    bind<ProgressTrackerImpl>() with singleton {
      ProgressTrackerImpl(
        instance("main"), instance("io"),
        instance("courseDescriptionCache"),
        instance(), instance(), instance(), instance(),
        userProvider ?: instance(), instance(), instance(),
        sessionStore
      )
    }

    // A single binding object, so all three types resolve to the same instance.
    val progressTracker = singleton { instance<ProgressTrackerImpl>() }
    // These three types all resolve through the same ProgressTrackerImpl singleton, so the object
    // returned by create is also the tracker and the manager.
    bind<ProgressCallbacks>() with progressTracker
    bind<ProgressTracker>() with progressTracker
    bind<ProgressManager>() with progressTracker
  }

  /**
   * Don't allow to override bindings with the same type and tag.
   */
  private val di = DI(allowSilentOverride = false) {
    import(mainModule)
  }

  companion object {
    /**
     * Every call builds a new container, so the singletons in this file are shared only within one
     * call's graph, never across calls.
     */
    fun create(
      progressConfiguration: ProgressConfigurationModel,
      progressManagerOptions: ProgressManagerOptions,
      sessionStore: CoroutineDispatchers? = null,
      offlineMode: Boolean = true,
      userProvider: UuidProvider? = null,
      storageProvider: ErrorReporter? = null,
    ): ProgressCallbacks {
      // The delegate is lazy, so the graph is first resolved at the return below; a binding that
      // cannot be resolved throws there, not when the container is built.
      val manager: ProgressCallbacks by ProgressKodeinModules(progressConfiguration, progressManagerOptions,
        sessionStore, offlineMode, userProvider, storageProvider).di.instance()
      return manager
    }
  }
}
