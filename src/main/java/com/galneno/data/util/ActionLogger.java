/*
 * Defines a logging contract for tagged events, formatted messages, recorded throwables, key-value
 * metadata and user identity, along with the event enums that callers pass in. Each event exposes
 * a tag shared across its enum and a value specific to each constant, so an implementation can
 * group entries by tag.
 */
package com.galneno.data.util;

public interface ActionLogger {
    void log(LoggableEvent event);

    void log(LoggableEvent event, String message, Object... args);

    void log(String message);

    void log(String tag, String message);

    void log(String tag, String message, Object... args);

    void log(Throwable throwable);

    void setBoolean(String key, boolean value);

    void setString(String key, String value);

    void setUserId(String userId);

    void setUsername(String username);

    /**
     * An event is a tag naming its group plus a value naming the specific occurrence, and
     * implementations combine the two into one entry.
     */
    interface LoggableEvent {
        String getTag();

        String getValue();
    }

    /**
     * App-level events: every constant reports the same tag, and the constructor argument becomes
     * the value.
     */
    enum AppInfo implements LoggableEvent {
        CONNECTED("Connected"),
        DISCONNECTED("Disconnected"),
        DEBUG("Debug"),
        CONFIGURATION_CHANGE("Configuration change"),
        FIRST_RUN("First run");

        private final String value;

        AppInfo(String value) {
            this.value = value;
        }

        @Override
        public String getTag() {
            return "App event";
        }

        @Override
        public String getValue() {
            return value;
        }
    }

    /**
     * User-driven events carry their own shared tag, which keeps them apart from app events in the
     * log.
     */
    enum UserAction implements LoggableEvent {
        ENTER_SCREEN("EnterScreen"),
        BACKGROUND("Background"),
        FOREGROUND("Foreground");

        private final String value;

        UserAction(String value) {
            this.value = value;
        }

        @Override
        public String getTag() {
            return "User action";
        }

        @Override
        public String getValue() {
            return value;
        }
    }

    /**
     * Carries only a display value and does not implement LoggableEvent, so it cannot be passed to
     * the event overloads of log.
     */
    enum UserMetadata {
        USER_TYPE("User type");

        private final String value;

        UserMetadata(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
