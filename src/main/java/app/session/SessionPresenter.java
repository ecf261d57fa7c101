package app.session;

import presenter.ActivityPresenter;

/** The presenter of the lesson summary screen (SequenceSummaryActivity). */
public interface SessionPresenter extends ActivityPresenter<Object> {
}
