/*
 * Subclasses l_2 with ProgressSyncStore fixed as its type argument, kept in its superclass.
 */
package app.di5

import progress.store.ProgressSyncStore
import xf.l_2

class TypeTokenB_Y0F : l_2<ProgressSyncStore>()
