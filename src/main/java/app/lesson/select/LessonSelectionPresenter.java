/*
 * Presenter contract for choosing lessons: read the filtered list, select or unselect a lesson,
 * and attach the backing selection listener.
 */
package app.lesson.select;

import java.util.List;

import app.course.model.CourseModel;
import app.course2.CourseSelectionListener;

import ui.binding.Presenter;

public interface LessonSelectionPresenter extends Presenter<LessonSelectionView> {

    List<CourseModel> getLessons();

    void selectLesson(CourseModel lessonModel);

    void unselectLesson(CourseModel lessonModel);

    void setLessonSource(CourseSelectionListener lessonSource);
}
