/*
 * Public entry point for the flow helpers. Each method forwards to one package class: BuildersKt
 * builds flows, MapKt and TransformKt reshape them and ChannelFlowKt does the collector-driven
 * transform. CatchKt handles errors and ChannelsKt forwards channel contents. No state is kept
 * here, so callers get the same result as calling those classes directly.
 */
package flow;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * FlowKT Utility
 */

public final class FlowKt {

    /**
     * Returns the shared EmptyFlow, whatever the type argument.
     */
    public static final <T> Flow<T> emptyFlow() {
        return BuildersKt.emptyFlow();
    }

    /**
     * The block runs only when the returned flow is collected.
     */
    public static final <T> Flow<T> flowFromBuilder(p_2<? super FlowCollector<? super T>,
                                                    ? super od.d_2<? super w_2>, ?> block) {
        return BuildersKt.flowBuilder(block);
    }

    public static final <T> Flow<T> mapFlow(Flow<? extends T> flow,
                                            p_2<? super T, ? super od.d_2<? super w_2>, ?> transform) {
        return MapKt.mapFlow(flow, transform);
    }


    public static final <T> Flow<T> transformFlow(Flow<? extends T> flow,
                                                  p_2<? super FlowCollector<? super T>, ? super od.d_2<? super w_2>, ?> transform) {
        return TransformKt.transformFlow(flow, transform);
    }

    /**
     * Unlike transformFlow, this builds through ChannelFlowKt and passes ie.d_2 fixed constructor
     * arguments.
     */
    public static final <T, R> Flow<R> flatTransform(Flow<? extends T> flow,
                                                     q_2<? super FlowCollector<? super R>, ? super T, ? super od.d_2<? super w_2>, ?> transform) {
        return ChannelFlowKt.buildChannelFlow(flow, transform);
    }

    /**
     * The action receives the collector and the Throwable.
     */
    public static final <T> Flow<T> catchFlow(Flow<? extends T> flow,
            q_2<? super FlowCollector<? super T>, ? super Throwable, ? super od.d_2<? super w_2>, ?> action) {
        return CatchKt.catchFlow(flow, action);
    }

    public static final <T> Object collectCatching(Flow<? extends T> flow,
                                                   FlowCollector<? super T> action,
                                                   od.d_2<? super Throwable> continuation) {
        return CatchKt.collectCatching(flow, action, continuation);
    }

    /**
     * Forwards every element received from the channel into the given collector.
     */
    public static final <T> Object emitAllFromChannel(FlowCollector<? super T> $receiver,
                                                      ge.w_2<? extends T> channel,
                                                      od.d_2<? super w_2> continuation) {
        return ChannelsKt.emitAllFromChannel($receiver, channel, continuation);
    }
}
