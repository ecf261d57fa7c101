/*
 * Logs each GraphQL operation passed through intercept: once when intercept is called, when the
 * flow from chain.a starts, per emitted response, and on failure.
 */
package app.util

import app.logging.Logger
import d2.a_2
import d2.b_2
import d2.c_2
import d2.d_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import graphql.k_2

class ApolloResponseLogger(private val logger: Logger) : c_2 {

    override fun <T : k_2.b_2> intercept(
        request: b_2<T>,
        chain: a_2
    ): Flow<d_2<T>> {
        logger.debug(
            "Apollo",
            "Preparing `${request.b().name().name()}` GraphQL operation for execution ..."
        )

        // These hooks run only when the returned flow is collected; onEach fires per emission, so
        // several responses log several times.
        return chain.a(request)
            .onStart {
                logger.debug(
                    "Apollo",
                    "Started `${request.b().name().name()}` GraphQL operation execution\n${
                        request.b().d().u()
                    }"
                )
            }
            .onEach {
                logger.verbose("Apollo", "Finished `${request.b().name().name()}` GraphQL operation execution, response: \n${it.a().a()}")
            }
            .catch {
                logger.debug(
                    "Apollo",
                    "Failed `${request.b().name().name()}` GraphQL operation execution due to error: $it"
                )
                // Rethrow so the collector still sees the error; catch would otherwise end the
                // flow quietly.
                throw it
            }
    }
}
