package app.logging;

/**
 * Receives non-fatal failures of the progress library for the crash log.
 */
public interface ErrorReporter {

    void report(Throwable throwable);
}
