/*
 * Subclasses l_2 with ProgressStepStore; a distinct class from TypeTokenE_C0 despite equal
 * arguments.
 */
package app.di5

import progress.store.ProgressStepStore
import xf.l_2

class TypeTokenE_H : l_2<ProgressStepStore>()
