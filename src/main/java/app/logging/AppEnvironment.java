/*
 * Holds the coroutine dispatchers the app runs work on, and a process-wide weak reference to a
 * Context. Each instance captures the main, IO and default dispatchers once, at construction. The
 * Context reference is static and shared by all instances. Companion.setContext wraps a Context in
 * a new WeakReference and stores it, and Companion.getContext reads it back, so setContext must
 * run before any getContext.
 */
package app.logging;

import android.content.Context;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppEnvironment {
    public static final Companion Companion = new Companion(null);

    // Application context, held weakly.
    public static WeakReference<Context> context;
    private final CoroutineDispatcher ioDispatcher;
    private final CoroutineDispatcher mainDispatcher;
    private final CoroutineDispatcher defaultDispatcher;
    private final String platform;

    //Define App environment variables
    public AppEnvironment() {
        this.platform = "Android";
        this.mainDispatcher = Dispatchers.getMain();
        this.ioDispatcher = Dispatchers.getIO();
        this.defaultDispatcher = Dispatchers.getDefault();
    }

    public final CoroutineDispatcher getDefaultDispatcher() {
        return this.defaultDispatcher;
    }

    public final CoroutineDispatcher getIoDispatcher() {
        return this.ioDispatcher;
    }

    public final CoroutineDispatcher getMainDispatcher() {
        return this.mainDispatcher;
    }

    /**
     * Raw accessor used by the Companion; it returns null until a reference has been set.
     */
    public static final WeakReference getContextReference() {
        return context;
    }

    public static final void setContextReference(WeakReference reference) {
        context = reference;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final WeakReference<Context> getContext() {
            WeakReference reference = AppEnvironment.getContextReference();
            if (reference == null) {
                // Throws instead of returning null when no Context has been set yet.
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }

            // The reference can be non-null while its Context has already been collected, so
            // callers must still null-check get().
            return reference;
        }

        public final void setContext(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            setContextReference(new WeakReference<Context>(context));
        }

        public final void setContextReference(WeakReference<Context> reference) {
            // Rejects a null reference, which the static setter it calls would accept.
            Intrinsics.checkNotNullParameter(reference, "<set-?>");
            AppEnvironment.setContextReference(reference);
        }
    }
}
