/*
 * Subclasses l_2 with e0_2; a distinct class from TypeTokenC_M_B despite equal arguments.
 */
package app.di5

import kotlinx.coroutines.e0_2
import xf.l_2

class TypeTokenC_M_C : l_2<e0_2>()
