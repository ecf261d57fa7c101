package app.activity;

import ui.binding.Presenter;

/**
 * Base presenter interface for activity views
 */
public interface BaseView<T> extends Presenter<T> {

    /**
     * Refresh the presenter view
     */
    void refresh();
}
