/*
 * Subclasses l_2 with app.util.RequestLimiter fixed as its type argument.
 */
package app.di5

import xf.l_2

class TypeTokenE_S : l_2<app.util.RequestLimiter>()
