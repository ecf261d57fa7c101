/*
 * Subclasses l_2 with ProgressCalculationManagerImpl fixed as its type argument, kept in its
 * superclass.
 */
package app.di5

import progress.data.ProgressCalculationManagerImpl
import xf.l_2

class TypeTokenC_H : l_2<ProgressCalculationManagerImpl>()
