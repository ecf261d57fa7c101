/*
 * Subclasses l_2 with ProgressStore fixed as its type argument, kept in its superclass.
 */
package app.di5

import app.progress.ProgressStore
import xf.l_2

class TypeTokenB_Z0B : l_2<ProgressStore>()
