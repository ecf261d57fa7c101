package presentation;

import presenter.ActivityPresenter;

/** The presenter of the signed-in home: it sends the header content to show. */
public interface ProgressPresenter extends ActivityPresenter<UserView> {
}
