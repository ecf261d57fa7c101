/*
 * Builds a ProgressItemStore around the ProgressContext fetched through factoryScope.f().d with
 * TypeTokenE_T0A; a null result throws.
 */
package app.di5

import progress.context.ProgressContext
import progress.store.ProgressItemStore
import vf.i_2
import xf.n_2
import xf.o_2

internal object ServiceFactoryE_T0 : (i_2<Any>)->ProgressItemStore {
    override fun invoke(factoryScope: i_2<Any>):ProgressItemStore {
        return ProgressItemStore(factoryScope.f().d(o_2.d(TypeTokenE_T0A().a()) as n_2<ProgressContext>, null) as ProgressContext)
    }
}
