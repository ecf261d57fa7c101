/*
 * Builds a fresh RequestRetryPolicy on every call, ignoring the factoryScope argument.
 */
package app.di5

import app.util.RequestRetryPolicy
import vf.i_2

internal object EmptyFactoryE_D1 : (i_2<Any>)->RequestRetryPolicy {
    override fun invoke(factoryScope: i_2<Any>):RequestRetryPolicy {
        return RequestRetryPolicy()
    }
}
