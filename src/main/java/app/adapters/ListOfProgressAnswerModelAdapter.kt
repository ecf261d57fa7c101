/*
 * Converts a list of progress answers to and from a JSON array string for a SQLDelight column,
 * using the default Json instance and the answer model's generated serializer.
 */
package app.adapters

import app.progress6.ProgressAnswerModel
import com.squareup.sqldelight.ColumnAdapter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Stores the answers of one offline progress row as one JSON array.
 */
class ListOfProgressAnswerModelAdapter : ColumnAdapter<@JvmSuppressWildcards List<ProgressAnswerModel>, String> {
    private val serializer = ListSerializer(ProgressAnswerModel.serializer())

    /**
     * Text that is not a valid JSON array of answers makes decodeFromString throw rather than
     * return a partial list.
     */
    override fun decode(databaseValue: String): List<ProgressAnswerModel> = Json.decodeFromString(serializer, databaseValue)

    override fun encode(value: List<ProgressAnswerModel>): String = Json.encodeToString(serializer, value)
}
