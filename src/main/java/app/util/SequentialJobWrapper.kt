/*
 * Holds one queued job's state, which readyUp moves to ReadyUp on the single-thread dispatcher
 * before notifying the runner.
 */
package app.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SequentialJobWrapper(
    val tag: String,
    private val notifyChanged: () -> Unit,
    private val singleThreadDispatcher: CoroutineDispatcher
) {

    private var state: JobState = JobState.Idle(tag)

    val isRunning
        get() = state is JobState.ReadyUp

    fun checkState() {
        val current = state
        if (current is JobState.ReadyUp) {
            // Runs the readied block; a ReadyUp without a block, or an Idle state, throws so the
            // caller leaves the job queued.
            current.block?.invoke() ?: throw IllegalStateException()
            return
        }

        if (current is JobState.Idle) {
            throw IllegalStateException()
        }
    }

    fun readyUp(block: () -> Unit) {
        CoroutineScope(singleThreadDispatcher).launch {
            state = JobState.ReadyUp(block, tag)
            notifyChanged()
        }
    }
}
