package app.util

/**
 * Runs blocks one at a time, from blocking or from suspending code.
 */
interface SynchronizedRunner {
    fun <T> runBlocking(block: () -> T): T

    suspend fun <T> runSuspending(block: suspend () -> T): T
}
