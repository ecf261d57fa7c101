package app.util

/**
 * Limits how many requests run at once; enqueue waits for a free slot.
 */
interface RequestLimiter {
    suspend fun <T> enqueue(func: suspend () -> T): T
}
