/*
 * A cold stream that pushes its values into a collector.
 */
package flow;

import kotlin.Unit;

public interface Flow<T> {
    Object collect(FlowCollector<? super T> flowCollector,
                   kotlin.coroutines.Continuation<? super Unit> continuation);
}
