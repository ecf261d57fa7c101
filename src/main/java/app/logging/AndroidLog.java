/*
 * Writes tagged messages to android.util.Log at the priority that matches a LogLevel, and prints
 * the stack traces of throwables. All calls go through the static Companion instance, which holds
 * no state.
 */
package app.logging;

import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidLog {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
            super();
        }

        public final void log(LogLevel logLevel, String tag, String message) {
            // Each checkNotNullParameter throws a NullPointerException naming the parameter when
            // it is null.
            Intrinsics.checkNotNullParameter(logLevel, "logLevel");
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(message, "message");
            switch(logLevel) {
                case VERBOSE: {
                    Log.v(tag, message);
                    break;
                }
                case DEBUG: {
                    Log.d(tag, message);
                    break;
                }
                case INFO: {
                    Log.i(tag, message);
                    break;
                }
                case WARN: {
                    Log.w(tag, message);
                    break;
                }
                // ERROR and EXCEPTION both map to the error priority.
                case ERROR:
                case EXCEPTION: {
                    Log.e(tag, message);
                    break;
                }
                // OFF lands here and writes nothing.
                default:
                    break;
            }
        }

        public final void logThrowable(Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            // The trace goes to standard error rather than through android.util.Log, so it carries
            // no tag.
            throwable.printStackTrace();
        }

        /**
         * Only delegates to the private constructor; the static Companion field calls it with
         * null.
         */
        public Companion(DefaultConstructorMarker wd_DefaultConstructorMarker) {
            this();
        }
    }

}
