package app.mapper

import app.course3.CourseProgressDescription
import app.progress5.CourseDescription

/**
 * Maps a course description to its courseDescription row and back, field by field.
 */
class CourseDescriptionMapper {

    fun toCourseDescription(courseProgressDescription: CourseProgressDescription): CourseDescription =
        CourseDescription(courseProgressDescription.courseId, courseProgressDescription.sequenceProgressDescription)

    fun toProgress(courseDescription: CourseDescription): CourseProgressDescription =
        CourseProgressDescription(courseDescription.courseId, courseDescription.sequenceDescription)
}
