/*
 * Adapts ActionLogger to ErrorReporter: each reported Throwable goes unchanged to
 * actionLogger.log, with no filtering or formatting.
 */
package app.di;

import com.galneno.data.util.ActionLogger;

import app.logging.ErrorReporter;

public final class ActionLoggerExceptionLogger implements ErrorReporter {

    final ActionLogger actionLogger;

    ActionLoggerExceptionLogger(final ActionLogger actionLogger) {
        this.actionLogger = actionLogger;
    }

    @Override
    public void report(final Throwable throwable) {
        actionLogger.log(throwable);
    }
}
