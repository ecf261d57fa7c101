/*
 * View that shows explanation-step activities as a list of ActivityItem rows.
 */
package app.activity;

import com.galneno.domain.model.activity.ExplanationActivityStepModel;

import items.ActivityItem;

import java.util.List;

public interface ActivityListView extends ActivityView2<ExplanationActivityStepModel> {

  void showActivities(List<ActivityItem> items);
}
