/*
 * Contract for running an authentication request, reporting to a listener, and saving or restoring
 * its state through Bundles.
 */
package app.auth3;

import android.os.Bundle;

import com.galneno.auth.AuthenticationRequest;

public interface AuthenticationHandler {

    void startAuthentication(AuthenticationRequest request, Bundle savedInstanceState);

    void setAuthenticationListener(AuthenticationCallback listener);

    void saveState(Bundle outState);

    boolean isInProgress();

}
