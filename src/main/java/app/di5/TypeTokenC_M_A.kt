/*
 * Subclasses l_2 with Logger fixed as its type argument, kept in its superclass.
 */
package app.di5

import app.logging.Logger
import xf.l_2

class TypeTokenC_M_A : l_2<Logger>()
