/*
 * Subclasses l_2 with ProgressEventStore; a distinct class from TypeTokenE_D0 despite equal
 * arguments.
 */
package app.di5

import progress.store.ProgressEventStore
import xf.l_2

class TypeTokenE_I : l_2<ProgressEventStore>()
