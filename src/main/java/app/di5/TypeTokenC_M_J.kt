/*
 * Subclasses l_2 with app.util.RequestQueue fixed as its type argument.
 */
package app.di5

import xf.l_2

class TypeTokenC_M_J : l_2<app.util.RequestQueue>()
