/*
 * Supplies the shared ProgressContext.Empty object on every call, never reading factoryScope.
 */
package app.di5

import progress.context.ProgressContext
import vf.i_2

internal object ConstantFactoryE_E1 : (i_2<Any>)->ProgressContext.Empty {
    override fun invoke(factoryScope: i_2<Any>):ProgressContext.Empty {
        return ProgressContext.Empty
    }
}
