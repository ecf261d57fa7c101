/*
 * Stores a list of strings in one SQLDelight text column as a JSON array. For example, a and b are
 * stored as ["a","b"], and that text decodes back to the same two-element list.
 */
package app.adapters

import com.squareup.sqldelight.ColumnAdapter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Stores a string list column as one JSON array.
 */
class ListOfStringAdapter : ColumnAdapter<@JvmSuppressWildcards List<String>, String> {
    private val serializer = ListSerializer(String.serializer())

    override fun decode(databaseValue: String): List<String> = Json.decodeFromString(serializer, databaseValue)

    override fun encode(value: List<String>): String = Json.encodeToString(serializer, value)
}
