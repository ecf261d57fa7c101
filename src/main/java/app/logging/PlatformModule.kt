/*
 * Builds the progress and course-description API objects through Kodein DI. Each companion factory
 * creates a new PlatformModule from the given configuration, optional dispatchers value and
 * logger. It then asks one of that module's containers to construct the API. Mappers and the
 * Apollo client are filled from the "api" module bindings. The Apollo client targets the
 * configured progress server and sends JSON and bearer-token headers with every request.
 * Dispatchers come from AppEnvironment, while the nullable CoroutineDispatchers value is passed on
 * as crash reporter and to the activity mapper.
 */
package app.logging

import app.progress.ActivityDescriptionMapperImpl
import app.progress.ActivityFetcher
import app.progress.CourseResponseMapper
import app.progress.CourseResponseMapperImpl
import app.progress.CourseSequenceRepository
import app.progress.MobileCourseDescriptionApiImpl
import app.progress.MobileProgressApiImpl
import app.progress.ProgressApiMapperImpl
import app.progress.ProgressGateway
import app.progress.ProgressStore
import app.progress6.ProgressConfigurationModel
import app.util.CoroutineDispatchers
import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.newInstance
import org.kodein.di.singleton

class PlatformModule(
  private val progressConfigurationModel: ProgressConfigurationModel,
  private val platformConfig: CoroutineDispatchers?,
  private val logger: Logger,
) {

  /**
   * Each PlatformModule builds its own containers, so these singletons are shared only within one
   * createSequenceRepository or createProgressStore call, not across calls.
   */
  private val apiComponent: DI.Module = DI.Module("api") {
    // Built on first request. The progress APIs take Apollo Android's client, which has no place
    // for app/util/ApolloResponseLogger (an interceptor of Apollo's Kotlin runtime).
    bind<ApolloClient>() with singleton {
      buildClient()
    }

    bind<ActivityFetcher>() with singleton {
      ActivityDescriptionMapperImpl(platformConfig, logger)
    }

    bind<ProgressGateway>() with singleton {
      ProgressApiMapperImpl(
        logger = logger,
      )
    }

    bind<CourseResponseMapper>() with singleton {
      CourseResponseMapperImpl(instance())
    }
  }

  /**
   * bindingModule and singletonModule hold identical bindings, since each only imports
   * apiComponent, so which one a factory uses does not change what it resolves.
   */
  private val bindingModule: DI = DI {
    import(apiComponent)
  }

  private val singletonModule: DI = DI {
    import(apiComponent)
  }

  private fun buildClient(): ApolloClient {
    // The token is interpolated once, when the client is built, so this client keeps sending the
    // token the model held at that moment.
    val headers = mapOf(
      "Accept" to "application/json",
      "Content-Type" to "application/json",
      "Authorization" to "Bearer ${progressConfigurationModel.accessToken}"
    )

    return ApolloClient.builder()
      .serverUrl(progressConfigurationModel.progressServerUrl)
      .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().apply { headers.forEach { (name, value) -> header(name, value) } }.build())
      }.build())
      .build()
  }

  companion object {
    fun createProgressStore(
      platform: AppEnvironment,
      progressConfiguration: ProgressConfigurationModel,
      platformConfig: CoroutineDispatchers?,
      logger: Logger,
    ): ProgressStore {
      // Because api is a delegated property, the block runs only when api is read on the return
      // line, and each instance() call there is resolved from bindingModule by its parameter's
      // type.
      val api: ProgressStore by PlatformModule(progressConfiguration, platformConfig, logger).bindingModule.newInstance {
        MobileProgressApiImpl(
          ioDispatcher = platform.ioDispatcher,
          backgroundDispatcher = platform.defaultDispatcher,
          progressConfigurationModel = progressConfiguration,
          progressApiMapper = instance(),
          apolloClient = instance(),
          crashReporter = platformConfig,
          logger = logger,
        )
      }
      return api
    }

    fun createSequenceRepository(
      platform: AppEnvironment,
      progressConfiguration: ProgressConfigurationModel,
      platformConfig: CoroutineDispatchers?,
      logger: Logger,
    ): CourseSequenceRepository {
      // Same deferred construction as createProgressStore, resolved from singletonModule instead.
      val api: CourseSequenceRepository by PlatformModule(progressConfiguration, platformConfig, logger).singletonModule.newInstance {
        MobileCourseDescriptionApiImpl(
          ioDispatcher = platform.ioDispatcher,
          backgroundDispatcher = platform.defaultDispatcher,
          progressConfigurationModel = progressConfiguration,
          courseDescriptionApiMapper = instance(),
          apolloClient = instance(),
          crashReporter = platformConfig,
          logger = logger,
        )
      }
      return api
    }
  }
}
