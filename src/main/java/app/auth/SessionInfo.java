/*
 * Declares a query contract for whether a session is active and its identifier.
 */
package app.auth;

public interface SessionInfo {

    boolean isSessionActive();
    String getSessionId();

}
