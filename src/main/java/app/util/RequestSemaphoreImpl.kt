/*
 * Bounds how many enqueued blocks run at the same time.
 */
package app.util

import kotlinx.coroutines.sync.Semaphore

class RequestSemaphoreImpl(permits: Int) : RequestLimiter {
    private val semaphore = Semaphore(permits.coerceAtLeast(1))

    override suspend fun <T> enqueue(func: suspend () -> T): T {
        semaphore.acquire()
        // Release even when func throws, or the permit leaks.
        return try { func() } finally {
            semaphore.release()
        }
    }
}
