/*
 * Subclasses l_2 with Logger; PairBindingFactoryC_N passes its a() result to o_2.d.
 */
package app.di5

import app.logging.Logger
import xf.l_2

class TypeTokenC_N_B : l_2<Logger>()
