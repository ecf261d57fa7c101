package presentation;

import presenter.ActivityPresenter;

/** The presenter of the screen that shows one course's lessons on its own. */
public interface HomePresenter extends ActivityPresenter<Object> {
}
