/*
 * Presenter contract for the course list: refresh, course change, dismiss and course selection.
 */
package app.course4;

import app.course.model.CourseModel;

import ui.binding.Presenter;

public interface CourseListPresenter extends Presenter<CourseListView> {

    void onRefresh();

    void onCourseChanged(String lessonId);

    void onDismiss();

    void onUnitSelected(CourseModel lesson);
}
