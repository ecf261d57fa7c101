/*
 * Subclasses l_2 with ProgressListenerRegistry fixed as its type argument, kept in its superclass.
 */
package app.di5

import app.progress4.ProgressListenerRegistry
import xf.l_2

class TypeTokenC_D : l_2<ProgressListenerRegistry>()
