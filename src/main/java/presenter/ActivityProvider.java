package presenter;

import ui.binding.Presenter;

/**
 * Registry of a screen's presenters that follows the screen's resume and pause: activate resumes
 * every registered presenter, deactivate deactivates them. One per activity or fragment.
 */
public interface ActivityProvider {

    void register(Presenter presenter);

    void activate();

    void deactivate();
}
