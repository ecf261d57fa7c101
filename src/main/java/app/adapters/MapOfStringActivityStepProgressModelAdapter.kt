/*
 * Stores an activity's step progress map in one SQLDelight text column as a JSON object keyed by
 * step id, using the step model's own serializer. For example, a single step s1 is stored as
 * {"s1":{…}}.
 */
package app.adapters

import activity.progress.ActivityStepProgressModel
import com.squareup.sqldelight.ColumnAdapter
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Stores an activity's step scores, keyed by step id, as one JSON object.
 */
class MapOfStringActivityStepProgressModelAdapter : ColumnAdapter<@JvmSuppressWildcards Map<String, ActivityStepProgressModel>, String> {
    private val serializer = MapSerializer(String.serializer(), ActivityStepProgressModel.ActivityStepProgressSerializer.INSTANCE)

    /**
     * The keys come back exactly as they were stored. Text that is not a valid object of step
     * entries throws.
     */
    override fun decode(databaseValue: String): Map<String, ActivityStepProgressModel> = Json.decodeFromString(serializer, databaseValue)

    override fun encode(value: Map<String, ActivityStepProgressModel>): String = Json.encodeToString(serializer, value)
}
