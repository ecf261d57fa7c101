/*
 * Filters log calls against a threshold level fixed at construction and forwards those that pass
 * to AndroidLog. Each public method wraps its AndroidLog call in a block and hands that block,
 * with its own level, to the private log method. The block runs only when that level's ordinal is
 * at least the threshold's. Throwables go to AndroidLog.logThrowable, so they print a stack trace
 * with no tag.
 */
package app.logging;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class Logger {
    /**
     * Acts as the lowest level that still gets through, not the highest.
     */
    private final LogLevel maxLevel;

    public Logger(LogLevel maxLogLevel) {
        Intrinsics.checkNotNullParameter(maxLogLevel, "maxLogLevel");
        this.maxLevel = maxLogLevel;
    }

    private final void log(LogLevel level, Function0<Unit> block) {
        // With maxLevel WARN (ordinal 3), warn (3) and error (4) pass, while info (2) and debug
        // (1) are dropped. With OFF (6), every level is dropped, because none reaches 6.
        if (level.ordinal() >= maxLevel.ordinal()) {
            block.invoke();
        }
    }

    public final void debug(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        log(LogLevel.DEBUG, () -> {
            AndroidLog.Companion.log(LogLevel.DEBUG, tag, message);
            return Unit.INSTANCE;
        });
    }

    public final void error(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        log(LogLevel.ERROR, () -> {
            AndroidLog.Companion.log(LogLevel.ERROR, tag, message);
            return Unit.INSTANCE;
        });
    }

    /**
     * Logged at EXCEPTION (ordinal 5), so it still passes when the threshold is ERROR.
     */
    public final void exception(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        log(LogLevel.EXCEPTION, () -> {
            AndroidLog.Companion.logThrowable(throwable);
            return Unit.INSTANCE;
        });
    }

    public final void info(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        log(LogLevel.INFO, () -> {
            AndroidLog.Companion.log(LogLevel.INFO, tag, message);
            return Unit.INSTANCE;
        });
    }

    public final void verbose(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        log(LogLevel.VERBOSE, () -> {
            AndroidLog.Companion.log(LogLevel.VERBOSE, tag, message);
            return Unit.INSTANCE;
        });
    }

    public final void warn(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        log(LogLevel.WARN, () -> {
            AndroidLog.Companion.log(LogLevel.WARN, tag, message);
            return Unit.INSTANCE;
        });
    }
}
