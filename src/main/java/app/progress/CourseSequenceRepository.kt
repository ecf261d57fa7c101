package app.progress

import app.course3.CourseProgressDescription

/**
 * Suspending lookups; each result arrives through the continuation.
 */
interface CourseSequenceRepository {
    suspend fun fetchCourseDescription(courseId: String): CourseProgressDescription

    suspend fun fetchCourseIds(): List<String>
}
