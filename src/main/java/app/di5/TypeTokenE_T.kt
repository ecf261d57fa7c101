/*
 * Subclasses l_2 with Any fixed as its type argument, kept in its superclass.
 */
package app.di5

import xf.l_2

class TypeTokenE_T : l_2<Any>()
