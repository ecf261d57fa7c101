/*
 * Declares a view that shows one activity item for vocabulary activity steps.
 */
package app.activity;

import com.galneno.domain.model.activity.VocabularyActivityStepModel;

import items.ActivityItem;

public interface ActivityItemView
  extends ActivityView2<VocabularyActivityStepModel> {
  void showItem(ActivityItem item);
}
