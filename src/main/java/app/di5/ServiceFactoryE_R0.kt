/*
 * Builds a ProgressSessionStore around the ProgressContext fetched through factoryScope.f().d with
 * TypeTokenE_R0A; a null result throws.
 */
package app.di5

import progress.context.ProgressContext
import progress.store.ProgressSessionStore
import vf.i_2
import xf.n_2
import xf.o_2

internal object ServiceFactoryE_R0 : (i_2<Any>)->ProgressSessionStore {
    override fun invoke(factoryScope: i_2<Any>):ProgressSessionStore {
        return ProgressSessionStore(factoryScope.f().d(o_2.d(TypeTokenE_R0A().a()) as n_2<ProgressContext>, null) as ProgressContext)
    }
}
