/*
 * Presenter contract for reviewing lessons: read pending courses, toggle a bookmark, and attach
 * the backing selection listener.
 */
package app.lesson.select;

import java.util.List;

import app.course.model.CourseModel;
import app.course2.CourseSelectionListener;

import ui.binding.Presenter;

public interface ReviewLessonContract extends Presenter<ReviewLessonView> {

    List<CourseModel> getLessons();

    void bookmarkLesson(CourseModel courseModel);

    void setLessonSource(CourseSelectionListener lessonSource);
}
