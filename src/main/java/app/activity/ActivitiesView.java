/*
 * Declares a view for pronunciation activity steps that also receives the loaded list of activity
 * items with their results.
 */
package app.activity;

import items.ActivityItem;

import com.galneno.domain.model.activity.PronunciationActivityStepModel;

import java.util.List;

public interface ActivitiesView extends ActivityView2<PronunciationActivityStepModel> {
    void onActivitiesLoaded(final List<ActivityItem> activitiesAndResults);
}
