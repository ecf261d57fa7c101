/*
 * Screen contract that shows filtered lessons paired with progress, along with a second plain
 * course list.
 */
package app.lesson.select;

import items.CourseData;

import java.util.List;

import app.course.model.CourseModel;

import ui.ActivityBaseView;

public interface LessonSelectionView extends ActivityBaseView {
    void showLessonsAndTopics(List<CourseData> courseDataList, List<CourseModel> otherCourses);
}
