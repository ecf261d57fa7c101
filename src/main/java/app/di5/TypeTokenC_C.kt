/*
 * Subclasses l_2 with RecordingListener fixed as its type argument, kept in its superclass.
 */
package app.di5

import progress.tracker.RecordingListener
import xf.l_2

class TypeTokenC_C : l_2<RecordingListener>()
