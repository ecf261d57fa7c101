/*
 * Declares a list view that can be refreshed and can show one vocabulary item's details.
 */
package app.activity;

import com.galneno.domain.model.activity.VocabularyItemModel;

public interface ActivityListView2
  extends BaseView<ActivityItemView> {
  void onRefresh();

  void showDetails(VocabularyItemModel model);
}
