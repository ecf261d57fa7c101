/*
 * Coroutine dispatcher that runs blocks by posting them to an Android `Handler`. Each instance
 * built with `immediate` false creates a twin with `immediate` true that shares the same handler
 * and name. The twin can run a block inline when the caller is already on the handler's looper.
 * Delays go through `postDelayed`, and the returned handle cancels them with `removeCallbacks`.
 * Equality and hashing depend only on the identity of the handler.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.DisposableHandle;

/**
 * Dispatches execution onto the thread of the given {@link Handler}.
 */
public final class HandlerDispatcher extends HandlerDispatcherBase {

    /**
     * Holds the immediate variant of this dispatcher.
     */
    private volatile HandlerDispatcher _immediate;

    private final Handler handler;

    private final String name;

    private final HandlerDispatcher immediateDispatcher;

    private final boolean immediate;

    /**
     * When bit 2 of `mask` is set, `name` is replaced by null before delegating.
     */
    public HandlerDispatcher(final Handler handler, final String name, final int mask, final DefaultConstructorMarker marker) {
        this(handler, ((mask & 2) != 0) ? null : name);
    }

    public HandlerDispatcher(final Handler handler, final String name) {
        this(handler, name, false);
    }

    @Override
    public void dispatch(final CoroutineContext context, final Runnable block) {
        handler.post(block);
    }

    @Override
    public boolean isDispatchNeeded(final CoroutineContext context) {
        // For the non-immediate dispatcher this is always true. The immediate one returns true
        // only when the current thread's looper is not the handler's looper; the `^ true` negates
        // the comparison.
        return !immediate || Intrinsics.areEqual(Looper.myLooper(), handler.getLooper()) ^ true;
    }

    @Override
    public HandlerDispatcher getImmediate() {
        return immediateDispatcher;
    }

    public boolean equals(final Object other) {
        if (other instanceof HandlerDispatcher) {
            // Compares handlers by reference, so a dispatcher and its immediate twin are equal.
            // `hashCode` matches this by using the handler's identity hash.
            if (((HandlerDispatcher)other).handler == handler) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        return System.identityHashCode(handler);
    }

    public String toString() {
        // Used only when the inherited lookup yields null. The result is then the name, or else
        // the handler's string, with ".immediate" appended for the twin; for example, name "Main"
        // gives "Main.immediate".
        String result = toStringInternalImpl();
        if (result == null) {
            result = name;
            if (result == null) {
                result = handler.toString();
            }
            if (immediate) {
                result = result + ".immediate";
            }
        }
        return result;
    }

    private HandlerDispatcher(Handler handler, String name, boolean immediate) {
        super((DefaultConstructorMarker)null);
        this.handler = handler;
        this.name = name;
        this.immediate = immediate;
        HandlerDispatcher dispatcher;
        // The immediate instance points at itself, so building it does not recurse again.
        if (immediate) {
            dispatcher = this;
        } else {
            dispatcher = null;
        }

        _immediate = dispatcher;
        dispatcher = _immediate;
        if (dispatcher == null) {
            // Only the non-immediate instance reaches this point. It creates its twin here, so
            // `getImmediate` never returns null.
            dispatcher = new HandlerDispatcher(handler, name, true);
            _immediate = dispatcher;
            Unit unit = Unit.INSTANCE;
        }

        immediateDispatcher = dispatcher;
    }

    public static final Handler getHandler(HandlerDispatcher dispatcher) {
        return dispatcher.handler;
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, final Runnable block) {
        // Very large delays are clamped to a fixed ceiling before they reach `postDelayed`.
        handler.postDelayed(block, RangesKt.coerceAtMost(timeMillis, 4611686018427387903L));
        return new DisposableHandle() {
            @Override
            public void dispose() {
                // Removes any pending posts of this same `Runnable` from the handler; after the
                // block has run, this has no effect.
                getHandler(HandlerDispatcher.this).removeCallbacks(block);
            }
        };
    }
}
