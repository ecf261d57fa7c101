package presenter;

import android.os.Bundle;

import app.auth3.AuthException;

import com.galneno.auth.AuthenticationResponse;

import ui.binding.Presenter;

/**
 * Presenter of an activity: the fragment presenter contract plus the results of the external
 * sign-in screen, state saving and view release.
 */
public interface ActivityPresenter<T> extends Presenter<T> {

    void detachView();

    void onSaveState(Bundle outState);

    void onAuthenticationCancelled();

    void onAuthenticationSucceeded(AuthenticationResponse response);

    void onAuthenticationFailed(AuthException error);
}
