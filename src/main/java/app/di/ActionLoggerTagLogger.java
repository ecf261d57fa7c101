/*
 * Adapts ActionLogger to the CoroutineDispatchers interface: each reportError call passes its tag
 * and message straight to actionLogger.log.
 */
package app.di;

import com.galneno.data.util.ActionLogger;

import app.util.CoroutineDispatchers;

public final class ActionLoggerTagLogger implements CoroutineDispatchers {

    final ActionLogger actionLogger;

    ActionLoggerTagLogger(final ActionLogger actionLogger) {
        this.actionLogger = actionLogger;
    }

    @Override
    public void reportError(final String tag, final String message) {
        actionLogger.log(tag, message);
    }
}
