package app.activity;

import ui.binding.Presenter;

/**
 * Presenter binding for the reading practice result view.
 */
public interface ReadingActivityView extends Presenter<PracticeResultView> {}
