package app.login;

import account.SequenceIdentifier;

import java.util.List;

import ui.ActivityBaseView;

public interface SsoLoginView extends ActivityBaseView {

  void resetForm();

  /**
   * rememberMe is the stored preference, read when the list is pushed.
   */
  void showUsers(List<SequenceIdentifier> accounts, boolean rememberMe);

  void showUser(SequenceIdentifier accounts);

  void showRememberMe(boolean rememberMe);

  void showLoading();
}
