/*
 * Converts a course's sequence progress descriptions to and from a JSON array string for a
 * SQLDelight column, using the description's own serializer object.
 */
package app.adapters

import app.course3.SequenceProgressDescription
import com.squareup.sqldelight.ColumnAdapter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Stores a course's sequence descriptions as one JSON array.
 */
class ListOfSequenceProgressDescriptionModelAdapter : ColumnAdapter<@JvmSuppressWildcards List<SequenceProgressDescription>, String> {
    private val serializer = ListSerializer(SequenceProgressDescription.SequenceProgressDescriptionSerializer.INSTANCE)

    /**
     * An empty list is stored as [] and reads back as an empty list. Malformed text throws.
     */
    override fun decode(databaseValue: String): List<SequenceProgressDescription> = Json.decodeFromString(serializer, databaseValue)

    override fun encode(value: List<SequenceProgressDescription>): String = Json.encodeToString(serializer, value)
}
