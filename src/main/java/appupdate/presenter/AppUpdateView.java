package appupdate.presenter;

import presenter.ActivityPresenter;

/**
 * Presenter contract for the update screen; adds nothing to ActivityPresenter.
 */
public interface AppUpdateView extends ActivityPresenter<Object> {

}
