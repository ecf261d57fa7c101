/*
 * Subclasses l_2 with ProgressStepStore fixed as its type argument, kept in its superclass.
 */
package app.di5

import progress.store.ProgressStepStore
import xf.l_2

class TypeTokenB_Y0E : l_2<ProgressStepStore>()
