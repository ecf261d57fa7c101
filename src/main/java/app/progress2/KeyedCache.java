package app.progress2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * Suspending cache that stores values by id.
 *
 */
public interface KeyedCache<IdT, T> {
    /**
     * Each method suspends; the Object return holds the result or the coroutine-suspended marker.
     */
    Object contains(IdT id, Continuation<? super Boolean> continuation);

    Object get(IdT id, Continuation<? super T> continuation);

    Object remove(IdT id, Continuation<? super Unit> continuation);

    Object put(IdT id, T value, Continuation<? super Unit> continuation);
}
