/*
 * Subclasses l_2 with ProgressSyncStore; a distinct class from TypeTokenE_B0 despite equal
 * arguments.
 */
package app.di5

import progress.store.ProgressSyncStore
import xf.l_2

class TypeTokenE_G : l_2<ProgressSyncStore>()
