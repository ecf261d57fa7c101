/*
 * Receives an authentication outcome: a response on success, otherwise the exception.
 */
package app.auth3;

import com.galneno.auth.AuthenticationResponse;

public interface AuthenticationCallback {

    void onSuccess(AuthenticationResponse response);

    void onError(Exception error);

}
