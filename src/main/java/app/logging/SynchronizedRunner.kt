/*
 * Serialises blocks through one single-permit semaphore, so blocking and suspending callers never
 * run their blocks at once, and the permit is released in finally even when a block throws.
 */
package app.logging

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore

class SynchronizedRunnerImpl: app.util.SynchronizedRunner {
  private val mutex = Semaphore(
    permits = 1,
    acquiredPermits = 0,
  )

  override fun <T> runBlocking(block: () -> T): T {
    return kotlinx.coroutines.runBlocking {
      mutex.acquire()

      try {
        block()
      }
      finally {
        mutex.release()
      }
    }
  }

  override suspend fun <T> runSuspending(block: suspend () -> T): T {
    mutex.acquire()

    try {
      return block()
    }
    finally {
      mutex.release()
    }
  }
}
