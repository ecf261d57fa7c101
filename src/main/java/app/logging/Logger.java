package app.logging;

import kd.Unit;

import vd.Function0;

import wd.Intrinsics;

/**
 * Drops every message whose level sits below maxLevel in LogLevel declaration order.
 */
public final class Logger {
    private final LogLevel maxLevel;

    public Logger(LogLevel maxLogLevel) {
        Intrinsics.e(maxLogLevel, "maxLogLevel");
        this.maxLevel = maxLogLevel;
    }

    /**
     * Runs block only when level is at or above maxLevel by ordinal. For example, with maxLevel
     * INFO, VERBOSE and DEBUG are skipped while INFO, WARN, ERROR and EXCEPTION pass. With OFF,
     * nothing passes, because no method here logs at OFF.
     */
    private final void log(LogLevel level, Function0<Unit> block) {
        if (level.ordinal() >= maxLevel.ordinal()) {
            block.d();
        }
    }

    public final void debug(String tag, String message) {
        Intrinsics.e(tag, "tag");
        Intrinsics.e(message, "message");
        // The write sits inside the lambda, so a filtered call never reaches AndroidLog.
        log(LogLevel.DEBUG, () -> {
            AndroidLog.Companion.log(LogLevel.DEBUG, tag, message);
            return Unit.a;
        });
    }

    public final void error(String tag, String message) {
        Intrinsics.e(tag, "tag");
        Intrinsics.e(message, "message");
        log(LogLevel.ERROR, () -> {
            AndroidLog.Companion.log(LogLevel.ERROR, tag, message);
            return Unit.a;
        });
    }

    /**
     * This passes at every maxLevel except OFF.
     */
    public final void exception(Throwable throwable) {
        Intrinsics.e(throwable, "throwable");
        log(LogLevel.EXCEPTION, () -> {
            AndroidLog.Companion.logThrowable(throwable);
            return Unit.a;
        });
    }

    public final void info(String tag, String message) {
        Intrinsics.e(tag, "tag");
        Intrinsics.e(message, "message");
        log(LogLevel.INFO, () -> {
            AndroidLog.Companion.log(LogLevel.INFO, tag, message);
            return Unit.a;
        });
    }

    public final void verbose(String tag, String message) {
        Intrinsics.e(tag, "tag");
        Intrinsics.e(message, "message");
        log(LogLevel.VERBOSE, () -> {
            AndroidLog.Companion.log(LogLevel.VERBOSE, tag, message);
            return Unit.a;
        });
    }

    public final void warn(String tag, String message) {
        Intrinsics.e(tag, "tag");
        Intrinsics.e(message, "message");
        log(LogLevel.WARN, () -> {
            AndroidLog.Companion.log(LogLevel.WARN, tag, message);
            return Unit.a;
        });
    }
}
