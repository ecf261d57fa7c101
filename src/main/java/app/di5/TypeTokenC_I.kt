/*
 * Subclasses l_2 with ProgressTrackerImpl fixed as its type argument, kept in its superclass.
 */
package app.di5

import progress.tracker.ProgressTrackerImpl
import xf.l_2

class TypeTokenC_I : l_2<ProgressTrackerImpl>()
