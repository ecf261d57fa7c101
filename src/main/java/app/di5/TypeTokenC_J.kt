/*
 * Subclasses l_2 with ProgressNotifier fixed as its type argument, kept in its superclass.
 */
package app.di5

import app.progress4.ProgressNotifier
import xf.l_2

class TypeTokenC_J : l_2<ProgressNotifier>()
