/*
 * Subclasses l_2 with RollupNotifier fixed as its type argument, kept in its superclass.
 */
package app.di5

import app.progress4.RollupNotifier
import xf.l_2

class TypeTokenC_F : l_2<RollupNotifier>()
