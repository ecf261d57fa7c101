/*
 * Presenter-side contract for the course selection screen: save, done and mode-toggle clicks, plus
 * the available list and selected count.
 */
package app.course2;

import java.util.List;

import app.course.model.CourseModel;

import presenter.ActivityPresenter;

/**
 * Presenter contract for populating and selecting courses.
 */
public interface CourseSelectionView extends ActivityPresenter<CourseSelectionDetailsView> {

  void onSaveClicked();

  List<CourseModel> getAvailableCourses();

  void onDoneClicked();

  int getSelectedCount();

  void onToggleModeClicked();
}
