/*
 * Subclasses l_2 with RollupNotifier; a distinct class from TypeTokenC_F despite equal arguments.
 */
package app.di5

import app.progress4.RollupNotifier
import xf.l_2

class TypeTokenC_L_E : l_2<RollupNotifier>()
