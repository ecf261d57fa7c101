/*
 * Builds a fresh ProgressCache on every call, ignoring the factoryScope argument entirely.
 */
package app.di5

import progress.store.ProgressCache
import vf.i_2

internal object EmptyFactoryB_U0 : (i_2<Any>)->ProgressCache {
    override fun invoke(factoryScope: i_2<Any>):ProgressCache {
        return ProgressCache()
    }
}
