/*
 * Runs tagged jobs strictly in the order forKey queued them. forKey appends a wrapper and hands
 * back its readyUp; readying a job notifies reCheckEligibleJobs, which starts the loop only if the
 * head job is ready. The loop runs and removes the head, continuing while the next head is ready,
 * so a ready job behind an unready one waits.
 */
package app.util

import collections.WrappedList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

class SequentialRunnerImpl(private val singleThreadDispatcher: CoroutineDispatcher) : SequentialRunner {

    private lateinit var jobQueue: WrappedList<SequentialJobWrapper>
    private lateinit var jobSemaphore: Semaphore

    private fun reCheckEligibleJobs() {
        if (jobQueue.firstOrNull()?.isRunning == true) {
            startExecutionLoop()
        }
    }

    private fun startExecutionLoop() {
        CoroutineScope(singleThreadDispatcher).launch {
            // start the next eligible job in the queue
            do {
                var current = jobQueue.firstOrNull()
                // One permit keeps loops launched by separate notifications from running or
                // removing the same head twice.
                jobSemaphore.withPermit {
                    try {
                        val job = current ?: return@withPermit
                        job.checkState()
                    } catch (e: IllegalStateException) {
                        // The head is not ready to run, so it stays queued until its own readyUp
                        // notifies again.
                        return@withPermit
                    }
                    val index = jobQueue.indexOf(current)
                    jobQueue.removeAt(index)
                    current = jobQueue.firstOrNull()
                }
            } while (current?.isRunning == true)
        }
    }

    /**
     * Both fields are assigned during construction, so every call can read them.
     */
    init {
        jobQueue = WrappedList()
        jobSemaphore = Semaphore(1, 0)
    }

    /**
     * Returns -1 when no queued job has this tag.
     */
    override fun indexOfTag(tag: String): Int {
        return jobQueue
            .indexOfFirst { it.tag == tag }
    }

    override fun pendingCount(tag: String): Int {
        return jobQueue.count { it.tag == tag }
    }

    override suspend fun forKey(tag: String): (() -> Unit) -> Unit {
        return withContext(singleThreadDispatcher) {
            SequentialJobWrapper(tag, this@SequentialRunnerImpl::reCheckEligibleJobs, singleThreadDispatcher).also {
                jobQueue.add(it)
            }::readyUp
        }
    }

}
