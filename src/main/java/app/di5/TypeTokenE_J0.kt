/*
 * Subclasses l_2 with ProgressContext.Empty, the type ConstantFactoryE_E1 returns, as argument.
 */
package app.di5

import progress.context.ProgressContext
import xf.l_2

class TypeTokenE_J0 : l_2<ProgressContext.Empty>()
