/*
 * Subclasses l_2 with ProgressContext; ServiceFactoryE_U0 passes its a() result to o_2.d.
 */
package app.di5

import progress.context.ProgressContext
import xf.l_2

class TypeTokenE_U0A : l_2<ProgressContext>()
