/*
 * Subclasses l_2 with SequenceCache fixed as its type argument, kept in its superclass.
 */
package app.di5

import app.progress3.SequenceCache
import xf.l_2

class TypeTokenB_V : l_2<SequenceCache>()
