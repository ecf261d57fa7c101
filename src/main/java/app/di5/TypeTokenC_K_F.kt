/*
 * Subclasses l_2 with Logger; a distinct class from the other Logger tokens.
 */
package app.di5

import app.logging.Logger
import xf.l_2

class TypeTokenC_K_F : l_2<Logger>()
