/*
 * Subclasses l_2 with ProgressMode, the type ConstantFactoryE_F1 returns, as its argument.
 */
package app.di5

import progress.environment.ProgressMode
import xf.l_2

class TypeTokenE_K0 : l_2<ProgressMode>()
