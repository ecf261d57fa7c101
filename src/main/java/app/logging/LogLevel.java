/*
 * Levels ordered by ordinal; Logger filters by comparing ordinals, so declaration order matters.
 */
package app.logging;

public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    EXCEPTION,
    OFF
}
