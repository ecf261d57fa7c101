/*
 * Receives the values that a flow emits, one call each.
 */
package flow;

import kotlin.Unit;

public interface FlowCollector<T> {
    Object emit(T value,
                kotlin.coroutines.Continuation<? super Unit> continuation);
}
