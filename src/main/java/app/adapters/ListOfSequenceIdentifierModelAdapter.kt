/*
 * Converts a list of sequence identifiers to and from a JSON array string for a SQLDelight column,
 * using the model's own serializer object.
 */
package app.adapters

import app.progress6.SequenceIdentifierModel
import com.squareup.sqldelight.ColumnAdapter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Stores a list of sequence identifiers as one JSON array.
 */
class ListOfSequenceIdentifierModelAdapter : ColumnAdapter<@JvmSuppressWildcards List<SequenceIdentifierModel>, String> {
    /**
     * Both directions share this serializer, so a stored row reads back in the same field layout
     * it was written with.
     */
    private val serializer = ListSerializer(SequenceIdentifierModel.SequenceIdentifierModelSerializer.INSTANCE)

    override fun decode(databaseValue: String): List<SequenceIdentifierModel> = Json.decodeFromString(serializer, databaseValue)

    override fun encode(value: List<SequenceIdentifierModel>): String = Json.encodeToString(serializer, value)
}
