/*
 * View contract for matching steps: a PlayerView over MatchingActivityStepModel whose results are
 * String-to-String HashMaps.
 */
package app.activity;

import activity.resource.ImageResourceModel;

import com.galneno.domain.model.activity.MatchingActivityStepModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ResultsView extends PlayerView<MatchingActivityStepModel, HashMap<String, String>> {

    void onRetry();
    void showPhrase(ImageResourceModel imageResource, String subtitle);

    /**
     * Receives both prompt columns together with the map of pairs.
     */
    void showResults(List<MatchingPromptViewData> resultsLeft, List<MatchingPromptViewData> resultsRight,
        Map<String, String> pairs);
}
