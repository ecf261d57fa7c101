/*
 * Subclasses l_2 with app.util.SynchronizedRunner fixed as its type argument.
 */
package app.di5

import xf.l_2

class TypeTokenC_L_F : l_2<app.util.SynchronizedRunner>()
