/*
 * Wraps a progress subsystem behind ProgressCallbacks, turning calls to the sync and calculation
 * data sources into callback-style operations. setEnabled must run first: it opens the progress
 * database, may start clearing it, then runs a session step on ioDispatcher and sets the shared
 * initialized flag. Every other override checks that flag and reports
 * ProgressManagerException.getNotInitialized() through onError while it is unset. Most of them
 * then launch a coroutine on ioDispatcher, call one method of progressSynchronizer or
 * progressCalculationManager, and pass the result to the success callback. Failures are logged to
 * logger, copied to fallbackLogger when one is present, and passed to onError.
 */
package progress

import activity.progress.ActivityProgressRollupModel
import activity.progress.CourseProgressRollupModel
import activity.progress.RollupDeltaMapModel
import activity.progress.SequenceProgressRollupModel
import app.logging.Logger
import app.progress3.ProgressDatabaseHolder
import app.progress4.ProgressListenerRegistry
import app.progress5.ProgressDatabase
import app.progress6.ActivityIdentifier
import app.progress6.OfflineSyncResult
import app.progress6.ProgressConfigurationModel
import app.progress6.SequenceIdentifierModel
import app.util.CoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import progress.data.AuthRemoteDataSource
import progress.data.SessionDataSource
import progress.tracker.RecordingListener

