/*
 * Subclasses l_2 with Any; a distinct class from TypeTokenE_T despite equal arguments.
 */
package app.di5

import xf.l_2

class TypeTokenE_V : l_2<Any>()
