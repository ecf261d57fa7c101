/*
 * Subclasses l_2 with ProgressMode; a distinct class from TypeTokenE_K0 despite equal arguments.
 */
package app.di5

import progress.environment.ProgressMode
import xf.l_2

class TypeTokenE_R : l_2<ProgressMode>()
