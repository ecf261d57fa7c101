/*
 * Declares the refresh and pronunciation-step click callbacks for an activity list screen.
 */
package app.activity;

import com.galneno.domain.model.activity.PronunciationActivityStepModel;

public interface ActivityListView3 extends BaseView<ActivitiesView> {

    void onRefresh();

    void onItemClick(PronunciationActivityStepModel activityStepModel, int position);
}
