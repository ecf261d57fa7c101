/*
 * Callbacks the course list uses to move courses between the selected, available and pending
 * lists, read those lists, show the language and CEFR level, and ask for a redraw.
 */
package app.course2;

import app.course.model.CourseModel;

import activity.resource.ImageResourceModel;

import java.util.List;

public interface CourseSelectionListener {

  void toggleSelected(CourseModel course);

  List<CourseModel> getAvailableCourses();

  List<CourseModel> getAllCourses();

  void setLanguage(ImageResourceModel language, String cefrLevel);

  void toggleAvailable(CourseModel course);

  List<CourseModel> getPendingCourses();

  void refreshView();

  void togglePending(CourseModel course);
}
