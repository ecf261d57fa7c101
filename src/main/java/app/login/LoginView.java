package app.login;

import account.SequenceIdentifier;

import java.util.List;

import ui.ActivityBaseView;

/**
 * Screen callbacks that LoginPresenter invokes through withView once its asynchronous results
 * arrive.
 */
public interface LoginView extends ActivityBaseView {

    void resetForm();

    void hideKeyboard();

    void showUsers(List<SequenceIdentifier> accounts);

    void showUser(SequenceIdentifier account);

    void setUsername(String username);

    void showLoading();
}
