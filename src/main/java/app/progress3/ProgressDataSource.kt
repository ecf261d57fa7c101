package app.progress3

import app.progress6.OverheadUsageModel
import app.progress6.ProgressModel

/**
 * Sequences and steps are saved one at a time but deleted in batches by a list of string ids.
 */
interface ProgressDataSource {
    suspend fun deleteSequences(list: List<String>)

    suspend fun getSequences(): List<ProgressModel>

    suspend fun getSteps(): List<OverheadUsageModel>

    suspend fun removeSteps(list: List<String>)

    suspend fun saveSequence(progressModel: ProgressModel)

    suspend fun saveStep(overheadUsageModel: OverheadUsageModel)
}
