package app.util

/** Makes the session, attempt and usage ids of the progress tracker. */
interface UuidProvider {
    fun randomUuid(): String
}
