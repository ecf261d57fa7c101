/*
 * Stores one sequence identifier in a SQLDelight text column as a single JSON object, using the
 * model's own serializer object in both directions.
 */
package app.adapters

import app.progress6.SequenceIdentifierModel
import com.squareup.sqldelight.ColumnAdapter
import kotlinx.serialization.json.Json

/**
 * Stores one sequence identifier column as a JSON object.
 */
class SequenceIdentifierModelAdapter : ColumnAdapter<SequenceIdentifierModel, String> {
    private val serializer = SequenceIdentifierModel.SequenceIdentifierModelSerializer.INSTANCE

    override fun decode(databaseValue: String): SequenceIdentifierModel = Json.decodeFromString(serializer, databaseValue)

    override fun encode(value: SequenceIdentifierModel): String = Json.encodeToString(serializer, value)
}
