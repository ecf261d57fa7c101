/*
 * Subclasses l_2 with app.util.RequestManager fixed as its type argument.
 */
package app.di5

import xf.l_2

class TypeTokenC_M_I : l_2<app.util.RequestManager>()
