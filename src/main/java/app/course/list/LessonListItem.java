package app.course.list;

import items.CourseData;

/**
 * A plain row of a lesson list: the course image row (with its course) or a lesson row (with the
 * index of its lesson).
 */
public class LessonListItem {

    private final CourseData courseData;
    private final int lessonIndex;

    public LessonListItem(CourseData courseData) {
        this.courseData = courseData;
        this.lessonIndex = -1;
    }

    public LessonListItem(int lessonIndex) {
        this.courseData = null;
        this.lessonIndex = lessonIndex;
    }
}
