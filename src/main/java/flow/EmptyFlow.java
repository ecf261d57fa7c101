package flow;

import kotlin.Unit;

final class EmptyFlow implements Flow {
    public static final EmptyFlow INSTANCE = new EmptyFlow();

    private EmptyFlow() {
    }

    @Override
    public Object collect(FlowCollector<?> collector,
                          od.d_2<? super w_2> completion) {
        // Returns at once without ever calling the collector.
        return w_2.a;
    }
}
