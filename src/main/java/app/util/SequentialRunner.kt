package app.util

/**
 * Runs queued blocks one after another on one dispatcher.
 */
interface SequentialRunner {
    fun indexOfTag(tag: String): Int

    fun pendingCount(tag: String): Int

    /**
     * Queues a slot for tag; the block handed to the returned function runs when the runner
     * reaches that slot.
     */
    suspend fun forKey(tag: String): (() -> Unit) -> Unit
}
