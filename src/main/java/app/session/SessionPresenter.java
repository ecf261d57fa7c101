package app.session;

import presenter.ActivityPresenter;

/** The presenter of the screen that sums up one sequence (SequenceSummaryActivity). */
public interface SessionPresenter extends ActivityPresenter<Object> {
}