class ProgressManagerImpl (
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val backgroundDispatcher: CoroutineDispatcher,

    private val progressConfigurationModel: ProgressConfigurationModel,

    private val progressDatabaseProvider: ProgressDatabaseHolder,
    private val progressCalculationManager: AuthRemoteDataSource,
    private val progressSynchronizer: SessionDataSource,
    private val progressTracker: RecordingListener,
    private val progressNotifier: ProgressListenerRegistry,
    private val fallbackLogger: CoroutineDispatchers?,
    private val logger: Logger
) : ProgressCallbacks {
    @Volatile
    private var initialized: Boolean = false

    /**
     * Reports success only after the database is open and the session step has either succeeded or
     * failed while enabled is true, so callers should wait for onSessionStarted before calling
     * other methods.
     */
    override fun setEnabled(enabled: Boolean,
                            onSessionStarted: () -> Unit,
                            onError: (Throwable) -> Unit) {
        try {
            logger.verbose(TAG, "sessionStarted ${enabled}")

            // openDatabase takes two lambdas: the first receives the open database plus a callback
            // that must be told whether the database was cleared, and the second receives the
            // failure.
            this.progressDatabaseProvider.openDatabase(
                { db, callback ->
                    var cleared = false

                    // The flag only starts clearProgressDatabase, which clears on its own
                    // coroutine, so the clear may still be running when callback is invoked and
                    // when the sync below begins.
                    if (this.progressConfigurationModel.clearDbOnInit) {
                        this.clearProgressDatabase(db)
                        cleared = true
                    }

                    callback.invoke(cleared)

                    logger.verbose(TAG, "sessionStarted got database")

                    // Each call builds a fresh CoroutineScope that no one keeps or cancels, so
                    // this work outlives the caller and cannot be stopped from outside.
                    CoroutineScope(this.ioDispatcher).launch {
                        var started = false
                        try {
                            logger.verbose(TAG, "sessionStarted starting course description sync")
                            this@ProgressManagerImpl.progressSynchronizer.clearSession()
                            logger.verbose(TAG, "sessionStarted completed course description sync")

                            // The flag is set before onSessionStarted runs, so calls made from
                            // inside that callback already pass the initialized guard.
                            this@ProgressManagerImpl.initialized = true

                            started = true
                        } catch (e: Exception) {
                            // With enabled true, a failed clearSession still marks the manager
                            // initialized and starts the session offline. With enabled false, the
                            // error goes to onError and the flag keeps its earlier value, which is
                            // false on a first call.
                            if (enabled) {
                                logger.verbose(TAG, "sessionStarted failure during course description sync, continuing in offline mode")
                                this@ProgressManagerImpl.initialized = true
                                onSessionStarted()
                            } else {
                                logger.error(TAG, "sessionStarted failure during course description sync ${e}")
                                this@ProgressManagerImpl.fallbackLogger?.reportError(TAG,
                                    "sessionStarted failure during course description sync ${e}")
                                onError(e)
                            }
                        }
                        // This sits outside the try, so an exception thrown by onSessionStarted is
                        // not sent to onError and escapes the coroutine instead.
                        if (started) onSessionStarted()
                    }
                },
                {
                    // Runs when the database cannot be opened, in which case neither the clear nor
                    // the session step happens.
                    logger.error(TAG, "sessionStarted failure to get database ${it}")
                    this.fallbackLogger?.reportError(TAG, "sessionStarted failure to get database ${it}")
                    onError(it)
                }
            )
        } catch (e: Exception) {
            // Only catches what openDatabase throws synchronously; failures inside the lambdas or
            // the launched coroutine are handled there.
            logger.error(TAG, "sessionStarted failure ${e}")
            this.fallbackLogger?.reportError(TAG, "sessionStarted failure ${e}")
            onError(e)
        }
    }


    /**
     * Requires setEnabled to have finished; it calls deleteAccount with the course id, then
     * signals onCourseAssigned.
     */
    override fun loadContent(courseId: String,
                             onCourseAssigned: () -> Unit,
                             onError: (Throwable) -> Unit) {
        // This early return reports the error synchronously on the caller's thread, while success
        // and most failures below are delivered from the IO coroutine.
        if (!this.initialized) {
            onError(ProgressManagerException.getNotInitialized())
            return
        }

        try {
            logger.verbose(TAG, "onCourseAssigned ${courseId}")

            CoroutineScope(this.ioDispatcher).launch {
                try {
                        logger.verbose(TAG, "onCourseAssigned starting course fetch ${courseId}")
                        this@ProgressManagerImpl.progressSynchronizer.deleteAccount(courseId)
                        logger.verbose(TAG, "onCourseAssigned completing course fetch ${courseId}")

                    // onCourseAssigned is inside the try, so if it throws, onError also runs and
                    // the caller receives both callbacks.
                    onCourseAssigned()
                } catch (e: Exception) {
                    logger.warn(TAG, "onCourseAssigned failure course fetch ${e}")
                    this@ProgressManagerImpl.fallbackLogger?.reportError(TAG, "onCourseAssigned failure course fetch ${e}")
                    onError(e)
                }
            }
        } catch (e: Exception) {
            logger.warn(TAG, "onCourseAssigned failure course fetch ${e}")
            this.fallbackLogger?.reportError(TAG, "onCourseAssigned failure ${e}")
            onError(e)
        }
    }


    /**
     * Passes fetchProfile's result straight through, so a null course rollup reaches
     * onCourseProgressRetrieved unchanged rather than being treated as an error.
     */
    override fun loadStatus(courseId: String,
                            onCourseProgressRetrieved: (CourseProgressRollupModel?) -> Unit,
                            onError: (Throwable) -> Unit) {
        if (!this.initialized) {
            onError(ProgressManagerException.getNotInitialized())
            return
        }

        try {
            CoroutineScope(this.ioDispatcher).launch {
                try {
                    val progress = this@ProgressManagerImpl.progressCalculationManager.fetchProfile(courseId)

                    onCourseProgressRetrieved(progress)
                } catch (e: Exception) {
                    logger.warn(TAG, "getCourseProgress failure course progress fetch ${courseId} ${e}")
                    this@ProgressManagerImpl.fallbackLogger?.reportError(TAG, "getCourseProgress failure course progress fetch ${courseId} ${e}")
                    onError(e)
                }
            }
        } catch (e: Exception) {
            logger.warn(TAG, "getCourseProgress failure course progress fetch ${courseId} ${e}")
            this.fallbackLogger?.reportError(TAG, "getCourseProgress failure course progress fetch ${courseId} ${e}")
            onError(e)
        }
    }


    /**
     * Calls register for the activity and passes its nullable ActivityProgressRollupModel to the
     * callback; an exception thrown by that callback is also routed to onError.
     */
    override fun onResultLoaded(activityIdentifierModel: ActivityIdentifier,
                            onActivityProgressRetrieved: (ActivityProgressRollupModel?) -> Unit,
                            onError: (Throwable) -> Unit) {
        if (!this.initialized) {
            onError(ProgressManagerException.getNotInitialized())
            return
        }

        try {
            CoroutineScope(this.ioDispatcher).launch {
                try {
                    val progress = this@ProgressManagerImpl.progressCalculationManager.register(activityIdentifierModel)

                    onActivityProgressRetrieved(progress)
                } catch (e: Exception) {
                    logger.warn(TAG, "getActivityProgress failure activity progress fetch ${activityIdentifierModel} ${e}")
                    this@ProgressManagerImpl.fallbackLogger?.reportError(TAG, "getActivityProgress failure activity progress fetch ${activityIdentifierModel} ${e}")
                    onError(e)
                }
            }
        } catch (e: Exception) {
            logger.warn(TAG, "getActivityProgress failure activity progress fetch ${activityIdentifierModel} ${e}")
            this.fallbackLogger?.reportError(TAG, "getActivityProgress failure activity progress fetch ${activityIdentifierModel} ${e}")
            onError(e)
        }
    }


    /**
     * Runs endSession for the sequence and then calls onSequenceRefreshed with no data, so the
     * caller has to read fresh progress separately, for example through onDetailLoaded.
     */
    override fun loadRequest(sequenceId: SequenceIdentifierModel,
                             onSequenceRefreshed: () -> Unit,
                             onError: (Throwable) -> Unit) {
        if (!this.initialized) {
            onError(ProgressManagerException.getNotInitialized())
            return
        }

        try {
            CoroutineScope(this.ioDispatcher).launch {
                try {
                    this@ProgressManagerImpl.progressSynchronizer.endSession(sequenceId)
                    logger.verbose(TAG, "deleted sequence progress: ${sequenceId}")

                    onSequenceRefreshed()
                } catch (e: Exception) {
                    logger.error(TAG, "deleteSequenceProgress failure ${sequenceId} ${e}")
                    this@ProgressManagerImpl.fallbackLogger?.reportError(TAG, "deleteSequenceProgress failure ${sequenceId} ${e}")
                    onError(e)
                }
            }
        } catch (e: Exception) {
            logger.error(TAG, "deleteSequenceProgress failure ${sequenceId} ${e}")
            this.fallbackLogger?.reportError(TAG, "deleteSequenceProgress failure ${sequenceId} ${e}")
            onError(e)
        }
    }


    /**
     * Gets the sequence rollup from refreshSession and passes it on, including null, to
     * onSequenceProgressRetrieved.
     */
    override fun onDetailLoaded(sequenceProgressIdentifierModel: SequenceIdentifierModel,
                            onSequenceProgressRetrieved: (SequenceProgressRollupModel?) -> Unit,
                            onError: (Throwable) -> Unit) {
        if (!this.initialized) {
            onError(ProgressManagerException.getNotInitialized())
            return
        }

        try {
            CoroutineScope(this.ioDispatcher).launch {
                try {
                    val progress = this@ProgressManagerImpl.progressCalculationManager.refreshSession(sequenceProgressIdentifierModel)

                    onSequenceProgressRetrieved(progress)
                } catch (e: Exception) {
                    logger.warn(TAG, "getSequenceProgress failure sequence progress fetch ${sequenceProgressIdentifierModel} ${e}")
                    this@ProgressManagerImpl.fallbackLogger?.reportError(TAG, "getSequenceProgress failure sequence progress fetch ${sequenceProgressIdentifierModel} ${e}")
                    onError(e)
                }
            }
        } catch (e: Exception) {
            logger.warn(TAG, "getSequenceProgress failure sequence progress fetch ${sequenceProgressIdentifierModel} ${e}")
            this@ProgressManagerImpl.fallbackLogger?.reportError(TAG, "getSequenceProgress failure sequence progress fetch ${sequenceProgressIdentifierModel} ${e}")
            onError(e)
        }
    }


    /**
     * Runs synchronously with no coroutine and hands over the same ProgressListenerRegistry
     * instance given to the constructor, so every caller shares one registry.
     */
    override fun onItemLoaded(onProgressListenerRetrieved: (ProgressListenerRegistry) -> Unit,
                              onError: (Throwable) -> Unit) {
        if (!this.initialized) {
            onError(ProgressManagerException.getNotInitialized())
            return
        }

        onProgressListenerRetrieved(this.progressNotifier)
    }


    /**
     * Like onItemLoaded, this returns the constructor's RecordingListener directly on the caller's
     * thread once initialization has completed.
     */
    override fun onAdsLoaded(onProgressTrackableRetrieved: (RecordingListener) -> Unit,
                             onError: (Throwable) -> Unit) {
        if (!this.initialized) {
            onError(ProgressManagerException.getNotInitialized())
            return
        }

        onProgressTrackableRetrieved(this.progressTracker)
    }


    /**
     * Delivers the OfflineSyncResult from progressSynchronizer.getProfile; any exception,
     * including one thrown by the success callback, ends in onError.
     */
    override fun onSessionLoaded(onOfflineSessionSynchronized: (OfflineSyncResult) -> Unit,
                                 onError: (Throwable) -> Unit) {
        if (!this.initialized) {
            onError(ProgressManagerException.getNotInitialized())
            return
        }

        try {
            CoroutineScope(this.ioDispatcher).launch {
                try {
                    val offlineSyncResult = this@ProgressManagerImpl.progressSynchronizer.getProfile()
                    onOfflineSessionSynchronized(offlineSyncResult)
                } catch (e: Exception) {
                    logger.warn(TAG, "syncOfflineProgress failure ${e}")
                    this@ProgressManagerImpl.fallbackLogger?.reportError(TAG, "syncOfflineProgress failure ${e}")
                    onError(e)
                }
            }
        } catch (e: Exception) {
            logger.warn(TAG, "syncOfflineProgress failure ${e}")
            this@ProgressManagerImpl.fallbackLogger?.reportError(TAG, "syncOfflineProgress failure ${e}")
            onError(e)
        }
    }


    /**
     * Delivers the RollupDeltaMapModel returned by progressSynchronizer.getAccount to
     * onRemoteSessionSynchronized.
     */
    override fun onProgressLoaded(onRemoteSessionSynchronized: (RollupDeltaMapModel) -> Unit,
                                  onError: (Throwable) -> Unit) {
        if (!this.initialized) {
            onError(ProgressManagerException.getNotInitialized())
            return
        }

        try {
            CoroutineScope(this.ioDispatcher).launch {
                try {
                    val result = this@ProgressManagerImpl.progressSynchronizer.getAccount()
                    onRemoteSessionSynchronized(result)
                } catch (e: Exception) {
                    logger.warn(TAG, "syncRemoteProgress failure ${e}")
                    this@ProgressManagerImpl.fallbackLogger?.reportError(TAG, "syncRemoteProgress failure ${e}")
                    onError(e)
                }
            }
        } catch (e: Exception) {
            logger.warn(TAG, "syncRemoteProgress failure ${e}")
            this@ProgressManagerImpl.fallbackLogger?.reportError(TAG, "syncRemoteProgress failure ${e}")
            onError(e)
        }
    }


    /**
     * Returns as soon as the coroutine is launched, so the caller cannot wait for the clear or
     * learn that it failed; errors are only logged.
     */
    private fun clearProgressDatabase(
        progressDb: ProgressDatabase
    ) {
        // The four query groups are cleared one after another; if one throws, the groups before it
        // stay cleared and the rest keep their rows.
        CoroutineScope(this.ioDispatcher).launch {
            try {
                progressDb.courseSequenceQueries.clear()
                progressDb.courseProgressQueries.clear()
                progressDb.sequenceProgressQueries.clear()
                progressDb.activityProgressQueries.clear()
            } catch (e: Exception) {
                logger.error(TAG, "Error in clearing database " + e)
                this@ProgressManagerImpl.fallbackLogger?.reportError(TAG, "Error in clearing database " + e)
            }
        }
    }

    companion object {
        /**
         * Used as the log tag for every message in this class, for both logger and fallbackLogger.
         */
        const val TAG: String = "ProgressManagerImpl"
    }
}
