/*
 * Creates flows: the shared empty flow, or a SafeFlow wrapping a block.
 */
package flow;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class BuildersKt {
    public static final <T> Flow<T> emptyFlow() {
        return EmptyFlow.INSTANCE;
    }

    public static final <T> Flow<T> flowBuilder(p_2<? super FlowCollector<? super T>, ? super od.d_2<? super w_2>, ?> block) {
        // Each call wraps the block in a new SafeFlow.
        return new SafeFlow<>(block);
    }

}
