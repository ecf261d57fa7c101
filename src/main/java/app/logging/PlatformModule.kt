package app.logging

import app.progress.ActivityDescriptionMapperImpl
import app.progress.ActivityFetcher
import app.progress.CourseDescriptionApiImpl
import app.progress.CourseResponseMapper
import app.progress.CourseResponseMapperImpl
import app.progress.MobileProgressApiImpl
import app.progress.ProgressApiMapperImpl
import app.progress.ProgressCompiler
import app.progress.ProgressGateway
import app.progress.ProgressPlatformApi
import app.progress6.ProgressConfigurationModel
import app.util.ApolloResponseLogger
import app.util.CoroutineDispatchers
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
   * build or createSubScope call, not across calls.
   */
  private val apiComponent: DI.Module = DI.Module("api") {
    bind<ApolloResponseLogger>() with singleton {
      ApolloResponseLogger(logger)
    }

    // Built on first request, reusing the ApolloResponseLogger singleton as the only interceptor.
    bind<y1.b_2>() with singleton {
      buildClient(instance())
    }

    bind<ActivityFetcher>() with singleton {
      ActivityDescriptionMapperImpl(
        platformConfig = platformConfig,
        logger = logger,
      )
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

  private val bindingModule: DI = DI {
    import(apiComponent)
  }

  private val singletonModule: DI = DI {
    import(apiComponent)
  }

  private fun buildClient(logger: ApolloResponseLogger): y1.b_2 {
    // The access token is read once, when the client singleton is first built; this map keeps that
    // value.
    val headers = mapOf(
      "Accept" to "application/json",
      "Content-Type" to "application/json",
      "Authorization" to "Bearer ${progressConfigurationModel.accessToken}"
    )

    return y1.b_2(
      g2.b_2(progressConfigurationModel.progressServerUrl, headers),
      interceptors = listOf(logger),
    )
  }

  companion object {
    fun createSubScope(
      platform: AppEnvironment,
      progressConfiguration: ProgressConfigurationModel,
      platformConfig: CoroutineDispatchers?,
      logger: Logger,
    ): ProgressCompiler {
      // Reading api on the return line triggers the lazy newInstance, so construction and all
      // instance() lookups happen before this call returns.
      val api: ProgressCompiler by PlatformModule(progressConfiguration, platformConfig, logger).bindingModule.newInstance {
        MobileProgressApiImpl(
          ioDispatcher = platform.ioDispatcher,
          defaultDispatcher = platform.defaultDispatcher,
          progressConfiguration = progressConfiguration,
          progressGateway = instance(),
          apiClient = instance(),
          platformConfig = platformConfig,
          logger = logger,
        )
      }
      return api
    }

    fun build(
      platform: AppEnvironment,
      progressConfiguration: ProgressConfigurationModel,
      platformConfig: CoroutineDispatchers?,
      logger: Logger,
    ): ProgressPlatformApi {
      // Resolved from singletonModule, which imports the same bindings as bindingModule but holds
      // separate singleton instances.
      val api: ProgressPlatformApi by PlatformModule(progressConfiguration, platformConfig, logger).singletonModule.newInstance {
        CourseDescriptionApiImpl(
          ioDispatcher = platform.ioDispatcher,
          defaultDispatcher = platform.defaultDispatcher,
          config = progressConfiguration,
          issueMapper = instance(),
          apiClient = instance(),
          platformConfig = platformConfig,
          logger = logger,
        )
      }
      return api
    }
  }
}
