package com.galneno.view;

import ui.binding.ContextView;

/**
 * View side of an activity screen: progress and loading dialogs, messages and the reset to the
 * sign-in screen. BaseActivity implements it.
 */
public interface BaseView extends ContextView {

    void showProgressDialog();

    void showLoadingDialog();

    void dismissProgressDialog();

    void dismissAlertDialog();

    void resetPresenterState();

    void showMessage(String title, String message);
}
