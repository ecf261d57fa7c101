/*
 * Subclasses l_2 with RequestLimiter fixed as its type argument, kept in its superclass.
 */
package app.di5

import app.util.RequestLimiter
import xf.l_2

class TypeTokenC_K_E : l_2<RequestLimiter>()
