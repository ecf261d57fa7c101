package ui;

import ui.binding.ContextView;

/**
 * View side of a fragment screen that DataLoadingPresenter drives: the loading indicator, the
 * data-loaded and activated notices, alerts and the keep-screen-on flag. BaseFragment implements it.
 */
public interface ActivityBaseView extends ContextView {

    void showLoading();

    void hideLoading();

    void onDataLoaded();

    void onPresenterActivated();

    void showAlert(String title, String message);

    void showLoadingDialog();

    void dismissDialog();

    void setKeepScreenOn(boolean enable);
}
