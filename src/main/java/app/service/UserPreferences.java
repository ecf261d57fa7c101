/*
 * Declares user preference accessors for first-run state, microphone permission and calibration,
 * environment id, last user and remember-me, plus caching of a UserSession.
 */
package app.service;

import account.UserSession;

/**
 * Various user preferences
 */
public interface UserPreferences {
    boolean isFirstRun();

    /**
     * Takes no argument, so this interface offers no way to reset first-run state.
     */
    void setFirstRunCompleted();

    boolean isMicCalibrationSkipForced();

    String getServiceEnvironmentId();

    void setServiceEnvironmentId(String environmentId);

    boolean hasAskedForMicrophonePermission();

    void setAskedForMicrophonePermission(boolean isRequested);

    String getLastAuthenticatedUser();

    void setLastAuthenticatedUser(String username);

    boolean isRememberMe();

    void setRememberMe(boolean rememberMe);

    void cacheUser(UserSession user);
    UserSession getCachedUser();
}
