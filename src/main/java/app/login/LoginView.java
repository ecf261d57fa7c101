/*
 * Declares the UI operations the login presenter drives: resetting the form, hiding the keyboard,
 * showing accounts, setting the username and showing loading.
 */
package app.login;

import account.ServerEnvironment;

import java.util.List;

import ui.ActivityBaseView;

public interface LoginView extends ActivityBaseView {

    void resetForm();

    void hideKeyboard();

    void showUsers(List<ServerEnvironment> accounts);

    void showUser(ServerEnvironment account);

    void setUsername(String username);

    void showLoading();
}
