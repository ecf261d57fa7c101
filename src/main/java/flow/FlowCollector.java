package flow;

import kotlin.Unit;

public interface FlowCollector<T> {
    /**
     * Takes one value per call, with the caller's continuation.
     */
    Object emit(T value,
                od.d_2<? super w_2> continuation);
}
