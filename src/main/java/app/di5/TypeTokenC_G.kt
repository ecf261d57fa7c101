/*
 * Subclasses l_2 with ProgressSynchronizerImpl fixed as its type argument, kept in its superclass.
 */
package app.di5

import progress.data.ProgressSynchronizerImpl
import xf.l_2

class TypeTokenC_G : l_2<ProgressSynchronizerImpl>()
