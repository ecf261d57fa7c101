/*
 * Subclasses l_2 with app.util.RequestQueue fixed as its type argument.
 */
package app.di5

import xf.l_2

class TypeTokenE_M : l_2<app.util.RequestQueue>()
