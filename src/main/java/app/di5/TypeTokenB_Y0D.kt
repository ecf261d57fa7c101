/*
 * Subclasses l_2 with ProgressEventStore fixed as its type argument, kept in its superclass.
 */
package app.di5

import progress.store.ProgressEventStore
import xf.l_2

class TypeTokenB_Y0D : l_2<ProgressEventStore>()
