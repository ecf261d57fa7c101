/*
 * Subclasses l_2 with TimeStore fixed as its type argument, kept in its superclass.
 */
package app.di5

import progress.repository.TimeStore
import xf.l_2

class TypeTokenC_L_C : l_2<TimeStore>()
