/*
 * Lesson-screen presenter contract that adds route filtering, loading indicators and exit to the
 * Presenter lifecycle.
 */
package lessons;

import ui.binding.Presenter;

import app.activity.ActivityRoute;

public interface LessonView extends Presenter<LessonActivityApi> {

  void setFilter(ActivityRoute route);

  void onFilterChanged(ActivityRoute route);

  void showLoading();

  void onExit();

  void hideLoading();
}
