package progress.repository



import app.course3.CourseProgressDescription

/**
 * Suspending key lookups. Each Object return is either the result or Kotlin's suspension marker.
 */
interface KeyValueStore {
    suspend fun containsKey(courseId: String): Boolean

    suspend fun fetchFlag(courseId: String, forceRefresh: Boolean): CourseProgressDescription

    suspend fun getKeys(): List<String>
}
