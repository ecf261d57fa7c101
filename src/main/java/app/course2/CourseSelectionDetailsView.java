/*
 * Display contract the course selection presenter drives: selected count, selection mode, CEFR
 * level, language image, empty state and a full redraw.
 */
package app.course2;

import activity.resource.ImageResourceModel;

import com.galneno.view.BaseView;

public interface CourseSelectionDetailsView extends BaseView {

  void showSelectedCount(int selectedCount);

  void showSelectionMode(boolean showSelected);

  void showCefr(String cefr);

  void showLanguage(ImageResourceModel language);

  void showEmptyState(boolean show);

  void refreshView();
}
