/*
 * Declares the factory contract that turns a server environment into an auth environment.
 */
package app.auth;

import account.ServerEnvironment;

import app.auth3.AuthEnvironment;

public interface AuthComponentFactory {

    AuthEnvironment create(ServerEnvironment serverEnvironment);

}
