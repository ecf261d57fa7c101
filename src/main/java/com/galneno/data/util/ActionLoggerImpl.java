/*
 * Sends every logging call to Firebase Crashlytics. The event overloads and the formatted
 * overloads all collapse into log(tag, message), which writes one "tag:message" line. Throwables,
 * custom keys and the user id go to the matching Crashlytics calls. Each call fetches the
 * Crashlytics instance afresh, so the class holds no state.
 */
package com.galneno.data.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ActionLoggerImpl implements ActionLogger {

    /**
     * Default tag for untagged messages; it is the interface's simple name, "ActionLogger", not
     * this class's name.
     */
    private static final String TAG = ActionLogger.class.getSimpleName();

    private static final String COLON_SPACE = ": ";
    private static final String COLON = ":";

    @Override
    public void log(LoggableEvent event) {
        log(event.getTag(), event.getValue());
    }

    @Override
    public void log(LoggableEvent event, String message, Object... args) {
        // Example: CONNECTED with "%d peers" and 3 gives tag "App event" and message "Connected: 3
        // peers".
        log(event.getTag(), event.getValue() + COLON_SPACE + safeFormat(message, args));
    }

    @Override
    public void log(String message) {
        log(TAG, message);
    }

    @Override
    public void log(String tag, String message) {
        // Tag and message are joined with a bare colon, so "User action" and "EnterScreen" become
        // "User action:EnterScreen".
        FirebaseCrashlytics.getInstance().log(tag + COLON + message);
    }

    @Override
    public void log(String tag, String message, Object... args) {
        log(tag, safeFormat(message, args));
    }

    @Override
    public void log(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /**
     * Returns the unexpanded message when String.format throws, for example on too few arguments,
     * so a bad format never stops the log line from being written.
     */
    private String safeFormat(String message, Object... args) {
        try {
            message = String.format(message, args);
        } catch (Exception e) {
            // The format string can't be expanded, so the raw message is used.
        }
        return message;
    }

    @Override
    public void setBoolean(String key, boolean value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    @Override
    public void setString(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    @Override
    public void setUserId(String userId) {
        FirebaseCrashlytics.getInstance().setUserId(userId);
    }

    @Override
    public void setUsername(String username) {
        // Stored as a custom key named "Username", because setUserId already uses the Crashlytics
        // user id field.
        FirebaseCrashlytics.getInstance().setCustomKey("Username", username);
    }
}
