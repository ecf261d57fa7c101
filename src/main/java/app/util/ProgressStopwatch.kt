package app.util

/** The progress tracker's clock: the system time in milliseconds. */
class ProgressStopwatch : TimeProvider {
    override fun now(): Long = System.currentTimeMillis()
}
