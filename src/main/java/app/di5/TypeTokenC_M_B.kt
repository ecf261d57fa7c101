/*
 * Subclasses l_2 with e0_2 fixed as its type argument, kept in its superclass.
 */
package app.di5

import kotlinx.coroutines.e0_2
import xf.l_2

class TypeTokenC_M_B : l_2<e0_2>()
