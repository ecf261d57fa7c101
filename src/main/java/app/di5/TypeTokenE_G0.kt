/*
 * Subclasses l_2 with ProgressConfigurationModel fixed as its type argument, kept in its
 * superclass.
 */
package app.di5

import app.progress6.ProgressConfigurationModel
import xf.l_2

class TypeTokenE_G0 : l_2<ProgressConfigurationModel>()
