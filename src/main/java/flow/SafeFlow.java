/*
 * A flow whose collection runs a stored block with the collector. The block's result is reduced to
 * either b_2.c() or w_2.a.
 */
package flow;

import kotlin.Unit;

import pd.b_2;

import kotlin.jvm.functions.Function2;

final class SafeFlow<T> extends AbstractFlow<T> {

    private final p_2<FlowCollector<? super T>, od.d_2<? super w_2>, Object> block;

    public SafeFlow(p_2<? super FlowCollector<? super T>, ? super od.d_2<? super w_2>, ?> block) {
        // Unchecked cast through the raw type; it only narrows the declared wildcards.
        this.block = (p_2<FlowCollector<? super T>, od.d_2<? super w_2>, Object>) (p_2) block;
    }

    @Override
    public Object collectSafely(FlowCollector<? super T> collector,
                                od.d_2<? super w_2> continuation) {
        Object result = this.block.invoke(collector, continuation);
        // The value b_2.c() returns is passed through unchanged, and any other result is replaced
        // by w_2.a.
        return result == b_2.c() ? result : w_2.a;
    }
}
