package app.logging;

import android.content.Context;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.x0_2;

import wd.DefaultConstructorMarker;
import wd.Intrinsics;

/**
 * Holds the platform name and three dispatchers per instance. The context reference is static, so
 * all instances share it.
 */
public final class AppEnvironment {
    public static final Companion Companion = new Companion(null);

    // Application context, held weakly.
    public static WeakReference<Context> context;
    private final e0_2 ioDispatcher;
    private final e0_2 mainDispatcher;
    private final e0_2 defaultDispatcher;
    private final String platform;

    //Define App environment variables
    public AppEnvironment() {
        this.platform = "Android";
        this.mainDispatcher = x0_2.c();
        this.ioDispatcher = x0_2.b();
        this.defaultDispatcher = x0_2.a();
    }

    public final e0_2 getDefaultDispatcher() {
        return this.defaultDispatcher;
    }

    public final e0_2 getIoDispatcher() {
        return this.ioDispatcher;
    }

    public final e0_2 getMainDispatcher() {
        return this.mainDispatcher;
    }

    /**
     * Returns null until setContextReference or Companion.setContext has run.
     */
    public static final WeakReference getContextReference() {
        return context;
    }

    /**
     * Replaces the shared reference for every AppEnvironment, and the last call wins.
     */
    public static final void setContextReference(WeakReference reference) {
        context = reference;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A never-set reference goes to Intrinsics.q before return. The referent may already have
         * been collected, so callers must still check get() for null.
         */
        public final WeakReference<Context> getContext() {
            WeakReference reference = AppEnvironment.getContextReference();
            if (reference == null) {
                Intrinsics.q("context");
            }

            return reference;
        }

        /**
         * A new WeakReference does not keep the Context alive. A short-lived Context can therefore
         * disappear while still stored here.
         */
        public final void setContext(Context context) {
            Intrinsics.e(context, "context");
            setContextReference(new WeakReference<Context>(context));
        }

        public final void setContextReference(WeakReference<Context> reference) {
            Intrinsics.e(reference, "<set-?>");
            AppEnvironment.setContextReference(reference);
        }
    }
}
