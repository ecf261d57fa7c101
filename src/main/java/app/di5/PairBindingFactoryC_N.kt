/*
 * Builds a ProgressNotifier from a SynchronizedRunner found via TypeTokenC_N_A and a Logger via
 * TypeTokenC_N_B.
 */
package app.di5

import app.logging.Logger
import app.progress4.ProgressNotifier
import vf.i_2
import xf.n_2
import xf.o_2

// Pair binding factory
internal object PairBindingFactoryC_N : (i_2<Any>)->ProgressNotifier {
    override fun invoke(factoryScope: i_2<Any>):ProgressNotifier {
        // Arguments resolve left to right through factoryScope.f().d; a null or mistyped result
        // makes its outer cast throw.
        return ProgressNotifier(factoryScope.f().d(o_2.d(TypeTokenC_N_A().a()) as n_2<app.util.SynchronizedRunner>, null) as app.util.SynchronizedRunner, factoryScope.f().d(o_2.d(TypeTokenC_N_B().a()) as n_2<Logger>, null) as Logger)
    }
}
