/*
 * Implements ProgressDataSource on a database that ProgressDatabaseHolder opens on demand, and
 * stores two kinds of record: sequence progress through offlineProgressQueries and step overhead
 * through offlineOverheadQueries. Each method calls openDatabase with a success callback and a
 * failure callback, then turns that callback API into a suspend function with suspendCoroutine. On
 * success it launches a job on ioDispatcher, runs the query on backgroundDispatcher, reports the
 * outcome through the supplied onDBOperationFinished callback, and only then resumes the caller.
 * OfflineProgressMapper converts between models and database entities in both directions.
 */
package app.progress3

import app.progress4.OfflineProgressMapper
import app.progress6.OverheadUsageModel
import app.progress6.ProgressModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class OfflineProgressDaoImpl(
    private val backgroundDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val progressDatabaseProvider: ProgressDatabaseHolder,
    private val offlineProgressMapper: OfflineProgressMapper
) : ProgressDataSource {

    /**
     * Deletes every sequence progress row whose id is in sequenceIds. The list goes to deleteByIds
     * unchanged, so that query decides what happens with duplicates or an empty list. The job
     * starts in a new CoroutineScope with no parent, so cancelling the caller does not stop it.
     * suspendCoroutine keeps the caller suspended until one of the callbacks resumes it.
     */
    override suspend fun deleteSequences(sequenceIds: List<String>) =
        suspendCoroutine<Unit> { continuation ->
            progressDatabaseProvider.openDatabase({ database, onDBOperationFinished ->
                CoroutineScope(ioDispatcher).launch {
                    try {
                        // withContext moves only the query onto backgroundDispatcher. The rest of
                        // the launch body, including the callback and the resume below, stays on
                        // ioDispatcher.
                        withContext(backgroundDispatcher) {
                            database.offlineProgressQueries.deleteByIds(sequenceIds)
                        }
                        // The finished callback runs before resume. If it throws, the catch below
                        // still resumes the continuation, and it does so exactly once. Resuming a
                        // continuation a second time would throw.
                        onDBOperationFinished(true)
                        continuation.resume(Unit)
                    } catch (error: Exception) {
                        // Any exception from the query or the mapper is reported with false and
                        // passed to the suspended caller through resumeWithException.
                        onDBOperationFinished(false)
                        continuation.resumeWithException(error)
                    }
                }
            }, { continuation.resumeWithException(it) })
        }


    /**
     * The model is mapped to an entity inside the try block, so a mapper failure is handled the
     * same way as a database failure.
     */
    override suspend fun saveSequence(progressModel: ProgressModel) =
        suspendCoroutine<Unit> { continuation ->
            progressDatabaseProvider.openDatabase({ database, onDBOperationFinished ->
                CoroutineScope(ioDispatcher).launch {
                    try {
                        withContext(backgroundDispatcher) {
                            database.offlineProgressQueries.insert(
                                offlineProgressMapper.mapProgressToEntity(progressModel)
                            )
                        }
                        onDBOperationFinished(true)
                        continuation.resume(Unit)
                    } catch (error: Exception) {
                        onDBOperationFinished(false)
                        continuation.resumeWithException(error)
                    }
                }
            }, { continuation.resumeWithException(it) })
        }


    /**
     * Follows the same flow as saveSequence, but writes an overhead entity through
     * offlineOverheadQueries.
     */
    override suspend fun saveStep(overheadUsageModel: OverheadUsageModel) =
        suspendCoroutine<Unit> { continuation ->
            progressDatabaseProvider.openDatabase({ database, onDBOperationFinished ->
                CoroutineScope(ioDispatcher).launch {
                    try {
                        withContext(backgroundDispatcher) {
                            database.offlineOverheadQueries.insert(
                                offlineProgressMapper.mapOverheadToEntity(overheadUsageModel)
                            )
                        }
                        onDBOperationFinished(true)
                        continuation.resume(Unit)
                    } catch (error: Exception) {
                        onDBOperationFinished(false)
                        continuation.resumeWithException(error)
                    }
                }
            }, { continuation.resumeWithException(it) })
    }

    /**
     * Deletes overhead rows by guid. The strings in stepIds are passed straight to deleteByGuids.
     */
    override suspend fun removeSteps(stepIds: List<String>) =
        suspendCoroutine<Unit> { continuation ->
            progressDatabaseProvider.openDatabase({ database, onDBOperationFinished ->
                CoroutineScope(ioDispatcher).launch {
                    try {
                        withContext(backgroundDispatcher) {
                            database.offlineOverheadQueries.deleteByGuids(
                               stepIds
                            )
                        }
                        onDBOperationFinished(true)
                        continuation.resume(Unit)
                    } catch (error: Exception) {
                        onDBOperationFinished(false)
                        continuation.resumeWithException(error)
                    }
                }
            }, { continuation.resumeWithException(it) })
    }

    override suspend fun getSequences(): List<ProgressModel> {
        return suspendCoroutine { continuation ->
            progressDatabaseProvider.openDatabase({ database, onDBOperationFinished ->
                CoroutineScope(ioDispatcher).launch {
                    try {
                        // executeAsList loads every row at once, and each entity is then mapped in
                        // query order. For example, three stored rows give a list of three
                        // ProgressModel values, and an empty table gives an empty list.
                        val items = withContext(backgroundDispatcher) {
                            database.offlineProgressQueries.selectOfflineProgress()
                                .executeAsList()
                                .map {
                                    offlineProgressMapper.mapEntityToProgress(it)
                                }
                        }
                        onDBOperationFinished(false)
                        continuation.resume(items)
                    } catch (error: Exception) {
                        onDBOperationFinished(false)
                        continuation.resumeWithException(error)
                    }
                }
            }, { continuation.resumeWithException(it) })
        }
    }

    /**
     * Reads every overhead row and maps each one to an OverheadUsageModel, using the same
     * dispatcher split and error path as getSequences.
     */
    override suspend fun getSteps(): List<OverheadUsageModel> {
        return suspendCoroutine { continuation ->
            progressDatabaseProvider.openDatabase({ database, onDBOperationFinished ->
                CoroutineScope(ioDispatcher).launch {
                    try {
                        val items = withContext(backgroundDispatcher) {
                            database.offlineOverheadQueries.selectOverheadTimes()
                                .executeAsList()
                                .map {
                                    offlineProgressMapper.mapEntityToOverhead(it)
                                }
                        }
                        onDBOperationFinished(false)
                        continuation.resume(items)
                    } catch (error: Exception) {
                        onDBOperationFinished(false)
                        continuation.resumeWithException(error)
                    }
                }
            }, { continuation.resumeWithException(it) })
        }
    }
}
