/*
 * Screen contract that shows the merged lesson list with progress, along with the assigned
 * courses.
 */
package app.lesson.select;

import items.CourseData;

import java.util.List;

import app.course.model.CourseModel;

import ui.ActivityBaseView;

public interface ReviewLessonView extends ActivityBaseView {
    void showLessonsAndTopics(List<CourseData> courseDataList, List<CourseModel> otherCourses);
}
