/*
 * Subclasses l_2 with ProgressItemStore; a distinct class from TypeTokenE_A0 despite equal
 * arguments.
 */
package app.di5

import progress.store.ProgressItemStore
import xf.l_2

class TypeTokenE_F : l_2<ProgressItemStore>()
