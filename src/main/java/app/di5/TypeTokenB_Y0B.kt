/*
 * Subclasses l_2 with ProgressRecordStore fixed as its type argument, kept in its superclass.
 */
package app.di5

import progress.store.ProgressRecordStore
import xf.l_2

class TypeTokenB_Y0B : l_2<ProgressRecordStore>()
