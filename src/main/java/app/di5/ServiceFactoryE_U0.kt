/*
 * Builds a ProgressSyncStore around the ProgressContext fetched through factoryScope.f().d with
 * TypeTokenE_U0A; a null result throws.
 */
package app.di5

import progress.context.ProgressContext
import progress.store.ProgressSyncStore
import vf.i_2
import xf.n_2
import xf.o_2

internal object ServiceFactoryE_U0 : (i_2<Any>)->ProgressSyncStore {
    override fun invoke(factoryScope: i_2<Any>):ProgressSyncStore {
        return ProgressSyncStore(factoryScope.f().d(o_2.d(TypeTokenE_U0A().a()) as n_2<ProgressContext>, null) as ProgressContext)
    }
}
