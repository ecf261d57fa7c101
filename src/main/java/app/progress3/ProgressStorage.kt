package app.progress3

import activity.progress.CourseProgressRollupModel

import app.progress6.BookmarkModel
import app.progress6.SequenceIdentifierModel



/**
 * Bookmark settings are global to the store, sessions are loaded by a string id, and steps are
 * updated by sequence identifier.
 */
interface ProgressStorage {
    suspend fun getSettings(): BookmarkModel

    suspend fun loadSession(courseId: String): CourseProgressRollupModel?

    suspend fun saveSettings(settings: BookmarkModel)

    suspend fun updateSession(model: CourseProgressRollupModel)

    suspend fun updateStep(model: SequenceIdentifierModel)
}
