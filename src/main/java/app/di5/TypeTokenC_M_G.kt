/*
 * Subclasses l_2 with SessionDataSource; a distinct class from TypeTokenC_A despite equal
 * arguments.
 */
package app.di5

import progress.data.SessionDataSource
import xf.l_2

class TypeTokenC_M_G : l_2<SessionDataSource>()
