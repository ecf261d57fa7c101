/*
 * Declares the actions a login screen sends to its presenter: entering credentials, submitting
 * them, listing and selecting accounts, and asking for a forgotten password.
 */
package app.login;

import account.ServerEnvironment;

import ui.binding.Presenter;

public interface LoginContract extends Presenter<LoginView> {

    void setPassword(String password);

    void onForgotPasswordSelected();

    void loadUsers();

    void loginWithAccount(ServerEnvironment account);

    void submitCredentials();


    void setEmail(String email);
}
