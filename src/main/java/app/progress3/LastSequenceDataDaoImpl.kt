/*
 * Turns the callback-based ProgressDatabaseHolder.openDatabase into suspend functions. Each call
 * suspends, opens the database, and in the success callback launches a coroutine on ioDispatcher
 * that runs the query on backgroundDispatcher. onDbOperationFinished is called on success and on
 * failure; it is given true only after a successful write. An error from opening the database or
 * from the query resumes the caller with that exception.
 */
package app.progress3

import app.logging.Logger
import app.progress5.LastSequenceData
import app.progress6.SequenceIdentifierModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Implements TimestampStore over the lastSequenceData table: the time of the last attempt per
 * course and the sequence it was in. Opens the database for every call, like RollupDaoImpl.
 */
class LastSequenceDataDaoImpl(
    private val backgroundDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val progressDatabaseProvider: ProgressDatabaseHolder,
    private val logger: Logger
) : TimestampStore {

    /**
     * Yields null when no row matches the key, through executeAsOneOrNull and the safe call on
     * lastAttemptTimeMs.
     */
    override suspend fun getTimestamp(str: String): Long? = suspendCoroutine { continuation ->
        progressDatabaseProvider.openDatabase(
            { database, onDbOperationFinished ->
                CoroutineScope(ioDispatcher).launch {
                    try {
                        val time = withContext(backgroundDispatcher) {
                            database.lastSequenceQueries.selectByCourse(str).executeAsOneOrNull()?.lastAttemptTimeMs
                        }
                        // The holder is told the read ended before the caller resumes. A read
                        // passes false, as does every failure path.
                        onDbOperationFinished(false)
                        continuation.resume(time)
                    } catch (e: Exception) {
                        onDbOperationFinished(false)
                        // The exception is handed to the suspended caller, so it is rethrown where
                        // getTimestamp was called.
                        continuation.resumeWithException(e)
                    }
                }
            },
            { error -> continuation.resumeWithException(error) }
        )
    }

    /**
     * Writes one LastSequenceData row built from the key, the sequence identifier and j. Whether
     * an existing row for the same key is replaced is decided by the insert query.
     */
    override suspend fun storeTimestamp(str: String, sequenceIdentifierModel: SequenceIdentifierModel, j: Long) =
        suspendCoroutine<Unit> { continuation ->
            progressDatabaseProvider.openDatabase(
                { database, onDbOperationFinished ->
                    CoroutineScope(ioDispatcher).launch {
                        try {
                            withContext(backgroundDispatcher) {
                                database.lastSequenceQueries.insert(LastSequenceData(str, sequenceIdentifierModel, j))
                            }
                            // The log line runs only after the insert returns, so a failed insert
                            // leaves no debug line.
                            logger.debug("LastSequenceDataDaoImpl", "Stored last attempt $j for $str")
                            // true is passed only on this path, the one that wrote data; the catch
                            // below passes false.
                            onDbOperationFinished(true)
                            continuation.resume(Unit)
                        } catch (e: Exception) {
                            onDbOperationFinished(false)
                            // The write's exception is rethrown where storeTimestamp was called.
                            continuation.resumeWithException(e)
                        }
                    }
                },
                { error -> continuation.resumeWithException(error) }
            )
        }
}
