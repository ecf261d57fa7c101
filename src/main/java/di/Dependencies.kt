/*
 * Wires the progress feature with Kodein DI: a module registers singletons for local storage, the
 * supplied coroutine dispatchers and three repositories, and a factory lambda builds the progress
 * manager by resolving its constructor arguments from a container. Tagged lookups ("main", "io",
 * "background") need bindings under those tags, which this module does not declare.
 */
package di

import local.LocalStore
import org.kodein.di.DI
import org.kodein.di.DirectDIAware
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton
import progress.ProgressManagerImpl
import progress.repository.AttemptDetailsRepositoryImpl
import progress.repository.CourseDescriptionRepositoryImpl
import progress.repository.ProgressRepositoryImpl
import app.util.CoroutineDispatchers

object Dependencies {

    // Builds the progress manager from the bindings of the given DI container.
    fun progressManagerFactory(
        coroutineDispatchers: CoroutineDispatchers
    ): DirectDIAware.() -> ProgressManagerImpl = {
        ProgressManagerImpl(
            instance(tag = "main"),
            instance(tag = "io"),
            instance(tag = "background"),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            coroutineDispatchers,
            instance()
        )
    }

    /**
     * Each call builds a new module; the given dispatchers are bound as a singleton, so lookups by
     * type return that same object.
     */
    fun progressModule(coroutineDispatchers: CoroutineDispatchers) = DI.Module("progress") {
        // Created lazily on first request, then shared by every binding that resolves a LocalStore
        // by type.
        bind<LocalStore>() with singleton {
            LocalStore()
        }
        bind<CoroutineDispatchers>() with singleton {
            coroutineDispatchers
        }
        bind<CourseDescriptionRepositoryImpl>() with singleton {
            // Arguments are positional, so the tag order must match the constructor's parameter
            // order.
            CourseDescriptionRepositoryImpl(
                instance(tag = "background"),
                instance(tag = "io"),
                instance(),
                instance()
            )
        }
        bind<AttemptDetailsRepositoryImpl>() with singleton {
            AttemptDetailsRepositoryImpl(
                instance(tag = "background"),
                instance(tag = "io"),
                instance(),
                instance(),
                instance()
            )
        }
        bind<ProgressRepositoryImpl>() with singleton {
            ProgressRepositoryImpl(
                instance(tag = "background"),
                instance(tag = "io"),
                instance(),
                instance(),
                instance()
            )
        }
    }
}
