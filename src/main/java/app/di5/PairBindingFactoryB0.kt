/*
 * Builds a ProgressDatabaseProvider from a ProgressDatabaseHolder found via TaskKey and a Logger
 * found via ErrorHandlerKey.
 */
package app.di5

import app.logging.Logger
import app.progress3.ProgressDatabaseHolder
import app.progress3.ProgressDatabaseProvider
import vf.i_2
import xf.n_2
import xf.o_2

// Pair binding factory
internal object PairBindingFactoryB0 : (i_2<Any>)->ProgressDatabaseProvider {
    override fun invoke(factoryScope: i_2<Any>):ProgressDatabaseProvider {
        // Each value comes from factoryScope.f().d with null, holder first; a null or mistyped
        // result makes its cast throw.
        return ProgressDatabaseProvider(factoryScope.f().d(o_2.d(TaskKey().a()) as n_2<ProgressDatabaseHolder>, null) as ProgressDatabaseHolder, factoryScope.f().d(o_2.d(ErrorHandlerKey().a()) as n_2<Logger>, null) as Logger)
    }
}
