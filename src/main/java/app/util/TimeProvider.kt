package app.util

/** The clock of the progress tracker: the current time in milliseconds. */
interface TimeProvider {
    fun now(): Long
}
