/*
 * Declares the SSO login screen actions: the remember-me toggle, starting SSO, listing accounts,
 * signing in and the deep-link handoff.
 */
package app.login;

import account.ServerEnvironment;

import ui.binding.Presenter;

public interface SsoLoginContract extends Presenter<SsoLoginView> {

  void setRememberMe(boolean rememberMe);

  void clearSso();

  void loadUsers();

  void sendDeepLinkPrefix();

  void signIn(ServerEnvironment account);
}
