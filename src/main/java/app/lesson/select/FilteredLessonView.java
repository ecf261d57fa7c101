/*
 * Screen contract that receives the loaded course list to display.
 */
package app.lesson.select;

import java.util.List;

import app.course.model.CourseModel;

import ui.ActivityBaseView;

public interface FilteredLessonView extends ActivityBaseView {
    void showFilteredLessons(List<CourseModel> lessons);
}
