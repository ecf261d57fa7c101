/*
 * Subclasses l_2 with ProgressContext fixed as its type argument, kept in its superclass.
 */
package app.di5

import progress.context.ProgressContext
import xf.l_2

class TypeTokenE_V0A : l_2<ProgressContext>()
