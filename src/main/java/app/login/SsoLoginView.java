/*
 * Declares the SSO login screen operations, including showing accounts together with the stored
 * remember-me flag.
 */
package app.login;

import account.ServerEnvironment;

import java.util.List;

import ui.ActivityBaseView;

public interface SsoLoginView extends ActivityBaseView {

  void resetForm();

  void showUsers(List<ServerEnvironment> accounts, boolean rememberMe);

  void showUser(ServerEnvironment accounts);

  void showRememberMe(boolean rememberMe);

  void showLoading();
}
