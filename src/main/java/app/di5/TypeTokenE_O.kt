/*
 * Subclasses l_2 with app.util.RequestTimeoutPolicy fixed as its type argument.
 */
package app.di5

import xf.l_2

class TypeTokenE_O : l_2<app.util.RequestTimeoutPolicy>()
