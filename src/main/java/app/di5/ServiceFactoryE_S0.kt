/*
 * Builds a ProgressRecordStore around the ProgressContext fetched through factoryScope.f().d with
 * TypeTokenE_S0A; a null result throws.
 */
package app.di5

import progress.context.ProgressContext
import progress.store.ProgressRecordStore
import vf.i_2
import xf.n_2
import xf.o_2

internal object ServiceFactoryE_S0 : (i_2<Any>)->ProgressRecordStore {
    override fun invoke(factoryScope: i_2<Any>):ProgressRecordStore {
        return ProgressRecordStore(factoryScope.f().d(o_2.d(TypeTokenE_S0A().a()) as n_2<ProgressContext>, null) as ProgressContext)
    }
}
