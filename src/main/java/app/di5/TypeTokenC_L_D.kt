/*
 * Subclasses l_2 with ProgressSettings fixed as its type argument, kept in its superclass.
 */
package app.di5

import progress.settings.ProgressSettings
import xf.l_2

class TypeTokenC_L_D : l_2<ProgressSettings>()
