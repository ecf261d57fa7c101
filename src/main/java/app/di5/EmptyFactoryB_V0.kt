/*
 * Builds a fresh ProgressTimer on every call, ignoring the factoryScope argument entirely.
 */
package app.di5

import progress.store.ProgressTimer
import vf.i_2

internal object EmptyFactoryB_V0 : (i_2<Any>)->ProgressTimer {
    override fun invoke(factoryScope: i_2<Any>):ProgressTimer {
        return ProgressTimer()
    }
}
