package app.logging

/**
 * A course description that could be found neither in the cache, the database nor the server.
 */
class CourseNotFoundException(message: String) : Exception(message)
