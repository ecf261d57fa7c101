/*
 * Abstract base that is a main-thread coroutine dispatcher and also supports delays, handing
 * `invokeOnTimeout` to `Delay`'s default implementation unless a subclass overrides it.
 */
package app.dispatch;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * dispatcher base scaffolding with delay functions
 */
public abstract class HandlerDispatcherBase extends MainCoroutineDispatcher implements Delay {
    private HandlerDispatcherBase() {}

    /**
     * The marker argument is ignored; this is the constructor subclasses must call.
     */
    public HandlerDispatcherBase(final DefaultConstructorMarker marker) {
        this();
    }

    @Override
    public DisposableHandle invokeOnTimeout(final long timeMillis, final Runnable block) {
        return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, block);
    }
}
