/*
 * Produces a ProgressMode by passing ProgressMode.DEFAULT to ProgressEnvironment.create;
 * factoryScope goes unread.
 */
package app.di5

import progress.environment.ProgressEnvironment
import progress.environment.ProgressMode
import vf.i_2

internal object ConstantFactoryE_F1 : (i_2<Any>)->ProgressMode {
    override fun invoke(factoryScope: i_2<Any>):ProgressMode {
        return ProgressEnvironment.create(ProgressMode.DEFAULT)
    }
}
