package app.session;

import presenter.ActivityPresenter;

/**
 * Presenter of the sequence summary screen (SequenceSummaryActivity); the summary itself is shown by
 * its fragment.
 */
public interface SessionPresenter extends ActivityPresenter<Object> {
}
