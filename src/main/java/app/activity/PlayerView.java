/*
 * Declares a player view that shows whether an answer is correct, locks answer selection, and
 * shows empty or retry states.
 */
package app.activity;

import com.galneno.domain.model.activity.ActivityStepModel;

public interface PlayerView<T extends ActivityStepModel, U> extends ActivityView2<T> {
    void showAnswerState(U answer, boolean correct);
    void setAnswerSelectionLocked(boolean locked);

    void showEmpty();

    void showRetry();
    void hideRetry();
}
