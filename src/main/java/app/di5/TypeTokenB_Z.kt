/*
 * Subclasses l_2 with ProgressCache fixed as its type argument, kept in its superclass.
 */
package app.di5

import progress.store.ProgressCache
import xf.l_2

class TypeTokenB_Z : l_2<ProgressCache>()
