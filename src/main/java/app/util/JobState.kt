package app.util

/**
 * State of a queued job: Idle until readyUp hands it the block to run.
 */
internal sealed class JobState {
    abstract val tag: String

    class Idle(override val tag: String) : JobState()

    class ReadyUp(val block: (() -> Unit)?, override val tag: String) : JobState()
}
