/*
 * Builds a flow that applies a transform to each upstream value through ie.d_2, and holds a
 * concurrency setting read from a system property.
 */
package flow;

import kotlin.Unit;

import kotlinx.coroutines.internal.SystemPropsKt;

import kotlin.jvm.functions.Function3;

final class ChannelFlowKt {

    public static final <T, R> Flow<R> buildChannelFlow(Flow<? extends T> flow,
                                                        q_2<? super FlowCollector<? super R>, ? super T, ? super od.d_2<? super w_2>, ?> transform) {
        return new ie.d_2<>(transform, flow, null, 0, 12, null);
    }

    /**
     * Read once, when the class loads. The property defaults to 16, with 1 and Integer.MAX_VALUE
     * as its bounds.
     */
    private static final int DEFAULT_CONCURRENCY = SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
}
