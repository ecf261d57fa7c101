/*
 * Subclasses l_2 with ProgressRepository fixed as its type argument, kept in its superclass.
 */
package app.di5

import progress.repository.ProgressRepository
import xf.l_2

class TypeTokenC_K_A : l_2<ProgressRepository>()
