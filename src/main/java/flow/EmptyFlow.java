/*
 * A single shared flow that ends at once without emitting anything.
 */
package flow;

import kotlin.Unit;

final class EmptyFlow implements Flow {
    public static final EmptyFlow INSTANCE = new EmptyFlow();

    private EmptyFlow() {
    }

    @Override
    public Object collect(FlowCollector collector,
                          kotlin.coroutines.Continuation completion) {
        // The collector is never called.
        return Unit.INSTANCE;
    }
}
