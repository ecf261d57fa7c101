/*
 * Subclasses l_2 with TrackerStateStore fixed as its type argument, kept in its superclass.
 */
package app.di5

import progress.repository.TrackerStateStore
import xf.l_2

class TypeTokenC_M_F : l_2<TrackerStateStore>()
