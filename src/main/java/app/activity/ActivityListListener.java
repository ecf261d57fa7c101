/*
 * Callbacks from a list of explanation steps: a refresh request, and selecting one step together
 * with its list position.
 */
package app.activity;

import com.galneno.domain.model.activity.ExplanationActivityStepModel;

public interface ActivityListListener extends BaseView<ActivityListView> {

  void onRefresh();

  void onItemSelected(ExplanationActivityStepModel document, int position);
}
