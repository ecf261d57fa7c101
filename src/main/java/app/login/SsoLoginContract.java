package app.login;

import account.SequenceIdentifier;

import ui.binding.Presenter;

/**
 * Operations of SsoLoginPresenter. setRememberMe both persists the flag and updates the view.
 */
public interface SsoLoginContract extends Presenter<SsoLoginView> {

  void setRememberMe(boolean rememberMe);

  void clearSso();

  void loadUsers();

  void sendDeepLinkPrefix();

  void signIn(SequenceIdentifier account);
}
