package app.course4;

import ui.binding.Presenter;

/**
 * Presenter of the sequence summary screen: Start opens the lesson's player, Retry goes back.
 */
public interface SequenceActivityPresenterContract extends Presenter<SequenceActivityView> {

    void onStartClicked();

    void onRetryClicked();
}
