package app.progress3

import app.course3.CourseProgressDescription



/**
 * Progress is keyed by a string id, and each result comes back through the continuation argument.
 */
interface SequenceProgressStore {
    suspend fun hasPendingSync(courseId: String): Boolean

    suspend fun loadProgress(courseId: String): CourseProgressDescription?

    suspend fun saveProgress(courseDescription: CourseProgressDescription)
}
