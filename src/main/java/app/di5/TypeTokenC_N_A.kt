/*
 * Subclasses l_2 with app.util.SynchronizedRunner; PairBindingFactoryC_N passes its a() result to
 * o_2.d.
 */
package app.di5

import xf.l_2

class TypeTokenC_N_A : l_2<app.util.SynchronizedRunner>()
