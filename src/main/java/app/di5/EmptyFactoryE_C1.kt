/*
 * Builds a fresh RequestCounter on every call, ignoring the factoryScope argument.
 */
package app.di5

import app.util.RequestCounter
import vf.i_2

internal object EmptyFactoryE_C1 : (i_2<Any>)->RequestCounter {
    override fun invoke(factoryScope: i_2<Any>):RequestCounter {
        return RequestCounter()
    }
}
