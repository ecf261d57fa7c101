/*
 * Two authentication modes, main and SSO, carried inside AuthenticationRequest.
 */
package app.auth3;

import java.io.Serializable;

public enum AuthType implements Serializable {

    AUTH_TYPE_MAIN,
    AUTH_TYPE_SSO

}
