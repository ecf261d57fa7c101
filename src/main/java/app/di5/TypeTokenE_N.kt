/*
 * Subclasses l_2 with ProgressConfigurationModel; a distinct class from TypeTokenE_G0 despite
 * equal arguments.
 */
package app.di5

import app.progress6.ProgressConfigurationModel
import xf.l_2

class TypeTokenE_N : l_2<ProgressConfigurationModel>()
