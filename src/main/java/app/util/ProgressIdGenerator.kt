package app.util

import java.util.UUID

/** The progress tracker's ids: a random UUID each. */
class ProgressIdGenerator : UuidProvider {
    override fun randomUuid(): String = UUID.randomUUID().toString()
}
