/*
 * Builds a fresh ProgressEventQueue on every call, ignoring the factoryScope argument.
 */
package app.di5

import progress.store.ProgressEventQueue
import vf.i_2

internal object EmptyFactoryB_X0 : (i_2<Any>)->ProgressEventQueue {
    override fun invoke(factoryScope: i_2<Any>):ProgressEventQueue {
        return ProgressEventQueue()
    }
}
