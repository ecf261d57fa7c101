/*
 * Supplies AuthenticationApi clients for the Gaia authentication endpoints.
 */
package com.galneno.data.authentication.api;

public interface AuthenticationApiProvider {

    AuthenticationApi getAuthenticationApi();

}
